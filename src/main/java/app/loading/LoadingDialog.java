/*
 * Keeps one full-screen loading dialog showing an animated GIF, reached through a lazily created,
 * unsynchronized singleton. showDialog always dismisses the current dialog first, so at most one
 * is held, and dismiss cancels and releases it.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.pelvelix.hongyou.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.util.LogUtils;

public class LoadingDialog {
    public Dialog dialog;
    public final String tag = "LoadingBar";
    public static LoadingDialog sInstance = null;

    public LoadingDialog() {
    }

    public static LoadingDialog getInstance() {
        if (sInstance == null) {
            sInstance = new LoadingDialog();
        }
        return sInstance;
    }

    public void dismiss() {
        try {
            if (this.dialog != null) {
                LogUtils.debug(this.tag, "cancel dialog!");
                this.dialog.cancel();
                this.dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        if (this.dialog != null) {
            return this.dialog.isShowing();
        }
        return false;
    }

    public void show(Context context) {
        showDialog(context, false);
    }

    public void showDialog(Context context, boolean cancelAble) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_dialog_yq, null);
        ImageLoader.loadGif("load_yq.gif", (SimpleDraweeView) view.findViewById(R.id.sdv_loading));
        this.dialog = new Dialog(context, R.style.loading_dialog);
        // One flag governs both back-key and outside-touch cancellation; show passes false, so
        // that dialog closes only through dismiss.
        this.dialog.setCancelable(cancelAble);
        this.dialog.setCanceledOnTouchOutside(cancelAble);
        // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the content fills the
        // dialog window.
        this.dialog.setContentView(view, new RelativeLayout.LayoutParams(-1, -1));
        // Any exception from show is swallowed, and the field still holds the new dialog.
        try {
            LogUtils.debug(this.tag, "show dialog!");
            this.dialog.show();
        } catch (Exception e) {
        }
    }
}
