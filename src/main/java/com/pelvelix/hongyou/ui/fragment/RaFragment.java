/*
 * One tab of the ranking screen (state "1" = the richest spenders). The first three users go into
 * the header (avatar and nickname in ll_top1..3 / iv_top1..3 / tv_top1..3, a tap opens the
 * profile); the rest are listed by RaListAdapter, which numbers its rows from 4.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.RaListAdapter;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import java.util.ArrayList;
import java.util.List;

import com.hjq.http.EasyHttp;

/**
 * Works with a plain ViewBinding whose root is the inflated layout, so every view is found by id.
 * initView creates the adapter and initData2 sends the request. showRankings notifies that
 * adapter, so initView must have run before a response is shown.
 */
public class RaFragment extends BaseContFragment<ViewBinding> {
    /**
     * Ranking list request; the tab state goes in typeId.
     */
    public static final String RANK_LIST_PATH = "/appUserInfo/queryRankList";

    /**
     * Set only by newInstance. initData2 reads getState() from it, so it must be set before the
     * data is requested.
     */
    public TabbarEntity tabbarEntity;
    /**
     * Rows from the fourth user on; the adapter reads this list.
     */
    public final List<HomeMessListEntity> rankings = new ArrayList<>();
    public RaListAdapter adapter;

    public static RaFragment newInstance(TabbarEntity tabbarEntity) {
        RaFragment instance = new RaFragment();
        instance.tabbarEntity = tabbarEntity;
        return instance;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_rank_yq, container, false);
        // ViewBinding has the single method getRoot, so this lambda is the binding: it always
        // returns the root inflated above. It is stored in the inherited binding field and also
        // returned.
        return binding = () -> root;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // The adapter keeps this same list object. showRankings refills it in place and then
        // notifies the adapter, which is why the field is final and never replaced.
        adapter = new RaListAdapter(activity, rankings);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData2() {
        BaPathApi api = new BaPathApi(RANK_LIST_PATH);
        // The tab's state text goes straight into typeId, for example "1" for the spenders tab.
        api.setTypeId(tabbarEntity.getState());
        EasyHttp.post(activity).api(api)
                .request(new HttpListenerYQImpl<HttpModel<List<HomeMessListEntity>>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<HomeMessListEntity>> result) {
                        showRankings(result.getData());
                    }
                });
    }

    public final void showRankings(List<HomeMessListEntity> users) {
        // If the data is null, or the response comes after the view is gone, nothing changes: the
        // header and the list keep what they showed before.
        if (users == null || getView() == null) {
            return;
        }
        // These three arrays run in parallel: index i of each is the slot, avatar and name of
        // place i+1.
        int[] tops = {R.id.ll_top1, R.id.ll_top2, R.id.ll_top3};
        int[] heads = {R.id.iv_top1, R.id.iv_top2, R.id.iv_top3};
        int[] names = {R.id.tv_top1, R.id.tv_top2, R.id.tv_top3};
        View root = binding.getRoot();
        for (int i = 0; i < tops.length; i++) {
            View top = root.findViewById(tops[i]);
            // A layout without this slot is skipped, and the user at that place is not shown
            // anywhere.
            if (top == null) {
                continue;
            }
            // With fewer than three users the empty slots are hidden but keep their space. For
            // example, two users leave only index 2 (place 3) invisible.
            if (i >= users.size()) {
                top.setVisibility(View.INVISIBLE);
                continue;
            }
            HomeMessListEntity user = users.get(i);
            top.setVisibility(View.VISIBLE);
            ImageView head = root.findViewById(heads[i]);
            GlideApp.with(activity).load(user.getHeadPhoto()).error(android.R.drawable.ic_menu_report_image).into(head);
            ((TextView) root.findViewById(names[i])).setText(user.getNickName());
            // The lambda captures this iteration's user, so each slot opens its own profile.
            top.setOnClickListener(v -> UsHomeActivity.launch(activity, user.getUid()));
        }
        // Header users are left out of the list. With 10 users, indices 3..9 become 7 rows,
        // numbered 4..10 by the adapter. With three or fewer users the list ends up empty.
        rankings.clear();
        if (users.size() > 3) {
            rankings.addAll(users.subList(3, users.size()));
        }
        adapter.notifyDataSetChanged();
    }
}
