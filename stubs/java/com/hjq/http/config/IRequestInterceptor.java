// Stand-in for the EasyHttp library (com.hjq.http): lets the app change a request's parameters and headers just
// before it is sent.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

public interface IRequestInterceptor {

    default void interceptArguments(@NonNull HttpRequest<?> request, @NonNull HttpParams params, @NonNull HttpHeaders headers) {
    }
}
