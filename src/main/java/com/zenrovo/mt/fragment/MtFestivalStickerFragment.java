/*
 * Builds the same kind of sticker grid as the cute-sticker fragment but keeps stickers whose
 * category is "jieri". Both fragments read the same dynamic-sticker data from MtJsonParser, held
 * already if non-empty or fetched otherwise, and filter it by category into their own list. They
 * then build a five-column grid. The adapter is stored only once the grid is built, so
 * cancelSticker does nothing earlier.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtFestivalStickerAdapter;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtFestivalStickerFragment extends LazyFragment {

    private final List<MtDynamicSticker> list = new ArrayList<>();
    private MtFestivalStickerAdapter adapter;

    /**
     * Null entries are skipped and other categories dropped, so the grid can be empty even when
     * data arrived.
     */
    private void addSticker(List<MtDynamicSticker> data) {
        for (MtDynamicSticker sticker: data) {
            if (null != sticker) {
                if (sticker.getCategory().equals("jieri")) {  // 节日
                    list.add(sticker);
                }
            }
        }
    }

    /**
     * A new adapter is made on each call and kept in the field for cancelSticker.
     */
    private void showSticker() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtFestivalStickerAdapter(list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void cancelSticker(){
        if (null != adapter) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        if (null == getContext()) return;
        // Clearing before filtering prevents duplicates when the view is created again.
        list.clear();
        List<MtDynamicSticker> stickers = MtJsonParser.getInstance().getAllDynamicStickers();
        if (null == stickers || stickers.size() == 0) {
            MtJsonParser.getInstance().getDynamicStickers(new MtCallback<List<MtDynamicSticker>>() {
                @Override
                public void callback(List<MtDynamicSticker> data) {
                    // If the fetch yields null, no grid or adapter is created.
                    if (null != data) {
                        addSticker(data);
                        showSticker();
                    }
                }
            });
        } else {
            addSticker(stickers);
            showSticker();
        }
    }

}
