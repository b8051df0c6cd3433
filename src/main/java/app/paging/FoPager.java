/*
 * Loads a follow list page by page (20 a page) for the paging interface: pageType 0 is the users who
 * follow me, any other value the users I follow (the request picks the path).
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.FoListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class FoPager implements DataLoader<List<UsInfoEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public int pageType;

    public FoPager(BaseContActivity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<UsInfoEntity> fetchPage(int targetPage) throws Exception {
        FoListApi api = new FoListApi(pageType, 20, targetPage);
        HttpListModel<UsInfoEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<UsInfoEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<UsInfoEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<UsInfoEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
