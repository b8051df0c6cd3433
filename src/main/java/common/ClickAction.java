/*
 * Click mix-in: sets one listener (the host itself by default) on views given directly or by id.
 * The host supplies findViewById; the bodies live in ClickActionHelper.
 */
package common;

import android.view.View;

import androidx.annotation.IdRes;

public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        ClickActionHelper.setOnClickListener(this, ids);
    }

    default void setOnClickListener(View... views) {
        ClickActionHelper.setOnClickListener(this, views);
    }

    default void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        ClickActionHelper.setOnClickListener(this, listener, ids);
    }

    default void setOnClickListener(View.OnClickListener listener, View... views) {
        ClickActionHelper.setOnClickListener(this, listener, views);
    }

    @Override
    default void onClick(View view) {
        ClickActionHelper.onClick(this, view);
    }
}
