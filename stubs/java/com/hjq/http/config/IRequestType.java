// Stand-in for the EasyHttp library (com.hjq.http): chooses how a request's parameters are put into its body.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
