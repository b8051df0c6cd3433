/*
 * Lazily shows all MtFaceShape values, in enum order, in a horizontal list backed by
 * MtFaceShapeAdapter. The data comes straight from the enum, so no loading or callback is
 * involved.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFaceShapeAdapter;
import com.zenrovo.mt.model.MtFaceShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MtFaceShapeFragment extends LazyFragment {

    private final List<MtFaceShape> faceTrimList = new ArrayList<>();

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recyclerview);

        // Cleared first so that a re-created view lists each shape only once.
        faceTrimList.clear();
        faceTrimList.addAll(Arrays.asList(MtFaceShape.values()));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        MtFaceShapeAdapter adapter = new MtFaceShapeAdapter(faceTrimList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
