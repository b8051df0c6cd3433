// Stand-in for the EasyHttp library (com.hjq.http): turns a response into the object the caller asked for, and
// a failure into the exception the caller is given.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Runs off the main thread; throws to report a failed request. */
    Object requestSucceed(@NonNull HttpRequest<?> request, @NonNull Response response, @NonNull Type type) throws Exception;

    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e);
}
