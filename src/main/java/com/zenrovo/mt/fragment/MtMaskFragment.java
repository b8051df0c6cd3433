/*
 * Shows masks in a five-column grid. It uses MtJsonParser's cached list when that has entries, and
 * otherwise fetches them through a callback before showMask builds the adapter. cancelMask
 * forwards to that adapter, which is null until the list has been shown.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtMaskAdapter;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtMaskFragment extends LazyFragment {

    private List<MtMask> list = new ArrayList<>();
    private MtMaskAdapter adapter;

    private void showMask() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Each call makes a fresh adapter over the same list.
        adapter = new MtMaskAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }

    public void cancelMask() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_sticker_recyclerview);

        // Returns before the list is touched if the fragment has no context, so neither the cache
        // nor the fetch is consulted.
        if (getContext() == null) {
            return;
        }

        list.clear();

        List<MtMask> currentList = MtJsonParser.getInstance().getAllMasks();
        // 当面具不存在时，通过回调获取
        if (currentList == null || currentList.size() == 0) {
            MtJsonParser.getInstance().getMasks(new MtCallback<List<MtMask>>() {
                @Override
                public void callback(List<MtMask> callback) {
                    // A null result leaves the grid empty and the adapter null.
                    if (callback != null) {
                        list.addAll(callback);
                        showMask();
                    }
                }
            });
        } else {
            list.addAll(currentList);
            showMask();
        }
    }
}
