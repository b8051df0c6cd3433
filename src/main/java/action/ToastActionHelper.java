/*
 * Bodies of the ToastAction defaults, static with the host first; each one shows a toast through
 * ToastUtils.
 */
package action;

import com.hjq.toast.ToastUtils;

public final class ToastActionHelper {

    private ToastActionHelper() {
    }

    public static void toast(ToastAction self, CharSequence text) {
        ToastUtils.show(text);
    }

    public static void toast(ToastAction self, int id) {
        ToastUtils.show(id);
    }

    public static void toast(ToastAction self, Object object) {
        ToastUtils.show(object);
    }
}
