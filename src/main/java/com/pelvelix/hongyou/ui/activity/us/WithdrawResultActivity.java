/*
 * Result screen shown after a withdrawal request succeeds. It fills a shared result layout with a
 * success image and a waiting-for-review message, then shows its button, which only closes the
 * screen. Because WithdrawActivity finishes itself when it opens this screen, closing it returns
 * past the submitted form.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityAnchorAuthResultYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

public class WithdrawResultActivity extends BaseContActivity<ActivityAnchorAuthResultYqBinding> {
    @Override
    public ActivityAnchorAuthResultYqBinding createViewBinding() {
        return ActivityAnchorAuthResultYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("提现结果");
        binding.image.setImageResource(R.mipmap.ic_sp_success_yq);
        binding.typeText.setText("等待后台审核");
        // The layout's commit button serves here as the close action.
        binding.loginCommitButton.setVisibility(View.VISIBLE);
        binding.loginCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawResultActivity.class));
    }
}
