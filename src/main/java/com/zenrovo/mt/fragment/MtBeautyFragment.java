/*
 * Lazily shows every MtBeauty value, in declaration order, in a horizontal list handled by
 * MtBeautyAdapter. Nothing is fetched; the list is rebuilt from the enum each time the view is
 * created.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtBeautyAdapter;
import com.zenrovo.mt.model.MtBeauty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtBeautyFragment extends LazyFragment {

    private final List<MtBeauty> beautyList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Cleared first so that a second view creation does not append the values again.
        beautyList.clear();
        beautyList.addAll(Arrays.asList(MtBeauty.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtBeautyAdapter adapter = new MtBeautyAdapter(beautyList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}
