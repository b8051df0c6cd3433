/*
 * Builds a centered dialog that lists one row for each given string, with cancel and confirm
 * buttons that report to an OnLuckDrawListener. The constructor clears the ll_info container and
 * inflates item_luck_draw_yq once for each string, setting its tv_name text. Clicks on the two
 * buttons come through onClick, which calls the matching listener method and then dismiss().
 */
package app.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.UiHelper;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

public final class LuckDrawDialogs {

    public interface OnLuckDrawListener<T> {

        /**
         * 选择结果回调
         *
         * @param dialog     对话框
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 取消回调
         */
        void onCancel(BaseDialog dialog);
    }

    public static final class LuckDrawDialog
            extends BaseDialog.Builder<LuckDrawDialog>
            implements View.OnLayoutChangeListener, Runnable {

        public  TextView cancelView;
        public  TextView confirmView;

        @Nullable
        public OnLuckDrawListener listener;
        public BaseContActivity activity;

        public LuckDrawDialog(BaseContActivity activity, String[] strs) {
            super(activity);
            this.activity = activity;
            setContentView(R.layout.dialog_recharge_special_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            cancelView = this.findViewById(R.id.tv_cancel);
            confirmView = this.findViewById(R.id.tv_confirm);
            ViewGroup llMain = this.findViewById(R.id.ll_info);
            // Clearing removes every child the layout declares, so only the passed strings appear;
            // an empty array leaves the container empty.
            llMain.removeAllViews();
            for(String str:strs){
                // Inflating with a null parent drops the item root's layout_* attributes. addView
                // then gives the row the container's default layout params.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_luck_draw_yq, null);
                UiHelper.setTextOrEmptyById(itemView,R.id.tv_name,str);
                llMain.addView(itemView);
            }

            setOnClickListener(cancelView,confirmView);
        }

        public LuckDrawDialog setListener(OnLuckDrawListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * {@link View.OnClickListener}
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_confirm) {
                listener.onConfirm(getDialog());
                dismiss();
            } else if(viewId == R.id.tv_cancel){
                if (listener == null) {
                    return;
                }
                listener.onCancel(getDialog());
                dismiss();
            }
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

        }

        @Override
        public void run() {

        }
    }
}
