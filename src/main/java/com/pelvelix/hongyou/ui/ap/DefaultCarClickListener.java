/*
 * Opens a confirmation dialog when a car row is tapped, unless that car is already the default, in
 * which case the tap does nothing. The adapter and entity are kept so DefaultCarDialogListener can
 * use them after confirmation.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;

import app.dialog.ConfirmDialog;

public class DefaultCarClickListener implements View.OnClickListener {

    public final CarListAdapter adapter;
    public final RecCarListEntity entity;

    public DefaultCarClickListener(CarListAdapter adapter, RecCarListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Returning early means no dialog or request is made for the current default.
        if(entity.getEnable()) return;
        new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                .setTitle("提示")
                .setMessage("是否设置为默认座驾")
                .setConfirmText(adapter.activity.getString(R.string.common_confirm))
                .setCancelText(adapter.activity.getString(R.string.common_cancel))
                .setListener(new DefaultCarDialogListener(this))
                .show();
    }
}
