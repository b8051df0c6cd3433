/*
 * Lazily builds a five-column grid of expressions from MtJsonParser. A non-empty list the parser
 * already holds is shown immediately; otherwise a fetch is started, and its callback fills the
 * list and builds the grid. cancelExpression forwards to the adapter once it exists and does
 * nothing before that.
 */
package com.zenrovo.mt.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtExpressionAdapter;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtExpressionFragment extends LazyFragment {

    /**
     * The adapter gets this same list. It is cleared before each load so that re-creating the view
     * does not duplicate entries.
     */
    private List<MtExpression> list = new ArrayList<>();
    private MtExpressionAdapter adapter;

    private void showExpression() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A fresh adapter is made on each call and stored, so cancelExpression targets the one
        // attached.
        adapter = new MtExpressionAdapter(list);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void cancelExpression() {
        if (null != adapter) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);

        // Without a context the view stays empty and no adapter is created.
        if (null == getContext()) return;
        list.clear();
        List<MtExpression> expressionList = MtJsonParser.getInstance().getAllExpressions();
        if (null == expressionList || expressionList.size() == 0) {
            MtJsonParser.getInstance().getExpressions(new MtCallback<List<MtExpression>>() {
                @Override
                public void callback(List<MtExpression> data) {
                    // Null data leaves the grid unbuilt.
                    if (null != data) {
                        list.addAll(data);
                        showExpression();
                    }
                }
            });
        } else {
            list.addAll(expressionList);
            showExpression();
        }
    }

}
