/*
 * Builds a confirmation dialog for unlocking an album entry with gold coins and returns the same
 * AlbListEntity to AlbumUnlockListener on confirm. The constructor picks the icon and the wording
 * from the entity's data type. onClick then routes the confirm and cancel views to the listener
 * before calling dismiss().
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
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

import app.util.UiHelper;

public final class AlbumUnlockDialog {

    public static final class AlbumUnlockBuilder extends BaseDialog.Builder<AlbumUnlockDialog.AlbumUnlockBuilder>
            implements 
            View.OnLayoutChangeListener, Runnable {
        public Context context;

        public TextView cancelText;
        public TextView confirmButton;
        public ImageView image;
        public TextView priceText;

        /**
         * Kept so that onConfirm can pass back the exact entry the dialog was built for.
         */
        public AlbListEntity entity;


        @Nullable
        public AlbumUnlockListener listener;


        public AlbumUnlockBuilder(Context context, AlbListEntity entity) {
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

            this.entity = entity;

            setOnClickListener(cancelText, confirmButton);

            // Default wording, for example 20 coins gives "20金币解锁"; type 3 replaces it below.
            UiHelper.setTextOrEmpty(priceText, entity.getGoldCoin()+"金币解锁");

            // Type 1 shows the photo icon, type 2 the video icon, and type 3 the city icon with
            // the "修改需要N金币" wording. Any other type keeps the layout's own image and the unlock
            // wording.
            if (this.entity.getDataType()==1)
                image.setImageResource(R.mipmap.ic_contact_photo_qy);
            else if (this.entity.getDataType()==2)
                image.setImageResource(R.mipmap.ic_contact_video_qy);
            else if (this.entity.getDataType()==3){
                UiHelper.setTextOrEmpty(priceText,"修改需要"+entity.getGoldCoin()+"金币");
                image.setImageResource(R.mipmap.ic_contact_city_qy);

            }
        }


        public final int getScreenHeight() {
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            return dm.heightPixels;
        }

        public AlbumUnlockDialog.AlbumUnlockBuilder setListener(AlbumUnlockListener listener) {
            this.listener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {
            final int id = v.getId();

            if (id==R.id.tv_confirm){
                listener.onConfirm(getDialog(),entity);
                dismiss();
            }else if (id==R.id.tv_cancel){
                if (listener == null) return;
                listener.onCancel(getDialog());
                dismiss();
            }
        }



        /**
         * Empty, since this builder never registers itself as a layout listener or runnable.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

        }

        @Override
        public void run() {
        }
    }


    public interface AlbumUnlockListener<T> {
        void onConfirm(BaseDialog dialog, AlbListEntity t);

        default void onCancel(BaseDialog dialog) {
        }

    }
}
