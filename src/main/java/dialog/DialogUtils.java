/*
 * Shows a message dialog without a title: the message, a confirm button and, when cancelText is
 * not null, a cancel button. Each button dismisses the dialog and then runs its action, if any.
 */
package dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import com.hjq.base.BaseDialog;

import app.dialog.ConfirmDialog;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static BaseDialog show(Context context, CharSequence message, CharSequence confirmText,
                                  @Nullable CharSequence cancelText, @Nullable Runnable onConfirm,
                                  @Nullable Runnable onCancel) {
        return new ConfirmDialog.ConfirmDialogBuilder(context)
                .setMessage(message)
                .setConfirmText(confirmText)
                .setCancelText(cancelText)
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (onConfirm != null) {
                            onConfirm.run();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    }
                })
                .show();
    }
}
