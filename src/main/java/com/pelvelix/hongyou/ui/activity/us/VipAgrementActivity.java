/*
 * Shows the recharge agreement ("gload") or the VIP agreement ("vip") that the recharge screens link
 * to, in the activity_agrement layout's WebView. The page ships with the app as an asset named after
 * the type.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.hongyou.databinding.ActivityAgrementBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

public class VipAgrementActivity extends BaseContActivity<ActivityAgrementBinding> {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, VipAgrementActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public ActivityAgrementBinding createViewBinding() {
        return ActivityAgrementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String type = getIntent().getStringExtra("type");
        setTitle("vip".equals(type) ? "会员服务协议" : "充值服务协议");
        binding.htmlView.loadUrl("file:///android_asset/agreement_" + type + ".html");
    }
}
