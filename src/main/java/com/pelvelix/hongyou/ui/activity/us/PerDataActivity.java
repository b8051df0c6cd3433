/*
 * Drives a profile-editing screen: it loads the user's basic info and extended details, lets each
 * field be edited through pickers and input dialogs, and saves the details in one request.
 * Avatars, album photos and videos, and a recorded voice signature are uploaded by first asking
 * the server for an upload path and then sending the file through StorageManager. Album entries
 * are registered only later, when the FIRST_EVENT_CODE notification arrives, so the upload fields
 * fileId, filePath, fileType and coverPic act as shared state between uploadMedia and onEvent.
 * initView must run before uploads, because it requests the storage token, registers the observer
 * and builds the album loader that later callbacks refresh.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityPersonalDataYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AlbAddApi;
import com.pelvelix.hongyou.http.request.AlbDelApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.InfoEditeApi;
import com.pelvelix.hongyou.http.request.SecurityTokenApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadFiApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.http.request.UsDetailEditApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.AlbPerListAdapter;
import com.pelvelix.hongyou.ui.models.entity.AddrEntity;
import com.pelvelix.hongyou.ui.models.entity.AlbListEntity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.SecurityInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsDetailEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuicore.util.FileUtil;

import d4.AlbListener;

import app.notify.NotificationCenter;
import app.loading.LoadingDialog;
import app.config.AppConfig;
import app.paging.AlbOtherPager;
import app.paging.UserDetailLoader;
import app.dialog.AddressDialog;
import app.dialog.AlbumUnlockDialog;
import app.dialog.ConfirmDialog;
import dialog.DatePickerDialog;
import app.dialog.InputDialog;
import dialog.MenuDialog;
import dialog.SelectDialog;
import app.util.AppUtils;
import app.util.SystemUtils;
import app.util.StorageManager;
import app.util.UiHelper;
import app.util.UserDictUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSource;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;

import com.hjq.http.request.PostRequest;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.listener.OnDownloadListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import oh.ListDataHolder;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCHelper;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.voice.VoicePlayer;

import asset.AssetUtils;

import com.google.gson.reflect.TypeToken;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import callback.CompressCallback;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

public class PerDataActivity extends BaseContActivity<ActivityPersonalDataYqBinding>
        implements OnAddressSelectedListener, NotificationCenter.EventListener, AlbListener {

    /**
     * Only onActivityResult checks this request code: a RESULT_OK result under it uploads the file
     * at the voice-record path as a voice signature.
     */
    public static final int REQUEST_CODE_PICK = 1000;

    /**
     * The home address fields stay null until onAddressSelected fills them, and saveUserDetail
     * sends them only when homeProvinceName is non-empty. filePath and fileType carry the pending
     * album upload from uploadMedia to onEvent.
     */
    public String homeProvinceName, homeProvinceCode, homeCityCode,
            homeCityName, homeAreaCode, homeAreaName, filePath, fileType;

    /**
     * The view that onAddressSelected and createAreaPayOrder write into. onProvinceClick points it
     * at tvCity just before opening the address dialog.
     */
    public TextView provinceView;
    public AddressDialog addressDialog;
    public int selectedIndex = -1;
    /**
     * Base64 of the compressed video cover frame. onEvent sends it as the cover when the pending
     * upload is a video (fileType "2").
     */
    public String coverPic;
    /**
     * 1 picks photos and 2 picks videos in pickAndCompressMedia. The avatar click and the media
     * type dialog set it before the permission check.
     */
    public int mediaType = 1;
    /**
     * File id from the most recent upload-path response. onEvent reports it to UploadSucApi.
     */
    public String fileId;
    public AlbPerListAdapter albumAdapter;
    /**
     * detailLoader fills the detail fields through DetailBinder. albumLoader pages the horizontal
     * album list and is refreshed after album uploads and additions.
     */
    public MVCHelper detailLoader, albumLoader;

    private void onNicknameClick(View v) {
        showInputDialog(binding.etNickName, "请输入昵称");
    }

    private void onSignatureClick(View v) {
        showInputDialog(binding.etSignatureText, "请输入签名");
    }

    private void onVoiceRecordClick(View v) {
        startVoiceRecording();
    }

    private void onDateClick(View v) {
        showDatePicker((TextView) v);
    }

    private void onOptionClick(View v) {
        showOptionsFor(v);
    }

    private void onOptionClick2(View v) {
        showOptionsFor(v);
    }

    /**
     * The avatar is always a photo, and the true flag makes the upload replace the profile picture
     * instead of adding to the album.
     */
    private void onAvatarClick(View v) {
        mediaType = 1;
        checkMediaPermission(true);
    }

    /**
     * provinceView must be set before the dialog opens, because onAddressSelected writes the
     * chosen province into it.
     */
    private void onProvinceClick(View v) {
        provinceView = binding.tvCity;
        this.addressDialog.show();
    }

    /**
     * The chosen label is written into the clicked view as plain text. saveUserDetail later turns
     * it into a code with UserDictUtils.encodeEducation, so these strings are exactly what the
     * encoder receives.
     */
    private void onEducationClick(View v) {
        List<String> items = new ArrayList();
        items.add("博士");
        items.add("研究生");
        items.add("本科");
        items.add("专科");
        items.add("高中");
        items.add("初中");
        items.add("小学");
        showOptionDialog(v, items);
    }

    /**
     * Same pattern as education: the label shown in tvRevenue is converted by
     * UserDictUtils.encodeIncome on save.
     */
    private void onIncomeClick(View v) {
        List<String> items = new ArrayList();
        items.add("100万以上");
        items.add("50万以上");
        items.add("30万以上");
        items.add("20万以上");
        items.add("20万以下");
        showOptionDialog(v, items);
    }

    /**
     * The label shown in tvPropertys is encoded by UserDictUtils.encodeLiving on save.
     */
    private void onHousingClick(View v) {
        List<String> items = new ArrayList();
        items.add("住自己买的房子");
        items.add("租房自住");
        items.add("与人合租");
        items.add("住宿舍");
        items.add("与父母同住");
        showOptionDialog(v, items);
    }

    /**
     * The label shown in tvMarried is encoded by UserDictUtils.encodeLoveStatus on save.
     */
    private void onMaritalClick(View v) {
        List<String> items = new ArrayList();
        items.add("单身");
        items.add("恋爱中");
        items.add("离异");
        items.add("丧偶");
        items.add("保密");
        showOptionDialog(v, items);
    }

    /**
     * The label shown in tvMyCars is encoded by UserDictUtils.encodePurchaseState on save.
     */
    private void onCarClick(View v) {
        List<String> items = new ArrayList();
        items.add("已购车（豪华型）");
        items.add("已购车（中档）");
        items.add("已购车（经济性）");
        items.add("暂未购车");
        showOptionDialog(v, items);
    }

    private void onSaveClick(View v) {
        saveUserDetail();
    }

    private void onPlayVoiceClick(View v) {
        playVoiceSignature();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PerDataActivity.class));
    }

    /**
     * The view tag holds the voice signature location. loadUserInfo and a type 5 upload set it, so
     * with no tag there is nothing to play and the method returns.
     */
    public final void playVoiceSignature() {

        if (binding.ivVoicePlay.getTag() == null) {
            return;
        }

        String voiceUrl = binding.ivVoicePlay.getTag().toString();

        // A tag read as a remote URL is played from a local copy. Anything else is treated as a
        // storage key and played by URL.
        if (voiceUrl.regionMatches(true, 0, "http", 0, 4)) {

            // Returns null while a download is started. The download's success callback calls this
            // method again, and by then the cached file exists and is played.
            String localPath = downloadVoiceIfNeeded(voiceUrl);

            if (localPath == null) {
                return;
            }
            VoicePlayer.getInstance().play(localPath, new VoicePlayer.PlayerListener() {
                @Override
                public void onStart(String path) {
                    Log.e("start----------voice", path);
                }

                @Override
                public void onComplete(String path) {
                    Log.e("start----------complete", path);
                }

                @Override
                public void onStop(String path) {
                    Log.e("start----------stop", path);
                }
            });
        } else {

            // A relative key is resolved against the storage bucket
            String bucketUrl = "https://media-bucket.example/"+voiceUrl;

            VoicePlayer.getInstance().play(bucketUrl, new VoicePlayer.PlayerListener() {
                @Override
                public void onStart(String path) {}

                @Override
                public void onComplete(String path) {}

                @Override
                public void onStop(String path) {}
            });
        }
    }

    /**
     * Recording starts only when all three permissions are granted. A partial denial shows a
     * toast, and a full denial opens the settings page.
     */
    public void startVoiceRecording() {
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.BLUETOOTH_CONNECT)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean isAll) {
                        if (isAll) {
                            XXPermissions.startPermissionActivity(currentActivity, deniedList);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }


                    @Override
                    public void onGranted(List<String> permissionsList, boolean isAll) {
                        if (isAll) {
                            // The same path is read again in onActivityResult, so the uploaded
                            // file is the one the recorder writes here.
                            String voicePath = AppUtils.getVoiceRecordPath(currentActivity);
                            try {
                                // Any exception thrown while configuring or starting the recorder
                                // is swallowed, so a failure here leaves the screen unchanged and
                                // shows nothing to the user.
                                AndroidAudioRecorder.with(currentActivity).setFilePath(voicePath)
                                        .setColor(ContextCompat.getColor(currentActivity, R.color.main_color))
                                        .setRequestCode(1000)
                                        .setSource(AudioSource.MIC)
                                        .setChannel(AudioChannel.STEREO)
                                        .setSampleRate(AudioSampleRate.HZ_48000)
                                        .setAutoStart(false)
                                        .setKeepDisplayOn(true)
                                        .record();
                            } catch (Exception ignored) {

                            }
                        }
                    }
                });
    }

    /**
     * The picker opens immediately when storage and camera permissions are already granted.
     * Otherwise Huawei devices first see a confirm dialog explaining the camera use, and the
     * request goes out only on confirm, while other devices get the request straight away. In both
     * request paths picking runs only when every permission is granted.
     */
    public final void checkMediaPermission(boolean isProfilePic) {
        if (!XXPermissions.isGranted(currentActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(dialog -> XXPermissions.with(currentActivity)
                                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(List<String> deniedList, boolean isAll) {
                                        if (isAll) {
                                            XXPermissions.startPermissionActivity(currentActivity, deniedList);
                                        } else {
                                            ToastUtils.show("获取权限失败");
                                        }
                                    }

                                    @Override
                                    public void onGranted(List<String> permissionsList, boolean isAll) {
                                        if (isAll) {
                                            pickAndCompressMedia(isProfilePic);
                                        }
                                    }
                                }))
                        .show();
            } else {
                XXPermissions.with(currentActivity).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedList, boolean isAll) {
                        if (isAll) {
                            XXPermissions.startPermissionActivity(currentActivity, deniedList);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissionsList, boolean isAll) {
                        if (isAll) {
                            pickAndCompressMedia(isProfilePic);
                        }
                    }
                });
            }
        } else {
            pickAndCompressMedia(isProfilePic);
        }
    }

    /**
     * Photos (mediaType 1) arrive already compressed and each file is uploaded as type 1, keeping
     * the caller's profile flag. Videos are uploaded as type 4, which is never a profile picture,
     * and a frame from each video is saved, compressed and stored as coverPic for the later album
     * entry.
     */
    public void pickAndCompressMedia(boolean isProfilePic) {
        if (mediaType == 1) {
            EasyPhotos.createAlbum(currentActivity, true, false,
                    GlideYQEngine.getInstance())
                    .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                    .start(new CompressCallback(currentActivity) {
                        @Override
                        public void onCompressError(Throwable error) {
                            ToastUtils.show("压缩失败");
                        }

                        @Override
                        public void onCompressSuccess(List<File> compressedList) {
                            for (File file : compressedList) {
                                uploadMediaFile(file, 1,isProfilePic);
                            }
                        }

                    });
        } else {
            EasyPhotos.createAlbum(currentActivity, true, false,
                            GlideYQEngine.getInstance())
                    .onlyVideo()
                    .setFileProviderAuthority(AppConfig.getFileProviderAuthority())
                    .start(new SelectCallback() {

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onResult(ArrayList<Photo> resultPhotos, boolean isOriginal) {
                            for (Photo media : resultPhotos) {
                                uploadMediaFile(new File(media.path), 4, false);
                                // Grabs a frame from the video, saves it as a bitmap file, and
                                // uses that file as the source of the cover image.
                                String coverFile = FileUtil.saveBitmap("JCamera", AppUtils.getVideoFrame(media.path));
                                // Compression runs after the video upload has been started.
                                // coverPic is filled only when it succeeds, so onEvent uses
                                // whatever value is present when the notification arrives.
                                Luban.with(PerDataActivity.this)
                                        .load(coverFile)
                                        .ignoreBy(100)
                                        .filter(path -> isNotGif(path))
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                                LoadingDialog.getInstance().show(PerDataActivity.this);
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                coverPic = SystemUtils.readFileBase64(file);
                                            }

                                            @Override
                                            public void onError(Throwable t) {
                                                ToastUtils.show("压缩失败");
                                            }

                                        })
                                        .launch();
                            }
                        }

                        // Excludes empty paths and any path ending in .gif, in any letter case,
                        // from cover compression.
                        private boolean isNotGif(String path) {
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }

                    });
        }
    }

    /**
     * type selects the field: 1 nickname, 2 avatar path, 4 description, 5 voice signature URL. On
     * success the cached user is updated for those four types, saved, and FIFTH_EVENT_CODE is
     * dispatched so other listeners can reload. Any other type still saves the cache and
     * dispatches, with nothing changed.
     */
    public final void updateUserInfoField(int type, String value) {
        EasyHttp.post(PerDataActivity.this)
                .api(new InfoEditeApi(type, value))
                .request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<SecurityInfoEntity> response) {
                        UsInfoEntity user = UserDictUtils.getUserInfo();
                        switch (type) {
                            case 1:
                                user.setUserNickname(value);
                                break;
                            case 2:
                                user.setUserProfile(value);
                                break;
                            case 4:
                                user.setUserDescribe(value);
                                break;
                            case 5:
                                user.setVoiceSignatureUrl(value);
                                break;
                        }
                        UserDictUtils.saveUserInfo(user);
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.FIFTH_EVENT_CODE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * v must be a TextView, because the confirmed choice is written by casting it.
     */
    public void showOptionDialog(View v, List<String> items) {
        new SelectDialog.Builder(this)
                .setList(items)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog, HashMap<Integer, String> data) {
                        // Single-select mode should give at most one entry. If the map held
                        // several, the last one visited would end up as the text.
                        for (String string : data.values()) {
                            ((TextView) v).setText(string);
                        }
                    }
                }).show();
    }

    public final void showDatePicker(TextView view) {
        new DatePickerDialog.DatePickerBuilder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirmText(getString(R.string.common_confirm))
                .setCancelText(getString(R.string.common_cancel))
                .setListener(new DatePickerDialog.DatePickerListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog, int year, int month, int day) {
                        // Written without zero padding, so year 2000, month 3, day 7 becomes
                        // "2000-3-7", with the month exactly as the dialog delivers it.
                        view.setText(year + "-" + month + "-" + day);
                    }

                })
                .show();
    }

    public final void showInputDialog(TextView view, String hint) {
        new InputDialog.InputDialogBuilder(this)
                .setHint(hint)
                .setConfirmText(getString(R.string.common_confirm))
                .setCancelText(getString(R.string.common_cancel))
                .setListener(new InputDialog.InputDialogListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog, String val) {
                        // The text is updated even for an empty entry, but only a non-empty value
                        // is sent to the server.
                        view.setText(val);
                        if (TextUtils.isEmpty(val)) {
                            return;
                        } else {
                            // Uses identity with the bound views to pick the field type: the
                            // nickname sends type 1 and the signature text sends type 4. Any other
                            // view is only updated locally.
                            if (view.equals(binding.etNickName)) {
                                updateUserInfoField(1, val);
                            } else if (view.equals(binding.etSignatureText)) {
                                updateUserInfoField(4, val);
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Collects every detail field from the views and sends them in one UsDetailEditApi request,
     * converting dictionary labels back to codes through UserDictUtils. The button is disabled and
     * a loading dialog shown until the response. Success closes the screen, and failure re-enables
     * the button so the user can retry.
     */
    public final void saveUserDetail() {

        // An empty birthday is sent as null rather than as an empty string.
        String birthday = !TextUtils.isEmpty(binding.tvBirthday.getText().toString()) ? binding.tvBirthday.getText().toString() : null;
        String height = binding.etHeight.getText().toString();
        String weight = binding.etWeight.getText().toString();
        String bloodType = binding.tvBloodType.getText().toString();

        String profession = binding.tvJob.getText().toString();
        String eduLevel = binding.tvEducational.getText().toString();
        String school = binding.etSchool.getText().toString();
        String income = binding.tvRevenue.getText().toString();

        String housing = binding.tvPropertys.getText().toString();
        String maritalStatus = binding.tvMarried.getText().toString();
        String hobbies = binding.etHobby.getText().toString();
        String car = binding.tvMyCars.getText().toString();

        LoadingDialog.getInstance().show(this.currentActivity);
        binding.btnLoginCommit.setEnabled(false);

        UsDetailEditApi request = new UsDetailEditApi()
                .setUid((long) AppUtils.getCurrentUserId())
                .setUserBirthday(birthday)
                .setUserStaLength(TextUtils.isEmpty(height) ? "" : height)
                .setUserWeight(TextUtils.isEmpty(weight) ? "" : weight)
                .setBloodGroup(bloodType)
                .setUserOccupation(profession)
                .setUserDiploma(UserDictUtils.encodeEducation(eduLevel))
                .setGraduationSchool(school)
                .setYearIncome(UserDictUtils.encodeIncome(income))
                .setHomeType(UserDictUtils.encodeLiving(housing))
                .setUserMarriage(UserDictUtils.encodeLoveStatus(maritalStatus))
                .setCarType(UserDictUtils.encodePurchaseState(car))
                .setUserWorship(hobbies);

        // The home address is included only after the user has picked one in this session, so an
        // untouched address is left out of the request.
        if (!TextUtils.isEmpty(homeProvinceName)) {
            request.setHomeProvinceName(homeProvinceName)
                    .setHomeProvince(homeProvinceCode)
                    .setHomeCity(homeCityCode)
                    .setHomeCityName(homeCityName)
                    .setHomeArea(homeAreaCode)
                    .setHomeAreaName(homeAreaName);
        }


        PostRequest httpCall = EasyHttp.post(PerDataActivity.this)
                .api(request);

        httpCall.request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> response) {
                toast("保存成功");
                binding.btnLoginCommit.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnLoginCommit.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Shows the unlock dialog for the album entry. Its confirm listener ignores the returned
     * entity and places an order with tag as the display name and isApply as the area value.
     */
    public void openAlbumEdit(AlbListEntity albProfileEntity, String tag, int isApply) {
        new AlbumUnlockDialog.AlbumUnlockBuilder(currentActivity, albProfileEntity)
                .setListener((dialog, albumEntity) -> createAreaPayOrder(tag, isApply))
                .show();
    }

    /**
     * Voice recordings upload as type 5, which never counts as a profile picture.
     */
    public final void uploadLocalFile(String path) {
        uploadMedia(new File(path), 5, false);
    }

    /**
     * Uploads through UploadFiApi in one step, keeps the server's returned data as the avatar tag,
     * and shows the local file instead of downloading the stored copy.
     */
    public final void uploadAvatar(File file) {
        EasyHttp.post(PerDataActivity.this).api(new UploadFiApi(file)).request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<String> response) {
                binding.ivImage.setTag(response.getData());
                GlideApp.with(currentActivity).load(file).apply(new RequestOptions()
                        .error(android.R.drawable.ic_menu_report_image)).into(binding.ivImage);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    public final void uploadMediaFile(File file, int type, boolean isProfilePic) {
        uploadMedia(file,type,isProfilePic);
    }

    /**
     * Only FIRST_EVENT_CODE is handled. It confirms the upload of fileId with UploadSucApi and
     * then registers the pending album item. Avatar and voice uploads leave filePath empty, so
     * they stop at the empty check and only album photos and videos get added.
     */
    @Override
    public void onEvent(int id, Object... args) {
        if (id == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> files = new ArrayList<>();
            files.add(fileId);
            EasyHttp.post(PerDataActivity.this).api(new UploadSucApi(files, "1")).request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                @Override
                public void onSucceed(HttpModel<Object> response) {
                    if (TextUtils.isEmpty(filePath)) {
                        return;
                    }
                    // fileType "1" adds a photo with no cover, and "2" adds a video with coverPic
                    // as its cover. Voice uploads set "mp3", which matches neither case.
                    switch (fileType) {
                        case "1": {
                            /* 照片*/
                            addAlbumPic("", filePath, fileType);
                            break;
                        }
                        case "2": {
                            addAlbumPic(coverPic, filePath, "2");
                            break;
                        }
                    }
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
    }

    /**
     * Registers an uploaded file in the album, with preUrl as the cover, path as the stored file
     * and videoFlag as the type ("1" photo, "2" video). Success reloads the album list.
     */
    public final void addAlbumPic(String preUrl, String path, String videoFlag) {
        AlbAddApi add = new AlbAddApi();
        add.setCoverPic(preUrl);
        add.setPicUrl(path);
        add.setPicType(videoFlag);
        EasyHttp.post(PerDataActivity.this).api(add).request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<String> response) {
                albumLoader.refresh();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Caches by the last path segment, so ".../voice/abc.mp3" is stored as "abc.mp3" in the voice
     * directory. An existing file returns its path at once. Otherwise the download starts and null
     * is returned, and playback retries from onComplete. Download failures are silent.
     */
    public String downloadVoiceIfNeeded(String voiceUrl) {
        String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
        String targetPath = AppUtils.getVoiceDir(this.currentActivity);

        File file = new File(targetPath, fileName);
        if (file.exists()) {
            return file.getPath();
        }
        EasyHttp.download(PerDataActivity.this).method(HttpMethod.GET).file(file).url(voiceUrl).listener(new OnDownloadListener() {
            @Override
            public void onStart(File file) {

            }

            @Override
            public void onProgress(File fileOubPath, int statusCode) {
            }

            @Override
            public void onComplete(File file) {
                playVoiceSignature();
            }

            @Override
            public void onError(File file, Exception errorData) {
            }

            @Override
            public void onEnd(File fileOubPath) {
            }
        }).start();
        return null;
    }

    /**
     * Posts to the area order endpoint with value appended, so value 3 calls
     * "/api/Order/create/area/3". On success it writes name as the text and value as the tag of
     * the current provinceView.
     */
    public final void createAreaPayOrder(String name, int value) {
        EasyHttp.post(this.currentActivity).api(new BaPathApi("/api/Order/create/area/" + value)).request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(this.currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> response) {
                ToastUtils.show("修改成功");
                provinceView.setText(name);
                provinceView.setTag(value);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Wires every editable field to its handler, then loads the basic user info. The extended
     * details load separately in initView.
     */
    @Override
    public void initData() {
        binding.ivImage.setOnClickListener(this::onAvatarClick);
        binding.tvCity.setOnClickListener(this::onProvinceClick);
        binding.btnLoginCommit.setOnClickListener(this::onSaveClick);
        binding.ivVoicePlay.setOnClickListener(this::onPlayVoiceClick);
        binding.etNickName.setOnClickListener(this::onNicknameClick);
        binding.etSignatureText.setOnClickListener(this::onSignatureClick);
        binding.tvSignatureVoice.setOnClickListener(this::onVoiceRecordClick);
        binding.tvBirthday.setOnClickListener(this::onDateClick);
        binding.tvBloodType.setOnClickListener(this::onOptionClick);
        binding.tvJob.setOnClickListener(this::onOptionClick2);
        binding.tvEducational.setOnClickListener(this::onEducationClick);
        binding.tvRevenue.setOnClickListener(this::onIncomeClick);
        binding.tvPropertys.setOnClickListener(this::onHousingClick);
        binding.tvMarried.setOnClickListener(this::onMaritalClick);
        binding.tvMyCars.setOnClickListener(this::onCarClick);
        loadUserInfo();

    }

    /**
     * Fetches the basic profile, copies its five fields into the locally cached user so other
     * screens read the same values, and fills the avatar, voice and text fields. The avatar tag
     * keeps the server path so a later save or upload can compare against it.
     */
    public final void loadUserInfo() {
        EasyHttp.post(PerDataActivity.this)
                .api(new BaPathApi("/info-edit/get-info"))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> response) {
                        UsInfoEntity userInfo = response.getData();
                        UsInfoEntity user = UserDictUtils.getUserInfo();
                        user.setUserNickname(userInfo.getUserNickname());
                        user.setCoverUrl(userInfo.getCoverUrl());
                        user.setVoiceSignatureUrl(userInfo.getVoiceSignatureUrl());
                        user.setUserDescribe(userInfo.getUserDescribe());
                        user.setUserProfile(userInfo.getUserProfile());
                        UserDictUtils.saveUserInfo(user);

                        binding.ivImage.setTag(userInfo.getUserProfile());
                        GlideApp.with(currentActivity).load(userInfo.getUserProfile()).apply(new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image)).into(binding.ivImage);

                        // The play button is shown only when a voice URL exists. With no URL its
                        // tag stays unset, so playVoiceSignature does nothing.
                        if (!TextUtils.isEmpty(userInfo.getVoiceSignatureUrl())) {
                            binding.ivVoicePlay.setTag(userInfo.getVoiceSignatureUrl());
                            binding.ivVoicePlay.setVisibility(View.VISIBLE);
                            binding.tvSignatureVoice.setText("已录制");
                        } else {
                            binding.tvSignatureVoice.setText("");
                        }
                        UiHelper.setTextOrEmpty(binding.etNickName, userInfo.getUserNickname());
                        UiHelper.setTextOrEmpty(binding.etSignatureText, userInfo.getUserDescribe());
                    }

                    // Dismisses the shared loading dialog in case it is still open from another
                    // request.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * Starts the detail load into DetailBinder, builds the three-level address picker from a
     * bundled JSON asset, requests the storage token, registers for upload notifications, sets up
     * the horizontal album list, and hides the photo section when the cached sex is "0".
     */
    @Override
    public void initView() {
        detailLoader = new MVCNormalHelper<UsDetailEntity>(binding.llMain);
        detailLoader.setDataSource(new UserDetailLoader(currentActivity));
        detailLoader.setAdapter(new DetailBinder());
        detailLoader.refresh();

        String cityJson = AssetUtils.readAsset(this, "city_yq.json");
        Type type = new TypeToken<List<AddrEntity>>() {
        }.getType();
        // The asset is a tree of AddrEntity nodes, provinces with city children and county
        // grandchildren, and every code must be a decimal integer because each level parses it
        // with Integer.parseInt.
        List<AddrEntity> addresses = new Gson().fromJson(cityJson, type);
        AddressSelector selector = new AddressSelector(this);
        selector.setAddressProvider(new AddressProvider() {
            @Override
            public void provideProvinces(AddressReceiver<Province> receiver) {
                List<Province> provinces = new ArrayList<>(addresses.size());
                for (AddrEntity province : addresses) {
                    Province p = new Province();
                    p.id = Integer.parseInt(province.getCode());
                    p.name = province.getValue();
                    provinces.add(p);
                }
                receiver.send(provinces);
            }

            @Override
            public void provideCitiesWith(int provinceId, AddressReceiver<City> receiver) {
                for (AddrEntity province : addresses) {
                    if (!province.getCode().equals(String.valueOf(provinceId))) continue;

                    List<City> cities = new ArrayList<>(province.getChildren().size());
                    for (AddrEntity city : province.getChildren()) {
                        City c = new City();
                        c.id = Integer.parseInt(city.getCode());
                        c.name = city.getValue();
                        cities.add(c);
                    }
                    receiver.send(cities);
                    break;
                }
            }

            @Override
            public void provideCountiesWith(int cityId, AddressReceiver<County> receiver) {
                for (AddrEntity province : addresses) {
                    for (AddrEntity city : province.getChildren()) {
                        if (!city.getCode().equals(String.valueOf(cityId))) continue;

                        List<County> counties = new ArrayList<>(city.getChildren().size());
                        for (AddrEntity county : city.getChildren()) {
                            County c = new County();
                            c.id = Integer.parseInt(county.getCode());
                            c.name = county.getValue();
                            counties.add(c);
                        }
                        receiver.send(counties);
                        break;
                    }
                }
            }

            // No street level exists: sending null ends the selection at the county, and the
            // dialog is closed.
            @Override
            public void provideStreetsWith(int countyId, AddressReceiver<Street> receiver) {
                receiver.send(null);
                PerDataActivity.this.addressDialog.cancel();
            }
        });

        addressDialog = new AddressDialog(PerDataActivity.this);
        addressDialog.showSelector(selector);

        // Configures the StorageManager client from a server token. uploadMedia later hands files
        // to StorageManager.
        requestSecurityToken();

        // Paired with removeObserver in onDestroy. Without it onEvent would never see the
        // FIRST_EVENT_CODE that completes album uploads.
        NotificationCenter.getInstance().addObserver(PerDataActivity.this, NotificationCenter.FIRST_EVENT_CODE);

        RecyclerView rvList = binding.recyclerView;
        CustomLinearLayoutManager imGridLayoutManager = new CustomLinearLayoutManager(PerDataActivity.this);
        imGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvList.setLayoutManager(imGridLayoutManager);
        albumLoader = new MVCNormalHelper<AlbListEntity>(binding.recyclerView);
        albumLoader.setDataSource(new AlbOtherPager(PerDataActivity.this, (long) AppUtils.getCurrentUserId()));
        // The activity is passed as the adapter's delete listener, so deletions come back through
        // onUnlock.
        albumAdapter = new AlbPerListAdapter(PerDataActivity.this, this);
        albumLoader.setAdapter(albumAdapter);
        albumLoader.refresh();
        UsInfoEntity userInfo = UserDictUtils.getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getUserSex()) && userInfo.getUserSex().equals("0")) {
            binding.tvPhoto.setVisibility(View.GONE);
            binding.llPhoto.setVisibility(View.GONE);
        }

        // Registered last. onAddressSelected relies on provinceView, which is set when the dialog
        // is opened.
        selector.setOnAddressSelectedListener(this);

    }

    /**
     * Holds the latest detail entity for detailLoader and copies it into the views. Coded fields
     * are turned back into labels with the UserDictUtils decode methods, the counterparts of the
     * encode calls in saveUserDetail.
     */
    public class DetailBinder implements ListDataHolder<UsDetailEntity> {

        public UsDetailEntity entity;

        @Override
        public UsDetailEntity getData() {
            return entity;
        }

        /**
         * The loader sees no data until the first bind has stored an entity.
         */
        @Override
        public boolean isEmpty() {
            return entity == null;
        }

        @Override
        public void updateData(UsDetailEntity entity, boolean changed) {
            this.entity = entity;

            UiHelper.setTextOrEmpty(binding.tvCity, entity.getHomeProvinceName());
            // The tag on tvCity keeps the province name, while createAreaPayOrder stores an area
            // value in the same tag.
            binding.tvCity.setTag(entity.getHomeProvinceName());
            UiHelper.setTextOrEmpty(binding.tvBirthday, entity.getUserBirthday());
            UiHelper.setTextOrEmpty(binding.etHeight, entity.getUserStaLength());
            UiHelper.setTextOrEmpty(binding.etWeight, entity.getUserWeight());
            UiHelper.setTextOrEmpty(binding.tvBloodType, entity.getBloodGroup());
            UiHelper.setTextOrEmpty(binding.tvJob, entity.getUserOccupation());
            UiHelper.setTextOrEmpty(binding.tvEducational, UserDictUtils.decodeEducation(entity.getUserDiploma()));
            UiHelper.setTextOrEmpty(binding.etSchool, entity.getGraduationSchool());
            UiHelper.setTextOrEmpty(binding.tvRevenue, UserDictUtils.decodeIncome(entity.getYearIncome()));
            UiHelper.setTextOrEmpty(binding.tvPropertys, UserDictUtils.decodeLiving(entity.getHomeType()));
            UiHelper.setTextOrEmpty(binding.tvMarried, UserDictUtils.decodeLoveStatus(entity.getUserMarriage()));
            UiHelper.setTextOrEmpty(binding.etHobby, entity.getUserWorship());
            UiHelper.setTextOrEmpty(binding.tvMyCars, UserDictUtils.decodePurchaseState(entity.getCarType()));

        }

    }

    /**
     * Lets the user pick photo or video for the album. Position 0 selects photos and any other
     * position selects videos, and album uploads always pass false as the profile flag.
     */
    @Override
    public void onAddClick() {
        List<String> mediaOptions = new ArrayList<>();
        mediaOptions.add("照片");
        mediaOptions.add("视频");
        new MenuDialog.Builder(currentActivity)
                .setGravity(17)
                .setList(mediaOptions)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String item) {
                        if (position == 0) {
                            mediaType = 1;
                        } else {
                            mediaType = 2;
                        }
                        checkMediaPermission(false);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();
    }

    /**
     * Asks for confirmation before deleting. Cancelling leaves the album unchanged.
     */
    public final void downloadAlbumDelete(String id) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否删除")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        deleteAlbumPic(id);
                    }
                })
                .show();
    }

    /**
     * Sends a one-element id list. On success the adapter removes its selected items rather than
     * looking up the entry by id.
     */
    public final void deleteAlbumPic(String id) {
        List<String> strings = new ArrayList<>();
        strings.add(id);
        EasyHttp.post(PerDataActivity.this).api(new AlbDelApi(strings)).request(new HttpListenerYQImpl<HttpModel<String>>(PerDataActivity.this, true) {
            @Override
            public void onSucceed(HttpModel<String> response) {
                albumAdapter.deleteSelected();
            }
        });
    }

    @Override
    public ActivityPersonalDataYqBinding createViewBinding() {
        return ActivityPersonalDataYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Picks the options by view id: blood type or occupation. Any other id opens the dialog with
     * an empty list.
     */
    public final void showOptionsFor(View v) {
        List<String> items = new ArrayList<>();
        switch (v.getId()) {
            case R.id.tv_bloodType:
                items.add("A型");
                items.add("B型");
                items.add("AB型");
                items.add("O型");
                items.add("其他");
                break;
            case R.id.tv_job:
                items.add("学生");
                items.add("老师");
                items.add("医生");
                items.add("服务行业");
                items.add("美容美发");
                items.add("公司白领");
                items.add("自由职业");
                items.add("个体经营");
                items.add("其他");
                break;
        }
        showOptionDialog(v, items);
    }

    public final void requestSecurityToken() {
        EasyHttp.post(PerDataActivity.this)
                .api(new SecurityTokenApi())
                .request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<SecurityInfoEntity> response) {
                        SecurityInfoEntity token = response.getData();
                        StorageManager.getInstance().initOssClient(token.getRegion(), token.getGetAccessKeyId(),
                                token.getAccessKeySecret(), token.getSecurityToken());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Only a successful result with REQUEST_CODE_PICK uploads the recording at the shared voice
     * path. Other results pass through to the superclass alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            uploadLocalFile(AppUtils.getVoiceRecordPath(currentActivity));
        }
    }

    /**
     * Ignores incomplete selections. Otherwise it stores names and numeric ids as strings for
     * saveUserDetail and shows the province name in provinceView.
     */
    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        if (province == null || city == null || county == null) {
            return;
        }
        this.homeProvinceName = province.name;
        this.homeProvinceCode = String.valueOf(province.id);
        this.homeCityCode = String.valueOf(city.id);
        this.homeCityName = city.name;
        this.homeAreaCode = String.valueOf(county.id);
        this.homeAreaName = county.name;
        this.provinceView.setText(province.name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        if (VoicePlayer.getInstance().isPlaying()) {
            // Stops any voice still playing so it does not outlive the screen.
            VoicePlayer.getInstance().stop();
        }
        NotificationCenter.getInstance().removeObserver(PerDataActivity.this, NotificationCenter.FIRST_EVENT_CODE);
    }

    /**
     * Maps the upload type to the server's file type and suffix: 4 gives fileType "2" with suffix
     * mp4, 5 gives fileType "mp3", and every other type gives "1". Every type except 4 asks for
     * the png suffix. fileType is set before the request, so a second upload started before the
     * first finishes overwrites it.
     */
    public final void uploadMedia(File file, int type, boolean isProfilePic) {
        String suffix ;

        if (type == 4) {
            fileType = "2";
            suffix = "mp4";
        } else {
            if (type == 5) {
                fileType = "mp3";
            } else {
                fileType = "1";
            }
            suffix = "png";
        }
        EasyHttp.post(PerDataActivity.this).api(new UpFiPathApi(suffix, "1", "1")).request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(this.currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<FilePaEntity> response) {
                // Reset on every success so only an album photo or video leaves a path behind.
                // onEvent returns early when filePath is empty.
                filePath = "";
                // Only the first path entry of the response is used, for both the storage upload
                // and the bookkeeping below.
                List<PathInfoEntity> info = response.getData().getList();
                StorageManager.getInstance().uploadEntityFile(info.get(0), file);
                if (type == 5) {
                    binding.tvSignatureVoice.setText("已录制");
                    binding.ivVoicePlay.setTag(info.get(0).getFilePath());
                    binding.ivVoicePlay.setVisibility(View.VISIBLE);
                    updateUserInfoField(5, info.get(0).getFilePath());
                } else {
                    // A profile picture shows the local file right away and saves the stored path
                    // as the avatar (type 2). An album item refreshes the list and keeps the path
                    // for onEvent to register.
                    if (isProfilePic) {
                        binding.ivImage.setTag(info.get(0).getFilePath());
                        GlideApp.with(currentActivity).load(file).apply(new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image)).into(binding.ivImage);
                        updateUserInfoField(2, info.get(0).getFilePath());
                    } else {
                        albumLoader.refresh();
                        filePath = info.get(0).getFilePath();
                    }
                }
                // Recorded for every upload type, so the next FIRST_EVENT_CODE reports the most
                // recent file.
                fileId = info.get(0).getFileId();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Adapter callback: routes each delete through the confirm dialog before any request is sent.
     */
    @Override
    public void onUnlock(String id) {
        downloadAlbumDelete(id);
    }

}
