// Stand-in for the EasyHttp library (com.hjq.http): callbacks of an asynchronous request, all on the main thread.
// The type argument T is the type the response is parsed into.
package com.hjq.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
