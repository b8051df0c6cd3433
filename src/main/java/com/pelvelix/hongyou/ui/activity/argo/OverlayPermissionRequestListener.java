/*
 * Receives the result of the overlay permission request that OverlayPermissionDialogListener
 * starts. On a full grant it repeats moveToFloatWindow's granted path by writing the activity's
 * fields directly; on a permanent denial it opens the permission settings screen.
 */
package com.pelvelix.hongyou.ui.activity.argo;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.hongyou.service.VidWindowService;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;

import app.notify.CallState;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

public class OverlayPermissionRequestListener implements OnPermissionCallback {
    private final OverlayPermissionDialogListener dialogListener;

    public OverlayPermissionRequestListener(OverlayPermissionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // A permanent denial sends the user to the settings screen; any other denial only shows a
        // failure toast.
        if (never) {
            XXPermissions.startPermissionActivity(dialogListener.activity, permissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // Only a full grant moves the call: it backgrounds the task, hands the container and
        // canvas to CallState, binds the window service, and opens the recharge list if the dialog
        // asked for it.
        if (all) {
            dialogListener.activity.moveTaskToBack(true);
            CallState.remoteContainer = dialogListener.activity.getVideoBinding().flRemote;
            CallState.remoteCanvas = dialogListener.activity.remoteCanvas;
            Intent intent = new Intent(dialogListener.activity, VidWindowService.class);
            dialogListener.activity.serviceBound = dialogListener.activity.bindService(intent, dialogListener.activity.windowServiceConnection, Context.BIND_AUTO_CREATE);
            if (dialogListener.openRecharge) RecGoldListActivity.start(dialogListener.activity.currentActivity);
        }
    }
}
