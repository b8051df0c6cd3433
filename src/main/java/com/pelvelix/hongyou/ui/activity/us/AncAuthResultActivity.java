/*
 * Shows the real-name review status from the stored user info and routes to the submission form
 * when needed. init maps nameAuthentication to a status icon and text, or leaves at once: an empty
 * value closes the page, and 0 opens the form for the current pageType instead. The reapply button
 * reopens the form, and a result of 2 on request code 1 re-runs init.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityAnchorAuthResultYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import app.util.UiHelper;
import app.util.UserDictUtils;

/**
 * 根据用户信息中的实名审核状态展示结果。
 * 从 {@link AncAuthActivity} 提交成功返回后重新渲染。
 */
public class AncAuthResultActivity extends BaseContActivity<ActivityAnchorAuthResultYqBinding> {

    public UsInfoEntity usInfo;
    public Integer pageType;

    /**
     * @param context  启动来源
     * @param pageType 转发给 {@link AncAuthActivity}
     */
    public static void start(Context context, Integer pageType) {
        Intent intent = new Intent(context, AncAuthResultActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        usInfo = UserDictUtils.getUserInfo();
        Intent intent = getIntent();
        // A missing extra gives -1, which matches neither title; pageType 3 sets no title here but
        // routes to SocCreActivity in init and onActionClick.
        pageType = intent.getIntExtra("pageType", -1);
        if (pageType == 1) {
            //申请认证
            setTitle("申请认证");

        } else if (pageType == 2) {
            //实名认证
            setTitle("实名认证");
        }
    }

    @Override
    public void initData() {
        init();
    }

    @Override
    public ActivityAnchorAuthResultYqBinding createViewBinding() {
        return ActivityAnchorAuthResultYqBinding.inflate(getLayoutInflater());
    }

    public final void init() {
        // Status 1 shows under review, 2 passed, 3 rejected with the reapply button made visible;
        // any other non-empty value except 0 keeps the layout's default views.
        String isCheck = usInfo.getNameAuthentication();
        if (TextUtils.isEmpty(isCheck)) {
            finish();
            return;
        } else if (isCheck.equals("1")) {//审核中
            binding.image.setImageResource(R.mipmap.ic_sp_ing_yq);
            binding.typeText.setText("审核中");
        } else if (isCheck.equals("2")) {//审核成功
            binding.image.setImageResource(R.mipmap.ic_sp_success_yq);
            binding.typeText.setText("审核通过");
        } else if (isCheck.equals("3")) {//审核失败
            binding.image.setImageResource(R.mipmap.ic_sp_err_yq);
            binding.typeText.setText("审核未通过");
            binding.commitButton.setVisibility(View.VISIBLE);

        } else if (isCheck.equals("0")) {
            // For status 0 the page never shows itself: it opens SocCreActivity when pageType is
            // 3, otherwise AncAuthActivity, then finishes.
            if (pageType == 3) {
                SocCreActivity.start(currentActivity);

            } else {
                AncAuthActivity.startAuthActivity(currentActivity, pageType);
            }
            finish();
            return;
        }
        // Reached for statuses 1, 2, 3 and any unknown non-empty value, so the reason and the
        // reapply listener are set in all those cases.
        UiHelper.setTextOrEmpty(binding.infoText, usInfo.getNameAuthenticationError());
        binding.commitButton.setOnClickListener(v -> onActionClick(v));
    }

    private void onActionClick(View view) {
        if (pageType == 3) {
            SocCreActivity.start(currentActivity);
        } else {
            AncAuthActivity.startAuthActivity(currentActivity, pageType);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code 1 used by AncAuthActivity.startAuthActivity and the result code
        // 2 it sets on a successful submit; init works on the usInfo fetched in initView.
        if (requestCode == 1 && resultCode == 2) {
            init();
        }
    }
}
