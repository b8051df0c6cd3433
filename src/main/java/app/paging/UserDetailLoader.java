/*
 * Fetches one user-detail object through the paging interface. refresh and loadMore both repeat
 * the same request, and isLastPage always reports true, so the loader fits the list machinery
 * while returning a single object.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UsDetailEntity;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import app.util.AppUtils;

public class UserDetailLoader implements DataLoader<UsDetailEntity> {
    public BaseContActivity activity;

    public UserDetailLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final UsDetailEntity fetchDetail() throws Exception {
        // The user id is read from AppUtils at each call and turned into a path string with
        // String.valueOf, so a later refresh uses the id that is current at that time.
        return EasyHttp.post(activity).api(new BaPathApi("/appUserInfo/queryUserInfoDetail", String.valueOf(AppUtils.getCurrentUserId())))
                .execute(new ResponseClass<HttpModel<UsDetailEntity>>() {}).getData();
    }

    @Override
    public UsDetailEntity loadMore() throws Exception {
        return fetchDetail();
    }

    @Override
    public UsDetailEntity refresh() throws Exception {
        return fetchDetail();
    }
}
