/*
 * Loads the invite income records page by page (20 a page) for the paging interface, from the
 * invite-income list path (BaseAPI.URL_ORDER_EARNINGS).
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BaseAPI;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.ExtenProListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class InviteIncomePager implements DataLoader<List<ExtenProListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public InviteIncomePager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<ExtenProListEntity> fetchPage(int targetPage) throws Exception {
        BaPathApi api = new BaPathApi(BaseAPI.URL_ORDER_EARNINGS, "", targetPage, 20);
        HttpListModel<ExtenProListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<ExtenProListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<ExtenProListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<ExtenProListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
