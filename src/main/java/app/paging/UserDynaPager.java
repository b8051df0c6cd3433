/*
 * Loads the post notices (likes and comments on the user's posts) page by page (20 a page) for the
 * paging interface, from BaseAPI.URL_USERDYNAMIC_TIP_LIST.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.DynaListApi;
import com.pelvelix.hongyou.http.request.BaseAPI;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class UserDynaPager implements DataLoader<List<DynaListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;

    public UserDynaPager(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<DynaListEntity> fetchPage(int targetPage) throws Exception {
        DynaListApi api = new DynaListApi(BaseAPI.URL_USERDYNAMIC_TIP_LIST, targetPage, 20);
        HttpListModel<DynaListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<DynaListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<DynaListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<DynaListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
