/*
 * Builds a text-input dialog on top of UiDialogs.UiDialog and returns the entered text through
 * InputDialogListener. A regular expression can limit what the field accepts. The done key on the
 * soft keyboard and the confirm view share one path through onClick. onShow(BaseDialog) hands
 * showKeyboard to postDelayed so the keyboard is requested for the field.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelvelix.hongyou.R;
import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;

/**
 * 输入对话框
 */
public final class InputDialog {

    public static final class InputDialogBuilder extends UiDialogs.UiDialog<InputDialog.InputDialogBuilder>
            implements 
            BaseDialog.OnShowListener,
            TextView.OnEditorActionListener {
        
        public @Nullable InputDialog.InputDialogListener listener;

        public final RegexEditText inputField;

        public InputDialogBuilder(Context context) {
            super(context);
            setContentLayout(R.layout.input_dialog_yq);

            inputField = findViewById(R.id.tv_input_message);

            inputField.setOnEditorActionListener(this);
            addOnShowListener(this);
        }

        private void showKeyboard() {
            showKeyboard(inputField);
        }

        public InputDialog.InputDialogBuilder setTextRes(@StringRes int resId) {
            return setText(getString(resId));
        }

        /**
         * Reads the text back from the field and, when it is non-empty, focuses the field and puts
         * the cursor after the last character: "abc" gives selection 3. Null or empty text leaves
         * focus and cursor alone.
         */
        public InputDialog.InputDialogBuilder setText(CharSequence text) {
            inputField.setText(text);
            CharSequence data = inputField.getText();

            if (data == null) {
                return this;
            }
            int length = data.length();
            if (length <= 0) {
                return this;
            }
            inputField.requestFocus();
            inputField.setSelection(length);
            return this;
        }

        public InputDialog.InputDialogBuilder setHintRes(@StringRes int resId) {
            return setHint(getString(resId));
        }

        public InputDialog.InputDialogBuilder setHint(CharSequence hint) {
            inputField.setHint(hint);
            return this;
        }

        public InputDialog.InputDialogBuilder setInputRegex(String regex) {
            inputField.setInputRegex(regex);
            return this;
        }

        public InputDialog.InputDialogBuilder setListener(InputDialogListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The done action is turned into a confirm click and consumed. Other actions return
            // false so the field handles them normally.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();

            if (id == R.id.tv_ui_confirm) {
                // dismissIfNeeded runs before the listener check, so it happens whether or not a
                // listener is set.
                dismissIfNeeded();
                if (listener == null) {
                    return;
                }
                Editable editable = inputField.getText();
                // A null Editable is passed on as an empty string, never as null.
                listener.onConfirm(getDialog(), editable != null ? editable.toString() : "");
            } else if (id == R.id.tv_ui_cancel) {
                dismissIfNeeded();
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Passes showKeyboard to postDelayed together with 500 milliseconds rather than calling it
            // straight away.
            postDelayed(this::showKeyboard, 500L);
        }
    }

    public interface InputDialogListener {

        void onConfirm(BaseDialog dialog, String content);

        default void onCancel(BaseDialog dialog) {
        }
    }
}
