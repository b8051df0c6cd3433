/*
 * Static helpers that take a GiftSelectListener, and for cancel also a dialog; both bodies are
 * empty, so calling them has no effect.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class GiftSelectListeners<T> {

    public static void notifyCancel(GiftSelectDialog.GiftSelectListener listener,
                                  BaseDialog dialog) {
    }

    public static void notifyRecharge(GiftSelectDialog.GiftSelectListener listener) {
    }
}
