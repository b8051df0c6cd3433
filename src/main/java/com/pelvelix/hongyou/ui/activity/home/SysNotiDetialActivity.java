package com.pelvelix.hongyou.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.hongyou.databinding.ActivityNotiDetialYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.BanEntity;
import com.zzhoujay.richtext.RichText;

import app.util.UiHelper;

public class SysNotiDetialActivity extends BaseContActivity<ActivityNotiDetialYqBinding> {

    /**
     * 启动
     *
     * @param context
     */
    public static void start(Context context, BanEntity banEntity) {
        Intent intent = new Intent(context, SysNotiDetialActivity.class);
        intent.putExtra("banE", banEntity);
        context.startActivity(intent);
    }

    @Override
    public ActivityNotiDetialYqBinding createViewBinding() {
        return ActivityNotiDetialYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        RichText.initCacheDir(this);

        BanEntity ban = (BanEntity) getIntent().getSerializableExtra("banE");

        UiHelper.setTextOrEmpty(binding.title, ban.getTitle());

        RichText.from(ban.getContent()).into(binding.content);
        UiHelper.setTextOrEmpty(binding.createDate, ban.getCreateDate());
    }
}
