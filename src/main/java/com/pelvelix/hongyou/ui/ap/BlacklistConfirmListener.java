/*
 * Handles the block-confirmation dialog. Cancel does nothing, and confirm asks the adapter of the
 * originating ItemMenuListener to blacklist the poster of the stored entity, so no request is sent
 * until the user confirms.
 */
package com.pelvelix.hongyou.ui.ap;

import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlacklistConfirmListener implements ConfirmDialog.ConfirmDialogListener {

    public final ItemMenuListener menuListener;
    public final DynaListEntity entity;

    public BlacklistConfirmListener(ItemMenuListener menuListener,
                                    DynaListEntity entity) {
        this.menuListener = menuListener;
        this.entity = entity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // 确认：加入黑名单
        DynaNotListAdapter.blockUser(
                menuListener.adapter,
                entity
        );
    }
}
