/*
 * Stand-in for the style interface of the hjq TitleBar library, shaped after the app's style
 * (app.util.AppTabStyle): TitleBar asks it for its views, text sizes, spacings, background and
 * icons. All sizes are in pixels.
 */
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public abstract class TabStyleBase {

    /** The title view. */
    public abstract TextView createTextView(Context context);

    /** The left view. */
    public abstract TextView createPressTextView(Context context);

    /** The right view. */
    public abstract TextView createPressTextViewAlt(Context context);

    /** Text size of the left view. */
    public abstract float getTextSize(Context context);

    /** Text size of the title. */
    public abstract float getLargeTextSize(Context context);

    /** Text size of the right view. */
    public abstract float getSubTextSize(Context context);

    /** The bar's background. */
    public abstract Drawable getBackground(Context context);

    /** Icon drawn after the title text, or null. */
    public abstract Drawable getIcon(Context context);

    /** Height of the left and right icons. */
    public abstract int getHeight(Context context);

    /** Vertical padding of the bar's views (the horizontal padding of the left and right views). */
    public abstract int getPaddingTop(Context context);

    /** Space between a view's icon and its text. */
    public abstract int getSmallPadding(Context context);

    /** Space before the left view. */
    public abstract int getMarginStart(Context context);

    /** Space after the right view. */
    public abstract int getMarginEnd(Context context);

    /** The default left icon (back arrow). */
    public abstract Drawable getLeftArrowIcon(Context context);

    /** The line along the bar's bottom edge, or null for none. */
    public abstract Drawable getDivider(Context context);
}
