/*
 * Loads a gift list in one request for the paging interface. refresh and loadMore both refetch it,
 * and isLastPage always reports true. A null payload becomes an empty list.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.GiftListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;

import java.util.ArrayList;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class GiftListLoader implements DataLoader<List<RecCarListEntity>> {
    public BaseContActivity activity;

    public GiftListLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<RecCarListEntity> fetchGifts() throws Exception {
        GiftListApi api = new GiftListApi();
        HttpModel<List<RecCarListEntity>> response = EasyHttp.post(activity)
                .api(api)
                .json(api.getJson(2))
                .execute(new ResponseClass<HttpModel<List<RecCarListEntity>>>() {});
        // A null payload becomes a new empty list, so callers never receive null from this method.
        return response.getData() == null ? new ArrayList<>() : response.getData();
    }

    @Override
    public List<RecCarListEntity> loadMore() throws Exception {
        return fetchGifts();
    }

    @Override
    public List<RecCarListEntity> refresh() throws Exception {
        return fetchGifts();
    }
}
