/*
 * One tab of a record list screen (earnings, spending): the records of the tab's category, as a
 * pull-to-refresh paged list. The tab's state is parsed as the category, so tabbarEntity must be
 * set (by the subclass's newInstance) before the view is built. Which loader and adapter serve the
 * category is up to each list.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.databinding.FragmentHomeListYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;
import com.pelvelix.hongyou.ui.models.entity.TabbarEntity;

import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.IDataSource;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import java.util.List;

public abstract class RecordListFragment extends BaseContFragment<FragmentHomeListYqBinding> {
    public TabbarEntity tabbarEntity;
    public SwipeRefreshLayout refreshLayout;
    public MVCHelper presenter;

    protected abstract IDataSource<List<RecListEntity>> createDataSource(int category);

    protected abstract IDataAdapter<List<RecListEntity>> createAdapter(int category);

    @Override
    public FragmentHomeListYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentHomeListYqBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        refreshLayout = binding.refreshLayout;
        presenter = new MVCSwipeRefreshHelper<>(refreshLayout);
        int category = Integer.parseInt(tabbarEntity.getState());
        presenter.setDataSource(createDataSource(category));
        presenter.setAdapter(createAdapter(category));
        presenter.refresh();
    }
}
