/*
 * Lazily builds a five-column grid of dynamic stickers, keeping only those whose category is
 * "mengxi". Items come from the list MtJsonParser already holds when it is non-empty; otherwise
 * they come from a fetch whose callback builds the grid. The adapter field is null until the grid
 * exists, so cancelSticker does nothing before then.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtCuteStickerAdapter;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtCuteStickerFragment extends LazyFragment {

    private List<MtDynamicSticker> list = new ArrayList<>();
    private MtCuteStickerAdapter adapter;

    /**
     * Null entries are skipped and stickers of any other category are left out, so the grid may be
     * empty even when data arrived.
     */
    private void addSticker(List<MtDynamicSticker> data) {
        for (MtDynamicSticker sticker: data) {
            if (null != sticker) {
                if (sticker.getCategory().equals("mengxi")) {  // 萌系列
                    list.add(sticker);
                }
            }
        }
    }

    /**
     * Each call makes a fresh adapter over the shared list and stores it, so cancelSticker reaches
     * the one attached.
     */
    private void showSticker() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtCuteStickerAdapter(list);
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

        // Clearing before loading keeps a re-created view from holding duplicates.
        list.clear();

        List<MtDynamicSticker> stickers = MtJsonParser.getInstance().getAllDynamicStickers();
        if (null == stickers || stickers.size() == 0) {
            MtJsonParser.getInstance().getDynamicStickers(new MtCallback<List<MtDynamicSticker>>() {
                @Override
                public void callback(List<MtDynamicSticker> data) {
                    // On null data nothing is built and the adapter stays null.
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
