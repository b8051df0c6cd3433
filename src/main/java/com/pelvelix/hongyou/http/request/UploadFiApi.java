/*
 * File upload request that also implements IRequestType. getBodyType reports the FORM constant, and the
 * File is set by the constructor or replaced through setFile.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;

import java.io.File;

import com.hjq.http.model.BodyType;

/**
 * 上传文件
 */
public final class UploadFiApi implements IRequestApi, IRequestType {

    @Override
    public String getApi() {
        return "/api/Common/file/upload";
    }

    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public UploadFiApi(File file) {
        this.file = file;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Annotated @NonNull, and it always returns the same constant.
        return BodyType.FORM;
    }
}
