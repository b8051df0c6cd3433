/*
 * Loads the bound friends page by page for the paging interface. The constructor gives the first
 * page and the page size; refresh asks for the first page and loadMore for the next one.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.BindFriendListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.BindFirendEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class BindFriendPager implements DataLoader<List<BindFirendEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public int firstPage;
    public int pageCount;

    public BindFriendPager(BaseContActivity activity, int firstPage, int pageCount) {
        this.activity = activity;
        this.firstPage = firstPage;
        this.pageCount = pageCount;
        this.page = firstPage;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<BindFirendEntity> fetchPage(int targetPage) throws Exception {
        BindFriendListApi api = new BindFriendListApi(targetPage, pageCount);
        HttpListModel<BindFirendEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<BindFirendEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<BindFirendEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<BindFirendEntity> refresh() throws Exception {
        return fetchPage(firstPage);
    }
}
