/*
 * Lets a user compose and publish a post made of text plus either up to nine images or one video,
 * with an optional location. Media picked from the capture screen (onActivityResult) or the album
 * picker flows into addImage or addVideo, which set mediaType and switch between the image grid
 * and the single video preview. On the title bar action, onRightClick validates by mediaType and
 * then either submits at once, compresses images one by one, or extracts, compresses and encodes a
 * video frame before handing the files to StorageManager.uploadFiles. onEvent, fed by
 * NotificationCenter for FIRST_EVENT_CODE, turns the returned URLs into picUrls, reports them with
 * UploadSucApi and then calls submitDynamic, which dismisses the loading dialog and closes the
 * screen on success.
 */
package com.pelvelix.hongyou.ui.activity.dyn;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityDynamicCreateYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.model.YQGlide4Engine;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.DynaCreateApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.ap.DynaPhoListAdapter;
import com.pelvelix.hongyou.ui.models.entity.DynaCreListEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import picker.PhotoPickerCallback;

import com.hjq.http.EasyHttp;

import app.loading.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;

import app.dialog.ConfirmDialog;
import dialog.MenuDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.notify.NotificationCenter;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.callback.SelectCallback;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import app.config.AppConfig;
import app.util.AppUtils;
import app.util.StorageManager;
import app.util.SystemUtils;
import app.util.UiHelper;

/**
 * Acts as the photo grid's item listener and as a NotificationCenter delegate. The shared fields
 * below carry state between the pick, compress, upload and submit steps, so each step relies on
 * the previous one having filled them.
 */
public class CreateDynActivity extends BaseContActivity<ActivityDynamicCreateYqBinding> implements PhotoPickerCallback, NotificationCenter.EventListener {

    /**
     * Request code given to forResult when opening the capture screen and checked in
     * onActivityResult; both sides must use this same value.
     */
    public static final int REQUEST_MEDIA = 236;

    /**
     * Backing list of the photo grid, shared with the adapter by reference. New images go in at
     * index 0, and the no-argument entry appended in initView stays at the end. onDeleteClick
     * re-adds that entry when adapter.hasAddButton() reports none, and the list holds at most nine
     * entries.
     */
    public List<DynaCreListEntity> entities = new ArrayList<>();
    public DynaPhoListAdapter adapter;
    /**
     * Despite the name, holds the Base64 text of the compressed video frame. It is set in
     * onRightClick and sent as the cover only when mediaType is 2.
     */
    public String coverUrl = "";
    /**
     * Switched by addImage, addVideo, clearVideo and onDeleteClick; it decides both the validation
     * branch in onRightClick and the per-type limits for the next capture.
     */
    public int mediaType = 0; // 0-文本, 1-图片, 2-视频

    /**
     * Semicolon-joined list. compressAndUpload fills it with local compressed paths, and onEvent
     * then replaces it with the uploaded URLs, which is what submitDynamic sends.
     */
    public String picUrls = "";
    /**
     * Files handed to StorageManager.uploadFiles: either the compressed images in grid order or
     * the single video file.
     */
    public List<File> files = new ArrayList<>();
    public LocationClient locationClient = null;
    /**
     * Stays null until a cached value or a listener callback sets it; submitDynamic skips all
     * location fields while it is null.
     */
    public BDLocation location;

    @Override
    public ActivityDynamicCreateYqBinding createViewBinding() {
        return ActivityDynamicCreateYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setTitle("发布");
        RecyclerView recyclerView = binding.recyclerView;
        // Three columns, so the nine-entry cap fills at most three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Seeds the list with the empty entry before the adapter is built, so the grid is never
        // empty even with no photos.
        entities.add(new DynaCreListEntity());
        adapter = new DynaPhoListAdapter(currentActivity, entities, CreateDynActivity.this);
        recyclerView.setAdapter(adapter);
        // Registered here and removed in onDestroy; onEvent only acts on this code.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    @Override
    public void initData() {
        // Tapping the root view hides the keyboard, and binding.ivDelete asks for confirmation before
        // clearing the chosen video.
        binding.getRoot().setOnClickListener(this::onRootClick);
        binding.ivDelete.setOnClickListener(this::onClearClick);
        StorageManager.getInstance().fetchSecurityToken(this, this);
        initLocation();
    }

    private void onRootClick(View view) {
        UiHelper.hideKeyboard(currentActivity);
    }

    private void onClearClick(View view) {
        clearVideo();
    }

    public final void initLocation() {
        // Reuses a position cached on the application object, so the client, listener and
        // permission prompt below run only when no earlier lookup has stored one.
        BDLocation locationCache = ((YQApplication)getApplication()).getLocation();
        if (locationCache != null) {
            location = locationCache;
            return;
        }
        try {
            // Set before the client is constructed on the next line.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            locationClient.setLocOption(option);
            // Each fix both updates this screen and refreshes the application-wide cache read at
            // the top of this method.
            locationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    location = bdLocation;
                    ((YQApplication) getApplication()).setLocation(location);
                }
            });
            // The client is only started from the permission callback, and only once every
            // location permission is granted.
            requestLocationPermission();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAddClick() {
        // Item order matters: checkCameraPermission treats position 0 as the camera and any other
        // position as the album picker.
        List<String> listItems = new ArrayList<>();
        listItems.add("拍摄");
        listItems.add("从相册选择");
        new MenuDialog.Builder(currentActivity)
                .setGravity(Gravity.CENTER)
                .setList(listItems)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String item) {
                        checkCameraPermission(position);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * The newest image goes first, and the list is trimmed to nine after every insert. Example:
     * eight images plus the trailing empty entry make nine; a new image makes ten, and the empty
     * entry at the end is removed, leaving nine images. One more insert then removes the last
     * image instead, which is the first one that was added.
     */
    public void addImage(String path) {
        mediaType = 1;
        entities.add(0, new DynaCreListEntity(path));
        if (entities.size() > 9) {
            entities.remove(entities.size() - 1);
        }
        adapter.notifyDataSetChanged();
        // Shows the grid and hides the video area, matching mediaType 1.
        binding.llVideo.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    public void addVideo(String path) {
        mediaType = 2;
        // Loads the video path into binding.ivVideo, falling back to a platform placeholder drawable if
        // loading fails.
        GlideApp.with(currentActivity).load(path).apply(new RequestOptions()
                .error(android.R.drawable.ic_menu_report_image))
                .into(binding.ivVideo);
        // The tag is the only record of the chosen video: onRightClick reads it to check and
        // upload, and clearVideo resets it to null.
        binding.ivVideo.setTag(path);
        binding.llVideo.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Nothing changes until the user confirms, and the grid entries are left as they were.
     */
    public void clearVideo() {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否删除")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Going back to mode 0 lets the next capture allow either images or a
                        // video again.
                        mediaType = 0;
                        binding.ivVideo.setTag(null);
                        binding.llVideo.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }

                })
                .show();
    }

    /**
     * Removes the entry at the grid position after confirmation, then restores the trailing empty
     * entry when needed. Example: a full grid of nine images has no empty entry; deleting one
     * leaves eight, hasAddButton() is false and eight is below nine, so the empty entry is
     * appended back.
     */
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
                        entities.remove(position);
                        // Deleting the only remaining entry would leave the grid empty, so a fresh
                        // empty entry is added.
                        if (entities.size() == 0) {
                            entities.add(new DynaCreListEntity());
                        } else if (!adapter.hasAddButton() && entities.size() < 9) {
                            entities.add(new DynaCreListEntity());
                        }

                        // Once no photos remain, mediaType drops to 0, so text-only validation and
                        // both media kinds apply again.
                        if (!adapter.hasPhoto()) {
                            mediaType = 0;
                        }
                        adapter.notifyDataSetChanged();
                    }

                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the capture request with a returned Intent is handled; other codes and a null
        // Intent reach only the superclass.
        if (requestCode == REQUEST_MEDIA && data != null) {
            // When this extra is true, the result is read with obtainMultiMediaResult and nothing
            // is added to the post.
            if (data.getBooleanExtra("extra_result_apply", false)) {
                MultiMediaSetting.obtainMultiMediaResult(data);
                return;
            }
            // Each returned file is routed by its own video flag, so a single result can call
            // addVideo or addImage per item.
            for (LocalFile localFile : MultiMediaSetting.obtainLocalFileResult(data)) {
                if (localFile.isVideo()) {
                    addVideo(localFile.getPath());
                } else {
                    addImage(localFile.getPath());
                }
            }
        }
    }

    /**
     * Reads the upload outcome from args[0], a list of URL strings, and args[1], a raw list passed
     * unchanged to UploadSucApi. The unchecked casts depend on that order; any other shape fails
     * with ClassCastException or an index error.
     */
    @Override
    public void onEvent(int id, Object... args) {
        if (id == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> urls = (List<String>) args[0];
            List paths = (List) args[1];
            // Rebuilt from scratch, so the local paths gathered in compressAndUpload are dropped.
            // Example: urls [u1, u2] give u1, then u1;u2.
            picUrls = "";
            for (String url : urls) {
                if (!TextUtils.isEmpty(picUrls)) {
                    picUrls = picUrls + ";" + url;
                } else {
                    picUrls = url;
                }
            }
            // The loading dialog stays up through this request; submitDynamic or the failure
            // branch dismisses it.
            EasyHttp.post(this)
                    .api(new UploadSucApi(paths, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> result) {
                            // 执行公共的下一步
                            submitDynamic();
                        }

                        // On failure the chain ends here, and the post is not submitted.
                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            LoadingDialog.getInstance().dismiss();
                        }
                    });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in initView, so events are no longer delivered to this instance
        // after it is destroyed.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Cleared before any branch, so compressAndUpload starts appending to an empty string and
        // earlier attempts do not leak in.
        picUrls = "";
        String content = binding.etContent.getText().toString();
        // Text-only posts need non-blank content; posts with media may have empty text.
        if (mediaType == 0) {
            if ("".equals(content.trim())) {
                ToastUtils.show("请输入分享内容");
                return;
            }
            LoadingDialog.getInstance().show(currentActivity);
            submitDynamic();
        } else if (mediaType == 1) {
            if (adapter.getPhotos().size() == 0) {
                ToastUtils.show("请添加照片");
                return;
            }
            LoadingDialog.getInstance().show(currentActivity);
            // Emptied so files from an earlier failed attempt are not uploaded again;
            // compressAndUpload then walks the photos from index 0.
            files.clear();
            compressAndUpload(0); // 从第一张图片开始压缩并上传
        } else if (mediaType == 2) {
            // The preview tag, not mediaType alone, shows that a video path exists.
            if (binding.ivVideo.getTag() == null) {
                ToastUtils.show("请添加视频");
                return;
            }
            LoadingDialog.getInstance().show(currentActivity);
            // A frame from the video file is saved as a bitmap file, compressed, and kept as
            // Base64 in coverUrl. Only after that succeeds does the video itself go to
            // uploadSingleFile.
            Bitmap frameBitmap = AppUtils.getVideoFrame(binding.ivVideo.getTag().toString());
            String coverPhoPath = FileUtil.saveBitmap("JCamera", frameBitmap);
            Luban.with(this)
                    .load(coverPhoPath)
                    .ignoreBy(100)
                    .filter(path -> isNotGif(path))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onSuccess(File compressedFile) {
                            coverUrl = SystemUtils.readFileBase64(compressedFile);
                            // 上传视频文件
                            uploadSingleFile(binding.ivVideo.getTag().toString());
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression error stops the video branch with no upload and no
                            // post.
                            LoadingDialog.getInstance().dismiss();
                        }

                        @Override
                        public void onStart() {
                            LoadingDialog.getInstance().show(CreateDynActivity.this);
                        }
                    })
                    .launch();
        }
    }

    public final void requestLocationPermission() {
        // Asks for fine and coarse location together.
        XXPermissions.with(this)
                .permission(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant leaves the client stopped, so location stays null unless
                        // the cache had a value.
                        if (all) {
                            locationClient.start();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent refusal opens the system settings screen for those
                        // permissions; otherwise only a toast is shown.
                        if (never) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    public final void checkCameraPermission(int position) {
        // Both storage management and camera must already be held. Otherwise the request goes
        // through requestMediaPermission, with an explaining dialog first when the AppUtils device
        // check returns true.
        if (!XXPermissions.isGranted(currentActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(dialog -> requestMediaPermission(position))
                        .show();
            } else {
                requestMediaPermission(position);
            }
        } else { // 都有了
            // Position 0 opens the capture screen, and any other position opens the album picker.
            if (position == 0) {
                CameraSetting cameraSetting = new CameraSetting();
                cameraSetting.mimeTypeSet(MimeType.ofAll());
                GlobalSetting globalSetting = MultiMediaSetting.from(currentActivity).choose(MimeType.ofAll());
                globalSetting.cameraSetting(cameraSetting);
                globalSetting.isImageEdit(false);
                // Both limits start at 1, and the limit for the kind not already in the post is
                // set to 0. With images chosen (mediaType 1) video becomes 0, and with a video
                // chosen (mediaType 2) pic becomes 0.
                int pic = 1, video = 1;
                if (mediaType == 1) {
                    video = 0;
                } else if (mediaType == 2) {
                    pic = 0;
                }
                // The result comes back through onActivityResult with REQUEST_MEDIA.
                globalSetting.allStrategy(new SaveStrategy(true, AppConfig.getFileProviderAuthority(), "root"))
                        .imageEngine(new YQGlide4Engine())
                        .maxSelectablePerMediaType(null, pic, video, 0, 0, 0, 0)
                        .forResult(REQUEST_MEDIA);

            } else {
                openPhotoPicker();
            }
        }
    }

    /**
     * Runs the same capture-or-album dispatch as the already-granted branch of
     * checkCameraPermission, but only after every requested permission is granted. Keep the two
     * copies in step when changing limits or settings.
     */
    public final void requestMediaPermission(int position) {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (position == 0) {
                                CameraSetting cameraSetting = new CameraSetting();
                                cameraSetting.mimeTypeSet(MimeType.ofAll());
                                GlobalSetting globalSetting = MultiMediaSetting.from(currentActivity).choose(MimeType.ofAll());
                                globalSetting.cameraSetting(cameraSetting);
                                globalSetting.isImageEdit(false);
                                int pic = 1, video = 1;
                                if (mediaType == 1) {
                                    video = 0;
                                } else if (mediaType == 2) {
                                    pic = 0;
                                }
                                globalSetting.allStrategy(new SaveStrategy(true, AppConfig.getFileProviderAuthority(), "root"))
                                        .imageEngine(new YQGlide4Engine())
                                        .maxSelectablePerMediaType(null, pic, video, 0, 0, 0, 0)
                                        .forResult(REQUEST_MEDIA);
                            } else {
                                openPhotoPicker();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Same denial handling as for the location permissions.
                        if (never) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
    }

    public void openPhotoPicker() {
        AlbumBuilder builder = EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance());
        // With no media yet, the picker allows one item; otherwise it is only seeded with the
        // photos already in the grid.
        if (mediaType == 0) {
            builder.setCount(1).setSelectedPhotos(adapter.getSelectedPhotos());
        } else {
            builder.setSelectedPhotos(adapter.getSelectedPhotos());
        }
        builder.setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean b) {
                        for (Photo photo : photos) {
                            // An item counts as video only when its type contains video/ and its
                            // duration is positive; anything else, including a zero-length video,
                            // goes to addImage.
                            if (photo.type.contains("video/") && photo.duration > 0) {
                                addVideo(photo.path);
                            } else if (!isInGrid(photo.path)) {
                                addImage(photo.path);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                });
    }

    /**
     * True for a non-empty path whose lowercase form does not end in .gif. For example, IMG.GIF
     * lowercases to img.gif and is rejected. Used as the filter when compressing the video cover.
     */
    public static boolean isNotGif(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    private boolean isInGrid(String path) {
        for (DynaCreListEntity entity : entities) {
            if (path != null && path.equals(entity.getFilePath())) {
                return true;
            }
        }
        return false;
    }

    public void submitDynamic() {
        // Reads the text at submit time, so edits made while uploads ran are included.
        String content = binding.etContent.getText().toString();
        // Built with four empty strings; uid, content and picUrls are then set, with picUrls empty
        // for a text-only post.
        DynaCreateApi dynApi = new DynaCreateApi("", "", "", "");
        dynApi.setUid((long) AppUtils.getCurrentUserId())
                .setContent(content)
                .setPicUrl(picUrls);
        // picType is 2, with the cover, for a video, and 1 for both image and text-only posts.
        if (mediaType == 2) {
            dynApi.setCoverPic(coverUrl);
            dynApi.setPicType("2");
        } else {
            dynApi.setPicType("1");
        }
        // Location fields are sent only when a position exists and location.getAdCode() returns a
        // non-empty value. That value goes through Integer.parseInt, which throws
        // NumberFormatException for non-numeric text, and nothing here catches it.
        if (location != null) {
            String province = location.getProvince();
            String city = location.getCity();
            String district = location.getDistrict();
            String districtId = location.getAdCode();
            if (!TextUtils.isEmpty(districtId)) {
                // The address is the three strings joined with no separator.
                dynApi.setDistrictId(Integer.parseInt(districtId))
                        .setAddress(province + city + district)
                        .setLat(location.getLatitude())
                        .setLng(location.getLongitude());
            }
        }
        EasyHttp.post(this)
                .api(dynApi)
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {

                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        // Success dismisses the loading dialog shown by onRightClick and closes
                        // this screen.
                        LoadingDialog.getInstance().dismiss();
                        ToastUtils.show("发布成功");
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
     * Launches the screen with a plain Intent and no extras, so all state starts fresh in
     * initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateDynActivity.class);
        context.startActivity(intent);
    }

    // 逐一压缩图片，全部完成后上传
    public final void compressAndUpload(int index) {
        // Handles one photo per call and recurses from the success callback, so photos are
        // compressed strictly in order and files ends up in grid order. Example with three photos:
        // index 0 and index 1 each trigger the next call, and index 2 (equal to size - 1) starts
        // the upload with type 1. adapter.getPhotos() is re-read on each call, so index must stay
        // below its size.
        List<DynaCreListEntity> photos = adapter.getPhotos();
        File orgFile = new File(photos.get(index).getFilePath());
        Luban.with(this)
                .load(orgFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File compressedFile) {
                        // Appends the compressed file and its path; onEvent later overwrites these
                        // local paths with the uploaded URLs.
                        files.add(compressedFile);
                        if (!TextUtils.isEmpty(picUrls)) {
                            picUrls = picUrls + ";" + compressedFile.getPath();
                        } else {
                            picUrls = compressedFile.getPath();
                        }
                        if (index < photos.size() - 1) {
                            // 继续压缩下一张图片
                            compressAndUpload(index + 1);
                        } else {
                            StorageManager.getInstance().uploadFiles(CreateDynActivity.this, CreateDynActivity.this, files, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error stops the chain, and files already compressed stay in files
                        // until onRightClick clears them.
                        LoadingDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onStart() {
                    }
                })
                .launch();
    }

    public final void uploadSingleFile(String path) {
        // Replaces any earlier contents so only the video file is uploaded, with type 4 instead of
        // the 1 used for images.
        files.clear();
        File videoFile = new File(path);
        files.add(videoFile);
        LoadingDialog.getInstance().show(this);
        StorageManager.getInstance().uploadFiles(this, this, files, 4);
    }

}
