/*
 * A bottom-anchored dialog with a text field that hands the typed text to an OnCommentListener.
 * The keyboard's done action is sent through the same onClick as the comment button, so both share
 * one path. The constructor registers the dialog for the BaseDialog.OnShowListener callback, and its c method
 * schedules focusInput 500 ms later. setText puts the cursor after any prefilled text.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelvelix.hongyou.R;
import com.hjq.base.BaseDialog;

public final class CommentDialogs {

    /**
     * Only onComment must be implemented; onCancel defaults to doing nothing.
     */
    public interface OnCommentListener {

        /**
         * 评论回调
         *
         * @param dialog     对话框
         * @param content    评论内容
         */
        void onComment(BaseDialog dialog, String content);

        /**
         * 取消回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class CommentDialog
            extends BaseDialog.Builder<CommentDialog>
            implements TextView.OnEditorActionListener, BaseDialog.OnShowListener {

        public final EditText inputView;
        public final TextView commentView;

        @Nullable
        public OnCommentListener listener;

        public CommentDialog(Context context) {
            super(context);

            setContentView(R.layout.comment_dialog_yq);

            inputView = findViewById(R.id.et_content);
            commentView = findViewById(R.id.tv_comment);
            // The dialog handles its own editor actions, so IME_ACTION_DONE arrives in
            // onEditorAction below.
            inputView.setOnEditorActionListener(this);
            addOnShowListener(this);
            setBackgroundDimEnabled(false);
            setGravity(Gravity.BOTTOM);
            setOnClickListener(commentView);
        }

        public CommentDialog setTextRes(@StringRes int textRes) {
            return setText(getString(textRes));
        }

        public CommentDialog setText(CharSequence text) {
            inputView.setText(text);
            // The field takes focus before the cursor moves, so the cursor is visible at the end:
            // text "abc" has length 3 and gives setSelection(3). Null or empty text returns early,
            // leaving the cursor where it is.
            inputView.requestFocus();
            CharSequence hint = inputView.getText();
            if (hint == null) {
                return this;
            }
            int length = hint.length();
            if (length <= 0) {
                return this;
            }
            inputView.setSelection(length);
            return this;
        }

        public CommentDialog setHintRes(@StringRes int hintRes) {
            return setHint(getString(hintRes));
        }

        public CommentDialog setHint(CharSequence hint) {
            inputView.setHint(hint);
            return this;
        }

        public CommentDialog setListener(OnCommentListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * {@link BaseDialog.OnShowListener}
         */
        @Override
        public void onShow(BaseDialog dialog) {
            // Runs focusInput 500 ms after the c callback fires, not at once.
            postDelayed(this::focusInput, 500L);
        }

        /**
         * {@link TextView.OnEditorActionListener}
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Done is sent to onClick with the comment view so that the id check there matches.
            // Returning true consumes the action, and any other action falls back to the default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onClick(findViewById(R.id.tv_comment));
                return true;
            }
            return false;
        }

        /**
         * {@link View.OnClickListener}
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_comment) {
                if (listener == null) {
                    return;
                }
                Editable content = inputView.getText();
                // A null Editable is passed on as an empty string. Nothing runs here after
                // onComment, so whatever follows a submitted comment is left to the listener.
                listener.onComment(getDialog(), content != null ? content.toString() : "");
            }
        }

        private void focusInput() {
            showKeyboard(inputView);
        }
    }
}
