/*
 * Permission result for the non-Huawei branch of requestRecordPermission; it holds the activity
 * and target id that CameraSendListener reads back. When everything is granted it sends CheMsgApi
 * with type 2, and a partial grant does nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.pelvelix.hongyou.http.request.CheMsgApi;

import com.hjq.http.EasyHttp;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

final class CameraPermissionCallback implements OnPermissionCallback {
    final UsHomeActivity activity;
    final String targetUserId;

    CameraPermissionCallback(final UsHomeActivity activity, final String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onGranted(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            // targetUserId is parsed with Integer.parseInt, so it must be the decimal text of an
            // int.
            EasyHttp.post(activity.currentActivity)
                    .api(new CheMsgApi(Integer.parseInt(targetUserId), 2))
                            .request(new CameraSendListener(this, activity.currentActivity, false));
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
