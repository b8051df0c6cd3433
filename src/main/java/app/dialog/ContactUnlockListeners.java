/*
 * Static helper that takes a ContactUnlockListener and a dialog; its body is empty, so calling it
 * has no effect.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class ContactUnlockListeners<T> {

    public static void notifyCancel(ContactUnlockDialog.ContactUnlockListener listener,
                                  BaseDialog dialog) {
    }

}
