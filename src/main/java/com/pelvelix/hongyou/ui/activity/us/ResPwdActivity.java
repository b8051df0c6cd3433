/*
 * Resets the account password in three steps. Dragging the slider to its end fetches an image code
 * for the stored phone number into imgCode. The send-code button then posts that code and the
 * phone number to request an SMS code, and starts the countdown. The commit button checks the SMS
 * code and the two password fields, then posts them. imgCode is the state shared between the
 * slider and the SMS request, so sending is refused until the slider step has succeeded. The phone
 * number is never typed on this screen; both requests read it from the "phone" preference.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.RequiresApi;

import com.pelvelix.hongyou.databinding.ActivityResetPwdYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.CodeApi;
import com.pelvelix.hongyou.http.request.ImgCodeApi;
import com.pelvelix.hongyou.http.request.ResPwdApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import com.hjq.http.EasyHttp;


import com.hjq.toast.ToastUtils;

import app.util.PrefsUtils;

public class ResPwdActivity extends BaseContActivity<ActivityResetPwdYqBinding> {

    /** 滑块验证完成后获取到的图形验证码 */
    public String imgCode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ResPwdActivity.class));
    }

    /**
     * 获取验证码
     */
    public final void getCaptcha() {
        // The phone number comes from preferences, not from user input, and is not checked for
        // emptiness here, so the image-code request goes out even without a stored number.
        String phone = PrefsUtils.getRawString("phone");
        EasyHttp.get(this).api(new ImgCodeApi(phone))
                .request(new HttpListenerYQImpl<String>(currentActivity,false) {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
                    public void onSucceed(String data) {
                        super.onSucceed(data);
                        // Storing the response is what unlocks requestLoginCaptcha; if this never
                        // runs, the SMS step keeps showing the slider hint instead of sending.
                        imgCode = data;
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    @Override
    public ActivityResetPwdYqBinding createViewBinding() {
        return ActivityResetPwdYqBinding.inflate(getLayoutInflater());
    }

    //发送短信验证码
    public final void requestLoginCaptcha() {
        String phone = PrefsUtils.getRawString("phone");
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("绑定手机号获取异常");
            return;
        }
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtils.show("请按住滑块，拖动到最右边");
            return;
        }
        EasyHttp.post(this)
                .api(new CodeApi(2,imgCode,phone))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity,false) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        // substring(7) keeps the characters from index 7 on, so an 11-digit number
                        // such as 13800001234 shows only its last four digits, 1234.
                        ResPwdActivity.this.toast("已发送验证码至手机尾号"+phone.substring(7));
                        // The countdown starts only after the server accepted the request, so a
                        // failed send leaves the button ready for another try.
                        binding.cvLoginCountdown.start();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void initData() {
        binding.sbLogin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This compares progress with max rather than looking at fromUser, so any change
                // that reaches the end triggers the image-code request.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    /*滑动完成，请求获取验证码*/
                    getCaptcha();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the slider short of the end snaps it back to 0 and shows the hint.
                // imgCode is not cleared, so an earlier successful fetch stays usable.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    binding.tvNotice.setVisibility(View.VISIBLE);
                    binding.tvNotice.setText("请按住滑块，拖动到最右边");
                } else {
                    binding.tvNotice.setText("已验证完成");
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.cvLoginCountdown.setOnClickListener(view -> onSendCodeClick(view));
        binding.btnLoginCommit.setOnClickListener(view -> onResetClick(view));
    }

    private void onSendCodeClick(View view) {
        requestLoginCaptcha();
    }

    private void onResetClick(View view) {
        resetPassword();
    }

    public final void resetPassword() {
        // The checks run in field order and stop at the first empty one, using that field's hint
        // text as the toast message.
        String valiCode = binding.etLoginYzm.getText().toString();
        if(TextUtils.isEmpty(valiCode)){
            ToastUtils.show(binding.etLoginYzm.getHint().toString());
            return;
        }
        String pwdStr = binding.etPwd.getText().toString();
        if(TextUtils.isEmpty(pwdStr)){
            ToastUtils.show(binding.etPwd.getHint().toString());
            return;
        }
        String confirmPwdStr = binding.etRepwd.getText().toString();
        if(TextUtils.isEmpty(confirmPwdStr)){
            ToastUtils.show(binding.etRepwd.getHint().toString());
            return;
        }
        // equals is exact and case-sensitive, so for example "abc1" and "abc1 " count as different
        // and stop the request.
        if(!pwdStr.equals(confirmPwdStr)){
            ToastUtils.show("新密码与确认密码不一致");
            return;
        }
        // The button is disabled before posting to stop double submits, and both callbacks enable
        // it again. ResPwdApi receives only the SMS code and both passwords; the phone number is
        // not sent with it.
        binding.btnLoginCommit.setEnabled(false);
        EasyHttp.post(this)
                .api(new ResPwdApi(valiCode,pwdStr,confirmPwdStr))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        binding.btnLoginCommit.setEnabled(true);
                        ResPwdActivity.this.toast("重置成功");

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.btnLoginCommit.setEnabled(true);
                    }
                });
    }
}
