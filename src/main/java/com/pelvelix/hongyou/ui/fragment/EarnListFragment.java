/*
 * One tab of "my earnings": the earning records of the tab's category within the time range of
 * filterType (0 today, 1 this week, 2 this month), as a pull-to-refresh paged list.
 */
package com.pelvelix.hongyou.ui.fragment;

import app.paging.EarnRecordPageLoader;

import com.pelvelix.hongyou.ui.ap.EarnListAdapter;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.IDataSource;

import java.util.List;

public class EarnListFragment extends RecordListFragment {

    /**
     * Time range code handed to EarnRecordPageLoader.
     */
    public int filterType;

    public static EarnListFragment newInstance(TabbarEntity tabbarEntity, int filterType) {
        EarnListFragment instance = new EarnListFragment();
        instance.tabbarEntity = tabbarEntity;
        instance.filterType = filterType;
        return instance;
    }

    @Override
    protected IDataSource<List<RecListEntity>> createDataSource(int category) {
        return new EarnRecordPageLoader(activity, filterType, category);
    }

    @Override
    protected IDataAdapter<List<RecListEntity>> createAdapter(int category) {
        return new EarnListAdapter(activity, category);
    }
}
