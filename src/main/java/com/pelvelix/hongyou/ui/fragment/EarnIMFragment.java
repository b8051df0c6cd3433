/*
 * One tab of the call and chat earnings screen ("1" calls, "2" chat): all earning records of the
 * tab's category, as a pull-to-refresh paged list.
 */
package com.pelvelix.hongyou.ui.fragment;

import app.paging.EarnRecordPageLoader;

import com.pelvelix.hongyou.ui.ap.EarnListAdapter;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.IDataSource;

import java.util.List;

public class EarnIMFragment extends RecordListFragment {

    public static EarnIMFragment newInstance(TabbarEntity tabbarEntity) {
        EarnIMFragment instance = new EarnIMFragment();
        instance.tabbarEntity = tabbarEntity;
        return instance;
    }

    @Override
    protected IDataSource<List<RecListEntity>> createDataSource(int category) {
        return new EarnRecordPageLoader(activity, category);
    }

    @Override
    protected IDataAdapter<List<RecListEntity>> createAdapter(int category) {
        return new EarnListAdapter(activity, category);
    }
}
