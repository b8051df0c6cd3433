/*
 * Listener types shared by the two-button dialogs. CommonListener carries the cancel callback,
 * whose default (DialogCancelHelper.onCancel) does nothing, so implementers override only what
 * they need.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class CommonDialogs {

    private CommonDialogs() {
    }

    public interface CommonListener {

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
            DialogCancelHelper.onCancel(this, dialog);
        }
    }
}
