/*
 * Shows every MtWatermark value in a five-column grid and keeps the adapter so cancelWatermark can
 * clear its selection.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtWatermarkAdapter;
import com.zenrovo.mt.model.MtWatermark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtWatermarkFragment extends LazyFragment {

    private final List<MtWatermark> list = new ArrayList<>();
    private MtWatermarkAdapter adapter;

    /**
     * Does nothing before onCreateViewLazy has run, since adapter is only assigned there.
     */
    public void cancelWatermark() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        // Cleared first so a recreated view lists each value once.
        list.clear();
        list.addAll(Arrays.asList(MtWatermark.values()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Replaced on every view creation, so cancelWatermark acts on the latest grid.
        adapter = new MtWatermarkAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }
}
