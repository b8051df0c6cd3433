/*
 * Loads LgEntity rows for one category page by page through the paging interface. refresh asks for
 * page 1 and loadMore asks for page + 1, both through fetchPage. fetchPage records the page number
 * and the server's last-page flag, and isLastPage reports that flag.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.CaDataApi;
import com.pelvelix.hongyou.http.request.HomeCateListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class CaDataPageLoader implements DataLoader<List<LgEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public String cateId;
    public HomeCateListApi.Filters filters;
    public CaDataPageLoader(BaseContActivity activity, HomeCateListApi.Filters filters) {
        this.activity = activity;
        this.filters = filters;
        this.cateId = String.valueOf(filters.getCategoryId());
    }
    /**
     * cateId must hold a decimal integer, because fetchPage parses it with Integer.valueOf, which
     * throws NumberFormatException for text such as "abc".
     */
    public CaDataPageLoader(BaseContActivity activity, String cateId) {
        this.activity = activity;
        this.cateId = cateId;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<LgEntity> fetchPage(int targetPage) throws Exception {
        // Page size is fixed at 20; for example, cateId "7" on page 3 builds CaDataApi(3, 20, 7).
        CaDataApi api = new CaDataApi(targetPage,     20,  Integer.valueOf(cateId));
        HttpListModel<LgEntity> response = EasyHttp.post(activity).api(api).execute(new ResponseClass<HttpListModel<LgEntity>>() {});
        // Assigned only after a successful response, so an exception keeps the previous page for
        // the next retry.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<LgEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<LgEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
