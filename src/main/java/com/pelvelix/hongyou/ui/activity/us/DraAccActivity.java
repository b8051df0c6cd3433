/*
 * A form that creates or edits a cash account. pageType 2 additionally requires a real name, an ID
 * number and an uploaded ID photo. Tapping the image checks permissions, opens a compressing
 * picker, and then uploadFile gets an upload path, hands the file to StorageManager and stores the
 * path in codeImage's tag. submitAccount reads that tag. When a FIRST_EVENT_CODE notification
 * arrives, the uploaded file id is reported to UploadSucApi. A successful save or delete sets
 * result code 2 and finishes.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityAccountCreateYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AccCreateApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.CashAccEntity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;

import com.hjq.http.EasyHttp;

import app.notify.NotificationCenter;
import app.config.AppConfig;
import app.util.AppUtils;
import app.util.StorageManager;
import app.util.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.huantansheng.easyphotos.EasyPhotos;

import callback.CompressCallback;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.dialog.ConfirmDialog;

public class DraAccActivity extends BaseContActivity<ActivityAccountCreateYqBinding>
        implements NotificationCenter.EventListener {

    /**
     * 1 shows one account label and hides copyCardLayout. Any other value shows it, and only 2
     * enables the ID fields and checks.
     */
    public int pageType;
    /**
     * Null means create mode. Non-null means edit mode, with the fields prefilled and the update
     * endpoint used.
     */
    public CashAccEntity cashAccount;

    /**
     * Set from the upload-path response and sent in onEvent as the single entry of the
     * UploadSucApi list.
     */
    public String uploadedFileId;

    /**
     * Request code 1. The caller receives result code 2 after a save or delete.
     */
    public static void launch(Activity activity, int pageType) {
        Intent intent = new Intent(activity, DraAccActivity.class);
        intent.putExtra("pageType", pageType);
        activity.startActivityForResult(intent, 1);
    }

    public static void launchWithEntity(Activity activity, int pageType, CashAccEntity cashAccount) {
        Intent intent = new Intent(activity, DraAccActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("entity", cashAccount);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public ActivityAccountCreateYqBinding createViewBinding() {
        return ActivityAccountCreateYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onEvent(int what, Object... args) {
        // Only FIRST_EVENT_CODE is handled, the code this activity subscribes to in initData. The
        // success callback does nothing further.
        if (what == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> list = new ArrayList<>();
            list.add(uploadedFileId);
            EasyHttp.post(this).api(new UploadSucApi(list, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> result) {

                        }
                    });
        }
    }

    @Override
    public void initView() {
        // Read back from the extras put by launch and launchWithEntity. "entity" is absent when
        // launch was used.
        pageType = getInt("pageType");
        cashAccount = (CashAccEntity) getSerializable("entity");

        if (pageType == 1) {
            binding.alipayText.setVisibility(View.VISIBLE);
            binding.wechatText.setVisibility(View.GONE);
            binding.copyCardLayout.setVisibility(View.GONE);
        } else {
            binding.copyCardLayout.setVisibility(View.VISIBLE);
            binding.alipayText.setVisibility(View.GONE);
            binding.wechatText.setVisibility(View.VISIBLE);
        }

        if (cashAccount != null) {
            setTitle("修改账号");
            setRightTitle("删除");
            UiHelper.setTextOrEmpty(binding.accountInput, cashAccount.getAccountNumber());
            UiHelper.setTextOrEmpty(binding.nameInput, cashAccount.getAccountName());
            if (pageType == 2) {
                UiHelper.setTextOrEmpty(binding.cardNameInput, cashAccount.getRealName());
                UiHelper.setTextOrEmpty(binding.cardNumberInput, cashAccount.getIdCard());

                // Shows the first entry of the stored ID picture list, or a report icon if loading
                // fails.
                GlideApp.with(currentActivity)
                        .load((String) cashAccount.getIdCardPicList().get(0))
                        .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                        .into(binding.codeImage);

                // Storing the existing URL in the tag lets an unchanged edit pass the photo check,
                // and that URL is resent as idCardPic.
                binding.codeImage.setTag(cashAccount.getIdCardPicList().get(0));
            }
        }

        binding.codeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both permissions must be granted. If they are not and AppUtils' vendor check is
                // true, a reason dialog appears before the request. Every path ends in
                // requestPickPermissions, which opens the picker at once when the permissions are
                // already held.
                if (!XXPermissions.isGranted(currentActivity, "android.permission.MANAGE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")) {
                    if (AppUtils.isHuawei()) {
                        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                                .setTitle("提示")
                                .setMessageRes(R.string.tuicalling_permission_camera_reason)
                                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                                .setCancelText(currentActivity.getString(R.string.common_cancel))
                                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        requestPickPermissions();
                                    }
                                }).show();
                    } else {
                        requestPickPermissions();
                    }
                } else {
                    requestPickPermissions();
                }
            }
        });

        binding.loginCommitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAccount();
            }
        });
    }

    @Override
    public void initData() {
        // Asks StorageManager for its security token when the screen starts, and subscribes to
        // FIRST_EVENT_CODE. The subscription is removed in onDestroy.
        StorageManager.getInstance().fetchSecurityToken(this, this);
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    /**
     * fileType 4 requests an mp4 path and every other value requests png; openImagePicker passes
     * 0. The first returned path entry is used for the upload, the tag, and uploadedFileId. The
     * image view shows the local file rather than the remote one.
     */
    public final void uploadFile(File file, int fileType) {
        String type = "png";
        if (fileType == 4) type = "mp4";

        EasyHttp.post(this).api(new UpFiPathApi(type, "1", "1"))
                .request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<FilePaEntity> result) {
                        List<PathInfoEntity> list = result.getData().getList();
                        StorageManager.getInstance().uploadEntityFile(list.get(0), file);

                        binding.codeImage.setTag(list.get(0).getFilePath());

                        GlideApp.with(currentActivity)
                                .load(file)
                                .apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image))
                                .into(binding.codeImage);

                        uploadedFileId = list.get(0).getFileId();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public final void requestPickPermissions() {
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied, boolean quick) {
                        // A quick denial opens the permission settings page for the denied list;
                        // otherwise a failure toast is shown.
                        if (quick) {
                            XXPermissions.startPermissionActivity(currentActivity, denied);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // The picker opens only when every requested permission was granted.
                        if (all) openImagePicker();
                    }
                });
    }

    public final void deleteAccount() {
        // The endpoint path is built from the current account's id and reached only through the
        // title bar's right action.
        EasyHttp.delete(this).api(new BaPathApi("/api/User/cash/account/" + cashAccount.getId()))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        toast("删除成功");
                        // Same result code as a successful submit, so the caller handles delete
                        // and save alike.
                        setResult(2);
                        finish();
                    }
                });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否删除提现账号")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        deleteAccount();
                    }
                }).show();
    }

    /**
     * Checks fields in order: account, then name (using each input's hint as the message), then,
     * for pageType 2, real name, ID number and the photo tag. It stops at the first empty one with
     * a toast.
     */
    public final void submitAccount() {
        String account = binding.accountInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            toast(binding.accountInput.getHint().toString());
            return;
        }

        String name = binding.nameInput.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast(binding.nameInput.getHint().toString());
            return;
        }

        if (pageType == 2) {
            if (TextUtils.isEmpty(binding.cardNameInput.getText().toString())) {
                toast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.cardNumberInput.getText().toString())) {
                toast("请输入身份证账号");
                return;
            }
            if (TextUtils.isEmpty((String) binding.codeImage.getTag())) {
                toast("请上传身份证照片");
                return;
            }
        }

        AccCreateApi api;

        // Edit mode posts to the update path with the existing id. Create mode posts to the add
        // path with type 1 and accountType 1.
        if (cashAccount != null) {
            api = new AccCreateApi("/user-crash-account/update");
            api.setId(cashAccount.getId());
        } else {
            api = new AccCreateApi("/user-crash-account/add");
            api.setType(1);
            api.setAccountType(1);
        }

        if (pageType == 2) {
            api.setRealName(binding.cardNameInput.getText().toString());
            api.setIdCard(binding.cardNumberInput.getText().toString());
            api.setIdCardPic((String) binding.codeImage.getTag());
            // pageType 2 sets accountType to 2 in both create and edit mode.
            api.setAccountType(2);
        }

        api.setAccountNum(account);
        api.setAccountName(name);
        // Whenever an image tag exists it is also sent as the QR code, so pageType 2 sends the
        // same path as both idCardPic and qrCode.
        if (binding.codeImage.getTag() != null)
            api.setQrCode(binding.codeImage.getTag().toString());

        EasyHttp.post(this).api(api)
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<LgEntity> result) {
                        toast("操作成功");
                        setResult(2);
                        finish();
                    }
                });
    }


    public void openImagePicker() {
        EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance())
                .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                .start(new CompressCallback(currentActivity) {
                    @Override
                    public void onCompressSuccess(List<File> files) {
                        // Only the first compressed file is uploaded, with fileType 0, so it is
                        // requested as png.
                        uploadFile(files.get(0), 0);
                    }

                    @Override
                    public void onCompressError(Throwable t) {
                        ToastUtils.show("压缩失败");
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }
}
