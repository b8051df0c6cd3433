/*
 * Last step of the loadUserInfoAndAccost path: once CheMsgApi succeeds it calls startAccost with
 * the view and userId held by its parent AccostUserInfoListener.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;

final class AccostSendListener extends HttpListenerYQImpl<HttpModel<String>> {
    private final AccostUserInfoListener parent;

    public AccostSendListener(final AccostUserInfoListener parent, final Context context, final boolean hasDialog) {
        super(context, hasDialog);
        this.parent = parent;
    }

    @Override
    public void onSucceed(final HttpModel<String> model) {
        parent.adapter.startAccost(parent.view, parent.userId);

    }
}
