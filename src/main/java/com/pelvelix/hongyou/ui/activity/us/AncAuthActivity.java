/*
 * Collects identity details, ID card images and, unless pageType is 2, a user photo and a recorded
 * video, then submits them in one AncAuthApi request. Each slot works through shared state: a
 * click stores the target view in currentImageView, the album or recorder result goes through
 * uploadFile, and on success the returned file path is written into that view's tag.
 * submitAuthentication later reads those tags, so a slot whose tag is still null counts as not
 * uploaded. initView starts loadSecurityInfo so StorageManager receives temporary credentials
 * before a file is picked, and the fileId of the latest upload is reported when a FIRST_EVENT_CODE
 * notification arrives.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import callback.CompressCallback;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityAnchorAuthYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.model.YQGlide4Engine;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AncAuthApi;
import com.pelvelix.hongyou.http.request.SecurityTokenApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadFiApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.SecurityInfoEntity;
import com.hjq.base.BaseDialog;
import com.zhongjh.albumcamerarecorder.settings.CameraSetting;
import com.zhongjh.albumcamerarecorder.settings.GlobalSetting;
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting;
import com.zhongjh.common.entity.LocalFile;
import com.zhongjh.common.entity.SaveStrategy;
import com.zhongjh.common.enums.MimeType;

import app.config.AppConfig;

import app.dialog.ConfirmDialog;

import com.hjq.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.notify.NotificationCenter;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.StorageManager;

/**
 * 根据 {@code pageType} 切换申请认证与实名认证两种表单；
 * 认证视频通过 {@link MultiMediaSetting} 录制，证件与照片从相册选取并压缩后上传。
 */
public class AncAuthActivity extends BaseContActivity<ActivityAnchorAuthYqBinding> implements NotificationCenter.EventListener {

    /**
     * 录制视频页面的请求码
     */
    public static final int REQUEST_CODE_MEDIA = 236;

    /**
     * 上传文件用的临时凭证
     */
    public SecurityInfoEntity securityInfo;

    /**
     * 当前正在接收上传结果的图片控件，由各点击入口赋值后再触发相册/上传流程
     */
    public ImageView currentImageView;

    /**
     * 页面类型，2 为仅实名认证
     */
    public Integer pageType;

    /**
     * 最近一次上传文件的 fileId，收到上传完成事件时上报
     */
    public String fileId;

    /**
     * @param context  来源 Activity，以请求码 1 启动本页
     * @param pageType 页面类型
     */
    public static void startAuthActivity(Activity context, Integer pageType) {
        // Request code 1 is the value AncAuthResultActivity.onActivityResult matches, together
        // with the result code 2 set after a successful submit, to re-render its status.
        Intent intent = new Intent(context, AncAuthActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivityForResult(intent, 1);

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the full application branch; only the value 2
        // hides the media section and changes the title.
        pageType = intent.getIntExtra("pageType", 0);
        // 仅实名认证时隐藏照片与视频区块
        if (pageType == 2) {
            binding.zbLayout.setVisibility(View.GONE);
            setTitle("实名认证");
        } else {
            setTitle("申请认证");
        }
        // The response arrives asynchronously, so securityInfo stays null until its onSucceed
        // runs.
        loadSecurityInfo();//拿到上传文件的临时密钥
    }

    /**
     * 录像结果以 {@link LocalFile} 形式返回，取首个路径后上传
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the recorder's request code is handled, and a null Intent is ignored.
        if (requestCode == REQUEST_CODE_MEDIA && data != null) {
            // When extra_result_apply is false the Intent carries recorded local files; only the
            // first path is used, and currentImageView is switched to the video slot so uploadFile
            // tags ivVideo, while flag 4 selects the mp4 format.
            boolean isApply = data.getBooleanExtra("extra_result_apply", false);
            if (!isApply) {
                ArrayList<LocalFile> localFiles = MultiMediaSetting.obtainLocalFileResult(data);
                final String filePath = localFiles.get(0).getPath();
                currentImageView = binding.ivVideo;
                uploadFile(new File(filePath), 4);
            } else {
                MultiMediaSetting.obtainMultiMediaResult(data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver in initData so FIRST_EVENT_CODE stops reaching onEvent once
        // the activity is destroyed.
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    @Override
    public void initData() {
        // Registered here and removed in onDestroy; events are handled in onEvent.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
        // The three image slots differ only in which view they store in currentImageView before
        // the shared check, so the later upload callback knows which slot to fill.
        binding.ivCardFront.setOnClickListener(view1 -> {
            currentImageView = binding.ivCardFront;
            startPermissionCheck();
        });
        binding.ivCardBack.setOnClickListener(view1 -> {
            currentImageView = binding.ivCardBack;
            startPermissionCheck();
        });
        binding.ivUserPhoto.setOnClickListener(view1 -> {
            currentImageView = binding.ivUserPhoto;
            startPermissionCheck();
        });
        binding.ivVideo.setOnClickListener(view1 -> {
            // The video slot does not set currentImageView here; onActivityResult assigns ivVideo
            // once a recording comes back.
            openCameraRecorder();
        });
        binding.loginCommitButton.setOnClickListener(v -> submitAuthentication());
    }

    @Override
    public ActivityAnchorAuthYqBinding createViewBinding() {
        return ActivityAnchorAuthYqBinding.inflate(getLayoutInflater());
    }

    /**
     * 直接上传文件，成功后把返回值写入当前控件的 tag 并显示预览
     */
    public final void uploadFileToServer(File file) {
        // Unlike uploadFile, the tag receives whatever string the response data holds, and a video
        // is recognised by comparing the view id with ivVideo rather than by object identity.
        EasyHttp.post(this)
                .api(new UploadFiApi(file))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        currentImageView.setTag(data.getData());
                        // Relies on the slot's parent layout having a child at index 2, which is
                        // hidden once the slot holds an upload.
                        ViewGroup parent = (ViewGroup) currentImageView.getParent();
                        parent.getChildAt(2).setVisibility(View.GONE);
                        if (currentImageView.getId() != binding.ivVideo.getId()) {
                            GlideApp.with(currentActivity)
                                    .load(file)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        } else {
                            // A video is previewed through a frame taken by
                            // AppUtils.getVideoFrame, loaded as a bitmap, since the file itself is
                            // not an image.
                            Bitmap bitmap = AppUtils.getVideoFrame(file.getPath());
                            GlideApp.with(currentActivity)
                                    .load(bitmap)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        }
                    }
                });
    }

    public final void loadSecurityInfo() {
        EasyHttp.post(this)
                .api(new SecurityTokenApi())
                .request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<SecurityInfoEntity> data) {
                        // The four credential fields are passed straight into
                        // StorageManager.initOssClient, which later uploadEntityFile calls in
                        // uploadFile go through.
                        securityInfo = data.getData();
                        StorageManager.getInstance().initOssClient(
                                securityInfo.getRegion(),
                                securityInfo.getGetAccessKeyId(),
                                securityInfo.getAccessKeySecret(),
                                securityInfo.getSecurityToken()
                        );
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * @param flag 4 为视频，其余为图片
     */
    public final void uploadFile(File file, int flag) {
        // The format string decides the file type the path request asks for: flag 4 gives mp4, any
        // other flag, including the 0 sent from compressAndUploadMedia, gives png.
        String formatt = "png";
        if (flag == 4) {
            formatt = "mp4";
        }
        EasyHttp.post(this)
                .api(new UpFiPathApi(formatt, "1", "1"))
                .request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<FilePaEntity> data) {
                        // Only the first PathInfoEntity is used: the file is handed to
                        // StorageManager.uploadEntityFile with it, and its file path becomes the
                        // tag that submitAuthentication reads.
                        List<PathInfoEntity> list = data.getData().getList();
                        StorageManager.getInstance().uploadEntityFile(list.get(0), file);
                        // 隐藏父布局中索引为 2 的子控件
                        ViewGroup parent = (ViewGroup) currentImageView.getParent();
                        parent.getChildAt(2).setVisibility(View.GONE);
                        // The slot is matched against the three image views; anything else falls
                        // through to the video branch, which is the case when onActivityResult has
                        // set currentImageView to ivVideo.
                        if (currentImageView.equals(binding.ivCardFront)) {
                            binding.ivCardFront.setTag(list.get(0).getFilePath());
                            GlideApp.with(currentActivity)
                                    .load(file)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        } else if (currentImageView.equals(binding.ivCardBack)) {
                            binding.ivCardBack.setTag(list.get(0).getFilePath());
                            GlideApp.with(currentActivity)
                                    .load(file)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        } else if (currentImageView.equals(binding.ivUserPhoto)) {
                            binding.ivUserPhoto.setTag(list.get(0).getFilePath());
                            GlideApp.with(currentActivity)
                                    .load(file)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        } else {
                            binding.ivVideo.setTag(list.get(0).getFilePath());
                            Bitmap bitmap = AppUtils.getVideoFrame(file.getPath());
                            GlideApp.with(currentActivity)
                                    .load(bitmap)
                                    .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                    .into(currentImageView);
                        }
                        // Overwritten on every upload, so only the most recent file's id is
                        // reported in onEvent.
                        fileId = list.get(0).getFileId();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onEvent(int code, Object... args) {
        // The event arguments are ignored; the stored fileId is wrapped in a one-element list and
        // sent with UploadSucApi, and if no upload has finished yet that list holds null.
        if (code == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> ids = new ArrayList<>();
            ids.add(fileId);
            EasyHttp.post(this)
                    .api(new UploadSucApi(ids, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> data) {

                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);

                        }
                    });

        }
    }

    /**
     * 证件与照片点击的统一入口：已有权限时直接进入相册，否则申请权限
     */
    public final void startPermissionCheck() {//作为判断进入相册还是提示授权的函数
        // When XXPermissions.isGranted returns true for both permission names the album opens at once; otherwise a
        // notice dialog comes first only when AppUtils.isHuawei() is true, and its confirm leads
        // to the same requestPermissionsThenPick call as the other branch.
        if (XXPermissions.isGranted(currentActivity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            compressAndUploadMedia();
        } else {
            // 需要时先弹窗说明权限用途
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(dialog -> onPermissionDialogConfirm(dialog))
                        .show();
            } else {
                requestPermissionsThenPick();
            }
        }
    }

    /**
     * The dialog argument is not used; this only forwards to requestPermissionsThenPick.
     */
    private void onPermissionDialogConfirm(BaseDialog dialog) {
        requestPermissionsThenPick();
    }

    /**
     * 申请存储与相机权限，授权后打开视频录制
     */
    public final void openCameraRecorder() {
        // Requests the same two permission names as requestPermissionsThenPick; in a(), a true
        // quick flag passes the list to XXPermissions.startPermissionActivity, otherwise the failure text goes to ToastUtils.show.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                        if (quick) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Recording is limited to video MIME types with a minimum duration of
                            // 10, and image editing is switched off.
                            CameraSetting cameraSetting = new CameraSetting();
                            cameraSetting.mimeTypeSet(MimeType.ofVideo());
                            cameraSetting.minDuration(10);
                            GlobalSetting globalSetting = MultiMediaSetting.from(currentActivity).choose(MimeType.ofAll());
                            globalSetting.cameraSetting(cameraSetting);
                            globalSetting.isImageEdit(false);
                            // The save strategy uses the FileProvider authority from AppConfig,
                            // and the result comes back through onActivityResult under
                            // REQUEST_CODE_MEDIA.
                            globalSetting.allStrategy(new SaveStrategy(true, AppConfig.getFileProviderAuthority(), "root"))
                                    .imageEngine(new YQGlide4Engine())
                                    .maxSelectablePerMediaType(null, 0, 1, 0, 0, 0, 0)
                                    .forResult(REQUEST_CODE_MEDIA);
                        }
                    }
                });
    }

    /**
     * 申请存储与相机权限，授权后进入相册
     */
    public final void requestPermissionsThenPick() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean quick) {
                        if (quick) {
                            XXPermissions.startPermissionActivity(currentActivity, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a call with all true continues to the album; otherwise nothing
                        // happens here.
                        if (all) {
                            compressAndUploadMedia();
                        }
                    }
                });
    }

    /**
     * Only the first compressed file is uploaded, with flag 0 so uploadFile requests a png path,
     * and currentImageView still points at the slot whose click led here.
     */
    public void compressAndUploadMedia() {
        //打开相册，选取后压缩
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance())
                .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                .start(new CompressCallback(currentActivity) {
                    @Override
                    public void onCompressError(Throwable e) {
                        ToastUtils.show("压缩失败");
                    }

                    @Override
                    public void onCompressSuccess(List<File> fileList) {//传递图片参数
                        uploadFile(fileList.get(0), 0);//开始上传
                    }
                });
    }

    public final void submitAuthentication() {
        // Name and ID number are required in both modes; an empty field shows its own hint text as
        // the message and stops the submit.
        String name = binding.userNameInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(binding.userNameInput.getHint().toString());
            return;
        }
        String phentName = binding.idCardNumberInput.getText().toString();
        if (TextUtils.isEmpty(phentName)) {
            ToastUtils.show(binding.idCardNumberInput.getHint().toString());
            return;
        }
        // Card front and back are optional: an untagged slot leaves its path null, and that null
        // is still set on the request.
        String picFrontPath = null;
        String picBackPath = null;
        String picIDPath = null;
        String videoPath = null;
        if (binding.ivCardFront.getTag() != null) {
            picFrontPath = binding.ivCardFront.getTag().toString();
        }
        if (binding.ivCardBack.getTag() != null) {
            picBackPath = binding.ivCardBack.getTag().toString();
        }
        AncAuthApi ancAuthApi = new AncAuthApi();
        // pageType 2 sends only name, ID number and card images; any other type also requires the
        // photo and video tags, stopping with a message at the first one missing.
        if (pageType == 2) {//说明只是实名认证,怎少视频和照片
            ancAuthApi.setName(name).setCardId(phentName).setCardFrontUrl(picFrontPath).setCardOppositeUrl(picBackPath).setPhone("13000000000");
        } else {
            if (binding.ivUserPhoto.getTag() != null) {
                picIDPath = binding.ivUserPhoto.getTag().toString();
            } else {
                ToastUtils.show("请上传认证照片");
                return;
            }
            if (binding.ivVideo.getTag() != null) {
                videoPath = binding.ivVideo.getTag().toString();
            } else {
                ToastUtils.show("请上传认证视频");
                return;
            }
            ancAuthApi.setName(name).setCardId(phentName).setCardFrontUrl(picFrontPath).setCardOppositeUrl(picBackPath).setUserPhotoUrl(picIDPath).setUserVideoUrl(videoPath).setPhone("13000000000");
        }
        // The button stays disabled while the request runs and is re-enabled only on failure; on
        // success result code 2 is returned, which AncAuthResultActivity uses to refresh.
        binding.loginCommitButton.setEnabled(false);
        EasyHttp.post(this)
                .api(ancAuthApi)
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        setResult(2);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        binding.loginCommitButton.setEnabled(true);
                    }
                });

    }
}
