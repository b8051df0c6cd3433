package com.pelvelix.hongyou.ui.activity.argo;

import android.content.Context;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

/**
 * Handles the answering side's room-entry response: on success it sets up video, registers the
 * frame observer, stores the returned token and joins; on failure it closes the screen.
 */
public class EnterRoomCallback extends HttpListenerYQImpl<HttpModel<LgEntity>> {
    private final ChannelVideoActivity activity;

    public EnterRoomCallback(ChannelVideoActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSucceed(HttpModel<LgEntity> result) {
        activity.setupVideoCall();
        try {
            activity.rtcEngine.registerVideoFrameObserver(activity.videoFrameObserver);
        } catch (Exception e) {
        }
        // setupLocalVideo clears flLocal first, so calling it again after setupVideoCall leaves
        // one surface.
        activity.setupLocalVideo();
        // The token must be stored before joinCurrentChannel, which reads rtcToken.
        activity.rtcToken = result.getData().getEnterRoomToken();
        activity.joinCurrentChannel();

    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
        activity.finish();
    }
}
