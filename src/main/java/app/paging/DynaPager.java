/*
 * Loads one user's posts page by page (20 a page) for the paging interface, from the user-post list
 * that the profile preview also reads (a GET request). listType is the kind of list the screen
 * shows (the same value its adapter gets); dynamicType is the post type sent to the server.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.DynaUserListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.DynaListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class DynaPager implements DataLoader<List<DynaListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public int listType;
    public int userId;
    public int dynamicType;

    public DynaPager(BaseContActivity activity, int listType, int userId, int dynamicType) {
        this.activity = activity;
        this.listType = listType;
        this.userId = userId;
        this.dynamicType = dynamicType;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<DynaListEntity> fetchPage(int targetPage) throws Exception {
        DynaUserListApi api = new DynaUserListApi(targetPage, 20, userId, dynamicType);
        HttpListModel<DynaListEntity> response = EasyHttp.get(activity)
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
