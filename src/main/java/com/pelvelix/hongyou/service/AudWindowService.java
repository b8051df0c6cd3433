/*
 * Floating window of a voice call (alert_float_audio_layout_yq): the peer's avatar (iv_head) and
 * "通话中" (tv_float_time). Shown while ChannelAudioActivity is bound; CallState.inCall is set
 * while it shows, so the call screen does not open a second one.
 */
package com.pelvelix.hongyou.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;

import app.notify.CallState;

public class AudWindowService extends CallWindowService {
    private final AudWindowBinder binder = new AudWindowBinder();

    public class AudWindowBinder extends Binder {
        public AudWindowService getService() {
            return AudWindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        showWindow();
        return binder;
    }

    @Override
    public int getWindowLayout() {
        return R.layout.alert_float_audio_layout_yq;
    }

    @Override
    public Class<? extends Activity> getCallActivity() {
        return ChannelAudioActivity.class;
    }

    @Override
    public void onWindowShown(View view) {
        CallState.inCall = true;
        ImageView headImage = view.findViewById(R.id.iv_head);
        ImUsEntity peer = YQApplication.getInstance().getImUser(String.valueOf(CallState.targetUid));
        if (headImage != null && peer != null) {
            GlideApp.with(this).load(peer.getUserProfile()).circleCrop()
                    .error(android.R.drawable.ic_menu_report_image).into(headImage);
        }
    }

    @Override
    public void onWindowRemoved(View view) {
        CallState.inCall = false;
    }
}
