/*
 * Confirm-dialog listener that requests the overlay permission for the call screen and passes on
 * whether the recharge list should open once it is granted; cancelling does nothing.
 */
package com.pelvelix.hongyou.ui.activity.argo;

import com.hjq.base.BaseDialog;

import com.hjq.permissions.XXPermissions;

import app.dialog.ConfirmDialog;

/**
 * The request listener reads activity and openRecharge from this object after the permission
 * result arrives.
 */
public class OverlayPermissionDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final ChannelVideoActivity activity;
    final boolean openRecharge;

    public OverlayPermissionDialogListener(ChannelVideoActivity activity, boolean openRecharge) {
        this.activity = activity;
        this.openRecharge = openRecharge;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        XXPermissions.with(activity).permission("android.permission.SYSTEM_ALERT_WINDOW").request(new OverlayPermissionRequestListener(this));
    }
}
