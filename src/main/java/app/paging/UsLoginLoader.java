/*
 * Fetches the signed-in user's full record through the paging interface. refresh and loadMore
 * both repeat the same request, and isLastPage always reports true, so the loader fits the list
 * machinery while returning a single object.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;

public class UsLoginLoader implements DataLoader<UsInfoEntity> {
    public BaseContActivity activity;

    public UsLoginLoader(BaseContActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isLastPage() {
        return true;
    }

    public final UsInfoEntity fetchUser() throws Exception {
        return EasyHttp.post(activity).api(new UsLoginApi())
                .execute(new ResponseClass<HttpModel<UsInfoEntity>>() {}).getData();
    }

    @Override
    public UsInfoEntity loadMore() throws Exception {
        return fetchUser();
    }

    @Override
    public UsInfoEntity refresh() throws Exception {
        return fetchUser();
    }
}
