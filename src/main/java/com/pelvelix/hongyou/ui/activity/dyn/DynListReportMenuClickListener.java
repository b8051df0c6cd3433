/*
 * Turns a tap on the list screen's menu button into a two-item drop-down anchored at that button.
 * Position 0 opens a confirmation dialog whose DynListBlacklistConfirmListener calls the
 * activity's blacklistUser. Position 1 opens the report screen directly.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

/**
 * 动态列表菜单点击监听器
 * 处理拉黑和举报功能
 */
public class DynListReportMenuClickListener implements View.OnClickListener {
    
    /**
     * Public so DynListBlacklistConfirmListener can reach the activity through this listener.
     */
    public final DynListActivity listActivity;

    public DynListReportMenuClickListener(DynListActivity activity) {
        this.listActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order of the item array fixes the positions: 0 is blacklist and 1 is report.
        new ListPickerDialog.ListPickerBuilder(listActivity.currentActivity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.ItemSelectListener<String>) (picker, position, item) -> handleMenuChoice(picker, position, item))
                .showAsDropDown(v);
    }

    private void handleMenuChoice(BasePopupWindow picker, int position, String item) {
        switch (position) {
            case 0:
                // 拉黑
                new ConfirmDialog.ConfirmDialogBuilder(listActivity.currentActivity)
                        .setTitle("提示")
                        .setMessage("是否将对方拉入黑名单？")
                        .setConfirmText(listActivity.currentActivity.getString(R.string.common_confirm))
                        .setCancelText(listActivity.currentActivity.getString(R.string.common_cancel))
                        .setListener(new DynListBlacklistConfirmListener(this))
                        .show();
                break;
            // Reporting needs no confirmation. It passes the user's uid, the literal 4 and the
            // user's id, where the details screen passes the post id.
            case 1:
                // 举报
                RepActivity.startWithContent(
                        listActivity.currentActivity,
                        listActivity.userInfo.getUid(),
                        4,
                        listActivity.userInfo.getId()
                );
                break;
            default:
                break;
        }
    }
}
