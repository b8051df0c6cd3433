/*
 * Static helper that takes an AlbumUnlockListener and a dialog; its body is empty, so calling it
 * has no effect.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class AlbumUnlockListeners<T> {

    public static void notifyCancel(AlbumUnlockDialog.AlbumUnlockListener listener,
                                  BaseDialog dialog) {
    }

}
