/*
 * Builds the home screen from three parts: a banner carousel, an auto-scrolling message list and a
 * tabbed pager of category list pages, each filled by its own server request. initData2 starts the
 * banner and category requests. Their success callbacks call showBanner and setCategories, and
 * setCategories builds the tabs and page fragments, installs the pager adapter and then calls
 * setupIndicator, which links the MagicIndicator strip to the ViewPager. The fields tabs and
 * fragments are shared by these steps, and the fragment at each pager position is handed to the
 * ScrollableLayout helper so the header scrolls with that page's list. refreshData repeats
 * whichever request has not yet produced content.
 */
package com.pelvelix.hongyou.ui.fragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentMainHomeYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BanApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.main.CloInActivity;
import com.pelvelix.hongyou.ui.activity.main.SeaListActivity;
import com.pelvelix.hongyou.ui.ap.AutoMessAdapter;
import com.pelvelix.hongyou.ui.ap.FragPagerAdapter;
import com.pelvelix.hongyou.ui.models.entity.BanEntity;
import com.pelvelix.hongyou.ui.models.entity.BookEntity;
import com.pelvelix.hongyou.ui.models.entity.CateEntity;
import com.pelvelix.hongyou.ui.models.entity.RecMessEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;
import com.pelvelix.hongyou.view.ScaleTransYqPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import d4.DataLoadable;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import com.scrollablelayout.ScrollableHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.shizhefei.mvc.MVCHelper;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.ChatMessageHelper;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class HomeMainFragment extends BaseContFragment<FragmentMainHomeYqBinding> implements DataLoadable {

    public MVCHelper<List<BookEntity>> bookList;

    /**
     * Created in initData2; loadRecharge dereferences it, so loadRecharge must only run after
     * initData2.
     */
    public AutoMessAdapter messAdapter;//短消息适配器
    /**
     * Assigned only in setCategories; setupIndicator and the tab click handler use it, so they
     * depend on categories having loaded.
     */
    public ViewPager viewPager;

    /**
     * Null until the first category response; it holds one page per tab in the same order as tabs,
     * so one pager position indexes both lists.
     */
    public ArrayList<Fragment> fragments;
    /**
     * setCategories appends to it only while it is empty, so it is filled once; the navigator
     * adapter reads its size and names.
     */
    public List<TabbarEntity> tabs = new ArrayList<>();

    public static HomeMainFragment newInstance() {
        return new HomeMainFragment();
    }

    @Override
    public void refreshData() {
        // Categories are requested again only when no page has been built yet, for example after
        // the first request failed or returned an empty list.
        if (fragments == null || fragments.size() == 0) {
            loadCategories();
        }
        // The banner is reloaded when no adapter is set yet or the adapter reports zero real items.
        if (binding.banner.getAdapter() == null || binding.banner.getAdapter().getRealCount() == 0) {
            loadBanner();
        }
    }


    @Override
    public void initData2() {

        loadBanner();//轮播图数据
        loadCategories();//TAB列表数据

        messAdapter = new AutoMessAdapter(context);//短消息适配器
        loadRecharge();//充值消息

        binding.tvHomeSearch.setOnClickListener(view -> {
            SeaListActivity.start(activity);
        });
        binding.ivHomeSign.setOnClickListener(view -> {
            CloInActivity.start(activity);
        });

        binding.recyclerView.setAdapter(messAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Sets the auto-scroll interval for the message list, then starts polling so the list
        // scrolls by itself.
        binding.recyclerView.setTimeAutoPoll(100);
        binding.recyclerView.startPoll();

    }


    /**
     * 轮播图数据
     */
    public final void loadBanner() {
        // Posts the banner request tied to this fragment; the result reaches the screen only
        // through onSucceed below.
        EasyHttp.post(this)
                .api(new BanApi())
                .request(new HttpListenerYQImpl<HttpModel<List<BanEntity>>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<BanEntity>> model) {
                        // A null or empty list leaves the banner as it was, so showBanner only
                        // ever runs with at least one item.
                        if (model.getData() != null && model.getData().size() != 0) {
                            showBanner(model.getData());//显示banner
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public FragmentMainHomeYqBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup group) {
        // Stores the inflated binding in the inherited field before returning it, because every
        // other method reads binding directly.
        binding = FragmentMainHomeYqBinding.inflate(layoutInflater, group, false);
        return binding;
    }

    public final void loadCategories() {
        // Fetches the tab categories from a fixed path; only a non-empty list reaches
        // setCategories, so nothing is built for an empty response.
        EasyHttp.post(this)
                .api(new BaPathApi("/homePage/table"))
                .request(new HttpListenerYQImpl<HttpModel<List<CateEntity>>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<CateEntity>> model) {
                        if (model.getData() != null && model.getData().size() > 0) {
                            setCategories(model.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    /**
     * Clears the current messages before the request, so the list stays empty if the call fails or
     * returns nothing.
     */
    public final void loadRecharge() {
        messAdapter.getMessages().clear();
        EasyHttp.post(this).api(new BaPathApi("/public/recharge-banner"))
                .request(new HttpListenerYQImpl<HttpModel<RecMessEntity>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<RecMessEntity> model) {
                        // A null payload returns before any list is applied.
                        if (model.getData() == null) return;
                        if (model.getData().getRechargeGoldList() != null && model.getData().getRechargeGoldList().size() > 0) {
                            messAdapter.setData(model.getData().getRechargeGoldList());
                        }
                        if (model.getData().getRechargeVipList() != null && model.getData().getRechargeVipList().size() > 0) {
                            messAdapter.setData(model.getData().getRechargeVipList());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Turns the category list into tabs and pages; both are built only while tabs is empty.
     */
    public void setCategories(List<CateEntity> categories) {

        viewPager = binding.viewPager;
        // Tabs and pages are built only once; a later response leaves the existing pages in place.
        if (tabs.size() > 0) return;
        fragments = new ArrayList<>();

        if (tabs.size() == 0) {
            for (CateEntity category : categories) {
                // The category id is turned into a string for the tab entry.
                tabs.add(new TabbarEntity(category.getName(), category.getId() + ""));
                // Categories whose names match these two checks, or the one in the nested check,
                // get HomeLisFragment, and all others get HomeTpListFragment; for example, three
                // categories where only the second matches give HomeTpListFragment,
                // HomeLisFragment, HomeTpListFragment.
                if ("首页".equals(category.getName()) || "推荐".equals(category.getName())) {//首页与推荐页面
                    fragments.add(HomeLisFragment.newInstance(category));
                } else {
                    if ("附近".equals(category.getName())) {
                        fragments.add(HomeLisFragment.newInstance(category));
                    } else {
                        fragments.add(HomeTpListFragment.newInstance(category));
                    }
                }
            }
        }
        // Guards the fragments.get(0) call below and avoids installing an adapter with no pages.
        if (fragments.size() == 0) return;

        // Using the child fragment manager makes the pages nested fragments of this one.
        viewPager.setAdapter(new FragPagerAdapter(getChildFragmentManager(), fragments));

        // Must come after viewPager and the adapter are set, because setupIndicator adds its page
        // listener to viewPager and the titles come from the filled tabs.
        setupIndicator();

        // 默认显示第一页，必须手动让ScrollableHelper设置滚动对象，否则ScrollableLayout无法作用到初始页面的列表滚动
        binding.mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(0));

    }

    /**
     * Creates a new CommonNavigator on each call; its adapter reads tabs through getCount and
     * getTitleView when the strip builds its views.
     */
    public final void setupIndicator() {
        MagicIndicator indicator = binding.magicIndicator;

        //创建导航
        CommonNavigator commonNavigator = new CommonNavigator(activity);

        //设置指示器适配器
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns zero when tabs is null, so the strip then shows no titles.
                return tabs == null ? 0 : tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // One Bezier indicator is used for the whole strip, with its minimum circle radius
                // of 3dp converted to pixels.
                BezierPagerIndicator linePagerIndicator = new BezierPagerIndicator(context);
                linePagerIndicator.setColors(Color.parseColor("#FE8F00"));
                linePagerIndicator.setMinCircleRadius(UIUtil.dip2px(context, 3));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a scaling text view wrapped in a badge container; index picks the
                // tab name and is captured by the click listener.
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);
                ScaleTransYqPagerTitleView scaleTransPagerTitleView = new ScaleTransYqPagerTitleView(context);
                scaleTransPagerTitleView.setNormalColor(Color.parseColor("#A5A4AD"));
                scaleTransPagerTitleView.setSelectedColor(Color.parseColor("#040000"));
                scaleTransPagerTitleView.setText(tabs.get(index).getName());
                scaleTransPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                scaleTransPagerTitleView.setTypeface(null, Typeface.BOLD);
                // A tap only moves the pager; the page listener below then updates the indicator
                // and the scroll target.
                scaleTransPagerTitleView.setOnClickListener(view -> {
                    selectTab(index, view);
                });
                titleView.setInnerPagerTitleView(scaleTransPagerTitleView);
                return titleView;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        indicator.setNavigator(commonNavigator);

        // Passes each pager callback unchanged to the indicator, so the strip follows swipes as
        // well as taps.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
                indicator.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                indicator.onPageScrolled(arg0, arg1, arg2);
            }

            @Override
            public void onPageSelected(int arg0) {
                // The cast below requires every page fragment to implement ScrollableContainer,
                // which HomeTpListFragment does.
                indicator.onPageSelected(arg0);
                // 必须手动让ScrollableHelper设置滚动对象，否则ScrollableLayout无法作用到切换后页面的列表滚动
                binding.mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) fragments.get(arg0));

            }
        });

    }


    /**
     * Requests audio recording and Bluetooth connect permissions; the URL is passed to
     * ChatMessageHelper.onStatusIgnored only when all of them are granted.
     */
    public void requestAudioPermission(String livePathUrl) {

        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            ChatMessageHelper.onStatusIgnored(livePathUrl);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user chose not to be asked again, the permission settings page
                        // opens instead of a toast, because a new request would not show the
                        // system dialog.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getBaseActivity(), permissions);//打开设置界面
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });

    }

    /**
     * Requests storage management, audio, camera and Bluetooth connect permissions; a denial is
     * handled the same way as in requestAudioPermission.
     */
    public void requestStoragePermissions(String path) {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO",
                        "android.permission.CAMERA", "android.permission.BLUETOOTH_CONNECT")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(getBaseActivity(), permissions);//打开设置界面
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });


    }


    @Override
    public void initView() {
        // ImmersionBar adjusts the title bar so its content sits below the status bar.
        ImmersionBar.setTitleBar(getBaseActivity(), binding.tbHomeTitle);
    }

    /**
     * Returns early when there is no banner view; otherwise it sets corner rounding from the dp_5
     * dimension, installs an adapter over the given list, ties the banner to this fragment's
     * lifecycle and adds a circle indicator.
     */
    public void showBanner(List<BanEntity> banStrList) {
        if (binding.banner == null) return;
        binding.banner.setBannerRound(getResources().getDimension(R.dimen.dp_5));//圆角
        binding.banner.setIndicatorRadius(getResources().getDimensionPixelSize(R.dimen.dp_6));

        binding.banner.setAdapter(new BannerImageAdapter<BanEntity>(banStrList) {
            @Override
            public void onBindView(BannerImageHolder holder, BanEntity data, int position, int size) {
                // Skips binding when the holder has no image view; images load through Glide with
                // the host activity, and a system picture icon is shown if loading fails.
                if (holder.imageView == null) return;
                GlideApp.with(getBaseActivity())
                        .load(data.getPicUrl())
                        .apply(new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(activity));
    }

}
