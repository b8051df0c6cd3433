/*
 * Loads the withdrawal records page by page (20 a page) for the paging interface.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.WithDraListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.WithdrawListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class WithdrawPager implements DataLoader<List<WithdrawListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public WithdrawPager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<WithdrawListEntity> fetchPage(int targetPage) throws Exception {
        WithDraListApi api = new WithDraListApi(targetPage, 20);
        HttpListModel<WithdrawListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<WithdrawListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<WithdrawListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<WithdrawListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
