/*
 * Loads the recharge package list in one request for the paging interface. refresh and loadMore
 * both refetch the same first page, and isLastPage always reports true. A null or empty result
 * becomes a new empty list.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RecGoldListEntity;

import java.util.ArrayList;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class RechargePackageLoader implements DataLoader<List<RecGoldListEntity>> {
    public BaseContActivity activity;

    public RechargePackageLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<RecGoldListEntity> fetchPackages() throws Exception {
        // Always page 1 with a size of 10; the empty-string argument is passed through as it
        // stands.
        BaPathApi api = new BaPathApi("/appUserInfo/queryRechargeSpeciesPackage", "", 1, 10);
        HttpModel<List<RecGoldListEntity>> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpModel<List<RecGoldListEntity>>>() {});
        // Null and empty both give a new ArrayList, and a non-empty list is returned as received;
        // the size check runs only after the null check passes.
        return response.getData() == null || response.getData().size() == 0 ? new ArrayList<>() : response.getData();
    }

    @Override
    public List<RecGoldListEntity> loadMore() throws Exception {
        return fetchPackages();
    }

    @Override
    public List<RecGoldListEntity> refresh() throws Exception {
        return fetchPackages();
    }
}
