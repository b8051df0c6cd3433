/*
 * Loads one user's received gifts page by page for the paging interface, pageCount to a page.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.GifApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class GifPager implements DataLoader<List<SvgEntity>> {
    public BaseContActivity activity;
    /**
     * Starts at 1, so a loadMore before any refresh asks for page 2.
     */
    public int page = 1;
    public boolean lastPage;
    /**
     * Sent to the server as the number of rows per page.
     */
    public int pageCount;
    public int userId;

    public GifPager(BaseContActivity activity, int pageCount, int userId) {
        this.activity = activity;
        this.pageCount = pageCount;
        this.userId = userId;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<SvgEntity> fetchPage(int targetPage) throws Exception {
        GifApi api = new GifApi(userId, targetPage, pageCount);
        HttpListModel<SvgEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<SvgEntity>>() {});
        // Set only after execute returns, so a failed request leaves page unchanged.
        page = targetPage;
        // Stays false until a request succeeds, then mirrors the most recent response.
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<SvgEntity> loadMore() throws Exception {
        // Each successful call moves one page forward, from the last page that actually loaded.
        return fetchPage(page + 1);
    }

    @Override
    public List<SvgEntity> refresh() throws Exception {
        // Always starts over at page 1, whatever page was reached before.
        return fetchPage(1);
    }
}
