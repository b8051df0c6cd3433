/*
 * Hosts the ranking list in a ViewPager with a MagicIndicator tab strip above it. initView builds
 * one RaFragment per TabbarEntity in tabs and hands them to FragPagerAdapter. initTabIndicator
 * then builds a navigator whose count and titles come from the same tabs list, and ties it to the
 * pager so swipes and tab taps stay in step. tabs, fragments and viewPager must all be set before
 * initTabIndicator runs, because the adapter reads them. With a single tab the strip is hidden at
 * the end, leaving just the pager.
 */
package com.pelvelix.hongyou.ui.activity.main;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.databinding.ActivityRecordListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.fragment.RaFragment;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ConRankListActivity extends BaseContActivity<ActivityRecordListYqBinding> {

    /**
     * Shared with the navigator adapter below, whose title clicks change the page through this
     * field.
     */
    public ViewPager viewPager;
    /**
     * Single source for both the fragment list and the tab titles, so fragment i and title i
     * always refer to the same entry.
     */
    public List<TabbarEntity> tabs = new ArrayList<>();
    public ArrayList<Fragment> fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ConRankListActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("土豪排行");
        viewPager = binding.viewPager;
        fragments = new ArrayList<>();
        // Only one tab is added, so the pager has a single page and the navigator a single title.
        tabs.add(new TabbarEntity("土豪排行", "1"));
        for (TabbarEntity tab : tabs) {
            fragments.add(RaFragment.newInstance(tab));
        }
        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        // This keeps up to four pages on each side of the current one alive; with only one
        // fragment nothing extra is retained.
        viewPager.setOffscreenPageLimit(4);
        initTabIndicator();
        binding.magicIndicator.setVisibility(View.GONE);
    }

    public final void initTabIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // In adjust mode the titles share the strip width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                indicator.setColors(Color.parseColor("#333333"));
                // MODE_EXACTLY draws the underline at a fixed width instead of matching the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {

                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);

                pagerTitleView.setNormalColor(Color.parseColor("#666666"));
                pagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                pagerTitleView.setText(tabs.get(position).getName());
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the title is 16dp.
                pagerTitleView.setTextSize(1, 16);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per title, so each title jumps to its own page.
                        viewPager.setCurrentItem(position);
                    }
                });
                // The navigator receives the badge wrapper, with the coloured title inside it.
                badgePagerTitleView.setInnerPagerTitleView(pagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Called after setNavigator, so the indicator already has its navigator when it is tied to
        // the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public ActivityRecordListYqBinding createViewBinding() {
        return ActivityRecordListYqBinding.inflate(getLayoutInflater());
    }
}
