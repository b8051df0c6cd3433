/*
 * Handles the result of the storage and camera request made in
 * UsHomeActivity.requestMediaPermissions; the image picker opens only when every permission is
 * granted.
 */
package com.pelvelix.hongyou.ui.activity.us;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

final class StoragePermissionCallback implements OnPermissionCallback {
    private final UsHomeActivity activity;

    StoragePermissionCallback(UsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            activity.openImagePicker();
        }
    }

    @Override
    public void onDenied(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain are passed to XXPermissions.startPermissionActivity; any other refusal passes
        // the fixed failure text to ToastUtils.show.
        if (neverAskAgain) {
            XXPermissions.startPermissionActivity(activity.currentActivity, deniedPermissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }
}
