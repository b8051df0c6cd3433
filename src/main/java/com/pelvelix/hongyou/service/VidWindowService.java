/*
 * Floating window of a video call (alert_float_video_layout_yq). The call screen hands over its
 * remote canvas through CallState before binding; the canvas view moves from the call screen into
 * float_videoview while the window shows (CallState.floatWindowShowing), and is taken out again
 * when the window goes, since the call screen builds new surfaces in onRestart.
 */
package com.pelvelix.hongyou.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;

import app.notify.CallState;

public class VidWindowService extends CallWindowService {
    private final VidWindowBinder binder = new VidWindowBinder();
    /**
     * The remote view shown in the window, or null.
     */
    private View remoteView;

    public class VidWindowBinder extends Binder {
        public VidWindowService getService() {
            return VidWindowService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        showWindow();
        return binder;
    }

    @Override
    public int getWindowLayout() {
        return R.layout.alert_float_video_layout_yq;
    }

    @Override
    public Class<? extends Activity> getCallActivity() {
        return ChannelVideoActivity.class;
    }

    @Override
    public void onWindowShown(View view) {
        CallState.floatWindowShowing = true;
        ViewGroup container = view.findViewById(R.id.float_videoview);
        if (container == null || CallState.remoteCanvas == null || CallState.remoteCanvas.view == null) {
            return;
        }
        remoteView = CallState.remoteCanvas.view;
        if (remoteView.getParent() instanceof ViewGroup) {
            ((ViewGroup) remoteView.getParent()).removeView(remoteView);
        }
        if (remoteView instanceof SurfaceView) {
            ((SurfaceView) remoteView).setZOrderMediaOverlay(true);
        }
        container.addView(remoteView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public void onWindowRemoved(View view) {
        CallState.floatWindowShowing = false;
        if (remoteView != null && remoteView.getParent() instanceof ViewGroup) {
            ((ViewGroup) remoteView.getParent()).removeView(remoteView);
        }
        remoteView = null;
    }
}
