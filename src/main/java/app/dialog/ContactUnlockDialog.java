/*
 * Builds a confirmation dialog, hosted by a BaseContActivity, for unlocking one contact entry with
 * gold coins. On confirm it hands the same ContactsDTO back to ContactUnlockListener. The
 * constructor sets the price text and picks an icon from the contact type. onClick routes the
 * confirm and cancel views to the listener and then calls dismiss().
 */
package app.dialog;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UserHomeInfoDetailEntity;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;

import app.util.UiHelper;

public final class ContactUnlockDialog {

    public static final class ContactUnlockBuilder extends BaseDialog.Builder<ContactUnlockDialog.ContactUnlockBuilder>
            implements 
            View.OnLayoutChangeListener, Runnable {
        public BaseContActivity activity;

        public TextView cancelText;
        public TextView confirmButton;
        public ImageView image;
        public TextView priceText;

        /**
         * The entry the dialog was built for; onConfirm receives this exact object.
         */
        public UserHomeInfoDetailEntity.ContactsDTO contact;


        @Nullable
        public ContactUnlockListener listener;


        public ContactUnlockBuilder(BaseContActivity activity, UserHomeInfoDetailEntity.ContactsDTO contactsDTO) {
            super(activity);
            this.activity = activity;

            setContentView(R.layout.dialog_unlock_yq);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);


            cancelText = findViewById(R.id.tv_cancel);//取消
            confirmButton = findViewById(R.id.tv_confirm);//确定
            image = findViewById(R.id.iv_image);//图片
            priceText = findViewById(R.id.tv_price);//金币

            this.contact = contactsDTO;

            setOnClickListener(cancelText, confirmButton);

            // For example, an unlock cost of 15 gives "15金币解锁".
            UiHelper.setTextOrEmpty(priceText, contactsDTO.getUnlockGoldCoin()+"金币解锁");

            // Types 10, 20 and 30 map to the ic_contact_phones_qy, ic_contact_wxs_qy and
            // ic_contact_qqs_qy icons; any other type keeps the image from the layout.
            if (this.contact.getContactType()==10)
                image.setImageResource(R.mipmap.ic_contact_phones_qy);
            else if (this.contact.getContactType()==20)
                image.setImageResource(R.mipmap.ic_contact_wxs_qy);
            else if (this.contact.getContactType()==30)
                image.setImageResource(R.mipmap.ic_contact_qqs_qy);
        }


        public final int getScreenHeight() {
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            return dm.heightPixels;
        }

        public ContactUnlockDialog.ContactUnlockBuilder setListener(ContactUnlockListener listener) {
            this.listener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {
            final int id = v.getId();

            // Each branch calls the matching listener method and then dismiss(); cancel skips both when
            // no listener is set.
            if (id==R.id.tv_confirm){
                listener.onConfirm(getDialog(),contact);
                dismiss();
            }else if (id==R.id.tv_cancel){
                if (listener == null) return;
                listener.onCancel(getDialog());
                dismiss();
            }
        }



        /**
         * Empty, since nothing in this builder registers it as a layout listener or runnable.
         */
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {

        }

        @Override
        public void run() {
        }
    }


    public interface ContactUnlockListener<T> {
        void onConfirm(BaseDialog dialog, UserHomeInfoDetailEntity.ContactsDTO t);

        default void onCancel(BaseDialog dialog) {
        }

    }
}
