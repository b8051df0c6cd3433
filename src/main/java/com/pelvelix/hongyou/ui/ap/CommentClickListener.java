/*
 * Opens the block-or-report menu for one comment row. onClick shows a drop-down list anchored to
 * the tapped view, and the chosen index decides between a block confirmation dialog and opening
 * RepActivity to file a report.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;
import com.pelvelix.hongyou.ui.models.entity.ComEntity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import menu.MenuDialog;

public class CommentClickListener implements View.OnClickListener {
    public final DynaDetailsComListAdapter adapter;
    public final ComEntity entity;

    public CommentClickListener(DynaDetailsComListAdapter adapter, ComEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The item order fixes the indexes that handleMenuChoice checks: 0 is block and 1 is
        // report.
        new ListPickerDialog.ListPickerBuilder(adapter.activity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.OnItemSelectedListener<String>) (dialog, position, selectedItem) -> handleMenuChoice(entity, dialog, position, selectedItem))
                .showAsDropDown(v);
    }

    /**
     * Position 0 only asks for confirmation, and the block itself runs later in
     * BlockConfirmListener; position 1 passes the commenter id, the fixed value 5 and the comment
     * id to RepActivity; any other position does nothing.
     */
    private void handleMenuChoice(ComEntity entity, MenuDialog dialog, int position, String selectedItem) {
        if (position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirm(adapter.activity.getString(R.string.common_confirm)).setCancel(adapter.activity.getString(R.string.common_cancel))
                    .setListener(new BlockConfirmListener(this, entity))
                    .show();
        } else if (position == 1) {
            RepActivity.startWithContent(adapter.activity, entity.getUserId(), 5, entity.getId());
        }
    }
}
