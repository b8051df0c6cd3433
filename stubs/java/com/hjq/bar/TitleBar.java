/*
 * Stand-in for the hjq TitleBar library's TitleBar view, written from the app's calls: a bar with
 * a left view (back arrow by default), a centred title and a right view, laid out in a
 * FrameLayout and styled by the default style (setDefaultStyle). Clicks on the three views go to
 * the OnTitleBarListener. XML attributes read (app namespace, where the app declares them):
 * title, leftTitle, rightTitle, leftIcon, rightIcon, titleColor, leftTitleColor, rightTitleColor,
 * lineVisible.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hjq.bar.style.TabStyleBase;
import com.hjq.base.AttrValues;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static TabStyleBase defaultStyle;

    private final TabStyleBase style;
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private final int iconSize;
    @Nullable
    private OnTitleBarListener listener;

    /** The style of every TitleBar created afterwards. */
    public static void setDefaultStyle(TabStyleBase style) {
        defaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style = defaultStyle != null ? defaultStyle : new PlainStyle();

        titleView = style.createTextView(context);
        leftView = style.createPressTextView(context);
        rightView = style.createPressTextViewAlt(context);
        iconSize = style.getHeight(context);
        int padding = style.getPaddingTop(context);

        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize(context));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLargeTextSize(context));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getSubTextSize(context));
        for (TextView view : new TextView[]{leftView, titleView, rightView}) {
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setCompoundDrawablePadding(style.getSmallPadding(context));
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(this);
        }
        titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setPadding(style.getMarginStart(context), 0, style.getMarginEnd(context), 0);

        addView(leftView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(rightView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        lineView = new View(context);
        Drawable divider = style.getDivider(context);
        lineView.setBackground(divider);
        int lineHeight = divider != null && divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
        addView(lineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight, Gravity.BOTTOM));
        lineView.setVisibility(divider != null ? VISIBLE : GONE);

        if (getBackground() == null) {
            setBackground(style.getBackground(context));
        }

        AttrValues values = AttrValues.obtain(context, attrs, "title", "leftTitle", "rightTitle",
                "leftIcon", "rightIcon", "titleColor", "leftTitleColor", "rightTitleColor", "lineVisible");
        setTitle(values.getText("title"));
        setLeftTitle(values.getText("leftTitle"));
        setRightTitle(values.getText("rightTitle"));
        setLeftIcon(values.has("leftIcon") ? values.getDrawable("leftIcon") : style.getLeftArrowIcon(context));
        setRightIcon(values.getDrawable("rightIcon"));
        setTitleIcon(style.getIcon(context));
        if (values.has("titleColor")) {
            setTitleColor(values.getColor("titleColor", Color.BLACK));
        }
        if (values.has("leftTitleColor")) {
            leftView.setTextColor(values.getColor("leftTitleColor", Color.BLACK));
        }
        if (values.has("rightTitleColor")) {
            rightView.setTextColor(values.getColor("rightTitleColor", Color.BLACK));
        }
        if (values.has("lineVisible")) {
            setLineVisible(values.getBoolean("lineVisible", false));
        }
        values.recycle();
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view == leftView) {
            listener.onLeftClick(this);
        } else if (view == titleView) {
            listener.onTitleClick(this);
        } else if (view == rightView) {
            listener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(@Nullable OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return showIfFilled(leftView);
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return showIfFilled(rightView);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(@Nullable Drawable drawable) {
        leftView.setCompoundDrawablesRelative(sized(drawable), null, null, null);
        return showIfFilled(leftView);
    }

    @Nullable
    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(@Nullable Drawable drawable) {
        rightView.setCompoundDrawablesRelative(null, null, sized(drawable), null);
        return showIfFilled(rightView);
    }

    @Nullable
    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }

    public TitleBar setTitleIcon(@Nullable Drawable drawable) {
        titleView.setCompoundDrawablesRelative(null, null, sized(drawable), null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public View getLineView() {
        return lineView;
    }

    /** A side view with neither text nor icon is hidden, so it takes no taps. */
    private TitleBar showIfFilled(TextView view) {
        Drawable[] icons = view.getCompoundDrawablesRelative();
        boolean filled = !TextUtils.isEmpty(view.getText()) || icons[0] != null || icons[2] != null;
        view.setVisibility(filled ? VISIBLE : INVISIBLE);
        return this;
    }

    /** Scales the icon to the style's icon height, keeping its aspect ratio. */
    private Drawable sized(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (iconSize > 0 && w > 0 && h > 0) {
            drawable.setBounds(0, 0, Math.round((float) w * iconSize / h), iconSize);
        } else {
            drawable.setBounds(0, 0, Math.max(w, iconSize), Math.max(h, iconSize));
        }
        return drawable;
    }

    /** Used when the app has set no default style: plain views, white bar, no icons. */
    private static final class PlainStyle extends TabStyleBase {
        private static float px(Context context, int unit, float value) {
            return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
        }

        @Override
        public TextView createTextView(Context context) {
            return new TextView(context);
        }

        @Override
        public TextView createPressTextView(Context context) {
            return new TextView(context);
        }

        @Override
        public TextView createPressTextViewAlt(Context context) {
            return new TextView(context);
        }

        @Override
        public float getTextSize(Context context) {
            return px(context, TypedValue.COMPLEX_UNIT_SP, 14);
        }

        @Override
        public float getLargeTextSize(Context context) {
            return px(context, TypedValue.COMPLEX_UNIT_SP, 16);
        }

        @Override
        public float getSubTextSize(Context context) {
            return px(context, TypedValue.COMPLEX_UNIT_SP, 14);
        }

        @Override
        public Drawable getBackground(Context context) {
            return new ColorDrawable(Color.WHITE);
        }

        @Override
        public Drawable getIcon(Context context) {
            return null;
        }

        @Override
        public int getHeight(Context context) {
            return (int) px(context, TypedValue.COMPLEX_UNIT_DIP, 20);
        }

        @Override
        public int getPaddingTop(Context context) {
            return (int) px(context, TypedValue.COMPLEX_UNIT_DIP, 12);
        }

        @Override
        public int getSmallPadding(Context context) {
            return (int) px(context, TypedValue.COMPLEX_UNIT_DIP, 4);
        }

        @Override
        public int getMarginStart(Context context) {
            return 0;
        }

        @Override
        public int getMarginEnd(Context context) {
            return 0;
        }

        @Override
        public Drawable getLeftArrowIcon(Context context) {
            return null;
        }

        @Override
        public Drawable getDivider(Context context) {
            return null;
        }
    }
}
