/*
 * Loads the obtainable VIP package rows in one request for the paging interface. refresh and
 * loadMore both refetch the same first page, and isLastPage always reports true. The rows are
 * taken out of an ObtainVipPackEntity wrapper.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.ObtainVipPackEntity;
import com.pelvelix.hongyou.ui.models.entity.RecVipListEntity;

import java.util.ArrayList;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class ObtainVipPackageLoader implements DataLoader<List<RecVipListEntity>> {
    public BaseContActivity activity;

    public ObtainVipPackageLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<RecVipListEntity> fetchPackages() throws Exception {
        // Always page 1 with a size of 10, so later pages are not reached through this loader.
        BaPathApi api = new BaPathApi("/appUserInfo/queryObtainVipPackage", "", 1, 10);
        HttpModel<ObtainVipPackEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpModel<ObtainVipPackEntity>>() {});
        // The null check on the payload comes first and short-circuits, so getRows is not called
        // on a null wrapper; an empty row list also becomes a new ArrayList.
        return response.getData() == null || response.getData().getRows().size() == 0 ? new ArrayList<>() : response.getData().getRows();
    }

    @Override
    public List<RecVipListEntity> loadMore() throws Exception {
        return fetchPackages();
    }

    @Override
    public List<RecVipListEntity> refresh() throws Exception {
        return fetchPackages();
    }
}
