package app.paging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.shizhefei.mvc.MVCHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A loader that gets its whole list in one request (here the recharge screen's packages) has no next page: when
 * the list reaches its end, the list helper must not fetch the list again and append it a second time. Paying for
 * a package with WeChat hands WeChat (here an installed app entry) the order's pay request.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePackageLoaderTest {

    /**
     * The backend must start before signIn, because signIn posts to the base URL system property
     * that startBackend sets.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000001", "123456");
    }

    /**
     * stopBackend clears the kept token and the base URL property, so the next test signs in
     * against its own backend.
     */
    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void wholeListIsNotAppendedAgainAtTheListEnd() throws Exception {
        // setup() runs the screen through create, start and resume, so its first load has already
        // begun when get() returns.
        RecGoldListActivity screen = Robolectric.buildActivity(RecGoldListActivity.class).setup().get();
        MVCHelper<?> helper = screen.listHelper;
        RecyclerView list = screen.binding.recyclerView;
        // Both parts are needed: a nonzero count alone could pass while the helper is still
        // mid-load.
        AppTestSupport.waitUntil("the packages are shown", () -> !helper.isLoading() && list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount()); // the seed's three packages

        helper.loadMore(); // what the list's end starts
        // Real time for a load that loadMore may hand to another thread, so the wait below does
        // not pass before that load has begun.
        Thread.sleep(300);
        AppTestSupport.waitUntil("no load is running", () -> !helper.isLoading());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void choosingWechatSendsAWechatPayRequest() {
        // A package manager entry under that package name whose application metadata holds the
        // pay-entry class key, so the screen finds that app installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        RecGoldListActivity screen = Robolectric.buildActivity(RecGoldListActivity.class).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        // A holder at adapter position 1 exists only once at least two rows are laid out.
        AppTestSupport.waitUntil("the packages are shown", () -> list.findViewHolderForAdapterPosition(1) != null);
        // The click goes to the row's layout_item child; the dialog text asserted below depends on
        // which row was picked here.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_item).performClick();
        screen.binding.checkBox.setChecked(true);
        screen.binding.btnCommit.performClick();

        // The latest dialog is the one the commit opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否支付30.0元购买300金币", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView pays = dialog.findViewById(R.id.rv_select_list);
        AppTestSupport.waitUntil("the pay choices are shown", () -> pays.findViewHolderForAdapterPosition(0) != null);
        pays.findViewHolderForAdapterPosition(0).itemView.performClick(); // 微信
        dialog.findViewById(R.id.tv_confirm).performClick();

        // A one-element array lets the lambda keep the intent, since each getNextStartedActivity
        // call removes the intent it returns.
        Intent[] sent = {null};
        AppTestSupport.waitUntil("WeChat is handed the pay request",
                () -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("com.tencent.mm", sent[0].getComponent().getPackageName());
        assertEquals(5, sent[0].getIntExtra("_wxapi_command_type", 0)); // a pay request
    }
}
