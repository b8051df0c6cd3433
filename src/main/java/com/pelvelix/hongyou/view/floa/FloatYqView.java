/*
 * Overlays the activity and sends one view (animView) sliding right to left across the screen at a
 * random height. The start method starts a background thread that waits 600 ms and posts a single
 * message. The handler runs spawnFloat on the thread that built this view, and spawnFloat adds the
 * view and drives it with a ten-second ValueAnimator. Every animator is kept in a list so that
 * stop can end them all. The attached flag decides whether an animation that finishes removes its
 * view and animator.
 */
package com.pelvelix.hongyou.view.floa;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FloatYqView extends FlowBaseYqView {

    public static final long SEND_INTERVAL_MS = 600;
    public static final long MIN_DELAY = 10;
    public static final int MSG_FLOAT = 0x99;

    /**
     * The handler is created in init through Handler's no-argument constructor, so it is bound to
     * the Looper of the thread that constructs this view.
     */
    public FloatHandler handler;
    public boolean attached = false;

    public float screenWidth;
    public float minStartY;
    public float maxStartY;
    public float minSpeed;
    public float maxSpeed;
    public float minExtra;
    public float maxExtra;
    public boolean running = true;
    public List<ValueAnimator> animators;
    public View animView;

    public FloatYqView(Context context) {
        super(context);
        initFloat(context);
    }

    public FloatYqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFloat(context);
    }

    public View getAnimView() {
        return animView;
    }

    public void attachTo(Activity activity) {
        ViewParent parent = this.getParent();
        // A view that already has a parent cannot be added elsewhere, so it is taken out of its
        // current parent before it is added to the decor view.
        if (parent != null && parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            vg.removeView(this);
        }

        // The decor view is cast to FrameLayout, and this view is added to fill it, covering the
        // whole window.
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.addView(this,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        attached = true;
    }

    public void detachFrom(Activity activity) {
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        decorView.removeView(this);
        attached = false;
    }

    public void start() {
        attached = true;
        running = true;
        Thread thread = new Thread(floatRunnable);
        thread.start();
    }

    public Runnable floatRunnable = new Runnable() {
        @Override
        public void run() {

            // The loop body always ends with running set to false, so each call to start posts
            // exactly one MSG_FLOAT after a 600 ms sleep.
            while (running) {
                try {
                    Thread.sleep(SEND_INTERVAL_MS);
                    Message msg = handler.obtainMessage();
                    msg.what = MSG_FLOAT;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                }
                // Only one float is sent per start
                running = false;
            }
        }
    };

    public final void spawnFloat() {
        if (!attached) {
            return;
        }
        float startX = screenWidth;
        // A worked example for a screen 1080 wide and 1920 tall: minStartY is -320 and maxStartY
        // is -1600. The start Y is therefore in (-1599, -320], and because the update listener
        // negates it, the view's top lies between about 320 and 1599 pixels.
        float startY = randomBetween(minStartY, maxStartY);
        randomBetween(minSpeed, maxSpeed);
        // speedX is 0.15 of the screen width, which is 162 for a width of 1080.
        float xX = (float) (startX * 1.5 / 10);
        // The evaluator uses only startX, startY and speedX from the path.
        FloatPath floatPath = new FloatPath(startX, startY, xX, 0, randomBetween(minExtra, maxExtra));
        animate(animView, floatPath);
    }

    public boolean isAttached() {
        return attached;
    }

    public final void initFloat(Context context) {
        handler = new FloatHandler(this);
        animators = new ArrayList<>();
        screenWidth = FlowBaseYqView.getScreenWidth(context);
        minStartY = -FlowBaseYqView.getScreenHeight(context) * 1 / 6.0f;
        maxStartY = -FlowBaseYqView.getScreenHeight(context) * 5 / 6.0f;
        minSpeed = (screenWidth + FlowBaseYqView.getScreenWidth(context)) / 10;
        maxSpeed = 1.2f * FlowBaseYqView.getScreenWidth(context);
        minExtra = FlowBaseYqView.getScreenHeight(context) / 2;
        maxExtra = FlowBaseYqView.getScreenHeight(context) / 2;
    }

    public void setAnimView(View animView) {
        this.animView = animView;
    }

    public final void animate(final View view, final FloatPath path) {

        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ValueAnimator animator = new ValueAnimator();
        //所有动画的集合
        animators.add(animator);

        animator.setDuration(10000);

        // Only one object value is set, because the evaluator builds each point from path and
        // ignores the start and end values it is given.
        animator.setObjectValues(new PointF(path.startX, path.startY));
        animator.setInterpolator(new LinearInterpolator());

        animator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                // At fraction 1 the point is startX minus 1.5 × startX. For a width of 1080, x
                // moves linearly from 1080 to -540 over the 10 s, so the view ends fully off the
                // left edge.
                point.x = path.startX - path.speedX * (fraction * 10);
                point.y = path.startY;
                return point;
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After stop, attached is false, so animators it ends leave their views and list
                // entries in place, and stop clears the list itself.
                if (attached) {
                    animators.remove(animator);
                    removeView(view);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

        // The listener is added after start, but the updates are delivered on the animation's
        // later frames, so it still positions the view.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF floatPoint = (PointF) animation.getAnimatedValue();
                view.setX(floatPoint.x);
                view.setY(-floatPoint.y);
            }
        });
    }

    public void stop() {
        running = false;
        attached = false;

        //取消掉所有动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Because attached is already false when this runs, the end callbacks skip their
                // removal, so this loop never changes the list while it walks through it.
                for (ValueAnimator animator : animators) {
                    if (animator.isRunning()) {
                        animator.end();
                    }
                }
                animators.clear();
            }
        }, MIN_DELAY * 10);
    }

    public final float randomBetween(float min, float max) {
        // The range is max - min + 1. With min -320 and max -1600, the range is -1279, so the
        // result lies in (-1599, -320].
        float range = (float) (max - min + 1);
        float value = min + (float) (Math.random() * range);
        return value;
    }

    public static class FloatHandler extends Handler {

        /**
         * The view is held weakly, so a message still in the queue does not keep the view alive.
         */
        public WeakReference<FloatYqView> floatView;

        public FloatHandler(FloatYqView floatView) {
            this.floatView = new WeakReference<>(floatView);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FLOAT:
                    floatView.get().spawnFloat();
                    break;
            }

        }
    }

    public class FloatPath {
        public FloatPath(float startX, float startY, float speedX, float offsetX, float offsetY) {
            this.startX = startX;
            this.startY = startY;
            this.speedX = speedX;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }

        public float startX;
        public float startY;
        public float speedX;
        public float offsetX;
        public float offsetY;
    }
}
