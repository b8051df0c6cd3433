/*
 * Binds a phone number to the current user with a verification code. A caller starts this screen
 * through launchForResult with request code 1 and receives result code 2 after a successful bind.
 * sendCode requests the code through CodeApi and starts the countdown view. bindPhone checks both
 * fields, posts BindPhoneApi, saves the number locally and then finishes.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityBindingPhoneYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BindPhoneApi;
import com.pelvelix.hongyou.http.request.CodeApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import com.hjq.http.EasyHttp;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.PrefsUtils;

public class BindPhoneActivity extends BaseContActivity<ActivityBindingPhoneYqBinding> {

    /**
     * Takes a BaseContActivity so that the result returns to it through startActivityForResult
     * with request code 1.
     */
    public static void launchForResult(BaseContActivity activity){
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public ActivityBindingPhoneYqBinding createViewBinding() {
        return ActivityBindingPhoneYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("绑定手机号");
        binding.cvLoginCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindPhone();
            }
        });
    }

    @Override
    public void initData() {
    }

    public final void sendCode() {
        String phone = binding.phoneEdit.getText().toString();

        // An empty field shows its own hint as the message; input made only of whitespace passes
        // this check.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.phoneEdit.getHint().toString());
            return;
        }
        EasyHttp.get(this)
                .api(new CodeApi(30, phone))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        toast(R.string.common_code_send_hint);
                        // start() is called only after the request succeeds.
                        binding.cvLoginCountdown.start();

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                });
    }

    /**
     * 绑定手机号
     */
    public final void bindPhone() {
        String phone = binding.phoneEdit.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.phoneEdit.getHint().toString());
            return;
        }
        String code = binding.etLoginYzm.getText().toString();

        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(binding.etLoginYzm.getHint().toString());
            return;
        }
        // Disabled while the request is in flight so it cannot be sent twice; onSucceed and onFail
        // both enable it again.
        binding.loginButton.setEnabled(false);

        EasyHttp.post(this)
                .api(new BindPhoneApi((long) AppUtils.getCurrentUserId(), 1, phone, code))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity,true) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        binding.loginButton.setEnabled(true);
                        // The number is saved under the key "phone" before setResult(2) and
                        // finish() hand control back to the caller.
                        PrefsUtils.putString("phone", phone);
                        toast("绑定成功");
                        setResult(2);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.loginButton.setEnabled(true);
                    }
                });
    }

}
