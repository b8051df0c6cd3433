/*
 * Shows the consumption-record screen as a tabbed pager that currently has a single tab. initView
 * fills the tabs list and creates one RecListFragment per tab in the same order, so position i of
 * the pager and title i of the strip refer to the same entry. It then hands the fragments to the
 * ViewPager and calls setupIndicator to build the title strip. setupIndicator must run after
 * viewPager is assigned and tabs is filled, because the navigator adapter reads both fields and
 * ViewPagerHelper binds to that pager. The back arrow closes the activity.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.databinding.ActivityRecordListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.fragment.RecListFragment;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 功能:消费记录
 */
public class RecListActivity extends BaseContActivity<ActivityRecordListYqBinding> {

    /**
     * Pages shown by the pager, kept in the same order as tabs; created fresh in initView.
     */
    public ArrayList<Fragment> fragments;
    public ViewPager viewPager;
    /**
     * Created with the activity and appended to in initView rather than replaced, so each call to
     * initView adds another tab and fragment.
     */
    public List<TabbarEntity> tabs = new ArrayList<>();

    private void onBackClicked(View view) {
        finish();
    }


    /**
     * 初始化标签
     */
    public final void setupIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode spreads the titles evenly across the indicator's width instead of laying
        // them out as a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read each time the navigator asks, so the strip always matches the current size
                // of tabs; with the one tab added in initView it shows a single title.
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"));
                // MODE_EXACTLY draws an underline of fixed width instead of one stretched to the
                // title text or the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // The colored title is wrapped in a badge container, though no badge is attached
                // to it here.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                colorTransitionPagerTitleView.setText(tabs.get(i).getName());
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Tapping title i only moves the pager; the indicator follows through the
                // ViewPagerHelper binding made below.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    selectTab(i, v);
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }

            private void selectTab(int i, View view) {
                viewPager.setCurrentItem(i);
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so swiping pages also
        // moves the underline and changes the title colors.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public ActivityRecordListYqBinding createViewBinding() {
        return ActivityRecordListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        viewPager = binding.viewPager;
        fragments = new ArrayList<>();
        // Single tab whose name is shown as the strip title; the tab object is also what its
        // fragment is created from.
        tabs.add(new TabbarEntity("消费记录", "0"));
        for (TabbarEntity tab : tabs) {
            fragments.add(RecListFragment.newInstance(tab));
        }
        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps up to four pages on each side of the current one alive; with one page this has no
        // visible effect.
        viewPager.setOffscreenPageLimit(4);
        setupIndicator();
        binding.ivHomeBack.setOnClickListener(v -> onBackClicked(v));
    }

    public static void start(Context context) {
        // Launches the screen with no extras; all content is built in initView.
        context.startActivity(new Intent(context, RecListActivity.class));
    }
}
