/*
 * Shows a static screen inflated from ActivityCommonProblemYqBinding, with no view setup and no
 * data loading. launch starts it for a result with request code 1.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Intent;

import com.pelvelix.hongyou.databinding.ActivityCommonProblemYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

public class ComProbActivity extends BaseContActivity<ActivityCommonProblemYqBinding> {

    public static void start(BaseContActivity activity) {
        activity.startActivityForResult(new Intent(activity, ComProbActivity.class), 1);
    }

    @Override
    public ActivityCommonProblemYqBinding createViewBinding() {
        return ActivityCommonProblemYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
