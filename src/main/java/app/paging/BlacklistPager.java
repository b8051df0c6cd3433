/*
 * Loads the blacklist page by page (20 rows a page) for the paging interface. The blacklist
 * endpoint returns its rows under "record" (as the full blacklist request reads them), so those
 * are used when "rows" is missing.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.BlacListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class BlacklistPager implements DataLoader<List<HomeMessListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public BlacklistPager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<HomeMessListEntity> fetchPage(int targetPage) throws Exception {
        BlacListApi api = new BlacListApi(targetPage, 20);
        HttpListModel<HomeMessListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<HomeMessListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows() != null ? response.getData().getRows() : response.getData().getRecord();
    }

    @Override
    public List<HomeMessListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<HomeMessListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
