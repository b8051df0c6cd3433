/*
 * Shows the pictures of the viewed user's first dynamic as a horizontal preview strip, with links
 * to the full dynamic list and to creating a new dynamic. initData2 requests the preview first,
 * then sets up the horizontal list, the adapter and the click handlers. When the page is the
 * current user's own, no request is made; only the create button is shown. Otherwise the first row
 * of the response is turned into one AlbListEntity per picture and given to the adapter.
 * onInfoUpdated only stores the new entity, and refreshData is empty, so nothing reloads after the
 * first initData2.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.FragmentUserDynmicKnowYqBinding;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.request.DynaUserListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.dyn.CreateDynActivity;
import com.pelvelix.hongyou.ui.activity.dyn.DynListActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.AlbPerListAdapter;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;

import app.util.AppUtils;

import d4.DataLoadable;
import d4.AlbListener;

import com.hjq.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;


import com.scrollablelayout.ScrollableHelper;

public class UsHomeDynFragment extends BaseContFragment<FragmentUserDynmicKnowYqBinding> implements ScrollableHelper.ScrollableContainer, UsHomeActivity.InfoListener, DataLoadable {
    /**
     * Null until newInstance or onInfoUpdated sets it; loadFirstDynPreview does nothing while it
     * is null.
     */
    public UsInfoEntity userInfo;
    /**
     * Created in initData2; the preview response fills it.
     */
    public AlbPerListAdapter adapter;

    @Override
    public void refreshData() {
    }

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public View getScrollableView() {
        // The horizontal picture list is the view ScrollableHelper tracks.
        return binding.rvDynPics;
    }

    @Override
    public void initData2() {
        loadFirstDynPreview();
        RecyclerView recyclerView = binding.rvDynPics;
        // Replaces the vertical LinearLayoutManager that initView installed with a horizontal
        // CustomLinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Both album callbacks are empty, so taps on the add tile and on a photo do nothing here.
        adapter = new AlbPerListAdapter(getContext(), new AlbListener() {
            @Override
            public void onAddClick() {
            }

            @Override
            public void onUnlock(String id) {
            }
        });
        recyclerView.setAdapter(adapter);


        binding.ivCreateDyn.setOnClickListener(this::onCreateDynClick);
        binding.layoutDynMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads userInfo at tap time, so it opens the list for the most recently stored
                // profile.
                DynListActivity.launch(getContext(), userInfo);
            }
        });
    }

    private void onCreateDynClick(View view) {
        CreateDynActivity.start(getContext());
    }

    @Override
    public FragmentUserDynmicKnowYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentUserDynmicKnowYqBinding.inflate(inflater, container, false);
    }

    public final void loadFirstDynPreview() {
        if (userInfo == null) return;
        // On the user's own page the create button appears, and the preview request is skipped
        // entirely.
        if (userInfo.getId() == AppUtils.getCurrentUserId()) {
            binding.ivCreateDyn.setVisibility(View.VISIBLE);
        } else {
            DynaUserListApi api = new DynaUserListApi(1, 20, this.userInfo.getId(), 1);
            EasyHttp.get(this).api(api).request(new HttpListenerYQImpl<HttpListModel<DynaListEntity>>(activity, true) {
                @Override
                public void onSucceed(HttpListModel<DynaListEntity> result) {
                    // Only the first row is used; any further rows in the page are ignored.
                    List<DynaListEntity> resU = result.getData().getRows();
                    // With no rows, or with no pictures below, it returns before making the
                    // preview layout visible.
                    if (resU == null || resU.size() == 0) return;

                    DynaListEntity temInfo = resU.get(0);
                    List<String> resU2 = temInfo.getPic();
                    if (resU2 == null || resU2.size() == 0) return;
                    binding.layoutDynPreview.setVisibility(View.VISIBLE);
                    List<AlbListEntity> listU = new ArrayList<>();
                    for (String imagePath : resU2) {
                        AlbListEntity info = new AlbListEntity();
                        int type = 1;
                        // The media type is decided per dynamic, not per picture: picType "2"
                        // makes every item type 2, and anything else, including empty, makes it 1.
                        if (!TextUtils.isEmpty(temInfo.getPicType()) && temInfo.getPicType().equals("2")) {
                            type = 2;
                        }

                        info.setPicType(type);
                        info.setPicUrl(imagePath);
                        // Every item carries the id of the same dynamic, so all pictures in the
                        // strip refer to one dynamic.
                        info.setId(temInfo.getId().longValue());
                        listU.add(info);
                    }
                    adapter.updateData(listU, true);
                    // Called after setData on the same adapter, after the list has been filled.
                    adapter.setHideEmptyItems(true);
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
    }

    @Override
    public void initView() {
        // This vertical manager is replaced by the horizontal one in initData2.
        binding.rvDynPics.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    }

    public UsInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    public static UsHomeDynFragment newInstance(UsInfoEntity userInfo) {
        UsHomeDynFragment usHomeDynFragment = new UsHomeDynFragment();
        usHomeDynFragment.setUserInfo(userInfo);
        return usHomeDynFragment;
    }

}
