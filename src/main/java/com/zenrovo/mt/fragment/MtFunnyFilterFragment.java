/*
 * Shows every MtFunnyFilterEnum value in a horizontal RecyclerView once the lazy view is created.
 * Unlike the filter strip, no saved selection is passed to the adapter or broadcast.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFunnyFilterAdapter;
import com.zenrovo.mt.model.MtFunnyFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtFunnyFilterFragment extends LazyFragment {

    private final List<MtFunnyFilterEnum> list = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_recyclerview);
        // Clearing first keeps exactly one copy of each enum value if the view is created again on
        // the same fragment instance.
        list.clear();
        list.addAll(Arrays.asList(MtFunnyFilterEnum.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtFunnyFilterAdapter adapter = new MtFunnyFilterAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }
}
