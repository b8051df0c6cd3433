/*
 * Receives the comment dialog's result for one entry and forwards non-empty text to the adapter
 * held by the CommentClickListener it was built from.
 */
package com.pelvelix.hongyou.ui.ap;

import com.hjq.base.BaseDialog;

import app.dialog.CommentDialogs;
import app.dialog.CommentListenerHelper;

import com.hjq.toast.ToastUtils;

public class CommentDialogListener implements CommentDialogs.OnCommentListener {
    public final CommentClickListener clickListener;

    public CommentDialogListener(CommentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        CommentListenerHelper.onDefaultCancel(this, dialog);
    }

    @Override
    public void onComment(BaseDialog dialog, String content) {
        // Only the exact empty string is refused, with a toast and the dialog left open.
        // Whitespace-only text is sent, and the dialog is dismissed after commentDynamic starts
        // its request.
        if ("".equals(content)) {
            ToastUtils.show("评论不能为空");
        } else {
            CommentClickListener click = this.clickListener;
            click.listAdapter.commentDynamic(click.dynaEntity, content);
            dialog.dismiss();
        }
    }
}
