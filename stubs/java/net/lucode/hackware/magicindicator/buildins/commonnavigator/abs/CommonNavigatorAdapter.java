/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (the library is not served here): supplies the titles and
 * the indicator of a CommonNavigator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public abstract class CommonNavigatorAdapter {
    private CommonNavigator navigator;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void attach(CommonNavigator navigator) {
        this.navigator = navigator;
    }

    public final void notifyDataSetChanged() {
        if (navigator != null) {
            navigator.notifyDataSetChanged();
        }
    }
}
