package com.pelvelix.hongyou.ui.activity.dyn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.UserDictUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Publishing a text post: the server stores it and the user's post list then shows it first. Publishing a post with
 * two photos picked from the album: they are uploaded to the object store, and the stored post names both.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDynActivityTest {

    @Before
    public void setUp() throws Exception {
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
        create.getTitleBar().getRightView().performClick();
        AppTestSupport.waitUntil("the post is published and the screen closes", create::isFinishing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynListActivity.class)
                .putExtra("entity", UserDictUtils.getUserInfo());
        DynListActivity list = Robolectric.buildActivity(DynListActivity.class, intent).setup().get();
        // while a page loads, the list helper shows its loading view in the list's place
        AppTestSupport.waitUntil("the user's posts are listed", () -> {
            RecyclerView rows = list.findViewById(R.id.recyclerView);
            return rows != null && rows.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        DynaListAdapter adapter = (DynaListAdapter) rows.getAdapter();
        assertEquals("周末一起去爬山吗", adapter.getData().get(0).getContent());
        assertEquals(2, adapter.getData().size()); // the seed's post of user 1001 comes after the new one
    }

    @Test
    public void postWithTwoPickedPhotosIsStoredWithBothFromTheObjectStore() throws Exception {
        AppTestSupport.signIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        CreateDynActivity create = Robolectric.buildActivity(CreateDynActivity.class).setup().get();
        RecyclerView grid = create.findViewById(R.id.recyclerView);
        byte[][] photos = new byte[2][];
        for (int i = 0; i < photos.length; i++) {
            // the grid's add tile, 从相册选择 in its menu, one photo from the system picker
            AppTestSupport.waitUntil("the grid shows its add tile", () -> grid.findViewHolderForAdapterPosition(
                    grid.getAdapter().getItemCount() - 1) != null);
            grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_add)
                    .performClick();
            RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list);
            AppTestSupport.waitUntil("the menu is shown", () -> menu.findViewHolderForAdapterPosition(1) != null);
            menu.findViewHolderForAdapterPosition(1).itemView.performClick();
            File photo = new File(create.getCacheDir(), "photo" + i + ".png");
            photos[i] = ("\u0089PNG photo " + i).getBytes(StandardCharsets.ISO_8859_1);
            Files.write(photo.toPath(), photos[i]);
            Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
            shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        assertEquals(2, create.adapter.getPhotos().size());

        create.getTitleBar().getRightView().performClick();
        AppTestSupport.waitUntil("the post is published and the screen closes", create::isFinishing);

        JsonObject post = AppTestSupport.post("/dynamic/userDynamic", new JsonObject()).getAsJsonObject()
                .getAsJsonArray("rows").get(0).getAsJsonObject();
        JsonArray pics = post.getAsJsonArray("pic");
        assertEquals(2, pics.size());
        for (int i = 0; i < pics.size(); i++) {
            try (Response image = new OkHttpClient().newCall(new Request.Builder().url(pics.get(i).getAsString()).build())
                    .execute()) {
                assertArrayEquals(pics.get(i).getAsString(), photos[i], image.body().bytes());
            }
        }
    }
}
