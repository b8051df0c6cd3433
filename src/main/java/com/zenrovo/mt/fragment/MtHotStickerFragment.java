/*
 * Shows only the dynamic stickers whose category is "default", in a five-column grid. On view
 * creation it takes MtJsonParser's cached list, or waits for an asynchronous fetch when the cache
 * is null or empty. The result is filtered through addSticker and shown by showSticker, which sets
 * the adapter field used by cancelSticker and cleared in onDestroyViewLazy.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtHotStickerAdapter;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtHotStickerFragment extends LazyFragment {

    private final List<MtDynamicSticker> list = new ArrayList<>();
    private MtHotStickerAdapter adapter;

    private void addSticker(List<MtDynamicSticker> stickerList) {
        for (MtDynamicSticker item : stickerList) {
            // Null entries are skipped. For a non-null entry, getCategory must not return null.
            if (item != null && item.getCategory().equals("default")) {
                list.add(item);
            }
        }
    }

    private void showSticker() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtHotStickerAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recyclerView.setAdapter(adapter);
    }

    public void cancelSticker() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onDestroyViewLazy() {
        // Dropping the adapter makes cancelSticker a no-op until the view is built again.
        adapter = null;
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);

        setContentView(R.layout.fragment_sticker_recyclerview);

        // With no context, the list is left untouched and no grid is built.
        if (getContext() == null) {
            return;
        }

        list.clear();

        List<MtDynamicSticker> currentList = MtJsonParser.getInstance().getAllDynamicStickers();
        // 当贴纸不存在时，通过回调获取
        if (currentList == null || currentList.size() == 0) {
            MtJsonParser.getInstance().getDynamicStickers(new MtCallback<List<MtDynamicSticker>>() {
                @Override
                public void callback(List<MtDynamicSticker> callback) {
                    if (callback != null) {
                        // A null fetch result leaves the grid empty and the adapter null.
                        addSticker(callback);
                        showSticker();
                    }
                }
            });
        } else {
            addSticker(currentList);
            showSticker();
        }
    }
}
