/*
 * Builds a purchase confirmation dialog for one RecCarListEntity. The constructor binds the views,
 * loads the item image and fills in the name and coin price. The balance line is filled only after
 * loadUserInfo succeeds. Taps on the close icon, the confirm button and the balance row go through
 * onClick, either to an optional PayCarListener or to RecGoldListActivity.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.UiHelper;
import app.util.UserDictUtils;
import com.bumptech.glide.request.RequestOptions;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.PostRequest;

public final class PayCarDialogs {

    public static final class PayCarDialog extends com.hjq.base.BaseDialog.Builder<PayCarDialog>
            implements View.OnLayoutChangeListener, Runnable{
        public BaseContActivity context ;

        public ImageView closeBtn; //关闭

        public ImageView imageIv;
        public TextView nameTv;
        public TextView priceTv;
        public TextView moneyTv;
        public Button button;
        /**
         * Item on offer; its image, name and gold-coin price are shown at construction, and the
         * same object is handed back to onConfirm.
         */
        public RecCarListEntity entity;

        /**
         * Optional; in the close branch of onClick, a null listener skips both the callback and
         * dismiss().
         */
        @Nullable
        public PayCarDialogs.PayCarListener listener;

        public PayCarDialog(BaseContActivity context, RecCarListEntity entity) {
            super(context);
            this.context = context;
            setContentView(R.layout.dialog_pay_car);
            closeBtn = (ImageView) findViewById(R.id.iv_cancel);
            button = (Button) findViewById(R.id.tv_confirm);
            imageIv = (ImageView) findViewById(R.id.iv_image);
            nameTv = (TextView) findViewById(R.id.tv_name);
            priceTv = (TextView) findViewById(R.id.tv_price);
            moneyTv = (TextView)findViewById(R.id.tv_money);
            // The balance row is held only locally; it is needed just for the click registration
            // below.
            View moneyLay = (View)findViewById(R.id.ll_money);

            this.entity = entity;

            //点击事件监听
            setOnClickListener(closeBtn,button,moneyLay);

            // Glide loads the image asynchronously; if loading fails, the platform's report-image
            // drawable is shown instead.
            GlideApp.with(context)
                    .load(entity.getImgUrl())
                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                    .into(imageIv);

            UiHelper.setTextOrEmpty(nameTv, entity.getName());
            UiHelper.setCoinText(priceTv, entity.getGoldCoin());
        }

        public PayCarDialog setListener(PayCarListener listener) {
            this.listener = listener;
            return this;
        }

        public void refreshUserInfo() {
            loadUserInfo();
        }
        /**
         * Sends a UsLoginApi request through EasyHttp and PostRequest; nothing on screen changes until
         * onSucceed runs.
         */
        public final void loadUserInfo() {
            EasyHttp.post(context).api(new UsLoginApi()).request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(context, false) {
                @Override
                public void onSucceed(HttpModel<UsInfoEntity> result) {
                    UsInfoEntity entity = result.getData();
                    // A response without data returns early, so the stored user info and the
                    // balance text stay as they were.
                    if (entity ==null) {
                        return;
                    }
                    //更新登录信息
                    UserDictUtils.saveUserInfo(entity);
                    UiHelper.setCoinText(moneyTv, entity.getGoldCoin());
                    PayCarDialog.this.show();
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            if (i == R.id.tv_confirm) {
                // Passes the dialog from getDialog() together with the entity, so the receiver knows which
                // item was confirmed.
                listener.onConfirm(PayCarDialog.this.getDialog(),this.entity);
                dismiss();
            } else if (i == R.id.iv_cancel) {
                if (listener == null) {
                    return;
                }
                listener.onCancel(PayCarDialog.this.getDialog());
                dismiss();
            }else if(i == R.id.ll_money){
                // Opens the gold recharge list from the hosting activity, then calls dismiss() like the
                // other branches.
                RecGoldListActivity.start(context);
                dismiss();
            }
        }

        @Override
        public void run() {

        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        }
        public final int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }

    }

    public interface PayCarListener<T> {
        void onConfirm(BaseDialog dialog, RecCarListEntity entity);
        default void onCancel(BaseDialog dialog) {
            PayCarCancelHelper.onCancel(this, dialog);
        }

    }
}
