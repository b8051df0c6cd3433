/*
 * Permission result for the direct request in startCallWithPermission, used when p0_2.m returned
 * true. It matches CameraPermissionCallback, except that success goes to AudioSendListener.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import ee.b_2;

import java.util.List;

import oe.j_2;
import oe.p0_2;

import te.n_2;

final class AudioPermissionCallback implements j_2 {
    final UsHomeActivity activity;
    final String targetUserId;

    AudioPermissionCallback(final UsHomeActivity activity, final String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void b(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // A partial grant sends nothing; targetUserId must parse as an int.
            b_2.j(activity.currentActivity)
                    .f(new CheMsgApi(Integer.parseInt(targetUserId), 2))
                            .F(new AudioSendListener(this, activity.currentActivity, false));
        }
    }

    @Override
    public void a(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain go to p0_2.z; other refusals pass the failure
        // text to n_2.A.
        if (neverAskAgain) {
            p0_2.z(activity.currentActivity, deniedPermissions);
        } else {
            n_2.A("获取权限失败");
        }
    }
}
