/*
 * Receives the answer from the blacklist removal dialog. Only confirm acts, passing the stored
 * entity's id to BlaListAdapter.removeBlack; cancel leaves everything unchanged.
 */
package com.pelvelix.hongyou.ui.ap;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlacklistRemoveDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final BlacklistRemoveClickListener clickListener;

    public BlacklistRemoveDialogListener(BlacklistRemoveClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        //cancel 不处理

    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        BlaListAdapter.removeBlack(clickListener.adapter, clickListener.entity.getId());
    }
}
