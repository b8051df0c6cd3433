/*
 * Bridges the blacklist confirmation dialog to ConSatActivity: confirming calls
 * requestAddToBlacklist on the stored activity, and cancelling does nothing.
 */
package com.pelvelix.hongyou.ui.activity.news;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlacklistConfirmListener implements ConfirmDialog.ConfirmDialogListener {

    private final ConSatActivity activity;
    public BlacklistConfirmListener(ConSatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        activity.requestAddToBlacklist();
    }
}
