/*
 * Lets the user write a report about a user or content item, attach up to nine photos, and submit
 * it. Photos sit in a three-column grid backed by mediaEntries, where an entry created without a
 * file path is treated as the add button. On submit with photos, each one is compressed in turn
 * into imageFiles and the batch is passed to StorageManager.uploadFiles. The upload result comes
 * back as a NotificationCenter event, where onEvent joins the URLs, confirms the keys with
 * UploadSucApi and only then calls submitReport. Without photos, submitReport runs directly.
 */
package com.pelvelix.hongyou.ui.activity.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityReportYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.RepApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.DynaPhoListAdapter;
import com.pelvelix.hongyou.ui.models.entity.DynaCreListEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import com.huantansheng.easyphotos.callback.SelectCallback;

import app.config.AppConfig;
import app.dialog.ConfirmDialog;
import app.loading.LoadingDialog;
import app.notify.NotificationCenter;
import app.util.AppUtils;
import app.util.StorageManager;
import app.util.UiHelper;

import picker.PhotoPickerCallback;

import com.hjq.http.EasyHttp;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

import com.huantansheng.easyphotos.EasyPhotos;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepActivity extends BaseContActivity<ActivityReportYqBinding> implements PhotoPickerCallback, NotificationCenter.EventListener {

    /**
     * Shared with photoAdapter as the same list instance, so every change here must be followed by
     * notifyDataSetChanged. Photos are inserted at index 0, which keeps the add entry at the end.
     */
    public List<DynaCreListEntity> mediaEntries = new ArrayList<>();
    public DynaPhoListAdapter photoAdapter;

    /**
     * Semicolon-joined image URLs, filled in onEvent and sent by submitReport; it stays empty when
     * no photos are attached.
     */
    public String picUrls = "";
    /**
     * Compressed files, collected in picture order by compressImage and cleared before each run so
     * an earlier attempt's files are not sent again.
     */
    public List<File> imageFiles = new ArrayList<>();
    /**
     * Launches without a contentId extra, so submitReport sends whatever getInt returns for an
     * absent key.
     */
    public static void start(Context context, Long uid, int itemTypeId) {
        Intent intent = new Intent(context, RepActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("itemTypeId", itemTypeId);
        context.startActivity(intent);
    }

    /**
     * Used when reporting a specific content item; contentId becomes the report's source id.
     */
    public static void startWithContent(Context context, Long uid, int itemTypeId, int contentId) {
        Intent intent = new Intent(context, RepActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("itemTypeId", itemTypeId);
        intent.putExtra("contentId", contentId);
        context.startActivity(intent);
    }

    @Override
    public ActivityReportYqBinding createViewBinding() {
        return ActivityReportYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //键盘回退
                UiHelper.hideKeyboard(currentActivity);
            }
        });
    }

    @Override
    public void initView() {
        setTitle("举报");
        setRightTitle("提交");
        RecyclerView recyclerView = binding.recyclerView;
        // Three columns, so the nine-item cap fills at most three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));

        // Seeds the list with a single empty entry, so the grid starts out showing only the add
        // slot.
        mediaEntries.add(new DynaCreListEntity());
        photoAdapter = new DynaPhoListAdapter(currentActivity, mediaEntries, this);
        recyclerView.setAdapter(photoAdapter);

        // Requests the storage security token when the screen opens, before any upload is
        // attempted.
        StorageManager.getInstance().fetchSecurityToken(this,this);

        // Subscribes to FIRST_EVENT_CODE, the event that delivers upload results to onEvent;
        // onDestroy removes the same observer.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);

    }

    @Override
    public void onAddClick() {
        // 检查是否已经获取了权限
        if (!XXPermissions.isGranted(currentActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity).setTitle("提示").setMessageRes(R.string.tuicalling_permission_camera_reason).setConfirmText(currentActivity.getString(R.string.common_confirm)).setCancelText(currentActivity.getString(R.string.common_cancel)).setListener(dialog -> requestPermissions()).show();

                return;
            }
            requestPermissions();
        } else {
            openPhotoPicker();
        }
    }

    @Override
    public void onDeleteClick(int position) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否删除")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        mediaEntries.remove(position);

                        // An emptied list gets a fresh add entry. Otherwise an add entry is
                        // appended only when there is room and none exists; for example, nine
                        // photos with no add entry minus one leaves eight, so an add entry is
                        // appended, making nine items again.
                        if (mediaEntries.size() == 0) {
                            mediaEntries.add(new DynaCreListEntity());
                        } else if (mediaEntries.size() < 9 && !photoAdapter.hasAddButton()) {
                            mediaEntries.add(new DynaCreListEntity());
                        }

                        photoAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onEvent(int id, Object... args) {
        // args[0] carries the uploaded URLs and args[1] the storage keys; the unchecked casts rely
        // on the sender passing both lists in that order.
        if (id == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> urls = (List<String>) args[0];
            List<String> keys = (List<String>) args[1];

            // Rebuilt from scratch on every event; urls [a, b, c] produce a;b;c.
            picUrls = "";
            for (String temp : urls) {
                if (!TextUtils.isEmpty(picUrls)) {
                    picUrls = picUrls + ";" + temp;
                } else {
                    picUrls = temp;
                }
            }

            EasyHttp.post(this)
                    .api(new UploadSucApi(keys, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> result) {
                            // The report goes out only after the keys are confirmed, and by then
                            // picUrls already holds the joined URLs.
                            submitReport();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // The loading dialog opened in onRightClick is closed here, because
                            // submitReport will not run to close it.
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
        }
    }

    /**
     * 添加图片项到 photoAdapter 并处理列表限制
     */
    public void addPicture(String filePath) {
        // 插入图片项到列表的第一个位置
        mediaEntries.add(0, new DynaCreListEntity(filePath));

        // 限制列表最多为9项，超过则移除最后一项
        if (mediaEntries.size() > 9) {
            // With the add entry at the end, reaching ten items drops it: eight photos plus the
            // add entry plus one new photo makes ten, so the add entry goes and nine photos
            // remain.
            mediaEntries.remove(mediaEntries.size() - 1);
        }

        // 通知适配器更新数据
        photoAdapter.notifyDataSetChanged();
        // Makes sure the grid is shown once a photo has been added.
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // The field's hint text serves as the message when the content is empty.
            toast(binding.etContent.getHint().toString());
            return;
        }
        // This dialog stays up through compression, upload and submission, and is closed by
        // whichever step finishes or fails.
        LoadingDialog.getInstance().show(currentActivity);
        // The compress-and-upload chain runs only when the adapter reports photos; otherwise the
        // report goes out with picUrls emptied.
        if (photoAdapter.getPhotos().size()>0){
            imageFiles.clear();
            compressImage(0);
        }else {
            picUrls = "";
            submitReport();
        }
    }

    public final void requestPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> forever, boolean quick) {
                        // When quick is true, the user is sent to the app settings with the
                        // permanently denied list; any other failure only shows a toast.
                        if (quick) {
                            XXPermissions.startPermissionActivity(currentActivity, forever);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> ok, boolean full) {
                        // The picker opens only when every requested permission was granted.
                        if (full) {
                            openPhotoPicker();
                        }
                    }
                });
    }

    public void openPhotoPicker() {
        AlbumBuilder builder = EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance());
        // Limits the selection to the adapter's remaining free slots, so a picked batch cannot
        // push the list past nine items.
        builder.setCount(photoAdapter.remainingSlots());
        builder.setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> result, boolean isOriginal) {
                        // Each photo goes through addPicture, which inserts at the front, so a
                        // batch appears in reverse pick order.
                        for (Photo photo : result) {
                            addPicture(photo.path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void submitReport() {
        String content = binding.etContent.getText().toString();

        RepApi repApi = new RepApi();
        // Reads uid, itemTypeId and contentId from the launch extras and sends them as strings,
        // together with the text and picUrls.
        repApi.setToUserId(String.valueOf(getLong("uid")));
        repApi.setType(String.valueOf(getInt("itemTypeId")));
        repApi.setSourceId(String.valueOf(getInt("contentId")));
        repApi.setContent(content);
        repApi.setPicUrl(picUrls);

        EasyHttp.post(this)
                .api(repApi)
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        // On success the screen closes; on failure only the dialog closes, so the
                        // user can submit again.
                        LoadingDialog.getInstance().dismiss();

                        toast("举报成功");
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * 压缩指定位置的图片
     */
    public final void compressImage(final int index) {
        // Photos are compressed strictly one at a time: each success appends to imageFiles and
        // recurses with index + 1, and the last one hands the whole list to uploadFiles. With
        // three photos, indices 0, 1 and 2 compress in turn and then three files upload.
        final List<DynaCreListEntity> list = photoAdapter.getPhotos();
        File file = new File(list.get(index).getFilePath());

        Luban.with(this).load(file).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // Returns false for empty paths and for paths ending in .gif, in any letter case.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File result) {
                imageFiles.add(result);
                if (index < list.size() - 1) {
                    // 移动到下一个图片
                    compressImage(index + 1);
                } else {
                    StorageManager.getInstance().uploadFiles(RepActivity.this, RepActivity.this, imageFiles, 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression ends the chain and closes the dialog; nothing is uploaded,
                // and imageFiles keeps the finished files until the next submit clears it.
                LoadingDialog.getInstance().dismiss();
            }
        }).launch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer so that events posted after the screen closes no longer reach
        // this activity.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }


}
