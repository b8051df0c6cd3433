/*
 * Links the block confirmation dialog back to the adapter: confirming calls
 * DynaDetailsComListAdapter.blockUserStatic with the adapter of the CommentClickListener that
 * opened the dialog and with the comment's entity.
 */
package com.pelvelix.hongyou.ui.ap;

import com.pelvelix.hongyou.ui.models.entity.ComEntity;
import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class BlockConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final CommentClickListener commentClickListener;
    public final ComEntity entity;

    public BlockConfirmListener(CommentClickListener commentClickListener, ComEntity entity) {
        this.commentClickListener = commentClickListener;
        this.entity = entity;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        DynaDetailsComListAdapter.blockUserStatic(commentClickListener.adapter, entity);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
