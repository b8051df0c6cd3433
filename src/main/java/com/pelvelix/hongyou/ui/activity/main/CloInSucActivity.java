/*
 * Shows the coin reward for a finished sign-in. start puts the amount into the "goldCoin" extra,
 * initView reads it back and shows it, and the confirm button only finishes the screen.
 */
package com.pelvelix.hongyou.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvelix.hongyou.databinding.ActivityClockInSuccessYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

import app.util.UiHelper;

public final class CloInSucActivity extends BaseContActivity<ActivityClockInSuccessYqBinding> {

    public static void start(Context context, int goldCoin) {
        Intent intent = new Intent(context, CloInSucActivity.class);
        intent.putExtra("goldCoin", goldCoin);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The default 0 is used when the extra is absent; an amount of 5 is shown as "+5金币".
        int goldCoin = getIntent().getIntExtra("goldCoin", 0);
        UiHelper.setTextOrEmpty(binding.tvGoldCoin, "+" + goldCoin + "金币");
        binding.tvConfirm.setOnClickListener(this::closePage);
    }

    @Override
    public void initData() {
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    public ActivityClockInSuccessYqBinding createViewBinding() {
        return ActivityClockInSuccessYqBinding.inflate(getLayoutInflater());
    }
}
