/*
 * The feed tab (动态). A tab strip over three pages of dynamics: recommended, nearby and followed
 * users' posts, each a pull-to-refresh paged list. The create icon opens the publish screen; the
 * message icon opens the likes/comments notices, with their unread count (the system message of
 * type "5", kept in Prefs "UnreadNotity") shown as a badge.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.databinding.FragmentMainDynamicYqBinding;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.BaseAPI;
import com.pelvelix.hongyou.http.request.DynaListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.dyn.CreateDynActivity;
import com.pelvelix.hongyou.ui.activity.dyn.DynaNotListActivity;
import com.pelvelix.hongyou.ui.ap.DynaListAdapter;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;
import com.pelvelix.hongyou.view.ScaleTransYqPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefsUtils;
import d4.DataLoadable;
import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;
import com.hjq.http.model.ResponseClass;

public class DynaFragment extends BaseContFragment<FragmentMainDynamicYqBinding> implements DataLoadable {
    /**
     * Tab titles; the state of each is the list path its page loads.
     */
    public final List<TabbarEntity> tabs = new ArrayList<>();
    public final List<FeedPageFragment> pages = new ArrayList<>();

    public static DynaFragment newInstance() {
        return new DynaFragment();
    }

    @Override
    public FragmentMainDynamicYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentMainDynamicYqBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        tabs.clear();
        tabs.add(new TabbarEntity("推荐", BaseAPI.URL_USERDYNAMIC_RECOMMEND));
        tabs.add(new TabbarEntity("附近", BaseAPI.URL_USERDYNAMIC_NEARBY));
        tabs.add(new TabbarEntity("关注", BaseAPI.URL_USERDYNAMIC_FOCUS));
        pages.clear();
        List<Fragment> fragments = new ArrayList<>();
        for (TabbarEntity tab : tabs) {
            FeedPageFragment page = FeedPageFragment.newInstance(tab.getState());
            pages.add(page);
            fragments.add(page);
        }
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setAdapter(new FragPagerAdapter(getChildFragmentManager(), fragments));
        setupIndicator();

        binding.tvCreate.setOnClickListener(v -> CreateDynActivity.start(activity));
        binding.llMsg.setOnClickListener(v -> DynaNotListActivity.start(activity));
        updateUnreadBadge(PrefsUtils.getRawString("UnreadNotity"));
    }

    @Override
    public void initData2() {

    }

    /**
     * Shows the notice count on the message icon; an empty, zero or non-numeric count hides it.
     */
    public void updateUnreadBadge(String count) {
        if (binding == null) {
            return;
        }
        int unread = 0;
        try {
            unread = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
        }
        if (unread > 0) {
            binding.tvMsgDt.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.tvMsgDt.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsgDt.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the tab is selected again: reloads the visible page and the badge.
     */
    @Override
    public void refreshData() {
        if (binding == null) {
            return;
        }
        int index = binding.viewPager.getCurrentItem();
        if (index >= 0 && index < pages.size()) {
            pages.get(index).refreshData();
        }
        updateUnreadBadge(PrefsUtils.getRawString("UnreadNotity"));
    }

    public final void setupIndicator() {
        MagicIndicator indicator = binding.magicIndicator;
        ViewPager viewPager = binding.viewPager;
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator pagerIndicator = new BezierPagerIndicator(context);
                pagerIndicator.setColors(Color.parseColor("#FE8F00"));
                pagerIndicator.setMinCircleRadius(UIUtil.dip2px(context, 3));
                return pagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransYqPagerTitleView titleView = new ScaleTransYqPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#A5A4AD"));
                titleView.setSelectedColor(Color.parseColor("#040000"));
                titleView.setText(tabs.get(index).getName());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                indicator.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * One feed page: the dynamics of one list path, ten per request.
     */
    public static class FeedPageFragment extends BaseContFragment<FragmentHomeListYqBinding> implements DataLoadable {
        public MVCHelper presenter;

        public static FeedPageFragment newInstance(String path) {
            FeedPageFragment page = new FeedPageFragment();
            Bundle args = new Bundle();
            args.putString("path", path);
            page.setArguments(args);
            return page;
        }

        @Override
        public FragmentHomeListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
            return binding = FragmentHomeListYqBinding.inflate(inflater, container, false);
        }

        @Override
        public void initView() {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            presenter = new MVCSwipeRefreshHelper<>(binding.refreshLayout);
            presenter.setDataSource(new FeedLoader(activity, requireArguments().getString("path")));
            presenter.setAdapter(new DynaListAdapter(activity, 0, this));
            presenter.refresh();
        }

        @Override
        public void initData2() {

        }

        @Override
        public void refreshData() {
            if (presenter != null) {
                presenter.refresh();
            }
        }
    }

    /**
     * Pages through one dynamics list path.
     */
    public static class FeedLoader implements DataLoader<List<DynaListEntity>> {
        public static final int PAGE_SIZE = 10;
        public final BaseContActivity activity;
        public final String path;
        public int page = 1;
        public boolean lastPage;

        public FeedLoader(BaseContActivity activity, String path) {
            this.activity = activity;
            this.path = path;
        }

        @Override
        public boolean isLastPage() {
            return lastPage;
        }

        public final List<DynaListEntity> fetchPage(int targetPage) throws Exception {
            DynaListApi api = new DynaListApi(path, targetPage, PAGE_SIZE);
            HttpListModel<DynaListEntity> response = EasyHttp.post(activity)
                    .api(api).execute(new ResponseClass<HttpListModel<DynaListEntity>>() {});
            page = targetPage;
            lastPage = response.getData().isLastPage();
            return response.getData().getRows();
        }

        @Override
        public List<DynaListEntity> loadMore() throws Exception {
            return fetchPage(page + 1);
        }

        @Override
        public List<DynaListEntity> refresh() throws Exception {
            return fetchPage(1);
        }
    }
}
