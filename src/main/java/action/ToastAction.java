/*
 * Toast mix-in: the three defaults hand the text, string resource or object to ToastUtils
 * through ToastActionHelper.
 */
package action;

import androidx.annotation.StringRes;

public interface ToastAction {

    default void toast(CharSequence text) {
        ToastActionHelper.toast(this, text);
    }

    default void toast(@StringRes int id) {
        ToastActionHelper.toast(this, id);
    }

    default void toast(Object object) {
        ToastActionHelper.toast(this, object);
    }
}
