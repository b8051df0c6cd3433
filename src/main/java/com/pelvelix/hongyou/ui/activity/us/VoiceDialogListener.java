/*
 * Confirm handler of the Huawei dialog in requestRecordPermission. Confirming asks for microphone
 * and camera and hands the result to VoicePermissionCallback, which reads activity and
 * targetUserId back from this object.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.hjq.base.BaseDialog;

import com.hjq.permissions.XXPermissions;

import app.dialog.ConfirmDialog;

class VoiceDialogListener implements ConfirmDialog.ConfirmDialogListener {
    final UsHomeActivity activity;
    final String targetUserId;

    VoiceDialogListener(final UsHomeActivity activity, final String targetUserId) {
        this.activity = activity;
        this.targetUserId = targetUserId;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        XXPermissions.with(activity)
                .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .request(new VoicePermissionCallback(this));
    }
}
