/*
 * Static helper that takes an InputDialogListener and a dialog; its body is empty, so calling it
 * has no effect.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class InputDialogListeners {

    public static void notifyCancel(InputDialog.InputDialogListener listener,
                                  BaseDialog dialog) {
    }
}
