/*
 * Bridges the blacklist confirmation dialog back to the details screen: confirm calls
 * blacklistUser on the activity held by the parent menu listener, and cancel does nothing.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

/**
 * 黑名单确认对话框监听器 - 外部类
 */
public class BlacklistConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    
    public final ReportMenuClickListener parent;

    public BlacklistConfirmListener(ReportMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // 确认拉黑
        parent.detailsActivity.blacklistUser();
    }
}
