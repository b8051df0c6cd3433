/*
 * Fetches one fixed list of guardian rows for the paging interface. refresh and loadMore both call
 * fetchGuardians, so each returns the same first page again instead of moving forward, and
 * isLastPage always reports true.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.GuardiaApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.GuardModelEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;

import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class GuardianListLoader implements DataLoader<List<LgEntity>> {
    public BaseContActivity activity;
    public Long guardId;

    public GuardianListLoader(BaseContActivity activity, Long guardId) {
        this.activity = activity;
        this.guardId = guardId;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<LgEntity> fetchGuardians() throws Exception {
        // Always page 1 with a size of 100, so rows past the first 100 are not reached through
        // this loader.
        GuardiaApi api = new GuardiaApi(1, 100, guardId);
        HttpModel<GuardModelEntity> response = EasyHttp
                .post(activity)
                .api(api)
                .execute(new ResponseClass<HttpModel<GuardModelEntity>>() {});
        // The response wraps a GuardModelEntity, whose rows are returned as the LgEntity list.
        return response.getData().getRows();
    }

    @Override
    public List<LgEntity> loadMore() throws Exception {
        return fetchGuardians();
    }

    @Override
    public List<LgEntity> refresh() throws Exception {
        return fetchGuardians();
    }
}
