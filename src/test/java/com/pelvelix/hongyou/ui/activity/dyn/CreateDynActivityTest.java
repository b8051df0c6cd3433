/*
 * Drives the new-post screen under Robolectric against the backend, then reads the results back
 * from the server, the object store and the post list screens. openWithTwoPickedPhotos signs in as
 * 1001, grants permissions and adds two photos through the grid's add tile, its menu and a faked
 * picker result. photoBytes gives each photo its own small content, so a downloaded image can be
 * compared with the bytes that were picked. The upload-failure test steps the main looper one task
 * at a time, so it can delete a compressed file in the short window before its upload. The last
 * test opens the author's own post from the list.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvelix.hongyou.AppTestSupport;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.ap.DynaListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.loading.LoadingDialog;
import app.util.UserDictUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Publishing a text post: the server stores it and the user's post list then shows it first. Publishing a post with
 * two photos picked from the album: they are uploaded to the object store, and the stored post names both; when one
 * of them can't be uploaded, the user is told, the loading dialog is gone and no post is stored. The author's own
 * post opens without the report menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDynActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts a fresh backend, so the seed holds one post of 1001's when a test
        // begins.
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopBackend();
    }

    @Test
    public void publishedTextPostIsListedFirstInTheUsersPosts() throws Exception {
        AppTestSupport.signIn("13800000001", "123456");
        CreateDynActivity create = Robolectric.buildActivity(CreateDynActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.et_content)).setText("周末一起去爬山吗");
        // The title bar's right view publishes; here it is tapped with text only and no photos.
        create.getTitleBar().getRightView().performClick();
        AppTestSupport.waitUntil("the post is published and the screen closes", create::isFinishing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynListActivity.class)
                .putExtra("entity", UserDictUtils.getUserInfo());
        DynListActivity list = Robolectric.buildActivity(DynListActivity.class, intent).setup().get();
        // while a page loads, the list helper shows its loading view in the list's place
        AppTestSupport.waitUntil("the user's posts are listed", () -> {
            // The recycler is looked up again on every poll because it may not be in place yet; a
            // null view or an empty adapter both mean not yet.
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            return rows != null && rows.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        DynaListAdapter adapter = (DynaListAdapter) rows.getAdapter();
        assertEquals("周末一起去爬山吗", adapter.getData().get(0).getContent());
        // Two rows: the new post followed by the seed post of user 1001.
        assertEquals(2, adapter.getData().size()); // the seed's post of user 1001 comes after the new one
    }

    @Test
    public void postWithTwoPickedPhotosIsStoredWithBothFromTheObjectStore() throws Exception {
        ActivityController<CreateDynActivity> screen = openWithTwoPickedPhotos();
        CreateDynActivity create = screen.get();
        // Both picked photos must be in the grid's adapter before publishing.
        assertEquals(2, create.adapter.getPhotos().size());

        create.getTitleBar().getRightView().performClick();
        AppTestSupport.waitUntil("the post is published and the screen closes", create::isFinishing);

        // Row 0 is taken as the new post, the first one the server returns for the user.
        JsonObject post = AppTestSupport.post("/dynamic/userDynamic", new JsonObject()).getAsJsonObject()
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        JsonArray pics = post.getAsJsonArray("pic");
        assertEquals(2, pics.size());
        for (int i = 0; i < pics.size(); i++) {
            // Each stored URL is fetched and its body compared with photoBytes(i), so the order of
            // pic must match the order in which the photos were picked.
            try (Response image = new OkHttpClient().newCall(new Request.Builder().url(pics.get(i).getAsString()).build())
                    .execute()) {
                assertArrayEquals(pics.get(i).getAsString(), photoBytes(i), image.body().bytes());
            }
        }
    }

    @Test
    public void failedPhotoUploadIsToldAndStoresNoPost() throws Exception {
        ActivityController<CreateDynActivity> screen = openWithTwoPickedPhotos();
        CreateDynActivity create = screen.get();
        create.getTitleBar().getRightView().performClick();
        // one main-thread task at a time until both photos passed compression (unchanged, being small), then
        // the one uploaded last is deleted before its upload starts
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Running one task at a time means the loop can stop right after the second compressed
        // file appears, before any upload starts; when the queue is empty it sleeps 20 ms so
        // background compression can proceed, and it fails after 10 s.
        for (long end = System.currentTimeMillis() + 10_000; create.files.size() < 2; ) {
            assertTrue("timed out waiting for the compressed photos", System.currentTimeMillis() < end);
            if (main.isIdle()) Thread.sleep(20); else main.runOneTask();
        }
        // delete must succeed, otherwise the upload would not fail and the failure path would not
        // run.
        assertTrue(create.files.get(0).delete());
        AppTestSupport.waitUntil("the user is told", () -> "上传失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading dialog must be closed and the screen must stay open.
        assertFalse(LoadingDialog.getInstance().isShowing());
        assertFalse(create.isFinishing());
        assertEquals(1, AppTestSupport.post("/dynamic/userDynamic", new JsonObject()).getAsJsonObject()
                .getAsJsonArray("rows").size()); // only the seed's post
        // Destroying the controller ends the screen while it still waits for uploads.
        screen.destroy(); // leaving the screen, which then no longer waits for uploads
    }

    @Test
    public void ownPostOpensWithoutTheReportMenu() throws Exception {
        AppTestSupport.signIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynListActivity.class)
                .putExtra("entity", UserDictUtils.getUserInfo());
        DynListActivity list = Robolectric.buildActivity(DynListActivity.class, intent).setup().get();
        AppTestSupport.waitUntil("the user's post is laid out", () -> {
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            // Waits for a laid-out row at position 0, not merely for data, because the next line
            // clicks its view.
            return rows != null && rows.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        DynDetailsActivity details = Robolectric.buildActivity(DynDetailsActivity.class,
                AppTestSupport.nextStarted(DynDetailsActivity.class)).setup().get();
        // Waiting for the one-comment count gives the details screen time to load before the
        // menu's visibility is read.
        AppTestSupport.waitUntil("the comments are shown", () -> "全部评论(1)".equals(
                ((TextView) details.findViewById(R.id.tv_all_comments)).getText().toString()));
        // Any visibility but VISIBLE passes, so GONE and INVISIBLE both count as hidden.
        assertNotEquals("the report menu is shown", View.VISIBLE, details.findViewById(R.id.iv_more).getVisibility());
    }

    /** Signed in as 1001, the new-post page with two photos picked from the album. */
    private static ActivityController<CreateDynActivity> openWithTwoPickedPhotos() throws Exception {
        AppTestSupport.signIn("13800000001", "123456");
        // The storage, camera and location permissions are granted before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<CreateDynActivity> screen = Robolectric.buildActivity(CreateDynActivity.class).setup();
        CreateDynActivity create = screen.get();
        RecyclerView grid = create.findViewById(R.id.recyclerView);
        for (int i = 0; i < 2; i++) {
            // the grid's add tile, 从相册选择 in its menu, one photo from the system picker
            AppTestSupport.waitUntil("the grid shows its add tile", () -> grid.findViewHolderForAdapterPosition(
                    grid.getAdapter().getItemCount() - 1) != null);
            grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_add)
                    .performClick();
            RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
            AppTestSupport.waitUntil("the menu is shown", () -> menu.findViewHolderForAdapterPosition(1) != null);
            // Position 1 of the dialog's menu is the album choice.
            menu.findViewHolderForAdapterPosition(1).itemView.performClick();
            File photo = new File(create.getCacheDir(), "photo" + i + ".png");
            // The photo file is written only after the album choice, but before the picker's
            // result is returned.
            Files.write(photo.toPath(), photoBytes(i));
            Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
            // The picker's request is answered with RESULT_OK and the file's URI, as a picker
            // would return it.
            shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        return screen;
    }

    private static byte[] photoBytes(int i) {
        return ("\u0089PNG photo " + i).getBytes(StandardCharsets.ISO_8859_1);
    }
}
