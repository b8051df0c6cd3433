/*
 * Builds a tabbed earnings screen from a ViewPager and a MagicIndicator. initView fills tabs and
 * creates one EarnListFragment per tab in the same order, so page positions match title indices.
 * It sets the pager adapter and calls setupIndicator last. The navigator's adapter reads the
 * shared tabs list every time it builds titles, and clicks move viewPager to the matching page.
 * initData connects the back button.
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
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.fragment.EarnListFragment;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyEarnActivity extends BaseContActivity<ActivityRecordListYqBinding> {

    /**
     * Index i here is the page for tabs.get(i), because both lists are filled in the same loop.
     */
    public ArrayList<Fragment> fragments;
    public static void start(Context context) {
        Intent intent = new Intent(context, MyEarnActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityRecordListYqBinding createViewBinding() {
        return ActivityRecordListYqBinding.inflate(getLayoutInflater());
    }

    public ViewPager viewPager;
    /**
     * Created with the activity and only appended to in initView. The navigator adapter reads it
     * for both the count and the title text.
     */
    public List<TabbarEntity> tabs = new ArrayList<>();

    public final void setupIndicator() {
        MagicIndicator magicIndicator = binding.magicIndicator;
        CommonNavigator commonNavigator = new CommonNavigator(currentActivity);
        // In adjust mode the titles share the navigator's width instead of scrolling, which suits
        // a small, fixed tab count.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads tabs when called, not when the adapter is built, so tabs must already be
                // filled when the navigator is set.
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
                // The colour-changing title is wrapped in a BadgePagerTitleView, and the wrapper
                // is what gets returned.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // index stays below tabs.size() because the count comes from the same list. With
                // the single tab, only index 0 is ever asked for.
                simplePagerTitleView.setText(tabs.get(index).getName());
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each listener captures its own final index, so tapping title 0 selects
                        // page 0.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator and uses viewPager, which initView assigns before calling this
        // method.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initData() {
        // The binding's back icon closes the screen.
        binding.ivHomeBack.setOnClickListener(v->finish());
    }

    @Override
    public void initView() {
        setTitle("我的收益");

        viewPager = binding.viewPager;
        fragments = new ArrayList<>();

        tabs.add(new TabbarEntity("我的收益", "0"));
        for (TabbarEntity tab : tabs) {
            // Fragments are added in tab order, so fragment i belongs to title i.
            fragments.add(EarnListFragment.newInstance(tab, 0));
        }
        viewPager.setAdapter(new FragPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 1 is the smallest ViewPager accepts. With one tab it has no effect.
        viewPager.setOffscreenPageLimit(1);

        // Must come after tabs and viewPager are set, because the navigator adapter and the final
        // call read both.
        setupIndicator();
    }
}
