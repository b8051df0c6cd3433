package app.paging;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.shizhefei.mvc.MVCHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A loader that gets its whole list in one request (here the recharge screen's packages) has no next page: when
 * the list reaches its end, the list helper must not fetch the list again and append it a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePackageLoaderTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void wholeListIsNotAppendedAgainAtTheListEnd() throws Exception {
        RecGoldListActivity screen = Robolectric.buildActivity(RecGoldListActivity.class).setup().get();
        MVCHelper<?> helper = screen.listHelper;
        RecyclerView list = screen.binding.recyclerView;
        AppTestSupport.waitUntil("the packages are shown", () -> !helper.isLoading() && list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount()); // the seed's three packages

        helper.loadMore(); // what the list's end starts
        Thread.sleep(300);
        AppTestSupport.waitUntil("no load is running", () -> !helper.isLoading());
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
