/*
 * The bottom tab bar of the main screen. builder().addItem(..)...build() lays the tabs out in one
 * row of equal width and returns the BottomTabController that drives them. The layout attributes
 * NavigationPaddingTop / NavigationPaddingBottom pad the row.
 */
package com.pelvelix.hongyou.pagerbottomtabstrip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.pagerbottomtabstrip.item.NormalItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal LinearLayout whose children are only the tab views a Builder adds.
 */
public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attrs is null when the view is built in code, and then the padding is left as it is.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageNavigationView);
            int top = a.getDimensionPixelSize(R.styleable.PageNavigationView_NavigationPaddingTop, 0);
            int bottom = a.getDimensionPixelSize(R.styleable.PageNavigationView_NavigationPaddingBottom, 0);
            a.recycle();
            // Left and right padding keep the view's own values; only top and bottom come from the
            // two attributes.
            setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        }
    }

    public Builder builder() {
        return new Builder();
    }

    /**
     * An inner class, so build can clear and fill the enclosing view directly.
     */
    public class Builder {
        private final List<NormalItemView> items = new ArrayList<>();

        public Builder addItem(NormalItemView item) {
            items.add(item);
            return this;
        }

        public BottomTabController build() {
            // Clears earlier tabs so a second build does not add the items twice.
            removeAllViews();
            for (NormalItemView item : items) {
                // Zero width with weight 1 shares the row equally, e.g. four tabs each get a
                // quarter of the width.
                addView(item, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            }
            // The controller gets its own list copy, so items added to the builder after build do
            // not reach it.
            return new BottomTabController(new ArrayList<>(items));
        }
    }
}
