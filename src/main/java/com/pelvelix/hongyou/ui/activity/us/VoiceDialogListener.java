/*
 * Confirm handler of the Huawei dialog in requestRecordPermission. Confirming asks for microphone
 * and camera and hands the result to VoicePermissionCallback, which reads activity and
 * targetUserId back from this object.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.hjq.base.BaseDialog;

import oe.p0_2;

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
        p0_2.b0(activity)
                .r("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .t(new VoicePermissionCallback(this));
    }
}
