/*
 * Collects a 商会 creation request from five text fields plus a settlement period picked from a
 * two-item dialog. The picker writes both the visible label and a numeric tag (1 for 周结, 2 for 月结)
 * onto tvSettlePeriod. submitApply checks every field for emptiness, then applyFounderInfo parses
 * the numbers, reads the tag and posts GuildCreApi. The submit button stays disabled while the
 * request runs, and the screen finishes on success.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.pelvelix.hongyou.databinding.ActivitySocietyCreateYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.GuildCreApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.hjq.base.BaseDialog;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;


import com.hjq.toast.ToastUtils;

import dialog.MenuDialog;

/**
 * 创建商会
 */
public class SocCreActivity extends BaseContActivity<ActivitySocietyCreateYqBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SocCreActivity.class));
    }

    @Override
    public ActivitySocietyCreateYqBinding createViewBinding() {
        return ActivitySocietyCreateYqBinding.inflate(getLayoutInflater());
    }

    /**
     * 结算周期选择
     */
    public void showSettlePicker() {
        // List order decides the positions: 0 is 周结 and 1 is 月结, which selectSettleTime turns into
        // tags 1 and 2.
        List<String> data = new ArrayList<>();
        data.add("周结");
        data.add("月结");
        new MenuDialog.Builder(currentActivity)
                .setGravity(Gravity.CENTER)
                .setList(data)
                .setListener((MenuDialog.OnListener<String>) (dialog, position, string) -> selectSettleTime(dialog, position, string))
                .show();
    }

    /**
     * 选择结算时间
     */
    private void selectSettleTime(BaseDialog dialog, int position, String string) {
        binding.tvSettlePeriod.setText(string);
        // Any position other than 0 becomes 2, so once a choice has been made the tag is always 1
        // or 2.
        if(position==0){
            binding.tvSettlePeriod.setTag(1);
        }else{
            binding.tvSettlePeriod.setTag(2);
        }
    }

    /**
     * 提交商会创建申请
     */
    private void applyFounderInfo(String alias, String userName,
                                  String contactPhone, String subReward, String perNumer) {
        binding.btnSubmit.setEnabled(false);
        EasyHttp.post(this)
                .api(new GuildCreApi()
                        .setAlias(alias)
                        .setUserName(userName)
                        .setContactPhone(contactPhone)
                        .setSubReward(Double.parseDouble(subReward))
                        .setNumber(Integer.parseInt(perNumer))
                        .setSettlePeriodId(Integer.parseInt(binding.tvSettlePeriod.getTag().toString())))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        SocCreActivity.this.toast("申请成功");
                        // The form closes only on success; on failure the button is enabled again
                        // so the same input can be resubmitted.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.btnSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    public void initData() {
        binding.tvSettlePeriod.setOnClickListener(view -> onSettleClick(view));
        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void initView() {

    }

    private void onSettleClick(View view) {
        showSettlePicker();
    }

    private void onSubmitClick(View view) {
        submitApply();
    }

    public final void submitApply() {
        String alias = binding.etAlias.getText().toString();
        if(TextUtils.isEmpty(alias)){
            ToastUtils.show(binding.etAlias.getHint().toString());
            return;
        }
        String userName = binding.etUserName.getText().toString();
        if(TextUtils.isEmpty(userName)){
            ToastUtils.show(binding.etUserName.getHint().toString());
            return;
        }
        String contactPhone = binding.etContactPhone.getText().toString();
        if(TextUtils.isEmpty(contactPhone)){
            ToastUtils.show(binding.etContactPhone.getHint().toString());
            return;
        }
        String subReward = binding.etSubReward.getText().toString();
        if(TextUtils.isEmpty(subReward)){
            ToastUtils.show(binding.etSubReward.getHint().toString());
            return;
        }
        String number = binding.etNumber.getText().toString();
        if(TextUtils.isEmpty(number)){
            ToastUtils.show(binding.etNumber.getHint().toString());
            return;
        }
        // An empty label stands for "no period chosen", since only selectSettleTime writes text
        // into it.
        String settleCycle = binding.tvSettlePeriod.getText().toString();
        if(TextUtils.isEmpty(settleCycle)){
            ToastUtils.show(binding.tvSettlePeriod.getHint().toString());
            return;
        }

        applyFounderInfo(alias, userName,contactPhone,subReward,number);
    }
}
