/*
 * Permission result for the non-Huawei branch of requestRecordPermission; it holds the activity
 * and target id that CameraSendListener reads back. When everything is granted it sends CheMsgApi
 * with type 2, and a partial grant does nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import ee.b_2;

import java.util.List;

import oe.j_2;
import oe.p0_2;

import te.n_2;

final class CameraPermissionCallback implements j_2 {
    final UsHomeActivity activity;
    final String targetUserId;

    CameraPermissionCallback(final UsHomeActivity activity, final String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void b(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // targetUserId is parsed with Integer.parseInt, so it must be the decimal text of an
            // int.
            b_2.j(activity.currentActivity)
                    .f(new CheMsgApi(Integer.parseInt(targetUserId), 2))
                            .F(new CameraSendListener(this, activity.currentActivity, false));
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
