/*
 * Lazily shows every MtEffectFilterEnum value, in declaration order, as a horizontal list backed
 * by MtEffectFilterAdapter. The list is rebuilt from the enum on each view creation, and nothing
 * is loaded asynchronously.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtEffectFilterAdapter;
import com.zenrovo.mt.model.MtEffectFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtEffectFilterFragment extends LazyFragment {
    
    private final List<MtEffectFilterEnum> filterList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Clearing first stops a repeated view creation from doubling the entries.
        filterList.clear();
        filterList.addAll(Arrays.asList(MtEffectFilterEnum.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtEffectFilterAdapter adapter = new MtEffectFilterAdapter(filterList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
