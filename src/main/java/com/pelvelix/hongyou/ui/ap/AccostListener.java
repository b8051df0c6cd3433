/*
 * Callback for the CheMsgApi request made in HomeRecListAdapter.onAccostClick: on success it calls
 * startAccost with the clicked view and the entity's id widened to long. Failure is left entirely
 * to HttpListenerYQImpl's own handling.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;
import android.view.View;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

final class AccostListener extends HttpListenerYQImpl<HttpModel<String>> {
    private final HomeRecListAdapter adapter;
    private final View view;private final LgEntity entity;


    public AccostListener(final HomeRecListAdapter adapter, final Context context, final boolean hasDialog, final View view, final LgEntity entity) {
        super(context, hasDialog);
        this.adapter = adapter;this.view=view;
        this.entity=entity;;
    }

    @Override
    public void onSucceed(final HttpModel<String> model) {
        adapter.startAccost(view,(long)entity.getId());
    }
}
