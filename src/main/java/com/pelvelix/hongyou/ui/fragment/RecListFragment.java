/*
 * One tab of the spending records screen: the records of the tab's type, as a pull-to-refresh paged
 * list.
 */
package com.pelvelix.hongyou.ui.fragment;

import app.paging.RecordPageLoader;

import com.pelvelix.hongyou.ui.ap.RecListAdapter;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.IDataSource;

import java.util.List;

/**
 * Supplies the spending loader and row adapter. RecordListFragment.initView calls both with the
 * category it parsed from the tab's state, hands them to its refresh helper and refreshes.
 */
public class RecListFragment extends RecordListFragment {

    /**
     * Use this factory to create the fragment. initView parses tabbarEntity.getState() with
     * Integer.parseInt, which throws on a null or non-numeric state.
     */
    public static RecListFragment newInstance(TabbarEntity tabbarEntity) {
        RecListFragment instance = new RecListFragment();
        instance.tabbarEntity = tabbarEntity;
        return instance;
    }

    @Override
    protected IDataSource<List<RecListEntity>> createDataSource(int category) {
        return new RecordPageLoader(activity, category);
    }

    @Override
    protected IDataAdapter<List<RecListEntity>> createAdapter(int category) {
        return new RecListAdapter(activity, category);
    }
}
