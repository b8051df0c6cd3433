/*
 * Loads earning records for one category page by page for the paging interface. refresh asks for
 * page 1 and loadMore asks for page + 1, both through fetchPage, which records the page and the
 * server's last-page flag. The three-argument constructor also works out a time range in epoch
 * seconds from a filter code.
 */
package app.paging;

import com.pelvelix.hongyou.http.model.HttpListModel;
import com.pelvelix.hongyou.http.request.MyEarnListApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.RecListEntity;

import java.util.Date;
import java.util.List;

import loader.DataLoader;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.ResponseClass;
import app.util.DateUtils;

public class EarnRecordPageLoader implements DataLoader<List<RecListEntity>> {
    public BaseContActivity activity;
    public int page = 1;
    public int category;
    public boolean lastPage;
    /**
     * Boxed so they can stay null, which happens when filterType is not 0, 1 or 2, or when the
     * two-argument constructor is used.
     */
    public Long startTime, endTime;

    public EarnRecordPageLoader(BaseContActivity activity, int filterType, int category) {
        this.activity = activity;
        this.category = category;
        // Range bounds in epoch seconds: 0 = today, 1 = this week, 2 = this month
        if (filterType == 0) {
            // getTime() gives milliseconds and the integer division by 1000 turns them into whole
            // seconds; for example, 86,400,000 ms becomes 86,400 s.
            startTime = DateUtils.startOfDay(new Date()).getTime()/1000;
            endTime = DateUtils.endOfDay(new Date()).getTime()/1000;
        } else if (filterType == 1) {
            startTime = DateUtils.startOfWeek(new Date()).getTime()/1000;
            endTime = DateUtils.endOfWeek(new Date()).getTime()/1000;
        } else if (filterType == 2) {
            startTime = DateUtils.firstDayOfMonth(new Date()).getTime()/1000;
            endTime = DateUtils.lastDayOfMonth(new Date()).getTime()/1000;
        }
    }

    @Override
    public boolean isLastPage() {
        return lastPage;
    }

    public final List<RecListEntity> fetchPage(int targetPage) throws Exception {
        // The request carries the category, the page number and the time range.
        MyEarnListApi api = new MyEarnListApi(category, targetPage);
        api.setFilters(new MyEarnListApi.Filters(startTime, endTime));

        HttpListModel<RecListEntity> response = EasyHttp.post(activity)
                .api(api).execute(new ResponseClass<HttpListModel<RecListEntity>>() {});
        page = targetPage;
        // isLastPage returns this flag, so it stays false until the first response arrives.
        lastPage = response.getData().isLastPage();
        return response.getData().getRows();
    }

    @Override
    public List<RecListEntity> loadMore() throws Exception {
        return fetchPage(page + 1);
    }

    @Override
    public List<RecListEntity> refresh() throws Exception {
        return fetchPage(1);
    }

    /**
     * Leaves startTime and endTime null, because no filter code is given here.
     */
    public EarnRecordPageLoader(BaseContActivity activity, int category) {
        this.activity = activity;
        this.category = category;
    }

}
