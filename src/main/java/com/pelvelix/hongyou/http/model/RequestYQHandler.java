/*
 * Turns a backend answer into the type the caller asked for. The body is parsed with Gson; an
 * HttpModel answer is handed on only when its code is "SUCCESS": "TOKEN_ERROR" raises an
 * AuthException (HttpListenerYQImpl then opens the account dialog) and any other code fails with
 * the server's message. String asks for the raw body, so answers outside the envelope (picture
 * code, WeChat JSON) pass through. Failures are given a readable message from the http_* strings.
 */
package com.pelvelix.hongyou.http.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.pelvelix.hongyou.R;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import exception.AuthException;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RequestYQHandler implements IRequestHandler {

    private final Application application;
    private final Gson gson = new Gson();

    public RequestYQHandler(Application application) {
        this.application = application;
    }

    @Override
    public Object requestSucceed(@NonNull HttpRequest<?> request, @NonNull Response response, @NonNull Type type) throws Exception {
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new Exception(application.getString(R.string.http_response_error) + " (" + response.code() + ")");
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new Exception(application.getString(R.string.http_response_error));
        }
        String text = body.string();
        if (String.class.equals(type)) {
            return text;
        }
        Object result;
        try {
            result = gson.fromJson(text, type);
        } catch (JsonParseException e) {
            throw new Exception(application.getString(R.string.http_data_explain_error), e);
        }
        if (result instanceof HttpModel) {
            HttpModel<?> model = (HttpModel<?>) result;
            if (model.getCode() == null) {
                throw new Exception(application.getString(R.string.http_data_explain_error));
            }
            if (model.isRequestSucceed()) {
                return result;
            }
            if (model.isTokenToLogin()) {
                throw new AuthException(TextUtils.isEmpty(model.getMessage())
                        ? application.getString(R.string.http_token_error) : model.getMessage());
            }
            throw new Exception(TextUtils.isEmpty(model.getMessage())
                    ? application.getString(R.string.http_server_error) : model.getMessage());
        }
        return result;
    }

    @NonNull
    @Override
    public Exception requestFail(@NonNull HttpRequest<?> request, @NonNull Exception e) {
        if (e instanceof AuthException || !(e instanceof IOException)) {
            if (TextUtils.isEmpty(e.getMessage())) {
                return new Exception(application.getString(R.string.http_unknown_error), e);
            }
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new Exception(application.getString(R.string.http_server_out_time), e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new Exception(application.getString(R.string.http_network_error), e);
        }
        if (e instanceof InterruptedIOException || "Canceled".equals(e.getMessage())) {
            return new Exception(application.getString(R.string.http_request_cancel), e);
        }
        return new Exception(application.getString(R.string.http_server_error), e);
    }
}
