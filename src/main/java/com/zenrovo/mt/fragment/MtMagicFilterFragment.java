/*
 * Fills a horizontal RecyclerView with every MtMagicFilterEnum value when the lazy view is first
 * created. The adapter is local, so the fragment keeps no selection state.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtMagicFilterAdapter;
import com.zenrovo.mt.model.MtMagicFilterEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtMagicFilterFragment extends LazyFragment {

    private List<MtMagicFilterEnum> list = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_recyclerview);

        // Cleared before refilling so a recreated view shows each enum value once, not twice.
        list.clear();
        list.addAll(Arrays.asList(MtMagicFilterEnum.values()));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtMagicFilterAdapter adapter = new MtMagicFilterAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

}
