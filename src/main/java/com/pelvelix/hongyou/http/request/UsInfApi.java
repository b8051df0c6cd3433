/*
 * Uses the url field as the whole request path, so the path is exactly what url holds.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;

public final class UsInfApi implements IRequestApi {

    @HttpIgnore
    private String url;


    @NonNull
    @Override
    public String getApi() {
        return url;
    }
}
