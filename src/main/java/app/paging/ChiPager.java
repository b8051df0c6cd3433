/*
 * Loads the friends the user invited page by page (the request fixes 30 a page) for the paging
 * interface. Two screens read this list into different row classes (the invite list into
 * HomeMessListEntity, the 商会 screen into LgEntity), so the rows are read as JSON and converted to
 * the row class given to the constructor; without one they become HomeMessListEntity.
 */
package app.paging;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.ChiListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.HomeMessListEntity;

import java.util.ArrayList;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class ChiPager<T> implements DataLoader<List<T>> {
    private static final Gson GSON = new Gson();

    public BaseContActivity activity;
    public final Class<T> rowClass;
    public int page = 1;
    public boolean lastPage;

    @SuppressWarnings("unchecked")
    public ChiPager(BaseContActivity activity) {
        this(activity, (Class<T>) HomeMessListEntity.class);
    }

    public ChiPager(BaseContActivity activity, Class<T> rowClass) {
        this.activity = activity;
        this.rowClass = rowClass;
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<T> fetchPage(int targetPage) throws Exception {
        ChiListApi api = new ChiListApi(targetPage);
        HttpListModel<JsonElement> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<JsonElement>>() {});
        page = targetPage;
        lastPage = response.getData().isLastPage();
        List<T> rows = new ArrayList<>();
        if (response.getData().getRows() != null) {
            for (JsonElement row : response.getData().getRows()) {
                rows.add(GSON.fromJson(row, rowClass));
            }
        }
        return rows;
    }

    @Override
    public List<T> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<T> refresh() throws Exception {
        return fetchPage(1);
    }
}
