/*
 * Click listener for the comment area of a post and for the "more" button of a comment, one class
 * for both rows. Built for a post (a DynaListAdapter row), onClick opens a comment dialog with
 * empty starting text and routes its result to a CommentDialogListener that reaches listAdapter
 * and dynaEntity. Built for a comment (a DynaDetailsComListAdapter row), it opens the
 * block-or-report menu as a drop-down anchored to the tapped view, and the chosen index decides
 * between a block confirmation dialog and opening RepActivity to file a report.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;
import com.pelvelix.hongyou.ui.models.entity.ComEntity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import app.dialog.CommentDialogs;
import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

public class CommentClickListener implements View.OnClickListener {
    /**
     * Set for a comment row; null for a post row.
     */
    public final DynaDetailsComListAdapter adapter;
    public final ComEntity entity;
    /**
     * Set for a post row; null for a comment row.
     */
    public final DynaListAdapter listAdapter;
    public final DynaListEntity dynaEntity;

    public CommentClickListener(DynaDetailsComListAdapter adapter, ComEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
        this.listAdapter = null;
        this.dynaEntity = null;
    }

    public CommentClickListener(DynaListAdapter adapter, DynaListEntity entity) {
        this.adapter = null;
        this.entity = null;
        this.listAdapter = adapter;
        this.dynaEntity = entity;
    }

    @Override
    public void onClick(View v) {
        if (listAdapter != null) {
            new CommentDialogs.CommentDialog(listAdapter.activity)
                    .setText("")
                    .setListener(new CommentDialogListener(this))
                    .show();
            return;
        }
        // The item order fixes the indexes that handleMenuChoice checks: 0 is block and 1 is
        // report.
        new ListPickerDialog.ListPickerBuilder(adapter.activity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, selectedItem) -> handleMenuChoice(entity, dialog, position, selectedItem))
                .showAsDropDown(v);
    }

    /**
     * Position 0 only asks for confirmation, and the block itself runs later in
     * BlockConfirmListener; position 1 passes the commenter id, the fixed value 5 and the comment
     * id to RepActivity; any other position does nothing.
     */
    private void handleMenuChoice(ComEntity entity, BasePopupWindow dialog, int position, String selectedItem) {
        if (position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirmText(adapter.activity.getString(R.string.common_confirm)).setCancelText(adapter.activity.getString(R.string.common_cancel))
                    .setListener(new BlockConfirmListener(this, entity))
                    .show();
        } else if (position == 1) {
            RepActivity.startWithContent(adapter.activity, entity.getUserId(), 5, entity.getId());
        }
    }
}
