/*
 * Lazily builds a five-column grid of atmosphere effects. Items come from MtJsonParser: a
 * non-empty list it already holds is used at once; otherwise a fetch is started and the grid is
 * built in its callback. The adapter field stays null until then, so cancelAtmosphere does nothing
 * before the grid exists.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtAtmosphereAdapter;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.util.ArrayList;
import java.util.List;

public class MtAtmosphereFragment extends LazyFragment {

    private MtAtmosphereAdapter adapter;
    /**
     * The adapter gets this same list. It is cleared before each load so that re-creating the view
     * does not duplicate items.
     */
    private List<MtAtmosphere> list = new ArrayList<>();
    private MtSDK mtSDK;

    private void showAtmosphere() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A new adapter is made on every call and replaces the field, so cancelAtmosphere always
        // acts on the one currently attached.
        adapter = new MtAtmosphereAdapter(list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void cancelAtmosphere() {
        if (null != adapter) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        // Without a context the layout is set but left empty and no adapter is created.
        if (null == getContext()) return;
        list.clear();
        List<MtAtmosphere> atmospheres = MtJsonParser.getInstance().getAllAtmospheres();
        if (null == atmospheres || atmospheres.size() == 0) {
            MtJsonParser.getInstance().getAtmospheres(new MtCallback<List<MtAtmosphere>>() {
                @Override
                public void callback(List<MtAtmosphere> data) {
                    // A null result leaves the grid unbuilt, so no adapter exists.
                    if (null != data) {
                        list.addAll(data);
                        showAtmosphere();
                    }
                }
            });
        } else {
            list.addAll(atmospheres);
            showAtmosphere();
        }
    }

    /**
     * Returns this so the setter can be chained right after construction.
     */
    public MtAtmosphereFragment setMtSDK(MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        return this;
    }
}
