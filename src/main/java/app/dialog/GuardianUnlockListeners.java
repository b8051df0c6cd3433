/*
 * Static helper that takes a GuardianUnlockListener and a dialog; its body is empty, so calling it
 * has no effect.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class GuardianUnlockListeners {

    public static void notifyCancel(GuardianUnlockDialog.GuardianUnlockListener listener,
                                  BaseDialog dialog) {
    }

}
