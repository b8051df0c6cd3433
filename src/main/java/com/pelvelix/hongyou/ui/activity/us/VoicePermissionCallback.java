/*
 * Permission result for the Huawei call path. When everything is granted it sends CheMsgApi with
 * type 2 for the target and lets VoiceSendListener start the call; a partial grant does nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import com.hjq.http.EasyHttp;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

final class VoicePermissionCallback implements OnPermissionCallback {
    final VoiceDialogListener listener;

    VoicePermissionCallback(final VoiceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // targetUserId comes from the long userId as text and must fit Integer.parseInt.
            EasyHttp.post(listener.activity.currentActivity)
                    .api(new CheMsgApi(Integer.parseInt(listener.targetUserId), 2))
                            .request(new VoiceSendListener(this, listener.activity.currentActivity, false));
        }
    }

    @Override
    public void onDenied(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain go to XXPermissions.startPermissionActivity; other refusals pass the failure
        // text to ToastUtils.show.
        if (neverAskAgain) {
            XXPermissions.startPermissionActivity(listener.activity.currentActivity, deniedPermissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }
}
