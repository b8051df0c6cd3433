/*
 * Confirm handler of the block dialog: confirming calls blockUser on the activity held by the menu
 * listener, and that page finishes once the request succeeds; cancelling does nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlacklistDialogListener implements ConfirmDialog.ConfirmDialogListener {
    private final MoreMenuClickListener menuListener;

    BlacklistDialogListener(MoreMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        menuListener.activity.blockUser();
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
