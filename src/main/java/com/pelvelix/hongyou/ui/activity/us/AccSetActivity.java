/*
 * Lets the user edit a greeting made of text, an image and a recorded voice clip, then saves it to
 * the server or resets it. On start, initView attaches a loader and a UserInfoCallback to a status
 * layout, and the callback fills the views with the stored values. Image and voice files go
 * through uploadFile: it first asks the server for a target path, then hands the file to
 * StorageManager. The returned server path is kept in the tag of binding.image or
 * binding.voicePlayImage. saveSettings later reads those tags, along with the text field and the
 * duration field, to build the AccApi request. fileId links the upload step to onEvent, which
 * confirms the last upload when FIRST_EVENT_CODE is posted.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityAccostSetYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AccApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;

import app.notify.NotificationCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.hjq.http.listener.OnDownloadListener;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;

import com.hjq.http.request.PostRequest;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import oh.ListDataHolder;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.paging.UsLoginLoader;

import app.dialog.ConfirmDialog;
import dialog.DatePickerDialog;
import app.dialog.InputDialog;
import dialog.SelectDialog;

import app.util.AppExitManager;
import app.util.AppUtils;
import app.util.StorageManager;
import app.util.UiHelper;
import app.util.UserDictUtils;

import app.config.AppConfig;

import app.voice.VoicePlayer;

import callback.CompressCallback;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.HttpMethod;

/**
 * desc   : 搭讪设置界面
 */
public class AccSetActivity extends BaseContActivity<ActivityAccostSetYqBinding> implements NotificationCenter.EventListener {
    /**
     * Length of the voice clip as returned by getAudioDurationMs, or parsed from the loaded info;
     * saveSettings narrows it with Math.toIntExact, which throws ArithmeticException past the int
     * range.
     */
    public long duration;
    /**
     * Id of the most recent upload only; each upload overwrites it, and it stays null if nothing
     * has been uploaded, so onEvent would then send a list holding null.
     */
    public String fileId;
    public MVCHelper statusLayout;
    /**
     * onActivityResult reacts to this code with RESULT_OK by uploading the file at the fixed
     * recording path; the returned Intent is never read.
     */
    public static final int REQUEST_CODE_PICK_FILE = 1000;

    /**
     * Returns a local path only when the clip can be played at once from the cache; every other
     * branch returns null, and playRecord then does nothing more.
     */
    public String resolveAudioPath(String audioPath) {
        // In this branch the clip played is the fixed recording path, not audioPath itself, and
        // null is returned because playback has already begun.
        if (audioPath.startsWith("dev")) {
            String filePath = AppUtils.getVoiceRecordPath(currentActivity);
            //本地语音
            VoicePlayer.getInstance().play(filePath, new VoicePlayer.PlayerListener() {
                @Override
                public void onStart(String url) {
                }

                @Override
                public void onStop(String url) {
                }

                @Override
                public void onComplete(String url) {
                }
            });
            return null;
        }
        //远程语音
        int idx = audioPath.lastIndexOf("/");
        String fileName = audioPath.substring(idx + 1);
        String fileDir = AppUtils.getVoiceDir(currentActivity);
        File saveFile = new File(fileDir, fileName);
        // A file of the same name in the voice directory counts as already downloaded, so a later
        // download of that name is skipped.
        if (saveFile.exists()) {
            //已经下载过
            String path = saveFile.getPath();
            return path;
        }
        // Downloads into saveFile. Only onComplete acts: it calls playRecord, which calls this
        // method again; if saveFile now exists, the cached branch returns its path and playback
        // starts.
        EasyHttp.download(this).method(HttpMethod.GET).file(saveFile).url(audioPath).listener(new OnDownloadListener() {
            @Override
            public void onStart(File file) {
            }

            @Override
            public void onProgress(File file, int retryCount) {
            }

            @Override
            public void onComplete(File file) {
                playRecord();
            }

            @Override
            public void onEnd(File file) {
            }

            @Override
            public void onError(File file, Exception e) {
            }
        }).start();
        return null;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AccSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityAccostSetYqBinding createViewBinding() {
        return ActivityAccostSetYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Picks the endpoint from the clicked view's id and passes the returned strings to
     * showOptionsDialog, which writes the choice back into the same view, so the view must be a
     * TextView.
     */
    public final void loadOptions(View view) {
        String path = null;
        int viewId = view.getId();
        if (viewId == R.id.tv_bloodType) {
            path = "/api/Common/bloods";
        } else if (viewId == R.id.tv_job) {
            path = "/api/Common/jobs";
        }
        EasyHttp.get(this).api(new BaPathApi(path)).request(new HttpListenerYQImpl<HttpModel<List<String>>>(currentActivity, false) {

            @Override
            public void onSucceed(HttpModel<List<String>> result) {
                List<String> data = result.getData();
                showOptionsDialog(view, data);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**       * 上传文件   */
    public final void uploadFile(final File file, int fileType) {
        // Types 4 and 5 request "mp4" and every other type requests "png"; voice uploads use 5 and
        // head images use 1.
        String format = (fileType == 4 || fileType == 5) ? "mp4" : "png";
        // This call only obtains a target path from the server; the file bytes are sent later
        // through StorageManager inside onSucceed.
        PostRequest callUpload = EasyHttp.post(this).api(new UpFiPathApi(format, "1", "1"));
        callUpload.request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<FilePaEntity> result) {
                // Only the first entry is used; an empty list would throw
                // IndexOutOfBoundsException here.
                List<PathInfoEntity> info = result.getData().getList();
                PathInfoEntity infoEntity = info.get(0);
                StorageManager storageManager = StorageManager.getInstance();
                storageManager.uploadEntityFile(infoEntity, file);
                // The tag holds the server path that saveSettings and playRecord read later. The
                // image preview is loaded from the local file instead.
                if (fileType == 5) {
                    binding.voiceMsgText.setText("已录制");
                    //语音
                    binding.voicePlayImage.setTag(result.getData().getList().get(0).getFilePath());
                    binding.voicePlayImage.setVisibility(View.VISIBLE);
                    binding.deleteVoiceImage.setVisibility(View.VISIBLE);
                } else {
                    //图片
                    binding.image.setTag(result.getData().getList().get(0).getFilePath());
                    GlideApp.with(currentActivity).load(file).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.image);
                    binding.deleteImage.setVisibility(View.VISIBLE);
                }
                fileId = info.get(0).getFileId();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }


    //播放语音
    public final void playRecord() {
        // A null tag means no clip. The delete button sets "" rather than null, so an empty tag
        // does not stop here.
        if (binding.voicePlayImage.getTag() == null) return;
        String voiceMsgUrl = binding.voicePlayImage.getTag().toString();
        // The prefix check ignores case. Matching values go through the download cache; any
        // other value is treated as a relative path and appended to a fixed base URL.
        if (voiceMsgUrl.regionMatches(true, 0, "http", 0, 4)) {
            String audioPath = resolveAudioPath(voiceMsgUrl);
            // Null means either the local clip is already playing, or a download is running that
            // will call playRecord again when it completes.
            if (audioPath == null) return;

            VoicePlayer.getInstance().play(audioPath, new VoicePlayer.PlayerListener() {
                @Override
                public void onStart(String url) {
                    Log.e("start----------voice", url);
                }

                @Override
                public void onStop(String url) {
                    Log.e("start----------stop", url);
                }

                @Override
                public void onComplete(String url) {
                    Log.e("start----------complete", url);
                }
            });
            return;
        } else {
            String url = "https://oss.example/" + voiceMsgUrl;
            VoicePlayer.getInstance().play(url, new VoicePlayer.PlayerListener() {
                @Override
                public void onStart(String url) {
                }

                @Override
                public void onStop(String url) {
                }

                @Override
                public void onComplete(String url) {
                }
            });
        }

    }

    /**
     * 录制音频
     */
    public void recordAudio() {
        // Asks for storage, microphone and Bluetooth permissions. Only a full grant opens the
        // recorder, which writes to the same path that onActivityResult later uploads.
        XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant sets all to false and nothing happens here; callback a handles
                // denials.
                if (all) {
                    String audioPath = AppUtils.getVoiceRecordPath(currentActivity);

                    //启动录音录制界面
                    cafe.adriel.androidaudiorecorder.AndroidAudioRecorder.with(currentActivity).setFilePath(audioPath).setColor(ContextCompat.getColor(currentActivity, R.color.main_color)).setRequestCode(1000).setSource(cafe.adriel.androidaudiorecorder.model.AudioSource.MIC).setChannel(AudioChannel.STEREO).setSampleRate(cafe.adriel.androidaudiorecorder.model.AudioSampleRate.HZ_48000).setAutoStart(false).setKeepDisplayOn(true).record();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(currentActivity, permissions);
                } else {
                    ToastUtils.show("获取权限失败");

                }
            }
        });
    }

    /**
     * Same permission pattern as recordAudio, with the camera in place of audio; a full grant
     * leads to openImagePicker.
     */
    public final void pickImageWithPermission() {
        XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    openImagePicker();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(currentActivity, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    /**
     * Clears every greeting field on the server by sending empty strings and a zero duration. The
     * commit button stays disabled while the request runs, so it cannot be sent twice, and it is
     * enabled again on both success and failure.
     */
    public void resetSettings() {
        AccApi accApi = new AccApi();
        accApi.setUserCallCharacters("");
        accApi.setUserCallSpeechSounds("");
        accApi.setUserCallSpeechDuration(0);
        accApi.setUserCallImage("");
        binding.loginCommitButton.setEnabled(false);
        EasyHttp.post(this).api(accApi).request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                toast("保存成功");
                binding.loginCommitButton.setEnabled(true);
                // The screen closes only after a successful save; after a failure it stays open
                // for another try.
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.loginCommitButton.setEnabled(true);
            }
        });

    }

    /**
     * Every returned file is uploaded as a head image. With several files, each upload overwrites
     * the image tag and fileId, so the one that finishes last wins.
     */
    public void openImagePicker() {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance()).setFileProviderAuthority(AppConfig.getFileProviderAuthority()).start(new CompressCallback(currentActivity) {
            @Override
            public void onCompressSuccess(List<File> successList) {
                for (File compressFile : successList) {
                    uploadHeadImage(compressFile);
                }
            }

            @Override
            public void onCompressError(@Nullable Throwable throwable) {
                ToastUtils.show("压缩失败");
            }
        });
    }

    public void showOptionsDialog(View view, List<String> selectData) {
        new SelectDialog.Builder(this).setList(selectData).setCancelable(true).setListener(new SelectDialog.OnListener<String>() {
            @Override
            public void onCancel(BaseDialog dialog) {
            }

            @Override
            public void onConfirm(BaseDialog dialog, HashMap<Integer, String> data) {
                // Each selected value is written in turn, so when several items are selected, the
                // text shows the last value in the map's iteration order.
                for (String string : data.values()) {
                    ((TextView) view).setText(string);
                }
            }
        }).show();
    }

    public final void showDatePicker(TextView textView) {
        new DatePickerDialog.DatePickerBuilder(this).setTitle(getString(R.string.date_title)).setConfirmText(getString(R.string.common_confirm)).setCancelText(getString(R.string.common_cancel)).setListener(new DatePickerDialog.DatePickerListener() {

            @Override
            public void onCancel(BaseDialog dialog) {
            }

            @Override
            public void onConfirm(BaseDialog dialog, int year, int month, int day) {
                // The parts are joined without zero padding, as year-month-day.
                textView.setText(year + "-" + month + "-" + day);
            }
        }).show();
    }

    public final void showInputDialog(TextView textView, String title, String content, String hint, String type) {
        // type is passed on as the input regex that the dialog enforces.
        new InputDialog.InputDialogBuilder(this).setTitle(title).setText(content).setHint(hint).setInputRegex(type).setConfirmText(getString(R.string.common_confirm)).setCancelText(getString(R.string.common_cancel)).setListener(new InputDialog.InputDialogListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
            }

            @Override
            public void onConfirm(BaseDialog dialog, String content) {
                textView.setText(content);
            }
        }).show();
    }

    /**
     * Unlike resetSettings, only fields that hold a value are set on the request, so a removed
     * image or voice clip is left unset rather than sent as empty.
     */
    public final void saveSettings() {
        String content = binding.textMsgInput.getText().toString();
        String voiceMsg = binding.voicePlayImage.getTag() == null ? null : binding.voicePlayImage.getTag().toString();
        String image = binding.image.getTag() == null ? null : binding.image.getTag().toString();

        AccApi accApi = new AccApi();
        if (!TextUtils.isEmpty(content)) {
            accApi.setUserCallCharacters(content);
        }
        // The delete-voice handler sets the tag to "", which TextUtils.isEmpty treats as empty, so
        // no voice and no duration are sent.
        if (!TextUtils.isEmpty(voiceMsg)) {
            accApi.setUserCallSpeechSounds(voiceMsg);
            // The duration goes out only with a clip, and it must fit in an int or toIntExact
            // throws.
            accApi.setUserCallSpeechDuration(Math.toIntExact(duration));
        }
        if (!TextUtils.isEmpty(image)) {
            accApi.setUserCallImage(image);
        }
        binding.loginCommitButton.setEnabled(false);
        EasyHttp.post(this).api(accApi).request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                toast("保存成功");
                binding.loginCommitButton.setEnabled(true);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.loginCommitButton.setEnabled(true);
            }
        });
    }

    /**
     * The upload is started before the duration is read. Both values end up in fields that
     * saveSettings reads, so the order between these two steps has no effect on the saved request.
     */
    public final void uploadVoiceRecord(String audioPath) {
        File file = new File(audioPath);
        uploadFile(file, 5);
        AppExitManager appExitManager = AppExitManager.getInstance();
        duration = appExitManager.getAudioDurationMs(audioPath);
    }

    public final void uploadHeadImage(File file) {
        uploadFile(file, 1);
    }

    /**
     * Runs when FIRST_EVENT_CODE is posted while this observer is registered, which lasts from
     * initData until onDestroy. It reports only the latest fileId to UploadSucApi.
     */
    @Override
    public void onEvent(int id, Object... args) {
        if (id == NotificationCenter.FIRST_EVENT_CODE) {
            List<String> fileIds = new ArrayList<>();
            fileIds.add(fileId);

            PostRequest upload = EasyHttp.post(this).api(new UploadSucApi(fileIds, "1"));
            upload.request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {

                @Override
                public void onSucceed(HttpModel<Object> result) {
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }

    }

    /**
     * Receives the loaded user info from the status layout and pushes it into the views. isEmpty
     * stays true until a has stored some data.
     */
    public class UserInfoCallback implements ListDataHolder<UsInfoEntity> {
        public UsInfoEntity info;

        @Override
        public UsInfoEntity getData() {
            return info;
        }

        @Override
        public void updateData(UsInfoEntity data, boolean reverse) {
            info = data;
            // The greeting data is saved through UserDictUtils before any view is changed.
            UserDictUtils.saveChatUpInfo(data);
            if (!TextUtils.isEmpty(data.getUserCallImage())) {
                GlideApp.with(currentActivity).load(data.getUserCallImage()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.image);
                // Filling the tag here lets saveSettings send the existing image again even when
                // the user makes no change.
                binding.image.setTag(data.getUserCallImage());
                binding.deleteImage.setVisibility(View.VISIBLE);
            } else {
                binding.deleteImage.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getUserCallSpeechSounds())) {
                binding.voicePlayImage.setTag(data.getUserCallSpeechSounds());
                binding.voicePlayImage.setVisibility(View.VISIBLE);
                binding.deleteVoiceImage.setVisibility(View.VISIBLE);
                binding.voiceMsgText.setText("已录制");
                // The stored duration must be a numeric string; null or non-numeric text makes
                // parseLong throw NumberFormatException.
                duration = Long.parseLong(data.getUserCallSpeechDuration());
            } else {
                binding.voiceMsgText.setText("");
                binding.voicePlayImage.setVisibility(View.GONE);
                binding.deleteVoiceImage.setVisibility(View.GONE);
            }
            UiHelper.setTextOrEmpty(binding.textMsgInput, info.getUserCallCharacters());
        }

        @Override
        public boolean isEmpty() {
            return info == null;
        }
    }

    /**
     * Tied to the right title, which initView sets to "重置". The reset runs only after the user
     * confirms.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        new ConfirmDialog.ConfirmDialogBuilder(currentActivity).setTitle("提示").setMessage("是否重置搭讪设置？").setConfirmText(currentActivity.getString(R.string.common_confirm)).setCancelText(currentActivity.getString(R.string.common_cancel)).setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                resetSettings();
            }

            @Override
            public void onCancel(BaseDialog dialog) {

            }
        }).show();
    }

    @Override
    public void initData() {

        binding.image.setOnClickListener(v -> pickImageWithPermission());
        // Setting the tag to null makes saveSettings leave the image off the next save.
        binding.deleteImage.setOnClickListener(v -> {
            binding.image.setImageResource(R.mipmap.ic_head_add_qy);
            binding.image.setTag(null);
            binding.deleteImage.setVisibility(View.GONE);
        });
        binding.loginCommitButton.setOnClickListener((__) -> saveSettings());
        binding.voicePlayImage.setOnClickListener((__) -> playRecord());
        binding.deleteVoiceImage.setOnClickListener((__) -> {
            binding.voiceMsgText.setText("尚未录制");
            binding.voicePlayImage.setTag("");
            binding.voicePlayImage.setVisibility(View.GONE);
            binding.deleteVoiceImage.setVisibility(View.GONE);
        });
        binding.voiceMsgText.setOnClickListener((__) -> {
            recordAudio();
        });

        // Registered here and removed in onDestroy; without the removal, onEvent could fire after
        // this activity is gone.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);
        StorageManager storageManager = StorageManager.getInstance();
        // The activity is passed twice, once as a context and once as the second argument that
        // fetchSecurityToken expects.
        storageManager.fetchSecurityToken(this, this);
    }


    @Override
    public void initView() {
        // The status layout wraps the main scroll view, takes the loader and UserInfoCallback, and
        // then C is called; the loaded data arrives through UserInfoCallback.a.
        statusLayout = new MVCNormalHelper<>(binding.mainScroll);
        statusLayout.setDataSource(new UsLoginLoader(currentActivity));
        statusLayout.setAdapter(new UserInfoCallback());
        statusLayout.refresh();
        setRightTitle("重置");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_PICK_FILE && resultCode == Activity.RESULT_OK) {
            // The recorder always writes to this fixed path, so the file is read from here and not
            // from the result intent.
            String audioPath = AppUtils.getVoiceRecordPath(currentActivity);
            uploadVoiceRecord(audioPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A clip may still be playing when the screen closes, so it is stopped here before the
        // observer is removed.
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stop();
        }
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);

    }
}
