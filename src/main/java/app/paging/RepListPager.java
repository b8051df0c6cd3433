/*
 * Loads the reports the user filed page by page (20 a page) for the paging interface.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.RepManageApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RepListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class RepListPager implements DataLoader<List<RepListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public RepListPager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<RepListEntity> fetchPage(int targetPage) throws Exception {
        RepManageApi api = new RepManageApi(targetPage, 20);
        HttpListModel<RepListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<RepListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<RepListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<RepListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
