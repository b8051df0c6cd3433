/*
 * Base RelativeLayout that, in every constructor, refreshes process-wide static display values
 * from the context: density, scaled density, density dpi, screen-to-design scale factors and the
 * scaled touch slop. These statics back the dp and px conversion helpers and are shared by all
 * instances. The last view constructed sets them.
 */
package com.pelvelix.hongyou.view.floa;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class FlowBaseYqView extends RelativeLayout {
    public static float density = 1.0f;
    public static float scaledDensity;
    public static int densityDpi;
    public static float widthScale = 1.0f;
    public static float heightScale = 1.0f;
    /**
     * The design size is 720 × 1080. On a 1080 × 1920 screen, widthScale is 1.5 and heightScale is
     * about 1.78.
     */
    public static float designWidth = 720;
    public static float designHeight = 1080;
    public static int touchSlop;

    public FlowBaseYqView(Context context) {
        super(context);
        init(context);
    }

    public FlowBaseYqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static int dp2px(float dp) {
        // This adds 0.5 before truncating, which rounds to the nearest pixel for positive values.
        // At density 3, 10.2 dp gives 31, while dp2pxFloor gives 30.
        return (int) (density * dp + 0.5f);
    }

    public static int dp2pxFloor(float dp) {
        return (int) (density * dp);
    }

    public static int px2dp(float px) {
        return (int) (px / density + 0.5f);
    }

    public static int px2dpFloor(float px) {
        return (int) (px / density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * This is synchronized because it rewrites shared statics. A null context or null resources
     * leaves the previous values in place, which are density 1 and scale 1 before any successful
     * call.
     */
    public static synchronized void init(Context context) {

        if (context == null || context.getResources() == null) {
            return;
        }
        /** 初始化配置 **/
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        density = metrics.density;
        scaledDensity = metrics.scaledDensity;
        densityDpi = metrics.densityDpi;
        widthScale = getScreenWidth(context) / designWidth;
        heightScale = getScreenHeight(context) / designHeight;
        // A failure while reading the view configuration is printed and leaves touchSlop at its
        // previous value, while the metrics read above stay set.
        try {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            if (null != configuration) {
                touchSlop = configuration.getScaledTouchSlop();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

}
