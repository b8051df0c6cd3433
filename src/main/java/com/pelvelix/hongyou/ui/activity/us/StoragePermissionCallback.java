/*
 * Handles the result of the storage and camera request made in
 * UsHomeActivity.requestMediaPermissions; the image picker opens only when every permission is
 * granted.
 */
package com.pelvelix.hongyou.ui.activity.us;

import java.util.List;

import oe.j_2;
import oe.p0_2;

import te.n_2;

final class StoragePermissionCallback implements j_2 {
    private final UsHomeActivity activity;

    StoragePermissionCallback(UsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final List<String> grantedPermissions, boolean allGranted) {
        if (allGranted) {
            activity.openImagePicker();
        }
    }

    @Override
    public void a(final List<String> deniedPermissions, boolean neverAskAgain) {
        // Permissions refused with neverAskAgain are passed to p0_2.z; any other refusal passes
        // the fixed failure text to n_2.A.
        if (neverAskAgain) {
            p0_2.z(activity.currentActivity, deniedPermissions);
        } else {
            n_2.A("获取权限失败");
        }
    }
}
