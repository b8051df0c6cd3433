/*
 * A pager title that adds scaling to the parent's color transition. onEnter grows it from minScale
 * to full size as enterPercent rises, and onLeave shrinks it from full size to minScale as
 * leavePercent rises, each after the parent's handling.
 */
package com.pelvelix.hongyou.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransYqPagerTitleView extends ColorTransitionPagerTitleView {


    public ScaleTransYqPagerTitleView(Context context) {
        super(context);
    }

    public float minScale = 0.75f;

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {               // 实现颜色渐变和缩放
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at 0 to 1.0 at 1; with 0.75, halfway gives 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {      // 实现颜色渐变和缩放
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Linear from 1.0 at 0 down to minScale at 1; halfway gives 0.875 with the default.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float mMinScale) {
        this.minScale = mMinScale;
    }
}
