/*
 * Wraps a server response as a string code, a message and a typed payload. The check methods
 * compare code against fixed strings: "SUCCESS" marks success and "TOKEN_ERROR" marks a token
 * failure.
 */
package com.pelvelix.hongyou.http.model;

/**
 *    desc   : HttpModel<T>
 */
public class HttpModel<T> {
    private String code;
    private String message;
    private T data;

    public boolean WerokErr() {
        return code.equals("500") || code.equals("404");
    }

    public boolean isTokenToLogin() {
        return code.equals("TOKEN_ERROR");
    }

    public boolean isRequestSucceed() {
        return code.equals("SUCCESS");
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
