/*
 * Builds a horizontal strip of every MtQuickBeauty value and passes the position saved in
 * MtSharedPreferences to the adapter. It then posts that entry's getQuickBeautyDefault value on
 * RxBus as ACTION_QUICK_BEAUTY_SELECTION when the view first appears.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtQuickBeautyAdapter;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtQuickBeautyFragment extends LazyFragment {

    private final List<MtQuickBeauty> quickBeautyList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_recyclerview);
        quickBeautyList.clear();
        quickBeautyList.addAll(Arrays.asList(MtQuickBeauty.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtQuickBeautyAdapter adapter = new MtQuickBeautyAdapter(quickBeautyList, MtSharedPreferences.getInstance().getQuickBeautyPosition());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        // The saved position must be within MtQuickBeauty.values(), or get throws
        // IndexOutOfBoundsException. Unlike the filter strip, the list is not scrolled to it.
        RxBus.get().post("ACTION_QUICK_BEAUTY_SELECTION", quickBeautyList.get(MtSharedPreferences.getInstance().getQuickBeautyPosition()).getQuickBeautyDefault());
    }
}
