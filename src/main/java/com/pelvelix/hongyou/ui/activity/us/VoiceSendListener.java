/*
 * Success listener for the pre-call CheMsgApi request on the Huawei path. It reaches the activity
 * and target through VoicePermissionCallback and VoiceDialogListener.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;

import app.util.UserDictUtils;

public class VoiceSendListener extends HttpListenerYQImpl<HttpModel<String>> {

    private final VoicePermissionCallback callback;

    VoiceSendListener(VoicePermissionCallback callback, Context context, boolean b) {
        super(context, b);
        this.callback = callback;
    }

    @Override
    public void onSucceed(HttpModel<String> result) {
        // The call time is saved before startVideoCall sends its own request, so it is recorded
        // even if that request fails.
        UserDictUtils.saveCallTime(callback.listener.targetUserId);
        callback.listener.activity.startVideoCall(callback.listener.targetUserId);
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }
}
