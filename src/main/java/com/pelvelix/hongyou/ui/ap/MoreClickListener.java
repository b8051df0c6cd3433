/*
 * Shows a drop-down menu for one feed entry from its "more" button, with choices that depend on
 * whether the entry's author is the current user. The author's own entries offer deletion, which
 * goes straight to the adapter. Other entries offer blacklisting, behind a confirmation dialog
 * handled by BlacklistDialogListener, and reporting, which opens RepActivity.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

import app.util.AppUtils;

public class MoreClickListener implements View.OnClickListener{
    public final DynaListAdapter adapter;
    public final DynaListEntity entity;

    public MoreClickListener(DynaListAdapter adapter, DynaListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The author id is compared with AppUtils.getCurrentUserId() to choose which menu to
        // build.
        if (entity.getUserId() == AppUtils.getCurrentUserId()) {
            new ListPickerDialog.ListPickerBuilder(adapter.activity)
                    .setItemsFromArray("  删除  ")
                    .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, item) -> onDeleteConfirmed(entity, dialog, position, item))
                    .showAsDropDown(v);
        } else {
            new ListPickerDialog.ListPickerBuilder(adapter.activity)
                    .setItemsFromArray("  拉黑  ", "  举报  ")
                    .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, item) -> onMenuSelected(entity, dialog, position, item))
                    .showAsDropDown(v);
        }
    }

    /**
     * Position 0 is the only item in the own-entry menu, and the delete request is sent at once
     * with no further confirmation.
     */
    private void onDeleteConfirmed(DynaListEntity entity, BasePopupWindow dialog, int position, String item) {
        if (position == 0) {
            adapter.deleteDynamic(entity.getId().intValue());
        }
    }

    private void onMenuSelected(DynaListEntity entity,BasePopupWindow dialog, int position, String item) {
        if (position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirmText(adapter.activity.getString(R.string.common_confirm))
                    .setCancelText(adapter.activity.getString(R.string.common_cancel))
                    .setListener(new BlacklistDialogListener(this,entity))
                    .show();
        } else if (position == 1) {
            // Passes the author id, the literal 4 and the entry id to the report screen.
            RepActivity.startWithContent(adapter.activity, (long) entity.getUserId(), 4, entity.getId());
        }
    }


}
