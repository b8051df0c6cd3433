/*
 * One notice dialog with a title, a message and a single confirm button (used for the ban notice).
 * A new notice replaces one that is still on screen.
 */
package dialog;

import android.app.Activity;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.R;

import app.dialog.ConfirmDialog;

public final class TipDialogManager {

    private static final TipDialogManager INSTANCE = new TipDialogManager();

    public BaseDialog dialog;

    private TipDialogManager() {
    }

    public static TipDialogManager getInstance() {
        return INSTANCE;
    }

    public void showTip(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new ConfirmDialog.ConfirmDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setConfirmText(activity.getString(R.string.common_confirm))
                .setCancelText(null)
                .setCancelable(false)
                .setListener(d -> {
                })
                .show();
    }
}
