/*
 * Drives the registration activity under Robolectric against a backend that is started and signed
 * into before each test and stopped after it. Each test builds a fresh RegActivity and works
 * through its bound views and package-visible fields directly. The region dialog's list is found
 * by walking the dialog window's view tree and clicked level by level, the gender control is
 * tapped twice, and an image result is fed back through the shadow activity. Background work is
 * awaited with AppTestSupport.waitUntil polling a condition, while main-looper work queued by
 * clicks is flushed with an explicit idle.
 */
package com.pelvelix.hongyou.ui.activity.lg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvelix.hongyou.AppTestSupport;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The registration screen's two pickers: the region selector walking province, city and county from the shipped
 * city_yq.json into the screen's address field, and a picked image coming back through the album picker and the
 * compress callback into the screen's upload chain and, on submit, into the new profile as its avatar; and the gender,
 * whose second tap unchecks it again and offers the women's avatars.
 */
@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {
    /**
     * Robolectric's application, used here only for its cache directory, where the picked image
     * file is written.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test starts with a running backend and a signed-in account, so the screen's
        // requests, such as the avatar list and the upload, have a server to reach.
        AppTestSupport.startBackend();
        AppTestSupport.signIn("13800000003", "123456");
    }

    @After
    public void tearDown() {
        // Paired with startBackend in setUp, so each test gets its own start and stop.
        AppTestSupport.stopBackend();
    }

    /**
     * Clicks the first adapter position whose item equals the given text, as the region dialog's
     * own row tap would. Items are compared with String.equals, so they must be the exact names.
     * With duplicate names only the first is clicked, and a missing name fails with the list's
     * current size, e.g. a city asked for while the list still shows provinces.
     */
    private static void clickItem(ListView list, String name) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(adapter.getItem(i))) {
                // The listener receives a freshly built row view from getView(i, null, list)
                // together with the real position and id, which is enough for a listener that
                // reads the position.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        throw new AssertionError(name + " is not offered; the list holds " + adapter.getCount() + " items");
    }

    @Test
    public void addressSelectorWalksProvinceCityCountyIntoTheAddressField() {
        RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
        // Tapping the address field is what opens the picker dialog.
        activity.binding.tvAddress.performClick();
        assertTrue(activity.addressPicker.isShowing());
        // The same ListView object is clicked at all three levels, so the picker refills one list
        // rather than opening a new one per level.
        ListView list = findList(activity.addressPicker.getWindow().getDecorView());
        assertNotNull(list);

        clickItem(list, "浙江省");
        clickItem(list, "宁波市");
        clickItem(list, "鄞州区");
        // Flushes work the clicks posted to the main looper; the field text, tag, codes and
        // dismissal are checked only after this.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("浙江省宁波市鄞州区", activity.binding.tvAddress.getText().toString());
        // The tag is compared as an autoboxed Integer, so it must be stored as an Integer, not as
        // the String the three code fields hold.
        assertEquals(330212, activity.binding.tvAddress.getTag());
        assertEquals("330000", activity.provinceCode);
        assertEquals("330200", activity.cityCode);
        assertEquals("330212", activity.countyCode);
        assertFalse(activity.addressPicker.isShowing());
    }

    @Test
    public void secondTapUnchecksTheGenderAndOffersTheWomensAvatars() {
        RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
        // The avatar adapter stays empty until the backend answers, and checking the women's list
        // before that would compare against nothing loaded.
        AppTestSupport.waitUntil("the avatars load", () -> !activity.avatarAdapter.getData().isEmpty());
        activity.binding.rgSex.performClick();
        assertTrue(activity.binding.rgSex.isChecked());
        activity.binding.rgSex.performClick();
        // The second performClick on the already-checked control leaves it unchecked, which a
        // plain radio button would not do.
        assertFalse(activity.binding.rgSex.isChecked());
        // Compares the adapter's data with the women's list via List.equals, so both the contents
        // and the order must match.
        assertEquals(activity.avatarList.getWomanAvatar(), activity.avatarAdapter.getData());
    }

    /**
     * Depth-first search in child order that returns the first ListView found, or null when the
     * tree holds none. A ListView is returned as it is, without looking inside it.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickedImageIsCompressedAndUploadedAsTheAvatar() throws Exception {
        RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
        // The file lives in the app's cache directory, so the picker result can point at it with a
        // plain file URI.
        File picked = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A few bytes are written so the picked file exists and is not empty when the compress
            // step reads it.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }

        // What the avatar's click reaches once storage and camera access are held (Robolectric's environment has
        // no external storage volume for the all-files-access check).
        activity.pickImages();
        // The first activity started for a result must be a chooser; its intent is reused below so
        // the result matches that request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, request.getAction());
        // Delivers RESULT_OK with the file's URI as the data, the form an album pick returns.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The tag is set only after compression and upload finish off the main thread, so the test
        // polls for it.
        AppTestSupport.waitUntil("the upload path is set as the avatar",
                () -> activity.binding.ivImage.getTag() != null);
        String uploaded = activity.binding.ivImage.getTag().toString();
        // The tag holds the object-store path: "oss/", a name, then ".png".
        assertTrue(uploaded.matches("oss/.+\\.png"));
        // Exactly one uploaded file id is recorded for the single picked image.
        assertEquals(1, activity.fileIds.size());

        // Registering then sends the uploaded photo as the avatar, not a preset: the object store's URL of it.
        activity.binding.etNickName.setText("新朋友");
        activity.binding.btnLoginCommit.performClick();
        // The screen finishing is the sign that registration went through.
        AppTestSupport.waitUntil("registration is done", activity::isFinishing);
        String avatar = AppTestSupport.post("/appUserInfo/getUserInformation", new JsonObject())
                .getAsJsonObject().get("userProfile").getAsString();
        // The avatar must be an https URL whose path ends with the uploaded path; passing avatar
        // as the message shows the actual value if it does not match.
        assertTrue(avatar, avatar.matches("https://.+/" + uploaded));
        // Keeps issuing GET requests until one succeeds; an IOException counts as not yet served,
        // so the wait keeps going instead of failing.
        AppTestSupport.waitUntil("the photo is served from the object store", () -> {
            try (Response image = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
                return image.isSuccessful();
            } catch (IOException e) {
                return false;
            }
        });
    }
}
