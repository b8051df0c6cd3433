/*
 * Opens a comment dialog with empty starting text when a row's comment area is tapped, and routes
 * its result to a CommentDialogListener that reaches this listener's adapter and entity.
 */
package com.pelvelix.hongyou.ui.ap;

import android.view.View;

import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import app.dialog.CommentDialogs;

public class CommentClickListener implements View.OnClickListener {
    public final DynaListAdapter adapter;
    public final DynaListEntity entity;

    public CommentClickListener(DynaListAdapter adapter, DynaListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        new CommentDialogs.CommentDialog(adapter.activity)
                .setText("")
                .setListener(new CommentDialogListener(this))
                .show();
    }
}
