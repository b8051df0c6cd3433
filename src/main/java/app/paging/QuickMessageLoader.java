/*
 * Loads the quick-message list for the paging interface. refresh and loadMore both call
 * fetchMessages, which sends the same request whatever page is asked for and only advances the
 * local page counter. isLastPage reports lastPage, which no method here assigns, so it stays
 * true: the one request holds the whole list.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.QuickMessEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class QuickMessageLoader implements DataLoader<List<QuickMessEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public boolean lastPage = true;

    public QuickMessageLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<QuickMessEntity> fetchMessages(int targetPage) throws Exception {
        // The request takes no page argument, so each call returns the full list.
        BaPathApi api = new BaPathApi("/fast-msg/list");
        HttpModel<List<QuickMessEntity>> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpModel<List<QuickMessEntity>>>() {});
        // Only the counter changes; for example, two calls to loadMore after a refresh move page
        // from 1 to 3 while fetching the same list.
        page = targetPage;
        return response.getData();
    }

    @Override
    public List<QuickMessEntity> loadMore() throws Exception {
        return fetchMessages(page + 1);
    }

    @Override
    public List<QuickMessEntity> refresh() throws Exception {
        return fetchMessages(1);
    }
}
