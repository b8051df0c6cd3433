/*
 * Loads recharge records page by page for the shared paging interface: refresh asks for page 1 and
 * loadMore asks for the page after the last one fetched, and both go through fetchPage. fetchPage
 * records which page came back and whether the server marked it as the last one, so isLastPage
 * reflects the latest response.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.VipRecEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class VipRecordPageLoader implements DataLoader<List<VipRecEntity>> {
    public BaseContActivity activity;
    /**
     * Starts at 1, so a loadMore called before any refresh asks for page 2.
     */
    public int page = 1;
    public boolean lastPage;

    public VipRecordPageLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<VipRecEntity> fetchPage(int targetPage) throws Exception {
        // Each page holds 20 rows; the "0" argument is passed through as it stands.
        BaPathApi api = new BaPathApi("/appUserInfo/queryRechargeSpecies", "0", targetPage, 20);
        HttpListModel<VipRecEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<VipRecEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged and the next
        // loadMore asks for the same page again.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<VipRecEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<VipRecEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
