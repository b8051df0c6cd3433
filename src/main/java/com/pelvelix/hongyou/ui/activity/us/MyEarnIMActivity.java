/*
 * Builds a tabbed chat-earnings screen. It has two tabs, audio/video calls with code "1" and chat
 * with code "2", each backed by an EarnIMFragment. initView fills the shared tabs list, adds
 * fragments in the same order, sets the pager adapter and then calls setupIndicator. The
 * indicator's title views read tabs and switch viewPager on click. Unlike the single-tab earnings
 * screen, initData wires nothing.
 */
package com.pelvelix.hongyou.ui.activity.us;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.databinding.ActivityRecordListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.fragment.EarnIMFragment;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyEarnIMActivity extends BaseContActivity<ActivityRecordListYqBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, MyEarnIMActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityRecordListYqBinding createViewBinding() {
        return ActivityRecordListYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds one fragment per tab in tab order, so position 1 is the chat fragment.
     */
    public ArrayList<Fragment> fragments;

    public ViewPager viewPager;

    /**
     * Appended to only in initView and read by the navigator adapter for both the count and the
     * title text.
     */
    public List<TabbarEntity> tabs = new ArrayList<>();

    public final void setupIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // Adjust mode spreads the two titles across the navigator width instead of making them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from tabs when called. Here it is 2, once initView has added
                // both entries.
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setMode(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index is always 0 or 1 because the count is tabs.size().
                simplePagerTitleView.setText(tabs.get(index).getName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setOnClickListener(v -> {
                    // The captured index selects its own page. Tapping the chat title (index 1)
                    // shows the chat fragment.
                    viewPager.setCurrentItem(index);
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Uses viewPager, so it relies on initView assigning it before setupIndicator runs.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("聊天收益");

        viewPager = binding.viewPager;
        fragments = new ArrayList<>();

        tabs.add(new TabbarEntity("音视频通话", "1"));
        tabs.add(new TabbarEntity("聊天", "2"));
        for (TabbarEntity tab : tabs) {
            // Each fragment receives its whole tab entry, including its code, so it can tell which
            // earnings it covers.
            fragments.add(EarnIMFragment.newInstance( tab));
        }
        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 4 is more than the two pages, so once both fragments are created neither is
        // destroyed while swiping.
        viewPager.setOffscreenPageLimit(4);

        // Called last because it reads the filled tabs and the assigned viewPager.
        setupIndicator();

    }
}
