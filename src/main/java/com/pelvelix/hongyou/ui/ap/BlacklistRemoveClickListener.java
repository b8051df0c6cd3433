/*
 * Handles a tap on a blocked user's remove button by opening a confirmation dialog; nothing is
 * sent to the server at this point. It keeps the adapter and the row's entity so that
 * BlacklistRemoveDialogListener can reach both once the user confirms.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;

import app.dialog.ConfirmDialog;

public class BlacklistRemoveClickListener implements View.OnClickListener {

    public final BlaListAdapter adapter;
    public final HomeMessListEntity entity;

    public BlacklistRemoveClickListener(BlaListAdapter adapter, HomeMessListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        new ConfirmDialog.ConfirmDialogBuilder(adapter.activity)
                .setTitle("提示")
                .setMessage("是否移除黑名单")
                .setConfirmText(adapter.activity.getString(R.string.common_confirm))
                .setCancelText(adapter.activity.getString(R.string.common_cancel))
                .setListener(new BlacklistRemoveDialogListener(this))
                .show();
    }
}
