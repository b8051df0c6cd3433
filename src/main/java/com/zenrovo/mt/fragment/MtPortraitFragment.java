/*
 * Shows portrait items in a five-column grid. Items come from MtJsonParser's cached list or, when
 * that is null or empty, from an asynchronous fetch. showPortrait then builds the adapter that
 * cancelPortrait forwards to.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtPortraitAdapter;
import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtPortraitFragment extends LazyFragment {
    private List<MtPortrait> list = new ArrayList<>();
    /**
     * Package-private and null until showPortrait runs, which is why cancelPortrait checks it.
     */
    MtPortraitAdapter adapter;

    public void cancelPortrait() {
        if (adapter != null) adapter.cancelSelected();
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_sticker_recyclerview);

        try {
            // requireContext throws IllegalStateException when the fragment is not attached.
            // Catching it turns that case into an early return before the list is touched.
            requireContext();
        } catch (IllegalStateException exception) {
            return;
        }

        list.clear();

        List<MtPortrait> currentList = MtJsonParser.getInstance().getAllPortrait();

        if (currentList == null || currentList.size() == 0) {
            MtJsonParser.getInstance().getPortraits(new MtCallback<List<MtPortrait>>() {
                @Override
                public void callback(List<MtPortrait> callback) {
                    // Nothing is shown if the fetch delivers null.
                    if (callback != null) {
                        list.addAll(callback);
                        showPortrait();
                    }
                }
            });
        } else {
            list.addAll(currentList);
            showPortrait();
        }
    }

    /**
     * Public, so it may be called again, and each call replaces the adapter over the same list.
     */
    public void showPortrait() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtPortraitAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }
}
