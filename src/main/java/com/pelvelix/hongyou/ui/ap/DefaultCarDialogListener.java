/*
 * Acts on the default-car dialog. Confirm passes the stored adapter and car to
 * CarListAdapter.setDefaultCar; cancel does nothing, so no request is sent without confirmation.
 */
package com.pelvelix.hongyou.ui.ap;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public class DefaultCarDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final DefaultCarClickListener clickListener;

    public DefaultCarDialogListener(DefaultCarClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        //cancel 不处理

    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        CarListAdapter.setDefaultCar(clickListener.adapter, clickListener.entity);
    }
}
