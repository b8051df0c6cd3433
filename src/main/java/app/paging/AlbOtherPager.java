/*
 * Loads one user's album page by page for the paging interface: the page index and the user id (as
 * a filter) go to the server. refresh asks for page 1 and loadMore for the next page.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.AlbOtherListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class AlbOtherPager implements DataLoader<List<AlbListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public long userId;

    public AlbOtherPager(BaseContActivity activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<AlbListEntity> fetchPage(int targetPage) throws Exception {
        AlbOtherListApi api = new AlbOtherListApi(targetPage, userId);
        HttpListModel<AlbListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<AlbListEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<AlbListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<AlbListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
