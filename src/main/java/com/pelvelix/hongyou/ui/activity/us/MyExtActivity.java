/*
 * Runs an invitation dashboard. initView connects the profit, invited-user and copy controls, and
 * initData sends three independent requests for invite stats, the share QR link and invite gold
 * income. Each successful response is written into its own views, so the order in which they
 * finish does not matter. shareUrl is the state shared between the QR callback and the copy
 * button: it stays empty until the QR request succeeds. The title bar's right action opens the
 * withdrawal list.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import qrcode.QrCodeUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityMyExtensionYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.ExtInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.ShaInfoEntity;
import com.hjq.bar.TitleBar;

import com.hjq.http.EasyHttp;


import app.util.AppUtils;
import app.util.UiHelper;
import app.util.UserDictUtils;
import com.hjq.toast.ToastUtils;

public class MyExtActivity extends BaseContActivity<ActivityMyExtensionYqBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyExtActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityMyExtensionYqBinding createViewBinding() {
        return ActivityMyExtensionYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty until loadShareQrCode succeeds with data. Tapping copy before that copies an empty
     * string.
     */
    public String shareUrl = "";

    private void openProfitList(View v) {
        ExtProfitListActivity.launch(this.currentActivity);
    }

    private void openUserList(View v) {
        ExtUserListActivity.start(this.currentActivity);
    }

    private void copyInviteCode(View v) {
        // The toast depends only on the boolean returned by AppUtils.copyToClipboard.
        if (AppUtils.copyToClipboard(this.currentActivity, shareUrl)) {
            ToastUtils.show("复制成功");
        } else {
            ToastUtils.show("复制失败");
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        WithdrawListActivity.start(this.currentActivity);
    }

    public final void loadInviteInfo() {
        EasyHttp.post(this).api(new BaPathApi("/appUserInfo/inviteFriends"))
                .request(new HttpListenerYQImpl<HttpModel<ExtInfoEntity>>(this.currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<ExtInfoEntity> data) {
                // Passes the payload straight to showInviteStats, which calls getters on it.
                showInviteStats(data.getData());
            }
        });
    }

    public final void loadInviteIncome() {
        EasyHttp.post(this).api(new BaPathApi("/goldFlow/invite-income"))
                .request(new HttpListenerYQImpl<HttpModel<ExtInfoEntity>>(this.currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<ExtInfoEntity> data) {
                showGoldIncome(data.getData());
            }
        });
    }

    public final void loadShareQrCode() {
        // Kept final so the success callback can reuse the same invitation code that is sent in
        // the request.
        final LgEntity loginEntity = UserDictUtils.getLoginEntity();
        EasyHttp.post(this).api(new BaPathApi("/appUserInfo/bindingFriends",loginEntity.getInvitationCode(),0))
                .request(new HttpListenerYQImpl<HttpModel<ShaInfoEntity>>(this.currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<ShaInfoEntity> data) {
                // Only a non-null payload builds the QR code. Otherwise the QR image and container
                // are left untouched.
                if (data.getData() != null) {
                    // The code is appended with no separator, so the returned url must already end
                    // exactly where the code belongs.
                    shareUrl = data.getData().getUrl() + loginEntity.getInvitationCode();
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_yq);
                    // Encodes shareUrl into a 400 by 400 bitmap with the launcher icon passed as
                    // the logo.
                    Bitmap qrBitmap = QrCodeUtils.encode(shareUrl, 400, 400, logo);
                    binding.qrImage.setImageBitmap(qrBitmap);
                    binding.qrImage.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            //保存二维码
                            UiHelper.saveImageToGallery(currentActivity, qrBitmap, String.valueOf(System.currentTimeMillis()));
                            // Returning false leaves the long press unconsumed after the save is
                            // started. The file name comes from the current millisecond time, so
                            // repeated saves get different names.
                            return false;
                        }
                    });


                    // The container becomes visible only on this success path, after the bitmap
                    // and long-press handler are in place.
                    binding.qrContainer.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {

        setRightTitle("提现记录");
        binding.profitLayout.setOnClickListener(this::openProfitList);
        binding.userLayout.setOnClickListener(this::openUserList);
        binding.btnCopyCode.setOnClickListener(this::copyInviteCode);


    }

    public final void showInviteStats(ExtInfoEntity data) {
        UiHelper.setTextOrEmpty(binding.tvAccumulateInvite, data.getAccumulateInvite());
        UiHelper.setTextOrEmpty(binding.tvDayInvite, data.getDayInviteIncrease());
        UiHelper.setTextOrEmpty(binding.tvWeekInvite, data.getWeekInviteIncrease());
        UiHelper.setTextOrEmpty(binding.tvMonthInvite, data.getMonthInviteIncrease());
        // The invitation code is shown inside label text, for example code AB12 is shown as the
        // label with "(AB12)" appended.
        UiHelper.setTextOrEmpty(binding.tvInviteCode, "邀请二维码(" + data.getInvitationCode() + ")");
    }

    public void showGoldIncome(ExtInfoEntity data) {
        // The four gold figures go through UiHelper.setCoinText, unlike the invite counts above,
        // which use setTextOrEmpty.
        UiHelper.setCoinText(binding.tvTotalGold, data.getTotalGoldNum());
        UiHelper.setCoinText(binding.tvTodayGold, data.getTodayGoldNum());
        UiHelper.setCoinText(binding.tvWeekGold, data.getWeekGoldNum());
        UiHelper.setCoinText(binding.tvMonthGold, data.getMonthGoldNum());
    }

    @Override
    public void initData() {
        // The three requests are sent back to back without waiting, and each success callback
        // updates only its own views.
        loadInviteInfo();
        loadShareQrCode();
        loadInviteIncome();
    }

}
