/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (the library is not served here): the fullscreen button turns the
 * activity between portrait and landscape; getScreenType tells which one it asked for. There is no sensor-driven
 * rotation, so releaseListener has nothing to unregister.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.GSYSampleADVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYSampleADVideoPlayer videoPlayer) {
        this.activity = activity;
    }

    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
    }
}
