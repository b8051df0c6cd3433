/*
 * Message dialog: a title, a message and confirm and cancel buttons on the UiDialogs frame. A tap
 * on either button dismisses the dialog (unless auto-dismiss was turned off) and then reports to
 * the ConfirmDialogListener. A null or empty cancel text leaves only the confirm button's divider
 * hidden, as UiDialog.setCancelText does.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.R;

public final class ConfirmDialog {

    private ConfirmDialog() {
    }

    public interface ConfirmDialogListener extends CommonDialogs.CommonListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }

    public static final class ConfirmDialogBuilder extends UiDialogs.UiDialog<ConfirmDialogBuilder> {

        @Nullable
        public ConfirmDialogListener listener;
        public final TextView messageView;

        public ConfirmDialogBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.message_dialog_yq);
            messageView = findViewById(R.id.tv_message_message);
        }

        public ConfirmDialogBuilder setMessageRes(@StringRes int id) {
            return setMessage(getString(id));
        }

        public ConfirmDialogBuilder setMessage(CharSequence text) {
            messageView.setText(text);
            return this;
        }

        public ConfirmDialogBuilder setListener(ConfirmDialogListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissed first, so the listener may open another dialog straight away.
            dismissIfNeeded();
            if (listener == null) {
                return;
            }
            if (view == confirmView) {
                listener.onConfirm(getDialog());
            } else if (view == cancelView) {
                listener.onCancel(getDialog());
            }
        }
    }
}
