/*
 * Stand-in for SVGAPlayer's SVGAImageView (the library is not served here): an ImageView that accepts a video
 * item and plays it. Entities from the stand-in parser have no frames, so a play shows nothing and reports
 * onFinished on the next main-loop turn; stopAnimation and clear behave as the library's do.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private boolean clearsAfterDetached = true;
    private boolean animating;
    private final Runnable finish = this::finishPlayback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (videoItem == null) {
            return;
        }
        if (callback != null) {
            callback.onStep(frame, 0.0);
        }
        if (andPlay) {
            animating = true;
            removeCallbacks(finish);
            post(finish);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void stopAnimation() {
        removeCallbacks(finish);
        animating = false;
    }

    public void clear() {
        setImageDrawable(null);
    }

    private void finishPlayback() {
        animating = false;
        if (callback != null) {
            callback.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        if (clearsAfterDetached) {
            clear();
        }
    }
}
