/*
 * Shows one system ProgressDialog at a time through a lazily created singleton. Each show replaces
 * any previous dialog and uses the default_loading string for a null or empty message. It can
 * report back-key cancellation through CancelCallback.
 */
package app.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;

import com.pelvelix.hongyou.R;

public class ProgressDialogManager {
    public static ProgressDialogManager sInstance;
    public ProgressDialog progressDialog = null;

    public ProgressDialogManager() {
    }

    public static ProgressDialogManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProgressDialogManager();
        }
        return sInstance;
    }

    public void dismiss() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void show(Context context, String message, final CancelCallback callback, boolean canCancel) {
        dismiss();
        this.progressDialog = new ProgressDialog(context);
        if (TextUtils.isEmpty(message)) {
            message = context.getResources().getString(R.string.default_loading);
        }
        this.progressDialog.setMessage(message);
        this.progressDialog.setCancelable(canCancel);
        // Outside touches never cancel, whatever canCancel is.
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Runs only on a cancel while the manager still holds a dialog; dismiss calls
                // dismiss rather than cancel, so it never triggers this callback.
                if (callback != null && ProgressDialogManager.this.progressDialog != null) {
                    callback.onCancel();
                }
            }
        });
        try {
            this.progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public interface CancelCallback {
        void onCancel();
    }
}
