/*
 * Permission result for the Huawei call path. When everything is granted it sends CheMsgApi with
 * type 2 for the target and lets VoiceSendListener start the call; a partial grant does nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import ee.b_2;

import java.util.List;

import oe.j_2;
import oe.p0_2;

import te.n_2;

final class VoicePermissionCallback implements j_2 {
    final VoiceDialogListener listener;

    VoicePermissionCallback(final VoiceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // targetUserId comes from the long userId as text and must fit Integer.parseInt.
            b_2.j(listener.activity.currentActivity)
                    .f(new CheMsgApi(Integer.parseInt(listener.targetUserId), 2))
                            .F(new VoiceSendListener(this, listener.activity.currentActivity, false));
        }
    }

    @Override
    public void a(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain go to p0_2.z; other refusals pass the failure
        // text to n_2.A.
        if (neverAskAgain) {
            p0_2.z(listener.activity.currentActivity, deniedPermissions);
        } else {
            n_2.A("获取权限失败");
        }
    }
}
