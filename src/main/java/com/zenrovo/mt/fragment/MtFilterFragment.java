/*
 * Builds a horizontal strip of every MtFilter value when the lazy view is first created. It marks
 * the item at the position saved in MtSharedPreferences, scrolls to it, and posts that filter's
 * name on RxBus as ACTION_FILTER_SELECTION so listeners apply the restored choice.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFilterAdapter;
import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.utils.MtSharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtFilterFragment extends LazyFragment {

    private final List<MtFilter> filterList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_recyclerview);
        filterList.clear();
        filterList.addAll(Arrays.asList(MtFilter.values()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The saved position is read three times. It must be a valid index into MtFilter.values(),
        // or filterList.get below throws IndexOutOfBoundsException.
        MtFilterAdapter adapter = new MtFilterAdapter(filterList, MtSharedPreferences.getInstance().getFilterSelectedPosition());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.smoothScrollToPosition(MtSharedPreferences.getInstance().getFilterSelectedPosition());
        RxBus.get().post("ACTION_FILTER_SELECTION", filterList.get(MtSharedPreferences.getInstance().getFilterSelectedPosition()).getFilterName(getContext()));
    }
}
