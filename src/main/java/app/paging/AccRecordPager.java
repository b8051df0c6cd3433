/*
 * Loads the visitor records of one tab page by page (20 rows a page) for the paging interface. The tab
 * state goes to the server as the record type; refresh asks for page 1 and loadMore for the next
 * page, and isLastPage reflects the latest response.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.AccRecordListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class AccRecordPager implements DataLoader<List<UsInfoEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    /** The tab's record type, sent as text. */
    public int state;

    public AccRecordPager(BaseContActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<UsInfoEntity> fetchPage(int targetPage) throws Exception {
        AccRecordListApi api = new AccRecordListApi(String.valueOf(state), 20, targetPage);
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
