/*
 * Resets a forgotten password. The countdown view sends an SMS code for the typed phone number and
 * starts counting only after the server accepts the request. The commit button checks the phone,
 * the code and both password fields in order, then posts them with FiPwdApi. On success it stores
 * the phone under "phone", sets result code 2 for the caller and closes the screen. requestImgCode
 * is a separate path that stores a string reply in imgCodeToken.
 */
package com.pelvelix.hongyou.ui.activity.lg;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityFindPwdYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.CodeApi;
import com.pelvelix.hongyou.http.request.FiPwdApi;
import com.pelvelix.hongyou.http.request.ImgCodeApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import com.hjq.http.EasyHttp;


import com.hjq.toast.ToastUtils;

import app.util.PrefsUtils;

/**
 * 找回密码
 */
public class FindPassActivity extends BaseContActivity<ActivityFindPwdYqBinding> {

    /**
     * Set only by a successful requestImgCode reply; stays null until then.
     */
    private String imgCodeToken;

    public static void launch(Context activity){
        activity.startActivity(new Intent(activity, FindPassActivity.class));
    }

    @Override
    public void initView() {
        binding.cvLoginCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });

        binding.btnLoginCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitResetPassword();
            }
        });

    }

    @Override
    public void initData() {

    }


    @Override
    public ActivityFindPwdYqBinding createViewBinding() {
        return ActivityFindPwdYqBinding.inflate(getLayoutInflater());
    }

    /**
     * An empty phone stops here: the field's hint text goes to ToastUtils.show and no request is sent.
     */
    private void requestImgCode() {
        String phone = binding.etLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.etLoginPhone.getHint().toString());
            return;
        }
        EasyHttp.get(this).api(new ImgCodeApi(phone)).request(new HttpListenerYQImpl<String>(currentActivity, false) {
            @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
                // The raw string result replaces any earlier token.
                imgCodeToken = result;
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Uses the same empty-phone check, then calls CodeApi with type 2 and the phone number.
     */
    private void sendSmsCode() {
        String phone = binding.etLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.etLoginPhone.getHint().toString());
            return;
        }
        EasyHttp.post(this).api(new CodeApi(2, phone)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                toast(R.string.common_code_send_hint);
                // The countdown starts only after success, so the button stays usable after a
                // failed send.
                binding.cvLoginCountdown.start();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * The first empty field stops submission with its own hint, in the order phone, code, new
     * password, confirm. Matching is checked only after all four are filled. For example, "abc"
     * and "abd" stop with the mismatch message.
     */
    private void submitResetPassword() {
        String phone = binding.etLoginPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.etLoginPhone.getHint().toString());
            return;
        }
        String code = binding.etLoginYzm.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(binding.etLoginYzm.getHint().toString());
            return;
        }
        String newPassword = binding.etPwd.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.show(binding.etPwd.getHint().toString());
            return;
        }
        String confirmPassword = binding.etRepwd.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show(binding.etRepwd.getHint().toString());
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.show("新密码与确认密码不一致");
            return;
        }
        // Disabling the button blocks a second submit while the request runs; both callbacks
        // enable it again.
        binding.btnLoginCommit.setEnabled(false);
        EasyHttp.post(this).api(new FiPwdApi(phone, code, confirmPassword, newPassword)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                binding.btnLoginCommit.setEnabled(true);
                PrefsUtils.putString("phone",phone);
                toast("找回成功");
                // Result code 2 tells the calling screen that the reset succeeded.
                setResult(2);
                FindPassActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnLoginCommit.setEnabled(true);
            }
        });
    }
}
