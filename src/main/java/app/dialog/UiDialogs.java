/*
 * A reusable centered dialog builder with a title, cancel and confirm buttons, and a container
 * that callers or subclasses fill with their own content. The type parameter B is the concrete
 * subclass, so every setter returns that subclass and calls can be chained. setCancelText also
 * shows or hides the divider line next to the cancel text. dismissIfNeeded calls dismiss() only while
 * autoDismiss is true, which is the default.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.pelvelix.hongyou.R;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

public final class UiDialogs {
    /**
     * Subclasses declare themselves as B, for example class X extends UiDialog<X>, so the (B) this
     * casts return the right type.
     */
    public static class UiDialog<B extends UiDialog<?>> extends BaseDialog.Builder<B> {
        public boolean autoDismiss = true;

        public final ViewGroup container;
        public final TextView titleView;
        public final TextView cancelView;
        public final View lineView;
        public final TextView confirmView;

        public UiDialog(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);

            container = findViewById(R.id.ll_ui_container);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            lineView = findViewById(R.id.v_ui_line);
            confirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(cancelView, confirmView);
        }

        @SuppressWarnings("unchecked")
        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setTitleRes(@StringRes int resId) {
            return setTitle(getString(resId));
        }

        @SuppressWarnings("unchecked")
        public B setCancelText(CharSequence text) {
            cancelView.setText(text);
            // Empty or null cancel text hides the divider with GONE, so it takes no space; any
            // other text shows it.
            lineView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setCancelTextRes(@StringRes int resId) {
            return setCancelText(getString(resId));
        }

        @SuppressWarnings("unchecked")
        public B setConfirmText(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B setConfirmTextRes(@StringRes int resId) {
            return setConfirmText(getString(resId));
        }

        @SuppressWarnings("unchecked")
        public B setContentLayout(@LayoutRes int layoutId) {
            // Inflating with the container as parent but without attaching applies the layout's
            // own layout_* attributes; insertContentView then adds the view.
            return insertContentView(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
        }

        @SuppressWarnings("unchecked")
        public B insertContentView(View view) {
            // Index 1 puts the view after the container's first child, so the container must
            // already hold at least one child. Each later insert also goes to index 1, which
            // places it before the views inserted earlier.
            container.addView(view, 1);
            return (B) this;
        }

        public B setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return (B) this;
        }

        /**
         * Does nothing when autoDismiss was set to false, so the caller decides when the dialog
         * goes away.
         */
        public void dismissIfNeeded() {
            if (autoDismiss) {
                dismiss();
            }
        }
    }
}
