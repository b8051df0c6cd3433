/*
 * Loads the whole cart list in one request for the paging interface. refresh and loadMore both
 * refetch the full list, and isLastPage always reports true, so the loader does no paging.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;

import java.util.ArrayList;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class CartListLoader implements DataLoader<List<RecCarListEntity>> {
    public BaseContActivity activity;

    public CartListLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<RecCarListEntity> fetchCarts() throws Exception {
        BaPathApi api = new BaPathApi("/api/User/cart/list");
        // Built with newSender, unlike the newCall used by the sibling loaders.
        HttpModel<List<RecCarListEntity>> response = EasyHttp.post(activity)
                .api(api)
                .execute(new ResponseClass<HttpModel<List<RecCarListEntity>>>() {});
        // A null payload becomes an empty list, so callers can iterate the result without a null
        // check.
        return response.getData() == null ? new ArrayList<>() : response.getData();
    }

    @Override
    public List<RecCarListEntity> loadMore() throws Exception {
        return fetchCarts();
    }

    @Override
    public List<RecCarListEntity> refresh() throws Exception {
        return fetchCarts();
    }
}
