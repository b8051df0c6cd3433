/*
 * Runs a keyword search page by page for the paging interface. refresh and loadMore both go
 * through loadPage, which sends the current keyword with the page number and then records the page
 * and the server's last-page flag. The keyword can be replaced between calls.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.HomeSeaListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class SeaListPageLoader implements DataLoader<List<LgEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage;
    public String keyword;

    public SeaListPageLoader(BaseContActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public String getKeyword() { return keyword; }

    /**
     * Does not reset page or lastPage; after changing the keyword, call refresh so the new search
     * starts at page 1 instead of continuing from the old page count.
     */
    public void setKeyword(String keyword) { this.keyword = keyword; }

    public final List<LgEntity> loadPage(int targetPage) throws Exception {
        // The keyword is read at request time, so each call uses whatever setKeyword stored most
        // recently.
        HomeSeaListApi api = new HomeSeaListApi(targetPage, keyword);
        HttpListModel<LgEntity> response = EasyHttp.post(activity).api(api).execute(new ResponseClass<HttpListModel<LgEntity>>() {});
        page = targetPage;
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<LgEntity> loadMore() throws Exception {
        return loadPage(page + 1);
    }

    @Override
    public List<LgEntity> refresh() throws Exception {
        return loadPage(1);
    }
}
