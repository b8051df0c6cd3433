/*
 * Turns a tap on the details screen's menu button into a two-item drop-down anchored at that
 * button. Position 0 opens a confirmation dialog whose BlacklistConfirmListener calls back into
 * the activity's blacklistUser. Position 1 opens the report screen directly with the author's uid
 * and the post id.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

/**
 * 动态详情菜单点击监听器
 * 处理举报和拉黑功能
 */
public class ReportMenuClickListener implements View.OnClickListener {
    
    /**
     * Public so BlacklistConfirmListener can reach the activity through this listener.
     */
    public final DynDetailsActivity detailsActivity;

    public ReportMenuClickListener(DynDetailsActivity activity) {
        this.detailsActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order of the item array fixes the positions that handleMenuChoice handles: index 0
        // is blacklist and index 1 is report.
        new ListPickerDialog.ListPickerBuilder(detailsActivity.currentActivity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.ItemSelectListener<String>) (picker, position, item) -> handleMenuChoice(picker, position, item))
                .showAsDropDown(v);
    }

    private void handleMenuChoice(BasePopupWindow picker, int position, String item) {
        switch (position) {
            case 0:
                // 拉黑
                new ConfirmDialog.ConfirmDialogBuilder(detailsActivity.currentActivity)
                        .setTitle("提示")
                        .setMessage("是否将对方拉入黑名单？")
                        .setConfirmText(detailsActivity.currentActivity.getString(R.string.common_confirm))
                        .setCancelText(detailsActivity.currentActivity.getString(R.string.common_cancel))
                        .setListener(new BlacklistConfirmListener(this))
                        .show();
                break;
            // Reporting needs no confirmation; the literal 4 and the post id are passed to
            // RepActivity unchanged.
            case 1:
                // 举报
                RepActivity.startWithContent(
                        detailsActivity.currentActivity,
                        detailsActivity.entity.getUid(),
                        4,
                        detailsActivity.entity.getId()
                );
                break;
            default:
                break;
        }
    }
}
