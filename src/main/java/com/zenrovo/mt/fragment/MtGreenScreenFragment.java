/*
 * Lists green screen backgrounds in a five-column grid and lets the user add one from the gallery.
 * View creation seeds the list with NO_GREEN_SCREEN, then adds MtJsonParser's cached entries or an
 * asynchronously fetched set. showGreenScreen then builds the adapter, and ACTION_QUICK_BEAUTY is
 * posted on RxBus. A picked image comes back through onActivityResult, is checked for PNG or JPEG,
 * then appended and selected.
 */
package com.zenrovo.mt.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.shizhefei.fragment.LazyFragment;
import com.zenrovo.mt.R;
import com.zenrovo.mt.adapter.MtGreenScreenAdapter;
import com.zenrovo.mt.model.MtGreenScreen;
import com.zenrovo.mt.utils.MtCallback;
import com.zenrovo.mt.utils.MtJsonParser;

import java.util.ArrayList;
import java.util.List;

public class MtGreenScreenFragment extends LazyFragment {

    /**
     * Starts with NO_GREEN_SCREEN at index 0 after onCreateViewLazy, so gallery images are
     * appended after the loaded entries.
     */
    public List<MtGreenScreen> list = new ArrayList<>();
    private MtGreenScreenAdapter adapter;
    private static final int IMAGE_REQUEST_CODE = 0;

    /**
     * showGreenScreen passes the adapter an implementation of this that calls openAlbum.
     */
    public interface GreenScreenClick {
        void clickGreenScreenFromDisk();
    }

    /**
     * Returns the DATA column of the first row, or null when the cursor is null or empty. A
     * non-null cursor is closed either way.
     */
    private String getImagePath(@NonNull Uri uri, @Nullable String selection) {
        String path = null;
        Cursor cursor = requireActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Rejects anything not decodable as PNG or JPEG with a toast. Otherwise it appends a
     * disk-backed MtGreenScreen, selects it and refreshes the grid.
     */
    private void handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String imagePath = getImagePath(uri, null);
        if (!isPngOrJpg(imagePath)) {
            Toast.makeText(getContext(), "暂时只兼容png和jpg格式的背景图", Toast.LENGTH_SHORT).show();
            return;
        }
        MtGreenScreen mtGreenScreen = new MtGreenScreen("", "", "", "", true, true);
        mtGreenScreen.setFromDisk(true, requireContext(), imagePath);
        list.add(mtGreenScreen);
        // The new item sits at list.size() - 1. For example, with NO_GREEN_SCREEN plus four
        // entries the list grows to six, so index 5 is selected.
        adapter.selectItem(list.size() - 1);
        adapter.notifyDataSetChanged();
    }

    private boolean isPngOrJpg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so outMimeType is filled without allocating the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String type = options.outMimeType;
        // 无法解码时没有格式
        if (type == null) {
            return false;
        }
        Log.i("添加的绿幕的背景图格式：", type);
        return type.equals("image/png") || type.equals("image/jpg") || type.equals("image/jpeg");
    }

    private void openAlbum() {
        // Permission is only requested here. The picker below starts in the same call without
        // waiting for the answer.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }

    public void cancelGreenScreen() {
        if (adapter != null) {
            adapter.cancelSelected();
        }
    }

    @Override
    public void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sticker_recyclerview);
        list.clear();
        list.add(MtGreenScreen.NO_GREEN_SCREEN);

        List<MtGreenScreen> greenScreenList = MtJsonParser.getInstance().getAllGreenScreen();

        // A cached list of size one is refetched like a missing one. If the callback delivers
        // null, nothing is shown and adapter stays null.
        if (greenScreenList == null || greenScreenList.size() == 1) {
            MtJsonParser.getInstance().getGreenScreens(new MtCallback<List<MtGreenScreen>>() {
                @Override
                public void callback(List<MtGreenScreen> callback) {
                    if (callback != null) {
                        list.addAll(callback);
                        showGreenScreen();
                        RxBus.get().post("ACTION_QUICK_BEAUTY", "");
                    }
                }
            });
        } else {
            list.addAll(greenScreenList);
            showGreenScreen();
            RxBus.get().post("ACTION_QUICK_BEAUTY", "");
        }
    }

    /**
     * Each call creates a new adapter, replacing the one that cancelGreenScreen and updateDelete
     * use.
     */
    public void showGreenScreen() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MtGreenScreenAdapter(list, new GreenScreenClick() {
            @Override
            public void clickGreenScreenFromDisk() {
                openAlbum();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Set before setAdapter, because RecyclerView refuses to change stable ids once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes the first element equal to the one at index, then posts ACTION_QUICK_BEAUTY before
     * refreshing. The adapter must already exist.
     */
    public void updateDelete(int index) {
        list.remove(list.get(index));
        RxBus.get().post("ACTION_QUICK_BEAUTY", "");
        adapter.syncNotifyDataChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns no intent or no uri, so nothing is added.
        if (data == null || data.getData() == null) {
            return;
        }
        switch (requestCode) {
            case IMAGE_REQUEST_CODE: {
                handleImageBeforeKitKat(data);
            }
            break;
            default:
                break;
        }
    }
}
