/*
 * Loads the system notices page by page for the paging interface; the request carries the page
 * index (its page size is fixed in the request).
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.SystemNotListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.BanEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class SystemNotPager implements DataLoader<List<BanEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public SystemNotPager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<BanEntity> fetchPage(int targetPage) throws Exception {
        SystemNotListApi api = new SystemNotListApi(targetPage);
        HttpListModel<BanEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<BanEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<BanEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<BanEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
