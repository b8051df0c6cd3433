/*
 * Fetches one fixed list of guardian rows for the paging interface with no extra parameters.
 * refresh and loadMore both repeat the same single request, and isLastPage always reports true.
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

public class GuardianSimpleListLoader implements DataLoader<List<LgEntity>> {
    public BaseContActivity activity;

    public GuardianSimpleListLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final List<LgEntity> fetchGuardians() throws Exception {
        // Always page 1 with a size of 100, so rows past the first 100 are not reached.
        GuardiaApi api = new GuardiaApi(1, 100);
        HttpModel<GuardModelEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpModel<GuardModelEntity>>() {});
        // The rows come from inside the GuardModelEntity wrapper.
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
