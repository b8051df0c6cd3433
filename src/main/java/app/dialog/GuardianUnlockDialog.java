/*
 * Builds a confirmation dialog that offers guardian status for a given number of gold coins and
 * reports the user's answer through GuardianUnlockListener. The price text and a fixed photo icon
 * are set once in the constructor. onClick tells the confirm and cancel views apart by id, calls
 * the matching listener method and then calls dismiss().
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvelix.hongyou.R;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

import app.util.UiHelper;

public final class GuardianUnlockDialog {

    public static final class GuardianUnlockBuilder extends BaseDialog.Builder<GuardianUnlockDialog.GuardianUnlockBuilder>
            implements 
            View.OnLayoutChangeListener, Runnable {
        public Context context;

        public TextView cancelText;
        public TextView confirmButton;
        public ImageView image;
        public TextView priceText;
        

        @Nullable
        public GuardianUnlockListener listener;


        /**
         * goldCoin is only used for the displayed text; for example, 50 gives "50金币成为守护者".
         */
        public GuardianUnlockBuilder(Context context, int goldCoin) {
            super(context);
            this.context = context;

            setContentView(R.layout.dialog_unlock_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);


            cancelText = findViewById(R.id.tv_cancel);//取消
            confirmButton = findViewById(R.id.tv_confirm);//确定
            image = findViewById(R.id.iv_image);//图片
            priceText = findViewById(R.id.tv_price);//金币

            setOnClickListener(cancelText, confirmButton);

            UiHelper.setTextOrEmpty(priceText, goldCoin+"金币成为守护者");

            image.setImageResource(R.mipmap.ic_contact_photo_qy);
        }


        public final int getScreenHeight() {
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            return dm.heightPixels;
        }

        public GuardianUnlockDialog.GuardianUnlockBuilder setListener(GuardianUnlockListener listener) {
            this.listener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {
            final int id = v.getId();

            if (id==R.id.tv_confirm){
                // Confirm calls onConfirm and then dismiss(). Cancel does the same with onCancel, but
                // returns before either call when no listener is set.
                listener.onConfirm(getDialog());
                dismiss();
            }else if (id==R.id.tv_cancel){
                if (listener == null) return;
                listener.onCancel(getDialog());
                dismiss();
            }
        }



        /**
         * Both callbacks are empty here, and nothing in this builder registers itself as a layout
         * listener or runnable.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

        }

        @Override
        public void run() {
        }
    }

   

    public interface GuardianUnlockListener {
        void onConfirm(BaseDialog dialog);

        default void onCancel(BaseDialog dialog) {
        }

    }
}
