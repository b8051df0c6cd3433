/*
 * Shows a back button and a two-tab pager of record lists, with a tab strip above the pager.
 * initView builds the tab list, makes one AccRecListFragment per tab and attaches them to the
 * ViewPager, then calls initMagicIndicator, whose adapter reads the same tabs list and viewPager
 * field. That order matters: the tab count and titles come from tabs, and the title clicks and
 * final binding use viewPager, so both must be set first. initData sends one request to
 * "/appUserInfo/readUserLookMe" when the screen loads.
 */
package com.pelvelix.hongyou.ui.activity.us;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.databinding.ActivityRecordListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.fragment.AccRecListFragment;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class AccRecordActivity extends BaseContActivity<ActivityRecordListYqBinding> {

    public ViewPager viewPager;

    public ArrayList<Fragment> fragments;

    public List<TabbarEntity> tabs = new ArrayList<>();

    /**
     * Starts the screen with no extras, so every call opens the same two tabs.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds the request from the path alone, with no parameters. The false passed with
     * currentActivity goes to HttpListenerYQImpl, and its meaning is defined there.
     */
    public final void requestUserLookMe() {
        BaPathApi qykApi = new BaPathApi("/appUserInfo/readUserLookMe");
        EasyHttp.post(this).api(qykApi)
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity,false) {
                    @Override
                    public void onSucceed(HttpModel<String> v) {

                    }
                });
    }

    @Override
    public ActivityRecordListYqBinding createViewBinding() {
        return ActivityRecordListYqBinding.inflate(getLayoutInflater());
    }

    public final void initMagicIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        commonNavigator.setAdjustMode(true);
        // The adapter's first method returns tabs.size(), so with the two tabs from initView the
        // strip shows exactly two titles.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Builds one underline indicator in the selected text colour. With MODE_EXACTLY,
                // LinePagerIndicator draws a fixed-width line instead of one spanning the whole
                // title.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#333333"));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView clipPagerTitleView = new ColorTransitionPagerTitleView(context);
                clipPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                clipPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                clipPagerTitleView.setText(tabs.get(index).getName());
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(clipPagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Called after setNavigator, with the viewPager field already assigned in initView.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initData() {
        requestUserLookMe();
    }

    @Override
    public void initView() {
        binding.ivHomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = binding.viewPager;
        fragments = new ArrayList<>();
        // The second value ("1" and "2") is stored with each tab. Each tab is passed whole to
        // AccRecListFragment.newInstance, so each list is built from its own tab's data.
        tabs.add(new TabbarEntity("谁看过我","1"));
        tabs.add(new TabbarEntity("我看过谁","2"));

        // Fragments are added in tab order, so page index and tab index match for the title click
        // handler.
        for (TabbarEntity tabbarEntity:tabs){
            fragments.add(AccRecListFragment.newInstance(tabbarEntity));
        }

        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while switching between
        // them.
        viewPager.setOffscreenPageLimit(2);

        initMagicIndicator();

    }
}
