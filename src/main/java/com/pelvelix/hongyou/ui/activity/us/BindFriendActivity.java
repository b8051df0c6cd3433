/*
 * Collects a friend ID, a reason and up to nine photos, then files a bind-friend application.
 * Photos come in two ways: from EasyPhotos through compressAndAddPhotos, or from the album screen
 * through onActivityResult. Both paths end in addPhotoItem, which maintains the shared items list
 * that DynaPhoListAdapter renders. Submitting validates the form, then compressAndUploadAt
 * compresses the photos one at a time and hands the compressed files to StorageManager. A
 * FIRST_EVENT_CODE notification carries a list of paths, and this activity observes it between
 * initView and onDestroy; onEvent reports those paths with UploadSucApi, and only after that
 * succeeds does submitApply send BindFriendApi.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityBindFriendBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.model.YQGlide4Engine;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BindFriendApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.DynaPhoListAdapter;
import com.pelvelix.hongyou.ui.models.entity.DynaCreListEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import picker.PhotoPickerCallback;

import com.hjq.http.EasyHttp;

import app.loading.LoadingDialog;

import app.config.AppConfig;

import app.dialog.ConfirmDialog;
import dialog.MenuDialog;

import app.notify.NotificationCenter;

import app.util.AppUtils;
import app.util.StorageManager;
import app.util.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.request.PostRequest;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import com.huantansheng.easyphotos.EasyPhotos;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import callback.CompressCallback;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

/**
 * Acts as its own PhotoItemListener for the photo grid and as a NotificationCenter listener, so
 * adapter callbacks and posted events both land in this instance.
 */
public class BindFriendActivity extends BaseContActivity<ActivityBindFriendBinding> implements PhotoPickerCallback, NotificationCenter.EventListener{


    /**
     * Request code passed to forResult for the album screen; onActivityResult acts only on results
     * carrying this code.
     */
    public static final int REQUEST_CODE_CHOOSE = 236;
    /**
     * The adapter is given this same list instance, so every change here must be followed by
     * notifyDataSetChanged. Photos are inserted at the front, which keeps the no-argument entry
     * added in initView at the end.
     */
    public List<DynaCreListEntity> items = new ArrayList<>();
    public DynaPhoListAdapter photoAdapter;
    /**
     * Semicolon-joined paths, for example "a" then "a;b". It is reset on each submit and built
     * from the compressed local files, then rebuilt in onEvent from the paths the event delivers;
     * that later value is the one submitApply sends.
     */
    public String imagePaths = "";
    /**
     * Compressed outputs for the current submit, kept in photo order; it is cleared before each
     * run so that files from an earlier attempt are not uploaded again.
     */
    public List<File> selectedFiles = new ArrayList<>();
    public String lastText = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindFriendActivity.class));
    }

    @Override
    public ActivityBindFriendBinding createViewBinding() {
        return ActivityBindFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.getRoot().setOnClickListener(view -> {
            UiHelper.hideKeyboard(currentActivity);
        });
        binding.ivDelete.setOnClickListener(view -> {
            showDeleteCoverConfirm();
        });
        StorageManager.getInstance().fetchSecurityToken(BindFriendActivity.this, this);
        binding.btnSubCommit.setOnClickListener(view -> {
            // Cleared first so that a retried submit does not append to paths left over from a
            // previous attempt.
            imagePaths = "";
            String content  = binding.etContent.getText().toString();
            // The checks run in the order ID, reason, photos and stop at the first failure; an ID
            // or reason containing only whitespace counts as empty.
            if ("".equals(binding.etId.getText().toString().trim())) {
                toast("请输入对方ID");
                return;
            }
            if ("".equals(content.trim())) {
                toast("请输入申请理由");
                return;
            }

            // A size of 0 means there is nothing to upload, and stopping here also keeps
            // compressAndUploadAt(0) from reading an element that does not exist.
            if (photoAdapter.getPhotos().size() == 0) {
                toast("请添加照片");
                return;
            }
            selectedFiles.clear();
            LoadingDialog.getInstance().show(this);
            // Starts the sequential compress chain; the upload begins only after the last photo
            // has been compressed.
            compressAndUploadAt(0);
        });
    }

    @Override
    public void initView() {
        setRightTitle("申请记录");
        RecyclerView recyclerView = binding.recyclerView;
        // Three-column grid for the photo items.
        recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // Seeds one no-argument entry; onDeleteClick puts one back whenever the list becomes
        // empty.
        items.add(new DynaCreListEntity());
        photoAdapter = new DynaPhoListAdapter(currentActivity, items, this);
        recyclerView.setAdapter(photoAdapter);

        // Paired with removeObserver in onDestroy.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    @Override
    public void onAddClick() {
        // The menu holds a single entry, so onSelect passes index 0 and pickMedia takes its
        // compressAndAddPhotos branch.
        List<String> list = new ArrayList<>();
        list.add("从相册选择");
        new MenuDialog.Builder(currentActivity)
                .setGravity(Gravity.CENTER)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog baseDialog, int i, String s) {
                        pickMedia(i);
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {

                    }
                }).show();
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
                    public void onConfirm(BaseDialog baseDialog) {
                        // position is the one the adapter reported when the dialog opened. After
                        // the removal, an empty list gets a no-argument entry back. Otherwise one
                        // is appended only when fewer than nine items remain and the adapter
                        // reports no add button. Example: with nine photos and no add button,
                        // deleting one leaves eight, and an entry is appended, giving nine rows.
                        items.remove(position);
                        if (items.size() == 0) {
                            items.add(new DynaCreListEntity());
                        } else if (items.size() < 9 && !photoAdapter.hasAddButton()) {
                            items.add(new DynaCreListEntity());
                        }

                        photoAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    @Override
    public void onEvent(int eventCode, Object... args) {
        if (eventCode == NotificationCenter.FIRST_EVENT_CODE) {
            // args[0] must hold path strings and args[1] a list that is passed unchanged to
            // UploadSucApi. Both casts are unchecked, so whoever posts the event must use that
            // order and those types.
            List<String> objects = (List<String>) args[0];
            List intArray = (List) args[1];
            imagePaths = "";
            // Joins the paths with semicolons, so [a, b, c] gives "a;b;c"; an empty list leaves
            // imagePaths empty.
            for (String path : objects) {
                if (!TextUtils.isEmpty(imagePaths)) {
                    imagePaths = imagePaths +";"+path;
                } else {
                    imagePaths = path;
                }
            }
            // submitApply is called only from onSucceed here, so the application is sent only
            // after this upload record is accepted; on failure the loading dialog is dismissed.
            EasyHttp.post(this)
                    .api(new UploadSucApi(intArray, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> result) {
                            submitApply();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
        }
    }


    @Override
    public void onRightClick(TitleBar titleBar) {
        // Opens BindFriendListActivity from the title bar's right action.
        BindFriendListActivity.launch(this);
    }

    public void addPhotoItem(String imagePath) {
        // Marks the selection as photos; pickMedia feeds this value into
        // maxSelectablePerMediaType.
        mediaType = 1;
        // Inserting at index 0 keeps the trailing entry last, and a list pushed past nine loses
        // its last row. Example: eight photos plus the entry make nine items; adding one makes
        // ten, the entry is dropped, and nine photos remain.
        items.add(0, new DynaCreListEntity(imagePath));
        if (items.size() > 9) {
            items.remove(items.size() -1);
        }
        photoAdapter.notifyDataSetChanged();
        // Only one of the grid and the video layout is visible at a time; adding a photo switches
        // to the grid.
        binding.llVideo.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }
    public void showVideoCover(String coverPath) {
        // Marks the selection as a video.
        mediaType = 2;
        GlideApp.with(currentActivity)
                .load(coverPath)
                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivVideo);
        // The tag holds the cover path; showDeleteCoverConfirm clears it.
        binding.ivVideo.setTag(coverPath);
        binding.llVideo.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * 0 before anything is picked, 1 after a photo, 2 after a video; pickMedia and
     * requestChooseMediaPermissions read it to set the selection limits.
     */
    public int mediaType = 0;

    public void showDeleteCoverConfirm() {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否删除")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        // Clears the cover tag and switches back to the photo grid.
                        binding.ivVideo.setTag(null);
                        binding.llVideo.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no data, or with another request code, are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && data != null) {
            // When extra_result_apply is set, the data goes to obtainMultiMediaResult; otherwise
            // each LocalFile is routed by its type.
            if (data.getBooleanExtra("extra_result_apply", false)) {
                MultiMediaSetting.obtainMultiMediaResult(data);
            } else {
                List<LocalFile> mSelected = MultiMediaSetting.obtainLocalFileResult(data);
                // Each video replaces the cover shown, and each image goes through addPhotoItem
                // and its nine-item cap.
                for (LocalFile result : mSelected) {
                    if (result.isVideo()) {
                        showVideoCover(result.getPath());
                    } else {
                        addPhotoItem(result.getPath());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initView.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    public final void pickMedia(int i) {
        // Both MANAGE_EXTERNAL_STORAGE and CAMERA must be granted before any picker opens.
        // Otherwise the permissions are requested, with an explanatory dialog shown first on
        // devices where AppUtils.isHuawei() is true.
        if (XXPermissions.isGranted(currentActivity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)) {
            // Index 1 opens the album and camera screen with images only and editing off, and it
            // returns through onActivityResult with REQUEST_CODE_CHOOSE; any other index calls
            // compressAndAddPhotos.
            if (i == 1) {
                CameraSetting cameraSetting = new CameraSetting();
                cameraSetting.mimeTypeSet(MimeType.ofImage());
                GlobalSetting globalSetting = MultiMediaSetting.from(currentActivity)
                        .choose(MimeType.ofImage());
                globalSetting.cameraSetting(cameraSetting);
                globalSetting.isImageEdit(false);
                // once photos or a video are chosen, only that kind may be added
                globalSetting.allStrategy(new SaveStrategy(true, AppConfig.getFileProviderAuthority(), "root"))
                        .imageEngine( new YQGlide4Engine())
                        .maxSelectablePerMediaType(
                                null,mediaType == 2 ? 0 : 1,
                                mediaType == 1 ? 0 : 1, 0,
                                0, 0,
                                0)
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {
                compressAndAddPhotos();
            }
        } else {

            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(baseDialog -> requestChooseMediaPermissions(i))
                        .show();
            } else {
                requestChooseMediaPermissions(i);
            }

        }
    }

    /**
     * The parameter carries the menu index and shadows the mediaType field, which is why the
     * callback reads the field through BindFriendActivity.this.
     */
    public final void requestChooseMediaPermissions(final int mediaType) {
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If only some of the permissions are granted, nothing opens.
                        if (!all) {
                            return;
                        }

                        if (mediaType == 1) {
                            CameraSetting cameraSetting = new CameraSetting();
                            cameraSetting.mimeTypeSet(MimeType.ofImage());
                            GlobalSetting globalSetting = MultiMediaSetting.from(currentActivity)
                                    .choose(MimeType.ofImage());
                            globalSetting.cameraSetting(cameraSetting);
                            globalSetting.isImageEdit(false);
                            // Uses the same limits as pickMedia: 0 gives (null, 1, 1, ...), 1
                            // gives (null, 1, 0, ...) and 2 gives (null, 0, 1, ...).
                            int chosenType = BindFriendActivity.this.mediaType;
                            globalSetting.allStrategy(new SaveStrategy(true, AppConfig.getFileProviderAuthority(), "root"))
                                    .imageEngine( new YQGlide4Engine())
                                    .maxSelectablePerMediaType(
                                            null,chosenType == 2 ? 0 : 1,
                                            chosenType == 1 ? 0 : 1, 0,
                                            0, 0,
                                            0)
                                    .forResult(REQUEST_CODE_CHOOSE);
                        } else {
                            compressAndAddPhotos();
                        }


                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial calls startPermissionActivity with the denied
                        // permissions; any other denial shows a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    public void compressAndAddPhotos() {

        AlbumBuilder builder = EasyPhotos.createAlbum(
                currentActivity,
                true,
                false,
                GlideYQEngine.getInstance()
        );
        // Requests no more than photoAdapter.remainingSlots(); addPhotoItem still trims anything
        // past nine.
        builder.setCount(photoAdapter.remainingSlots());
        builder.setFileProviderAuthority(AppConfig.getFileProviderAuthority()).start(new CompressCallback(currentActivity) {
            @Override
            public void onCompressSuccess(List<File> files) {
                for (File file : files) {
                    // Each file goes to the front of the list, so the last file returned ends up
                    // first in the grid.
                    addPhotoItem(file.getPath());
                }

            }

            @Override
            public void onCompressError(Throwable t) {
                ToastUtils.show("压缩失败");
            }
        });

    }

    public final void submitApply() {
        // Reads the form again at send time, together with the imagePaths that onEvent set.
        String content  = binding.etContent.getText().toString();
        String id  = binding.etId.getText().toString();
        BindFriendApi api = new BindFriendApi(id, content, imagePaths);
        PostRequest call = EasyHttp.post(this)
                .api(api);
                // The listener is given false here, and LoadingDialog is dismissed explicitly on
                // both outcomes; success also closes the screen.
                call.request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
                        @Override
                        public void onSucceed(HttpModel<String> result) {
                            LoadingDialog.getInstance().dismiss();
                            toast("申请成功");
                            finish();
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
    }

    // compresses the chosen photos one after another and uploads them once all are done
    public final void compressAndUploadAt(int index) {
        // The list is fetched again on every step, and index must be within it; the submit handler
        // calls this with 0 only after checking that the list is not empty.
        List<DynaCreListEntity> photos = photoAdapter.getPhotos();
        File file = new File(photos.get(index).getFilePath());
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; the suffix is
                        // lowercased before the check, so ".GIF" is excluded too.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Outputs are appended in photo order, and the next step is started only
                        // from this callback, so compressions never overlap. Example: three photos
                        // run index 0, 1 and 2; at index 2, which equals size minus 1, all three
                        // files go to uploadFiles with 1.
                        selectedFiles.add(file);
                        if (!TextUtils.isEmpty(imagePaths)) {
                            imagePaths = imagePaths +";"+file.getPath();
                        } else {
                            imagePaths = file.getPath();
                        }
                        if (index < photos.size() -1) {
                            compressAndUploadAt(index + 1);
                        } else {
                            StorageManager.getInstance().uploadFiles(BindFriendActivity.this, BindFriendActivity.this, selectedFiles, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression dismisses the loading dialog and starts no further
                        // step, so nothing is uploaded for this submit.
                        LoadingDialog.getInstance().dismiss();
                    }
                })
                .launch();
    }

    public final void uploadSingleFile(String filePath) {
        // Replaces any pending selection with this one file, shows the loading dialog, and uploads
        // with 4 instead of 1.
        selectedFiles.clear();
        File file = new File(filePath);
        selectedFiles.add(file);
        LoadingDialog.getInstance().show(this);
        StorageManager.getInstance().uploadFiles(this, this, selectedFiles, 4);
    }


}
