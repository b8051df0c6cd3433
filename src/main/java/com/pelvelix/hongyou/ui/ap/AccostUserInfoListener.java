/*
 * Continues the accost flow once UsInfoApi answers: the returned entity is stored through
 * UserDictUtils.saveUserInfo so startAccost can read it, then a CheMsgApi request for userId is
 * issued with an AccostSendListener that finally calls startAccost. The fields are package-private
 * because AccostSendListener reads them.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;
import android.view.View;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.CheMsgApi;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;


import com.hjq.http.EasyHttp;

import app.util.UserDictUtils;

final class AccostUserInfoListener extends HttpListenerYQImpl<HttpModel<UsInfoEntity>> {
    final HomeRecListAdapter adapter;
    final Long userId;
    final View view;


    public AccostUserInfoListener(final HomeRecListAdapter adapter, final Context context, final boolean hasDialog, final Long userId, final View view) {
        super(context, hasDialog);
        this.adapter = adapter;
        this.userId=userId;
        this.view=view;
    }

    @Override
    public void onSucceed(final HttpModel<UsInfoEntity> model) {
        UsInfoEntity data = model.getData();
        UserDictUtils.saveUserInfo(data);
        EasyHttp.post(adapter.activity)
                .api(new CheMsgApi(Math.toIntExact(userId), 1))
                .request(new AccostSendListener(this, adapter.activity, false));
    }

}
