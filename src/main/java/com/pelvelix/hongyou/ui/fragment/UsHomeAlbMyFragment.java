/*
 * Manages the current user's own album as a horizontal, paged list, and lets the user add photos
 * or videos or delete entries. Adding runs as a chain: the chooser dialog sets mediaType, a
 * permission request gates the picker, and each picked file goes to uploadFileToServer, which asks
 * the server for an upload path and hands the file to StorageManager. Each upload's type, path and
 * cover are kept by file id from that step for onUploadSuccess. That method posts the file id
 * through UploadSucApi and then calls addAlbum. Deleting goes through a confirmation dialog and
 * removeAlbum, which on success drops the selected entry from the adapter.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.CompressCallback;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentUserHomeAlbumYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.AlbAddApi;
import com.pelvelix.hongyou.http.request.AlbDelApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.AlbPerListAdapter;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuicore.util.FileUtil;

import com.scrollablelayout.ScrollableHelper;

import app.loading.LoadingDialog;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.StorageManager;
import app.util.SystemUtils;
import app.paging.AlbOtherPager;
import app.dialog.ConfirmDialog;
import dialog.MenuDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import d4.AlbListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import com.hjq.toast.ToastUtils;

import com.hjq.http.EasyHttp;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import com.huantansheng.easyphotos.EasyPhotos;

import com.huantansheng.easyphotos.callback.SelectCallback;

/**
 * Receives album item actions through AlbListener and user updates through
 * UsHomeActivity.InfoListener, and exposes its RecyclerView through ScrollableHelper.ScrollableContainer.
 */
public class UsHomeAlbMyFragment extends BaseContFragment<FragmentUserHomeAlbumYqBinding> implements AlbListener, UsHomeActivity.InfoListener, ScrollableHelper.ScrollableContainer {
    public UsInfoEntity userInfo;
    /**
     * Set in onAddClick and read by pickMedia, which takes the image branch for 1 and the
     * video branch for any other value.
     */
    public int mediaType = 1; // 1 图片 2 视频
    public MVCHelper refreshHelper;
    public SwipeRefreshLayout refreshLayout;
    public AlbPerListAdapter adapter;
    /**
     * Set by uploadFileToServer from its fileType argument and kept per file id for
     * onUploadSuccess to decide how addAlbum is called. Each new upload replaces it.
     */
    public String uploadType;
    /**
     * Taken from the first entry the server returns in uploadFileToServer, and later passed to
     * addAlbum as the picture URL.
     */
    public String filePath;
    public String fileId;
    /**
     * Base64 text of the compressed first video frame. It is filled when compression succeeds,
     * before that video's upload request is issued.
     */
    public String coverPic;
    private final Map<File, String> pickedCovers = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, String[]> uploadsById = Collections.synchronizedMap(new HashMap<>());

    /**
     * Stores the user on the new fragment so that initView can read its id; a fragment built
     * without a user fails in initView at getId.
     */
    public static UsHomeAlbMyFragment newInstance(UsInfoEntity userInfo) {
        UsHomeAlbMyFragment fragment = new UsHomeAlbMyFragment();
        fragment.setUserInfo(userInfo);
        return fragment;
    }

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {
        // Only replaces the stored user: the list is not reloaded, and the pager keeps the id it
        // was built with.
        this.userInfo = userInfo;
    }

    /**
     * Switches the adapter between selecting and normal display; confirmDeleteSelected works on
     * the selection made in this mode.
     */
    public void setEditMode(boolean editMode) {
        adapter.setSelectMode(editMode);
    }

    public void setUserInfo(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void initData2() {
        StorageManager.getInstance().fetchSecurityToken(this, getContext());
    }

    @Override
    public void initView() {
        UsInfoEntity _userInfo = this.userInfo;
        // The user must already be set through newInstance or setUserInfo; the int id is widened
        // to long for AlbOtherPager.
        int zh_user_id = _userInfo.getId();
        RecyclerView listView = binding.recyclerView;
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(layoutManager);
        refreshLayout = binding.swipeRefreshLayout;
        // With pull-to-refresh off, the list loads only through refreshHelper.refresh(). That call
        // is made here and again after each upload or added album.
        refreshLayout.setEnabled(false); // Disable pull-to-refresh

        refreshHelper = new MVCSwipeRefreshHelper<>(refreshLayout);
        // The pager fetches pages for this user id, and the manager feeds them into the adapter.
        // Both must be set before the refresh at the end.
        refreshHelper.setDataSource(new AlbOtherPager(activity, (long) zh_user_id));

        adapter = new AlbPerListAdapter(getContext(), this);
        refreshHelper.setAdapter(adapter);
        refreshHelper.refresh();
    }

    // 打开Select mediaDialog
    @Override
    public void onAddClick() {
        // Offers photo and video: position 0 maps to mediaType 1, any other position to 2, and the
        // permission request follows.
        List<String> data = new ArrayList<>();
        data.add("照片");
        data.add("视频");
        final MenuDialog.Builder sexDialogBuilder = new MenuDialog.Builder(activity);
        sexDialogBuilder.setGravity(Gravity.CENTER)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String item) {
                        if (position == 0) {
                            mediaType = 1;
                        } else {
                            mediaType = 2;
                        }
                        requestMediaPermission();
                    }
                })
                .show();
    }

    public final void requestMediaPermission() {
        // Storage management and camera permissions are requested together, and the picker opens
        // only when every one of them is granted.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                        // When the callback flags the denial as quick, the system settings page
                        // for those permissions opens; otherwise only a failure toast appears.
                        if (quick) {
                            XXPermissions.startPermissionActivity(activity, permissions); // 引导用户去系统设置页
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant (all is false) nothing happens, so the picker stays
                        // closed.
                        if (all) {
                            pickMedia();
                        }
                    }
                });
    }

    public void pickMedia() {
        if (mediaType == 1) {
            // Images go through CompressCallback, which delivers compressed files. Each file
            // is uploaded as fileType 1, which sets uploadType to "1".
            EasyPhotos.createAlbum(activity, true, false, GlideYQEngine.getInstance())
                    .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                    .start(new CompressCallback(activity) {
                        @Override
                        public void onCompressError(Throwable t) {
                            ToastUtils.show("压缩失败");
                        }

                        @Override
                        public void onCompressSuccess(List<File> compressFiles) {
                            for (File file : compressFiles) {
                                uploadPickedFile(file, 1);
                            }
                        }
                    });
        } else {
            // Videos are uploaded without compression. For each one, the cover is built first from
            // a frame of the same file, and the upload starts once compression ends.
            EasyPhotos.createAlbum(activity, true, false, GlideYQEngine.getInstance())
                    .onlyVideo() // Video
                    .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                    .start(new SelectCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            for (Photo item : photos) {
                                // The video is uploaded with fileType 4, which makes
                                // uploadFileToServer send the "mp4" extension and set uploadType to "2".
                                File videoFile = new File(item.path);

                                // The frame is saved under "JCamera", compressed, and turned into
                                // Base64 for coverPic, which onUploadSuccess sends along with a
                                // video entry.
                                Bitmap cover = AppUtils.getVideoFrame(item.path);
                                String pathName = FileUtil.saveBitmap("JCamera", cover);
                                Luban.with(getContext())
                                        .load(pathName)
                                        .ignoreBy(100)
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String string) {
                                                // Accepts only non-empty paths that do not end in
                                                // ".gif" in any letter case, so a GIF path is not
                                                // compressed.
                                                return !TextUtils.isEmpty(string) && !string.toLowerCase().endsWith(".gif");
                                            }
                                        })
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onSuccess(File file) {
                                                // Overwrites coverPic. When several videos are
                                                // picked, it ends up holding the cover of whichever
                                                // compression finishes last.
                                                coverPic = SystemUtils.readFileBase64(file);
                                                pickedCovers.put(videoFile, coverPic);
                                                uploadPickedFile(videoFile, 4);
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                // 封面压缩失败时不设置封面
                                                uploadPickedFile(videoFile, 4);
                                            }

                                            @Override
                                            public void onStart() {
                                                // The loading dialog appears as soon as cover
                                                // compression starts.
                                                LoadingDialog.getInstance().show(getContext());
                                            }
                                        }).launch();
                            }
                        }
                    });
        }
    }

    /**
     * Passes the call straight to uploadFileToServer, where fileType 1 marks an image and 4 a
     * video.
     */
    public final void uploadPickedFile(File file, int fileType) {
        uploadFileToServer(file, fileType);
    }

    public void confirmDeleteSelected() {
        // Takes the adapter's current selection. With no selection, only a toast is shown and no
        // dialog opens.
        AlbListEntity selected = adapter.getSelectedItem();
        if (selected == null) {
            toast("请选择");
        } else {
            final ConfirmDialog.ConfirmDialogBuilder dialog = new ConfirmDialog.ConfirmDialogBuilder(activity);
            dialog.setTitle("提示")
                    .setMessage("是否删除")
                    .setConfirmText(activity.getString(R.string.common_confirm))
                    .setCancelText(activity.getString(R.string.common_cancel))
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // Math.toIntExact throws ArithmeticException if the entity id does not
                            // fit in an int, and then no delete request is sent.
                            removeAlbum(Math.toIntExact(selected.getId()));
                        }
                    })
                    .show();
        }
    }

    // 确认是否删除
    public final void onDeleteItem(String s) {
        // The string is parsed only after the user confirms. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException at that point.
        final ConfirmDialog.ConfirmDialogBuilder dialog = new ConfirmDialog.ConfirmDialogBuilder(activity);
        dialog.setTitle("提示")
                .setMessage("是否删除")
                .setConfirmText(activity.getString(R.string.common_confirm))
                .setCancelText(activity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        removeAlbum(Integer.parseInt(s));
                    }
                })
                .show();
    }

    @Override
    public void onUnlock(String s) {
        // Every item action from the adapter is treated as a delete request for the string it
        // carries.
        onDeleteItem(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void checkSelection() {
        // Only warns when nothing is selected; with a selection it does nothing.
        AlbListEntity selected = adapter.getSelectedItem();
        if (selected == null) {
            toast("请选择");
        }
    }

    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }

    /**
     * 删除指定的相册
     */
    public final void removeAlbum(int id) {
        // The delete API takes a list of ids as strings, and here the list always holds exactly
        // one.
        List<String> list = new ArrayList<>();
        list.add(String.valueOf(id));

        EasyHttp.post(this)
                .api(new AlbDelApi(list))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {

                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        // 从适配器中移除已删除的相册
                        adapter.deleteSelected();
                    }
                });
    }

    /**
     * 添加相册
     */
    public final void addAlbum(String coverPic, String picUrl, String picType) {
        // The request is built from setters. Images pass an empty cover with uploadType "1", and
        // videos pass the Base64 coverPic with "2".
        AlbAddApi albumRequest = new AlbAddApi();
        albumRequest.setCoverPic(coverPic);
        albumRequest.setPicUrl(picUrl);
        albumRequest.setPicType(picType);
        EasyHttp.post(this)
                .api(albumRequest)
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        // Reloads the whole list so the new entry appears.
                        refreshHelper.refresh();
                    }
                });
    }

    @Override
    public FragmentUserHomeAlbumYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Assigns binding as well as returning it, so binding.recyclerView is available to
        // initView and getListView.
        return binding = FragmentUserHomeAlbumYqBinding.inflate(inflater, container, false);
    }

    public UsInfoEntity getUserInfo() {
        return userInfo;
    }

    /**
     * 上传文件到服务器
     */
    public final void uploadFileToServer(File compressedImgFile, int fileType) {
        // The extension defaults to "png". fileType 4 gives "mp4" with uploadType "2"; 5 gives
        // uploadType "mp3" and leaves the extension at "png"; any other value gives uploadType
        // "1".
        String fileType_ = "png";
        if (fileType == 4) {
            uploadType = "2";
            fileType_ = "mp4";
        } else if (fileType == 5) {
            uploadType = "mp3";
        } else {
            uploadType = "1";
        }
        final String type = uploadType;

        EasyHttp.post(this)
                .api(new UpFiPathApi(fileType_, "1", "1"))
                .request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<FilePaEntity> result) {
                        // Only the first returned entry is used. An empty list throws at get(0),
                        // and then nothing is stored, uploaded or refreshed.
                        List<PathInfoEntity> list = result.getData().getList();
                        filePath = list.get(0).getFilePath();
                        fileId = list.get(0).getFileId();
                        uploadsById.put(fileId, new String[]{type, filePath, pickedCovers.remove(compressedImgFile)});

                        // The server entry and the local file are handed to StorageManager
                        // together.
                        StorageManager.getInstance().uploadEntityAndNotify(list.get(0), compressedImgFile);

                        // 相册直接刷新
                        refreshHelper.refresh();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 上传完成后登记文件并添加相册
     */
    public void onUploadSuccess(PathInfoEntity result) {
        // The file id from the finished upload is sent as a one-item list with message type "1".
        String zh_file_ids = result.getFileId();
        String[] upload = uploadsById.remove(zh_file_ids);
        final String type = upload != null ? upload[0] : uploadType;
        final String path = upload != null ? upload[1] : filePath;
        final String cover = upload != null ? upload[2] : coverPic;

        List<String> list = new ArrayList<>();
        list.add(zh_file_ids);

        String zh_msg_type = "1";
        EasyHttp.post(this)
                .api(new UploadSucApi(list, zh_msg_type))
                .request(new HttpListenerYQImpl<HttpModel<Object>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<Object> result) {
                        // Reads the type, path and cover kept for this file id by
                        // uploadFileToServer. "1" adds an image with no cover, "2" adds a
                        // video with its cover, and any other value, such as "mp3", adds nothing.
                        switch (type) {
                            case "1":
                                addAlbum("", path, type);
                                break;
                            case "2":
                                // 新增视频，添加当前封面
                                addAlbum(cover, path, "2");
                                break;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
