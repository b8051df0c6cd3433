/*
 * Permission callback bound to one ConSatFragment. When every requested permission is granted, it
 * starts call type "2" to the fragment's chatId.
 */
package com.pelvelix.hongyou.ui.fragment;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

public class PermissionResultListener implements OnPermissionCallback {
    public final ConSatFragment owner;
    public PermissionResultListener(ConSatFragment owner) {
        this.owner = owner;
    }


    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            // A permanent denial opens permission settings using the owner's activity. Other
            // denials only show a toast.
            XXPermissions.startPermissionActivity(owner.activity, permissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant starts nothing.
        if (all) {
            owner.startCall(owner.chatId, "2");
        }
    }


}
