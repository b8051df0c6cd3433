/*
 * Base of the two floating call windows. While a call screen is bound to the service (it binds
 * after moving its task to the back), a small draggable overlay window shows the call; a tap
 * brings the call screen back, which unbinds and so removes the window. Needs the overlay
 * permission, which the call screens check before binding. Both windows read "通话中" in
 * tv_float_time.
 */
package com.pelvelix.hongyou.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvelix.hongyou.R;

public abstract class CallWindowService extends Service {
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;
    /**
     * The overlay's root view; null while no window is shown.
     */
    public View floatView;

    /**
     * Layout of the overlay.
     */
    public abstract int getWindowLayout();

    /**
     * The call screen a tap brings back.
     */
    public abstract Class<? extends Activity> getCallActivity();

    /**
     * Fills the freshly inflated overlay.
     */
    public abstract void onWindowShown(View view);

    /**
     * Runs before the overlay is removed.
     */
    public abstract void onWindowRemoved(View view);

    public final void showWindow() {
        if (floatView != null) {
            return;
        }
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.TOP | Gravity.START;
        windowParams.x = 0;
        windowParams.y = getResources().getDisplayMetrics().heightPixels / 4;
        floatView = LayoutInflater.from(this).inflate(getWindowLayout(), null);
        floatView.setOnTouchListener(new DragListener());
        TextView timeText = floatView.findViewById(R.id.tv_float_time);
        if (timeText != null) {
            timeText.setText("通话中");
        }
        onWindowShown(floatView);
        windowManager.addView(floatView, windowParams);
    }

    public final void removeWindow() {
        if (floatView == null) {
            return;
        }
        onWindowRemoved(floatView);
        try {
            windowManager.removeView(floatView);
        } catch (IllegalArgumentException e) {
            // already gone with the window manager
        }
        floatView = null;
    }

    /**
     * Brings the running call screen to the front.
     */
    public final void returnToCall() {
        Intent intent = new Intent(this, getCallActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        removeWindow();
        return false;
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }

    /**
     * Moves the window with the finger; a touch that does not move is a tap.
     */
    private class DragListener implements View.OnTouchListener {
        private final int touchSlop = ViewConfiguration.get(CallWindowService.this).getScaledTouchSlop();
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = windowParams.x;
                    startY = windowParams.y;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        dragging = true;
                        windowParams.x = startX + (int) dx;
                        windowParams.y = startY + (int) dy;
                        windowManager.updateViewLayout(floatView, windowParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        returnToCall();
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
