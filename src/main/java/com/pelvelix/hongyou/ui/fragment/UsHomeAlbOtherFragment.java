/*
 * Shows another user's album as a horizontal, paged list, and also offers adding photos or videos
 * to it. The user id for paging comes from the hosting activity's intent, and the list reloads
 * when user info is updated. Adding runs from a chooser dialog, through an optional explanation
 * dialog and a permission request, to the picker. Each picked file is posted with UploadFiApi, and
 * the returned string goes to addAlbum, which reloads the list on success.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentUserHomeAlbumYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.AlbAddApi;
import com.pelvelix.hongyou.http.request.UploadFiApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.ap.AlbOtherListAdapter;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;

import com.scrollablelayout.ScrollableHelper;

import app.config.AppConfig;
import app.util.AppUtils;
import app.paging.AlbOtherPager;
import app.dialog.ConfirmDialog;
import dialog.MenuDialog;

import callback.CompressCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


import d4.AlbListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.MVCHelper;

import com.hjq.toast.ToastUtils;

import com.hjq.http.EasyHttp;

import com.huantansheng.easyphotos.EasyPhotos;

import com.huantansheng.easyphotos.callback.SelectCallback;

public class UsHomeAlbOtherFragment extends BaseContFragment<FragmentUserHomeAlbumYqBinding> implements AlbListener, UsHomeActivity.InfoListener, ScrollableHelper.ScrollableContainer {
    public UsInfoEntity userInfo;
    /**
     * Set by the chooser and read both by pickMedia and by addAlbum. addAlbum runs only after an
     * upload succeeds, so the value at that moment decides the type sent.
     */
    public int mediaType = 1; // 1-图片 2-视频
    public MVCHelper refreshHelper;
    public SwipeRefreshLayout refreshLayout;
    public AlbOtherListAdapter adapter;

    /**
     * Stores the user, but the paged list does not depend on it: initView reads the id from the
     * intent instead.
     */
    public static UsHomeAlbOtherFragment newInstance(UsInfoEntity userInfo) {
        UsHomeAlbOtherFragment fragment = new UsHomeAlbOtherFragment();
        fragment.setUserInfo(userInfo);
        return fragment;
    }

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
        // refreshHelper stays null until initView runs, so an update that arrives earlier only
        // stores the user.
        if (refreshHelper != null) {
            refreshHelper.refresh();
        }
    }

    public void setUserInfo(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initView() {
        Intent first = activity.getIntent();
        // A missing "id" extra yields -1, which is passed to the pager unchanged.
        Long zh_user_id = first.getLongExtra("id", -1);
        RecyclerView listView = binding.recyclerView;
        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        listView.setLayoutManager(layoutManager);
        refreshLayout = binding.swipeRefreshLayout;
        // With pull-to-refresh off, loading happens only through refreshHelper.refresh().
        refreshLayout.setEnabled(false);

        refreshHelper = new MVCSwipeRefreshHelper<>(refreshLayout);

        // 其他用户的相册分页
        try {
            // If building the pager or the adapter throws, the exception is swallowed and the
            // refresh below still runs with whatever was set.
            refreshHelper.setDataSource(new AlbOtherPager(getBaseActivity(), zh_user_id));
            adapter = new AlbOtherListAdapter(getBaseActivity(), this);
            refreshHelper.setAdapter(adapter);
        } catch (Exception e) {
            // 分页初始化失败时忽略，仍执行刷新
        }
        refreshHelper.refresh();
    }

    // 打开Select mediaDialog
    @Override
    public void onAddClick() {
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
                        // Position 0 selects images (1), and any other position selects videos
                        // (2).
                        mediaType = position == 0 ? 1 : 2;

                        // 未授权时先说明权限用途
                        if (!XXPermissions.isGranted(activity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
                            showCameraPermissionDialog();
                        } else {
                            requestMediaPermission();
                        }
                    }
                })
                .show();
    }

    public final void showCameraPermissionDialog() {
        // The reason dialog appears only when AppUtils.shouldShowPermissionTip() is true. Confirming it
        // leads to the same request as the direct path, and cancelling it ends the flow.
        if (AppUtils.shouldShowPermissionTip()) {
            final ConfirmDialog.ConfirmDialogBuilder dialog = new ConfirmDialog.ConfirmDialogBuilder(activity);
            dialog.setTitle("提示")
                    .setMessageRes(R.string.tuicalling_permission_camera_reason)
                    .setConfirmText(activity.getString(R.string.common_confirm))
                    .setCancelText(activity.getString(R.string.common_cancel))
                    .setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {

                            requestMediaPermission();
                        }
                    })
                    .show();
        } else {
            requestMediaPermission();
        }
    }

    public final void requestMediaPermission() {
        // The picker opens only when every permission is granted; a quick denial opens the
        // settings page, and any other denial shows a toast.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                        if (quick) {
                            XXPermissions.startPermissionActivity(activity, permissions); // 引导用户去系统设置页
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            pickMedia();
                        }
                    }
                });
    }

    public void pickMedia() {
        if (mediaType == 1) {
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
                                uploadFile(file);
                            }
                        }
                    });
        } else {
            // Videos are uploaded without compression and without a cover.
            EasyPhotos.createAlbum(activity, true, false, GlideYQEngine.getInstance())
                    .onlyVideo() // Video
                    .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                    .start(new SelectCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            for (Photo photo : photos) {
                                uploadFile(new File(photo.path));
                            }
                        }
                    });
        }
    }

    @Override
    public void onUnlock(String s) {

    }

    @Override
    public View getScrollableView() {
        return binding.recyclerView;
    }

    /**
     * 添加相册
     */
    public final void addAlbum(String path) {
        // The request is sent as a GET with AppUtils.getCurrentUserId(), the current mediaType, the
        // uploaded path and a fixed 0.
        AlbAddApi albumRequest = new AlbAddApi((long) AppUtils.getCurrentUserId(),
                mediaType, path, 0);
        EasyHttp.get(this)
                .api(albumRequest)
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {

                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        refreshHelper.refresh();
                    }
                });
    }

    @Override
    public FragmentUserHomeAlbumYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Assigning binding here makes binding.recyclerView available to initView and getListView.
        return binding = FragmentUserHomeAlbumYqBinding.inflate(inflater, container, false);
    }

    public UsInfoEntity getUserInfo() {
        return userInfo;
    }

    /**
     * 上传图片等信息
     */
    public final void uploadFile(File compressedImgFile) {
        EasyHttp.post(this).api(new UploadFiApi(compressedImgFile))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        // The string data of the upload response becomes the path for addAlbum.
                        // When the upload fails, nothing is added.
                        addAlbum(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
