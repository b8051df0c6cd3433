/*
 * Stand-in for the me.next TagCloudView (the library is not served here): a ViewGroup that lays out one rounded
 * text chip per tag, wrapping to new rows, and reports a tapped chip's position.
 */
package me.next.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TagCloudView extends ViewGroup {
    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    private OnTagClickListener onTagClickListener;
    private final int spacing;
    private final int padH;
    private final int padV;

    public TagCloudView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the style attributes in attrs: spacing, padding, text size and colours are fixed
     * here. The library reads these from its own XML attributes and also offers a single-line mode
     * with an end label, which this stub lacks.
     */
    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        padH = (int) (12 * density);
        padV = (int) (5 * density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setTextColor(Color.parseColor("#666666"));
            tag.setSingleLine();
            tag.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F2F2F2"));
            bg.setCornerRadius(100);
            tag.setBackground(bg);
            final int position = i;
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth == Integer.MAX_VALUE ? 0 : maxWidth),
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
