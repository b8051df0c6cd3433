/*
 * Shows the visitor's drop-down menu under the tapped view with two items, block and report.
 * Choosing block asks for confirmation, and BlacklistDialogListener then calls blockUser; choosing
 * report opens RepActivity for the viewed user. The activity field is package-visible because
 * BlacklistDialogListener reaches the activity through it.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

public class MoreMenuClickListener implements View.OnClickListener {
    final UsHomeActivity activity;

    MoreMenuClickListener(UsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new ListPickerDialog.ListPickerBuilder(activity.currentActivity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, item) -> showMenuAction(dialog, position, item))
                .showAsDropDown(v);
    }

    /**
     * Positions follow the order given to setItemsFromArray: 0 is block and 1 is report; any other
     * position does nothing.
     */
    private void showMenuAction(BasePopupWindow dialog, int position, String item) {
        if (position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(activity.currentActivity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirmText(activity.currentActivity.getString(R.string.common_confirm))
                    .setCancelText(activity.currentActivity.getString(R.string.common_cancel))
                    .setListener(new BlacklistDialogListener(this))
                    .show();
        } else if (position == 1) {
            // Passes the viewed userId and a fixed 1 to RepActivity.start.
            RepActivity.start(activity.currentActivity, activity.userId, 1);
        }
    }
}
