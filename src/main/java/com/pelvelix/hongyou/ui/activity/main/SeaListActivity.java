/*
 * Search screen: the user enters a keyword, the results load into a pull-to-refresh list, and past
 * keywords appear as a tag cloud. initView wires a MVCUltraHelper to the refresh frame, a
 * SeaListPageLoader and HomeRecListAdapter. initData sets up the listeners and loads the saved
 * history. search passes the keyword to the loader and refreshes the list, hides the history
 * panel, then moves the keyword to the front of the history, caps it at 20, saves it and redraws
 * the tags. Tapping a tag fills the box and searches; emptying the box shows the history again.
 */
package com.pelvelix.hongyou.ui.activity.main;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityHomeSearchListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.HomeRecListAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;

import config.ToolkitConfig;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCUltraHelper;

import app.paging.SeaListPageLoader;

import app.dialog.ConfirmDialog;

import app.util.AppUtils;
import app.util.UiHelper;

public class SeaListActivity extends BaseContActivity<ActivityHomeSearchListYqBinding> {

    /**
     * Declared as MVCHelper but built as a MVCUltraHelper in initView; search calls its
     * refresh.
     */
    public MVCHelper listPresenter;
    /**
     * Page loader whose keyword decides what each refresh fetches; search sets the keyword before
     * refreshing.
     */
    public SeaListPageLoader headerView;
    /**
     * Newest keyword first. initData replaces this list with the saved one, and tag positions
     * index into whichever list was last passed to setTags.
     */
    public List<String> searchHistory = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, SeaListActivity.class));
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this, binding.tbHomeTitle);
        // The config is set before the presenter is built below.
        MVCHelper.setLoadViewFactory(new ToolkitConfig());

        PtrClassicFrameLayout mPtrFrameLayout = binding.rotateHeaderListViewFrame;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        listPresenter = new MVCUltraHelper<>(mPtrFrameLayout);
        headerView = new SeaListPageLoader(currentActivity, null);
        listPresenter.setDataSource(headerView);
        listPresenter.setAdapter(new HomeRecListAdapter(currentActivity));
    }

    @Override
    public void initData() {
        binding.llHistory.setOnClickListener(v -> UiHelper.hideKeyboard(currentActivity));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSearch.setOnClickListener(v -> search());

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only empty text brings the history back; typing never hides it, because hiding
                // happens in search.
                if (s.toString().equals("")) {
                    binding.llHistory.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.ivClean.setOnClickListener(v -> {
            UiHelper.hideKeyboard(currentActivity);
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                    .setTitle("提示")
                    .setMessage("是否清空历史搜索")
                    .setConfirmText(currentActivity.getString(R.string.common_confirm))
                    .setCancelText(currentActivity.getString(R.string.common_cancel));
            builder.setListener(new ConfirmDialog.ConfirmDialogListener() {

                @Override
                public void onCancel(BaseDialog dialog) {

                }

                @Override
                public void onConfirm(BaseDialog dialog) {
                    // Clears the in-memory list, the stored copy and the tags, then hides the
                    // clear button since nothing remains to clear.
                    searchHistory.clear();
                    AppUtils.clearSearchHistory();
                    binding.tagCloud.removeAllViews();
                    binding.tagCloud.setTags(searchHistory);
                    binding.ivClean.setVisibility(View.GONE);
                }
            }).show();
        });
        TagCloudView tagCloud = binding.tagCloud;
        List<String> savedSearchHistory = AppUtils.getSearchHistory();
        // When the store returns null the empty list is kept, so the size() and get() calls below
        // never see null.
        if (savedSearchHistory != null) {
            searchHistory = savedSearchHistory;
        }
        tagCloud.setTags(searchHistory);
        // The clear button shows only when there is history to clear.
        if (searchHistory.size() > 0) {
            binding.ivClean.setVisibility(View.VISIBLE);
        }
        tagCloud.setOnTagClickListener(new TagCloudView.OnTagClickListener() {

            @Override
            public void onTagClick(int position) {
                // position comes from the cloud built from searchHistory, so the tag and the
                // keyword match.
                String keyword = searchHistory.get(position);
                binding.etSearch.setText(keyword);
                search();
            }
        });
    }

    public void search() {
        String searchKeyword = binding.etSearch.getText().toString().trim();
        // Input made only of spaces trims to "" and is treated as empty: the hint is shown as a
        // toast, and neither the list nor the history changes.
        if ("".equals(searchKeyword)) {
            toast(binding.etSearch.getHint().toString());
            return;
        }

        //隐藏软键盘
        UiHelper.hideKeyboard(this);
        // The keyword must be on the loader before refresh, which starts the new load.
        headerView.setKeyword(searchKeyword);
        listPresenter.refresh();

        binding.llHistory.setVisibility(View.GONE);
        binding.ivClean.setVisibility(View.VISIBLE);

        // most recent keyword first, at most 20 kept
        searchHistory.remove(searchKeyword);
        searchHistory.add(0, searchKeyword);
        if (searchHistory.size() > 20) {
            searchHistory.remove(20);
        }
        // The history is saved on every search, so the next visit starts from this order.
        AppUtils.saveSearchHistory(searchHistory);
        binding.tagCloud.removeAllViews();
        binding.tagCloud.setTags(searchHistory);
    }

    @Override
    public ActivityHomeSearchListYqBinding createViewBinding() {
        return ActivityHomeSearchListYqBinding.inflate(getLayoutInflater());
    }
}
