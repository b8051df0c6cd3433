/*
 * Bridges the list screen's blacklist confirmation dialog: confirm calls blacklistUser on the
 * DynListActivity held by the parent menu listener, while cancel does nothing.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

/**
 * 拉黑确认对话框监听器 - 动态列表
 */
public class DynListBlacklistConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    
    public final DynListReportMenuClickListener parent;

    public DynListBlacklistConfirmListener(DynListReportMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // 确认拉黑
        parent.listActivity.blacklistUser();
    }
}
