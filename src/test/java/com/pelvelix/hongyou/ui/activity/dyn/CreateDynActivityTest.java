package com.pelvelix.hongyou.ui.activity.dyn;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import app.util.UserDictUtils;

/** Publishing a text post: the server stores it and the user's post list then shows it first. */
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
}
