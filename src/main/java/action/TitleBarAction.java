/*
 * Title-bar mix-in for screens: the host supplies getTitleBar, and the defaults set and read the
 * title, the left and right texts and icons, and find the TitleBar inside a view tree. The bodies
 * live in TitleBarActionHelper, which the base screens also call directly.
 */
package action;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public interface TitleBarAction extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    default void setTitle(@StringRes int id) {
        TitleBarActionHelper.setTitle(this, id);
    }

    default void setTitle(CharSequence title) {
        TitleBarActionHelper.setTitle(this, title);
    }

    default void setLeftTitle(int id) {
        TitleBarActionHelper.setLeftTitle(this, id);
    }

    default void setLeftTitle(CharSequence text) {
        TitleBarActionHelper.setLeftTitle(this, text);
    }

    default CharSequence getLeftTitle() {
        return TitleBarActionHelper.getLeftTitle(this);
    }

    default void setRightTitle(@StringRes int id) {
        TitleBarActionHelper.setRightTitle(this, id);
    }

    default void setRightTitle(CharSequence title) {
        TitleBarActionHelper.setRightTitle(this, title);
    }

    default CharSequence getRightTitle() {
        return TitleBarActionHelper.getRightTitle(this);
    }

    default void setLeftIcon(@DrawableRes int id) {
        TitleBarActionHelper.setLeftIcon(this, id);
    }

    default void setLeftIcon(Drawable icon) {
        TitleBarActionHelper.setLeftIcon(this, icon);
    }

    @Nullable
    default Drawable getLeftIcon() {
        return TitleBarActionHelper.getLeftIcon(this);
    }

    default void setRightIcon(@DrawableRes int id) {
        TitleBarActionHelper.setRightIcon(this, id);
    }

    default void setRightIcon(Drawable icon) {
        TitleBarActionHelper.setRightIcon(this, icon);
    }

    @Nullable
    default Drawable getRightIcon() {
        return TitleBarActionHelper.getRightIcon(this);
    }

    /**
     * Searches the tree depth first and returns the first TitleBar, or null.
     */
    default TitleBar obtainTitleBar(ViewGroup rootView) {
        return TitleBarActionHelper.obtainTitleBar(this, rootView);
    }
}
