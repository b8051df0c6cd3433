/*
 * File upload request that also implements o_2. getBodyType reports the FORM constant, and the
 * File is set by the constructor or replaced through setFile.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import ie.d_2;
import ie.o_2;

import java.io.File;

import le.a_2;

/**
 * 上传文件
 */
public final class UploadFiApi implements d_2, o_2 {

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
    public a_2 getBodyType() {
        // Annotated @NonNull, and it always returns the same constant.
        return a_2.FORM;
    }
}
