/*
 * Loads record rows page by page for the paging interface. refresh asks for page 1 and loadMore
 * asks for page + 1, both through fetchPage. fetchPage records the page and the server's last-page
 * flag, and isLastPage reports that flag.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.RecListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class RecordPageLoader implements DataLoader<List<RecListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    /**
     * Kept from the constructor; fetchPage sends it as the request's type.
     */
    public int recType;
    public boolean lastPage;

    public RecordPageLoader(BaseContActivity activity, int recType) {
        this.activity = activity;
        this.recType = recType;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<RecListEntity> fetchPage(int targetPage) throws Exception {
        // Pages hold 30 rows; for example, the third loadMore after a refresh asks for page 4 with
        // size 30.
        RecListApi api = new RecListApi(targetPage, 30);
        api.setType(recType);
        HttpListModel<RecListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<RecListEntity>>() {});
        // Updated only after a successful response, so a failed loadMore asks for the same page
        // again on the next call.
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<RecListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<RecListEntity> refresh() throws Exception {
        return fetchPage(1);
    }
}
