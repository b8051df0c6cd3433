/*
 * Uses the url field as the whole request path, so the path is exactly what url holds.
 */
package com.pelvelix.hongyou.http.request;

import androidx.annotation.NonNull;

import fe.b_2;

import ie.d_2;

public final class UsInfApi implements d_2 {

    @b_2
    private String url;


    @NonNull
    @Override
    public String getApi() {
        return url;
    }
}
