/*
 * Fills a horizontal RecyclerView with every MtToneFilterEnum value when the lazy view is first
 * created. No saved selection is read, and the adapter is not kept in a field.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtToneFilterAdapter;
import com.zenrovo.mt.model.MtToneFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtToneFilterFragment extends LazyFragment {

    private final List<MtToneFilterEnum> filterList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_recyclerview);
        // Clearing keeps one copy of each enum value if the view is created again on this
        // instance.
        filterList.clear();
        filterList.addAll(Arrays.asList(MtToneFilterEnum.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtToneFilterAdapter adapter = new MtToneFilterAdapter(filterList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
