/*
 * Shows a seven-day sign-in strip and lets the user sign in for today. initData first fills
 * dayViews with the seven day cells in display order, then requests the sign-in records; on
 * success bindSignRecords paints each cell's reward and signed state. The sign button records
 * today's clock locally, posts the sign request, and on success opens the success screen with the
 * returned integer before closing this screen. bindSignRecords indexes dayViews, so the views must
 * be collected before any records arrive.
 */
package com.pelvelix.hongyou.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityClockInYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.CloInEntity;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;


import app.util.UserDictUtils;
import app.util.UiHelper;

public final class CloInActivity extends BaseContActivity<ActivityClockInYqBinding> {
    /**
     * Index i holds the cell for record i; the capacity of 7 matches the cap on records in
     * bindSignRecords.
     */
    public List<TextView> dayViews = new ArrayList<>(7);

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloInActivity.class));
    }

    @Override
    public void initView() {
        binding.signButton.setOnClickListener(v -> signIn());
        binding.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        dayViews.add(binding.day1);
        dayViews.add(binding.day2);
        dayViews.add(binding.day3);
        dayViews.add(binding.day4);
        dayViews.add(binding.day5);
        dayViews.add(binding.day6);
        dayViews.add(binding.day7);
        loadSignRecords();
    }

    public final void signIn() {
        // The local save runs before the request is sent, so it happens whatever the server
        // answers.
        UserDictUtils.saveClockToday();

        EasyHttp.post(this)
                .api(new BaPathApi("/appUserInfo/userSign"))
                .request(new HttpListenerYQImpl<HttpModel<Integer>>(currentActivity, true) {

                    @Override
                    public void onSucceed(HttpModel<Integer> regionDataHttpModel) {
                        // The returned integer becomes the goldCoin extra shown on the success
                        // screen, and finishing here leaves only that screen on top.
                        CloInSucActivity.start(currentActivity, regionDataHttpModel.getData());
                        finish();
                    }
                });
    }

    public final void loadSignRecords() {
        EasyHttp.post(this)
                .api(new BaPathApi("/appUserInfo/queryUserSignRecord"))
                .request(new HttpListenerYQImpl<HttpModel<List<CloInEntity>>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<List<CloInEntity>> regionDataHttpModel) {
                        bindSignRecords(regionDataHttpModel.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public final void bindSignRecords(List<CloInEntity> records) {
        // A null or empty list leaves every cell as the layout drew it.
        if (records == null || records.size() == 0) return;
        // Capped at the seven cells: 10 records fill all seven and ignore the last three, while 3
        // records fill cells 1 to 3 and leave cells 4 to 7 untouched.
        int size = records.size() > 7 ? 7 : records.size();
        for (int i = 0; i < size; i++) {
            TextView textView = dayViews.get(i);
            // The background is set on the parent cell rather than on the text, so the whole day
            // box changes look.
            ViewGroup parent = (ViewGroup) textView.getParent();
            // the fourth child of each day cell is the signed-in mark
            ImageView doneView = (ImageView) parent.getChildAt(3);
            CloInEntity record = records.get(i);
            UiHelper.setTextOrEmpty(textView, record.getSignSpecies() + "金币");
            // Only the string "1" counts as signed, which gives the selected background and shows
            // the mark; any other value sets the normal background and hides the mark, so binding
            // again clears an earlier signed look.
            if (record.getIsSign().equals("1")) {
                parent.setBackgroundResource(R.drawable._yq_bg_clock_in_s);
                doneView.setVisibility(View.VISIBLE);
            } else {
                parent.setBackgroundResource(R.drawable._yq_bg_clock_in_n);
                doneView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ActivityClockInYqBinding createViewBinding() {
        return ActivityClockInYqBinding.inflate(getLayoutInflater());
    }
}
