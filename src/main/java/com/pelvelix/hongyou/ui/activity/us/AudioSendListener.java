/*
 * Finishes the direct call path after CheMsgApi succeeds: it records the call time for the target,
 * then calls startVideoCall. Failures get only the default onFail handling.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;

import app.util.UserDictUtils;

public class AudioSendListener extends HttpListenerYQImpl<HttpModel<String>> {

    private final AudioPermissionCallback listener;

    AudioSendListener(AudioPermissionCallback callback, Context context, boolean b) {
        super(context, b);
        this.listener = callback;
    }

    @Override
    public void onSucceed(HttpModel<String> result) {
        UserDictUtils.saveCallTime(listener.targetUserId);
        listener.activity.startVideoCall(listener.targetUserId);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }
}
