package app.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.activity.main.SeaListActivity;
import com.pelvelix.hongyou.ui.ap.HomeRecListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The paged list as the search screen runs it: SeaListPageLoader (30 a page) behind the list helper, bound to
 * HomeRecListAdapter. The backend holds 35 users matching the keyword, so page one is full, the next page is the
 * last, scrolling past the last page loads nothing, a new search starts again from page one, and a user's id finds
 * that user.
 */
@RunWith(RobolectricTestRunner.class)
public class SeaListPageLoaderTest {
    private static final String KEYWORD = "搜索用户";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray users = seed.getAsJsonArray("users");
        for (int i = 1; i <= 35; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("id", 2000 + i);
            user.addProperty("userPhone", "1390000" + (1000 + i));
            user.addProperty("userNickname", KEYWORD + i);
            user.addProperty("userSex", "0");
            user.addProperty("userStatus", "1");
            user.addProperty("userOnline", "1");
            users.add(user);
        }
        Path file = folder.newFile("seed.json").toPath();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        AppTestSupport.startBackend(file);
        AppTestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void pagesThroughTheResultsAndStopsAfterTheLastPage() {
        SeaListActivity screen = Robolectric.buildActivity(SeaListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SeaListPageLoader loader = screen.headerView;

        screen.binding.etSearch.setText(KEYWORD);
        screen.binding.tvSearch.performClick();
        AppTestSupport.waitUntil("page one is shown", () -> list.getAdapter().getItemCount() == 30);
        assertEquals(1, loader.page);

        scrollToEnd(list);
        AppTestSupport.waitUntil("the last page is appended", () -> list.getAdapter().getItemCount() == 35);
        assertEquals(2, loader.page);

        scrollToEnd(list);
        assertEquals(2, loader.page); // no request past the last page
        assertEquals(35, list.getAdapter().getItemCount());

        screen.binding.tvSearch.performClick();
        AppTestSupport.waitUntil("a new search shows page one again", () -> list.getAdapter().getItemCount() == 30);
        assertEquals(1, loader.page);
        assertTrue(loader.hasMore());

        // the hint offers a search by ID: a seed user's id finds that user
        screen.binding.etSearch.setText("1003");
        screen.binding.tvSearch.performClick();
        AppTestSupport.waitUntil("the user with that id is found", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("晴天", ((HomeRecListAdapter) list.getAdapter()).items.get(0).getUserNickname());
    }

    /** Scrolls the list to its end, as a user's fling does, and lets a load it starts finish. */
    private static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the frames that lay the rows out
        list.scrollBy(0, 1_000_000);
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
