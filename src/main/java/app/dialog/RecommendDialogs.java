/*
 * Builds a centered dialog that shows a recommended user's avatar and nickname from a RecomEntity,
 * with four action buttons and a close icon. Glide loads the avatar, and a built-in system
 * drawable replaces it when loading fails. A device check in AppUtils picks one of two background
 * images for the main layout. Each action button sends a fixed int code to OnRecommendListener
 * through onAction; only some of them then call dismiss().
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.util.UiHelper;
import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.ui.models.entity.RecomEntity;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

public final class RecommendDialogs {

    /**
     * type is 0 for message, 1 for voice, 2 for video and 3 for the decline button, as set in
     * onClick.
     */
    public interface OnRecommendListener {

        /**
         * 选择结果回调
         *
         * @param type 操作类型
         */
        void onAction(BaseDialog dialog, int type);
    }

    public static final class RecommendDialog
            extends BaseDialog.Builder<RecommendDialog>
            implements View.OnLayoutChangeListener, Runnable {

        public TextView msgView;
        public TextView voiceView;
        public TextView videoView;
        public TextView noView;
        public ImageView closeView;
        public TextView nameView;
        public ImageView avatarView;

        @Nullable
        public OnRecommendListener listener;
        public Context context;

        public RecommendDialog(Context context, RecomEntity recomEntity) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_recommend_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            msgView = this.findViewById(R.id.tv_msg);
            voiceView = this.findViewById(R.id.tv_voice);
            videoView = this.findViewById(R.id.tv_video);
            noView = this.findViewById(R.id.tv_no);
            avatarView = this.findViewById(R.id.iv_image);
            closeView = this.findViewById(R.id.iv_close);
            nameView = this.findViewById(R.id.tv_name);

            // RequestOptions.error shows the system image drawable in place of the avatar if the
            // load fails.
            GlideApp.with(context)
                    .load(recomEntity.getHeadPhoto())
                    .apply(new RequestOptions()
                            .error(android.R.drawable.ic_menu_report_image))
                    .into(avatarView);
            UiHelper.setTextOrEmpty(nameView, recomEntity.getNickName());
            setOnClickListener(msgView, voiceView, videoView, noView, closeView);

            ViewGroup llMain = this.findViewById(R.id.ll_main);
            // The same layout takes one of two background images, depending on
            // AppUtils.isHuawei().
            if (AppUtils.isHuawei()) {
                llMain.setBackgroundResource(R.mipmap.ic_recharge_special_bg_hw_yq);
            } else {
                llMain.setBackgroundResource(R.mipmap.ic_recharge_special_bg_yq);
            }
        }

        public RecommendDialog setListener(OnRecommendListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * {@link View.OnClickListener}
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Message (0) and decline (3) call dismiss() after notifying the listener; voice (1) and
            // video (2) only notify.
            if (viewId == R.id.tv_msg) {
                listener.onAction(getDialog(), 0);
                dismiss();
            } else if (viewId == R.id.tv_voice) {
                listener.onAction(getDialog(), 1);
            } else if (viewId == R.id.tv_video) {
                listener.onAction(getDialog(), 2);
            } else if (viewId == R.id.tv_no) {
                listener.onAction(getDialog(), 3);
                dismiss();
            } else if (viewId == R.id.iv_close) {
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
