/*
 * Handles the blacklist confirmation dialog. Confirming calls blacklistUser for the entry through
 * the adapter held by the MoreClickListener it was built with, while cancelling does nothing here.
 */
package com.pelvelix.hongyou.ui.ap;

import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlacklistDialogListener implements ConfirmDialog.ConfirmDialogListener{
    public final DynaListEntity entity;
    public final MoreClickListener moreClickListener;

    public BlacklistDialogListener(MoreClickListener moreClickListener, DynaListEntity entity) {
        this.moreClickListener = moreClickListener;
        this.entity = entity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        moreClickListener.adapter.blacklistUser(entity);
    }
}
