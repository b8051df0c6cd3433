/*
 * The "no network" notice. Only one is shown at a time: while it is on screen further requests
 * are ignored. Its confirm button opens the system's wireless settings.
 */
package dialog;

import android.app.Activity;
import android.content.Context;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.R;

import app.dialog.ConfirmDialog;
import app.util.SystemUtils;

public final class NetworkDialog {

    /**
     * One shared instance, so the showing dialog is tracked across all screens.
     */
    private static final NetworkDialog INSTANCE = new NetworkDialog();

    public BaseDialog dialog;

    private NetworkDialog() {
    }

    public static NetworkDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        if (dialog != null && dialog.isShowing()) {
            Activity owner = dialog.getOwnerActivity();
            // A dialog still showing blocks a new one unless its owner is finishing or destroyed;
            // with no owner, as for a non-Activity context, it always blocks.
            if (owner == null || !(owner.isFinishing() || owner.isDestroyed())) {
                return;
            }
        }
        dialog = new ConfirmDialog.ConfirmDialogBuilder(context)
                .setTitle(context.getString(R.string.common_network_hint))
                .setMessage(context.getString(R.string.common_network_error))
                .setConfirmText(context.getString(R.string.set_network))
                .setCancelText(context.getString(R.string.common_cancel))
                .setListener(d -> SystemUtils.openWirelessSettings(context))
                .show();
        // The owner is known only for Activity contexts, and the check above relies on it.
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.addOnDismissListener(d -> {
            // The identity check keeps a late dismiss of an older dialog from clearing a newer
            // one.
            if (dialog == d) dialog = null;
        });
    }
}
