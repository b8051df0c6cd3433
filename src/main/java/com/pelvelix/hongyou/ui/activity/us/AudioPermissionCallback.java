/*
 * Permission result for the direct request in startCallWithPermission, used when XXPermissions.isGranted returned
 * true. It matches CameraPermissionCallback, except that success goes to AudioSendListener.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import com.hjq.http.EasyHttp;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

final class AudioPermissionCallback implements OnPermissionCallback {
    final UsHomeActivity activity;
    final String targetUserId;

    AudioPermissionCallback(final UsHomeActivity activity, final String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onGranted(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // A partial grant sends nothing; targetUserId must parse as an int.
            EasyHttp.post(activity.currentActivity)
                    .api(new CheMsgApi(Integer.parseInt(targetUserId), 2))
                            .request(new AudioSendListener(this, activity.currentActivity, false));
        }
    }

    @Override
    public void onDenied(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain go to XXPermissions.startPermissionActivity; other refusals pass the failure
        // text to ToastUtils.show.
        if (neverAskAgain) {
            XXPermissions.startPermissionActivity(activity.currentActivity, deniedPermissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }
}
