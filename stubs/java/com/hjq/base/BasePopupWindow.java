/*
 * Stand-in for the hjq "base" library's BasePopupWindow and its Builder, written from the app's
 * calls: a real PopupWindow built from the builder's content view, size, gravity and animation,
 * shown as a drop-down under an anchor view.
 */
package com.hjq.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.hjq.base.action.AnimAction;

/**
 * Width, height, animation style and content view set on the Builder after create() are passed to
 * the popup as well, while gravity is read only when showing, and touchable, outside-touchable and
 * focusable are applied only at create(). Either show call creates the popup on first use and does
 * nothing while it is already showing.
 */
public class BasePopupWindow extends PopupWindow {

    private final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Collects the popup's settings and creates it on the first show. B is the concrete builder,
     * so the setters chain.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private BasePopupWindow popupWindow;
        private View contentView;
        private int animStyle = AnimAction.ANIM_DEFAULT;
        private int gravity = Gravity.NO_GRAVITY;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean touchable = true;
        private boolean outsideTouchable = true;
        private boolean focusable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT
                    && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = params.width;
                height = params.height;
            }
            if (popupWindow != null) {
                popupWindow.setContentView(view);
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        /** Gravity used by {@link #showAsDropDown(View)} to place the popup against the anchor. */
        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            if (popupWindow != null) {
                popupWindow.setWidth(width);
            }
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            if (popupWindow != null) {
                popupWindow.setHeight(height);
            }
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            if (popupWindow != null) {
                popupWindow.setAnimationStyle(animStyle);
            }
            return (B) this;
        }

        public B setTouchable(boolean touchable) {
            this.touchable = touchable;
            return (B) this;
        }

        public B setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return (B) this;
        }

        public B setFocusable(boolean focusable) {
            this.focusable = focusable;
            return (B) this;
        }

        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        public <V extends View> V findViewById(int id) {
            return contentView.findViewById(id);
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(context, id);
        }

        public BasePopupWindow create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView must be called first");
            }
            popupWindow = new BasePopupWindow(context);
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animStyle != AnimAction.ANIM_DEFAULT) {
                popupWindow.setAnimationStyle(animStyle);
            }
            popupWindow.setTouchable(touchable);
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return popupWindow;
        }

        public boolean isCreated() {
            return popupWindow != null;
        }

        public boolean isShowing() {
            return popupWindow != null && popupWindow.isShowing();
        }

        /** Shows the popup under the anchor, aligned by the builder's gravity. */
        public void showAsDropDown(View anchor) {
            if (popupWindow == null) {
                create();
            }
            if (!popupWindow.isShowing()) {
                int g = gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : gravity;
                popupWindow.showAsDropDown(anchor, 0, 0, g);
            }
        }

        /** Shows the popup in the anchor's window at the builder's gravity. */
        public void showAtLocation(View parent) {
            if (popupWindow == null) {
                create();
            }
            if (!popupWindow.isShowing()) {
                popupWindow.showAtLocation(parent, gravity == Gravity.NO_GRAVITY ? Gravity.CENTER : gravity, 0, 0);
            }
        }

        public void dismiss() {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }

        /** The popup, or null before the first show or create. */
        public BasePopupWindow getPopupWindow() {
            return popupWindow;
        }

        public boolean post(Runnable r) {
            return handler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }
    }
}
