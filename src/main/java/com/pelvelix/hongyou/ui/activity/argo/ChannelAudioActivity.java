/*
 * Runs a one-to-one voice call screen. It reads the call parameters from the launching intent,
 * creates an RTC engine, and joins the channel either at once (caller side) or after the callee
 * taps join and the server returns a room token. Engine callbacks arrive off the main thread and
 * are posted to the UI thread, where they swap layout slots, stop the ring and start the
 * per-second timer. The timer runs on its own HandlerThread, counts elapsed and billed seconds,
 * and pushes formatted time and gold text back to the UI; the gold rate comes from a recharge
 * query that is retried every minute while it is zero. Leaving goes through hangUp, which reports
 * room exit to the server and finishes; backing out instead hides the task behind a bound
 * floating-window service when overlay permission exists.
 */
package com.pelvelix.hongyou.ui.activity.argo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentJoinchannelAudioYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.EntRmApi;
import com.pelvelix.hongyou.http.request.LotGiveGiftApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.service.AudWindowService;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.ui.models.entity.VideoPriseEntity;
import com.pelvelix.hongyou.view.widt.AudioOnlyYqLayout;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicallkit.extensions.CallingBellFeature;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.zhongjh.common.listener.OnMoreClickListener;

import app.notify.CallState;
import app.call.AudioOnlyLayoutManager;
import app.dialog.ConfirmDialog;
import app.dialog.GiftSelectDialog;
import app.util.AppUtils;
import app.util.ChatMessageHelper;
import app.util.UserDictUtils;

import com.hjq.http.EasyHttp;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

import java.util.List;

import json.JsonUtils;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import okhttp3.Call;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

public class ChannelAudioActivity extends BaseContActivity<FragmentJoinchannelAudioYqBinding> implements View.OnClickListener {
    public AudioOnlyLayoutManager audioLayoutHelper;
    /**
     * Counts only the ticks that happen while goldPerMinute is positive; it is reset when the
     * timer starts and whenever a fetched rate comes back as zero.
     */
    public int billedSeconds;
    /**
     * Holds "Caller" on the dialing side; any other value is handled as the receiving side, which
     * must press join first. Replaced from the intent in initView.
     */
    public String callType = "";
    public CallingBellFeature callingBell;
    /**
     * Seconds since startTimer, incremented once per tick on the timer thread and formatted into
     * the on-screen clock.
     */
    public int elapsedSeconds;
    public V2TIMSimpleMsgListener msgListener;
    public HandlerThread timeCountThread;
    public Runnable timeCountRunnable;
    public Handler timeCountHandler;
    public String channelName = "";
    public String token = "";
    /**
     * Set once the remote user joins; the ring countdown checks it every second and cancels itself
     * when it is true.
     */
    public boolean remoteJoined = false;
    /**
     * Rate from the recharge query. Zero means no rate yet, which hides the money text and makes
     * the timer re-query every 60 elapsed seconds.
     */
    public int goldPerMinute = 0;
    public RtcEngine rtcEngine;
    public Handler mainHandler;
    /**
     * Sixty-second ring countdown started in initData; if it reaches onFinish it hangs up.
     */
    public CountDownTimer ringTimer;
    public String targetUserId;
    /**
     * True while bound to the floating-window service; onRestart unbinds once and clears it.
     */
    public boolean serviceBound;
    public boolean muted;
    /**
     * Stops a second gift dialog from opening; cleared by the dialog's dismiss listener.
     */
    public boolean dialogShowing = false;
    /**
     * Engine callbacks run off the main thread, so every UI effect below is posted through
     * mainHandler or the BackgroundTasks UI-thread runner.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override 
        public void onError(int err) {
        }

        @Override 
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            // Own join succeeded: the layout shows this user's uid. The receiving side starts
            // the timer here, while the caller returns and waits for onRemoteJoined to start it.
            ChannelAudioActivity.this.mainHandler.post(new Runnable() {
                @Override 
                public void run() {
                    ChannelAudioActivity.this.audioLayoutHelper.showCallingLayout(uid);
                    if (ChannelAudioActivity.this.callType.equals("Caller")) {
                        return;
                    }
                    ChannelAudioActivity.this.startTimer();
                }
            });
        }

        @Override 
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats rtcStats) {
            super.onLeaveChannel(rtcStats);
        }

        // Runs on the UI thread. Marks remoteJoined so the ring countdown cancels at its next
        // tick, shows the mute button, puts the remote uid in a free slot and stops the bell. Only
        // the caller starts the timer here; startTimer ignores a second call, so both paths cannot
        // start two timers.
        private void onRemoteJoined(int uid) {
            ChannelAudioActivity.this.remoteJoined = true;
            binding.microphone.setVisibility(View.VISIBLE);
            ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
            channelMediaOptions.autoSubscribeVideo = true;
            channelMediaOptions.autoSubscribeAudio = true;
            ChannelAudioActivity.this.audioLayoutHelper.showInFreeSlot(uid);
            ChannelAudioActivity.this.callingBell.stopMusic();
            if (ChannelAudioActivity.this.callType.equals("Caller")) {
                ChannelAudioActivity.this.startTimer();
            }
        }

        @Override 
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        }

        @Override 
        public void onUserJoined(final int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            // Hops from the engine thread to the UI thread before touching views.
            BackgroundTasks.getInstance().runOnUiThread(() -> onRemoteJoined(uid));
        }

        @Override 
        public void onUserOffline(int uid, int reason) {
            // The call ends on any offline reason code.
            BackgroundTasks.getInstance().runOnUiThread(() -> onRemoteOffline());
        }

        @Override 
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
            // Only reason code 3 ends the call; every other state change is ignored.
            if (reason != 3) {
                return;
            }
            BackgroundTasks.getInstance().runOnUiThread(() -> hangUpCall());
        }

        // Leaves the channel if the engine still exists, clears both slots, then hangUp reports
        // exit and finishes.
        private void onRemoteOffline() {
            if (ChannelAudioActivity.this.rtcEngine != null) {
                ChannelAudioActivity.this.rtcEngine.leaveChannel();
            }
            ChannelAudioActivity.this.audioLayoutHelper.hideAll();
            ChannelAudioActivity.this.hangUp();
        }

        private void hangUpCall() {
            if (ChannelAudioActivity.this.rtcEngine != null) {
                ChannelAudioActivity.this.rtcEngine.leaveChannel();
            }
            ChannelAudioActivity.this.audioLayoutHelper.hideAll();
            ChannelAudioActivity.this.hangUp();
        }
    };
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ((AudWindowService.AudWindowBinder) iBinder).getService();
        }
    };

    /**
     * Does nothing while CallState.inCall is set; otherwise goes to the floating-window flow.
     */
    private void onFloatingWindowClick(View view) {
        if (CallState.inCall) {
            return;
        }
        requestOverlayPermission();
    }

    private void onHangUpClick(View view) {
        showHangUpDialog();
    }

    /**
     * Toggles sending of the local microphone stream only; the icon is switched to match the new
     * state. It dereferences rtcEngine, so the engine must exist when the button is tapped.
     */
    private void onMuteClick(View view) {
        this.muted = !this.muted;
        this.rtcEngine.muteLocalAudioStream(this.muted);
        binding.microphone.setImageResource(this.muted ? R.drawable._yq_btn_mute : R.drawable._yq_btn_unmute);
    }

    /**
     * A dedicated looper for the per-second tick. It must run before startTimer posts to
     * timeCountHandler; initView calls it before joinChannel, so no join callback can start the
     * timer first.
     */
    public final void initTimeThread() {
        this.timeCountThread = new HandlerThread("time-count-thread");
        this.timeCountThread.start();
        this.timeCountHandler = new Handler(this.timeCountThread.getLooper());
    }

    /**
     * Reports room entry with action 1 (hangUp uses 2); the response is ignored.
     */
    public final void requestEnterRoom() {
        EasyHttp.post(this).api(new EntRmApi(this.channelName, 1)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(this.currentActivity, false) {
            @Override 
            public void onSucceed(HttpModel<LgEntity> httpModel) {
            }
        });
    }

    @Override 
    public FragmentJoinchannelAudioYqBinding createViewBinding() {
        return FragmentJoinchannelAudioYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Sends the chosen gift's id to the current call partner.
     */
    private void onGiftSelected(BaseDialog baseDialog, final SvgEntity svgEntity) {
        sendGiftRequest(String.valueOf(svgEntity.getId()), this.targetUserId, svgEntity);
    }

    /**
     * The server registers the gift first; only on success is the chat message sent, carrying the
     * response data as the animation URL.
     */
    public final void sendGiftRequest(String giftId, String userId, final SvgEntity svgEntity) {
        EasyHttp.post(this).api(new LotGiveGiftApi(giftId, userId)).request(new HttpListenerYQImpl<HttpModel<String>>(this.currentActivity, false) {
            @Override 
            public void onSucceed(HttpModel<String> httpModel) {
                ChannelAudioActivity.this.sendGiftMessage(svgEntity, httpModel.getData());
            }
        });
    }

    /**
     * The query roles depend on whether the current user is female-verified: then that user is nid
     * and the partner is mid, otherwise the two are swapped. toUserId is always the partner and
     * the type id is always "2".
     */
    public final void fetchRechargeInfo() {
        BaPathApi baPathApi = new BaPathApi("/video/user-recharge");
        baPathApi.setTypeId("2");
        if (UserDictUtils.isFemaleVerified()) {
            baPathApi.setNid(String.valueOf(AppUtils.getCurrentUserId()));
            baPathApi.setMid(this.targetUserId);
            baPathApi.setToUserId(this.targetUserId);
        } else {
            baPathApi.setNid(this.targetUserId);
            baPathApi.setToUserId(this.targetUserId);
            baPathApi.setMid(String.valueOf(AppUtils.getCurrentUserId()));
        }
        EasyHttp.post(this).api(baPathApi).request(new HttpListenerYQImpl<HttpModel<VideoPriseEntity>>(this, false) {
            @Override 
            public void onSucceed(HttpModel<VideoPriseEntity> httpModel) {
                // Missing data leaves goldPerMinute unchanged, so a zero rate stays zero and is
                // retried.
                if (httpModel.getData() == null || httpModel.getData().getVoiceRecharge() == null) {
                    return;
                }
                // The side of the rate read matches the role used in the query above.
                if (UserDictUtils.isFemaleVerified()) {
                    ChannelAudioActivity.this.goldPerMinute = httpModel.getData().getVoiceRecharge().getWomenGold();
                } else {
                    ChannelAudioActivity.this.goldPerMinute = httpModel.getData().getVoiceRecharge().getManGold();
                }
                // A zero rate clears billedSeconds, so no stale count carries over once a rate
                // arrives.
                if (ChannelAudioActivity.this.goldPerMinute == 0) {
                    ChannelAudioActivity.this.billedSeconds = 0;
                }
            }
        });
    }

    /**
     * Example: 125 gives "02:05"; 3725 gives 3725/3600 = 1 hour, 125/60 = 2 minutes, 5 seconds, so
     * "1:02:05". Hours appear only from 3600 seconds on.
     */
    public final String formatCallTime(int seconds) {
        if (seconds < 3600) {
            return String.format("%02d:%02d", (seconds % 3600) / 60, seconds % 60);
        }
        return String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * Returns true once the engine is configured. On any exception it closes the screen and
     * returns false, so initView stops before the role and speaker setup.
     */
    public final boolean initRtcEngine() {
        try {
            RtcEngineConfig rtcEngineConfig = new RtcEngineConfig();
            rtcEngineConfig.mContext = getApplicationContext();
            rtcEngineConfig.mAppId = getString(R.string.agora_app_id);
            rtcEngineConfig.mChannelProfile = 0;
            rtcEngineConfig.mEventHandler = this.rtcEventHandler;
            rtcEngineConfig.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.CHATROOM);
            rtcEngineConfig.mAreaCode = YQApplication.getInstance().getHelper().getAreaCode();
            this.rtcEngine = RtcEngine.create(rtcEngineConfig);
            this.rtcEngine.adjustPlaybackSignalVolume(150);
            // The per-user volume needs targetUserId as a number; a non-numeric id throws here and
            // lands in the catch.
            this.rtcEngine.adjustUserPlaybackSignalVolume(Integer.parseInt(this.targetUserId), 200);
            this.rtcEngine.stopEchoTest();
            this.rtcEngine.stopLastmileProbeTest();
            this.rtcEngine.setLocalAccessPoint(YQApplication.getInstance().getHelper().getLocalAccessPoint());
            this.rtcEngine.setAudioProfile(1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return false;
        }
    }

    /**
     * Joins with the token field (from the intent on the caller side, from the entry response on
     * the callee side) and the current user id as uid; success arrives in onJoinChannelSuccess.
     */
    public final void joinChannel(String channelName) {
        ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        channelMediaOptions.autoSubscribeVideo = true;
        channelMediaOptions.autoSubscribeAudio = true;
        this.rtcEngine.joinChannel(this.token, channelName, AppUtils.getCurrentUserId(), channelMediaOptions);
    }

    /**
     * Stops the bell, reports room exit with action 2 and stops the timer at once without waiting
     * for the reply. finish is called from both onSucceed and onEnd, so the screen closes even
     * when the request does not succeed.
     */
    public final void hangUp() {
        this.callingBell.stopMusic();
        EasyHttp.post(this).api(new EntRmApi(this.channelName, 2)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(this.currentActivity, false) {
            @Override 
            public void onSucceed(HttpModel<LgEntity> httpModel) {
                ChannelAudioActivity.this.finish();
            }

            @Override 
            public void onEnd(Call call) {
                super.onEnd(call);
                ChannelAudioActivity.this.finish();
            }
        });
        stopTimer();
    }

    /**
     * Packs the gift fields into a custom message; its name serves as both the description and the
     * payload bytes (default charset). Success broadcasts a refresh and plays the animation;
     * failure shows the error and broadcasts the message with status 3.
     */
    public final void sendGiftMessage(SvgEntity svgEntity, String animationUrl) {
        Gson gson = new Gson();
        CustomGiftMessage customGiftMessage = new CustomGiftMessage();
        customGiftMessage.version = TUIChatConstants.version;
        customGiftMessage.id = svgEntity.getId();
        customGiftMessage.name = svgEntity.getGiftName();
        customGiftMessage.imgUrl = svgEntity.getGiftUrl();
        customGiftMessage.animationUrl = animationUrl;
        // The gift's species value is boxed as the gold coin count.
        customGiftMessage.goldCoin = Integer.valueOf(svgEntity.getSpeciesValue());
        customGiftMessage.sendType = svgEntity.getSendType();
        String json = gson.toJson(customGiftMessage);
        final TUIMessageBean buildCustomMessage = ChatMessageBuilder.buildCustomMessage(json, customGiftMessage.name, customGiftMessage.name.getBytes());
        ChatMessageHelper.sendOfflineMessage(buildCustomMessage, this.targetUserId, svgEntity.getName(), new IUIKitCallback<TUIMessageBean>() {
            @Override 
            public void onSuccess(TUIMessageBean tUIMessageBean) {
                super.onSuccess(tUIMessageBean);
                ChatMessageHelper.sendRefreshBroadcast(buildCustomMessage);
                ChannelAudioActivity.this.playSvga(animationUrl);
            }

            @Override 
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                ToastUtil.toastLongMessage(errMsg);
                buildCustomMessage.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                ChatMessageHelper.sendRefreshBroadcast(buildCustomMessage);
            }
        });
    }

    /**
     * Opens the gift selection dialog, which the gift row's click leads to. dialogShowing blocks a
     * second dialog until the first is dismissed.
     */
    public void showHangUpDialog() {
        if (this.dialogShowing) {
            return;
        }
        this.dialogShowing = true;
        new GiftSelectDialog.GiftSelectBuilder(this)
                .setListener((baseDialog, svgEntity) -> onGiftSelected(baseDialog, svgEntity))
                .addOnDismissListener(baseDialog -> onDialogDismiss(baseDialog))
                .requestData();
    }

    private void onDialogDismiss(BaseDialog baseDialog) {
        this.dialogShowing = false;
    }

    /**
     * Ignored while a tick runnable exists. Otherwise it resets both counters, requests the rate
     * and posts the first tick immediately, not after a second.
     */
    public final void startTimer() {
        if (this.timeCountRunnable != null) {
            return;
        }
        this.elapsedSeconds = 0;
        this.billedSeconds = 0;
        fetchRechargeInfo();
        this.timeCountRunnable = new Runnable() {
            @Override
            public void run() {
                ChannelAudioActivity.this.elapsedSeconds++;
                String money = null;
                if (ChannelAudioActivity.this.goldPerMinute > 0) {
                    // Example with a rate of 10: at billedSeconds 59, 59/60 truncates to 0, giving
                    // 10×1 = 10 gold; at 60 it becomes 10×2 = 20.
                    ChannelAudioActivity.this.billedSeconds++;
                    // Every started minute is charged in full.
                    money = (UserDictUtils.isFemaleVerified() ? "收益：" : "消耗：") + (ChannelAudioActivity.this.goldPerMinute * (((int) ((ChannelAudioActivity.this.billedSeconds * 1.0d) / 60.0d)) + 1)) + "金币";
                }
                // money stays null while there is no rate, which hides the gift row in updateTimeUi.
                ChannelAudioActivity.this.updateTimeUi(ChannelAudioActivity.this.formatCallTime(ChannelAudioActivity.this.elapsedSeconds), money);
                // Each tick schedules the next, so stopTimer's removeCallbacks ends the chain.
                ChannelAudioActivity.this.timeCountHandler.postDelayed(ChannelAudioActivity.this.timeCountRunnable, 1000L);
                // While the rate is still zero, it is re-queried every 60 elapsed seconds, for
                // example at 60, 120 and so on.
                if (ChannelAudioActivity.this.elapsedSeconds % 60 == 0 && ChannelAudioActivity.this.goldPerMinute == 0) {
                    ChannelAudioActivity.this.fetchRechargeInfo();
                }
            }
        };
        this.timeCountHandler.post(this.timeCountRunnable);
    }

    /**
     * With overlay permission, it sends the task to the back and binds the floating-window service
     * with BIND_AUTO_CREATE. Without it, a confirm dialog leads to a permission request,
     * and a grant takes the same path.
     */
    public final void requestOverlayPermission() {
        if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
            moveTaskToBack(true);
            this.serviceBound = bindService(new Intent(this, AudWindowService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
            return;
        }
        new ConfirmDialog.ConfirmDialogBuilder(this).setTitle("提示").setMessage("悬浮窗需要您手动开启权限，是否去设置?").setConfirmText(getString(R.string.common_confirm)).setCancelText(getString(R.string.common_cancel)).setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm(BaseDialog baseDialog) {
                XXPermissions.with(ChannelAudioActivity.this).permission("android.permission.SYSTEM_ALERT_WINDOW").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Binds only when the callback's flag is set; otherwise the grant is
                        // ignored.
                        if (allGranted) {
                            ChannelAudioActivity.this.moveTaskToBack(true);
                            ChannelAudioActivity.this.serviceBound = ChannelAudioActivity.this.bindService(new Intent(ChannelAudioActivity.this, AudWindowService.class), ChannelAudioActivity.this.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Sends the user to settings when the denial flag is set; otherwise only a
                        // toast is shown.
                        if (never) {
                            XXPermissions.startPermissionActivity(ChannelAudioActivity.this, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });
            }

            @Override
            public void onCancel(BaseDialog baseDialog) {
            }
        }).show();
    }

    /**
     * Nulling the runnable is what lets startTimer run again. billedSeconds is left as is here and
     * is reset by the next startTimer.
     */
    public final void stopTimer() {
        this.timeCountHandler.removeCallbacks(this.timeCountRunnable);
        this.timeCountRunnable = null;
        this.elapsedSeconds = 0;
    }

    /**
     * Runs on the UI thread. An empty time hides both the clock and the money text; a null money
     * string hides the gift row. The money text is set only when it differs from what is shown.
     */
    public void updateTimeUi(final String time, final String money) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(time)) {
                    binding.tvFloatTime.setVisibility(View.VISIBLE);
                    binding.tvFloatTime.setText(time);
                    binding.tvSingleMoney.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFloatTime.setVisibility(View.GONE);
                    binding.tvSingleMoney.setVisibility(View.GONE);
                }
                if (money == null) {
                    binding.llGift.setVisibility(View.GONE);
                    return;
                }
                if (!binding.tvSingleMoney.getText().toString().equals(money)) {
                    binding.tvSingleMoney.setText(money);
                }
                binding.llGift.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override 
    public void initData() {
        // A screen that initView closed (no target id, no engine) starts nothing; otherwise the
        // engine exists here.
        if (isFinishing()) {
            return;
        }
        this.rtcEngine.setAudioScenario(0);
        this.callingBell = new CallingBellFeature(this);
        this.callingBell.startRing();
        // Polls remoteJoined once a second; if the partner has not joined within 60 seconds,
        // onFinish hangs up.
        this.ringTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                ChannelAudioActivity.this.hangUp();
                cancel();
            }

            @Override
            public void onTick(long j) {
                if (ChannelAudioActivity.this.remoteJoined) {
                    cancel();
                }
            }
        }.start();
        binding.ivChange.setOnClickListener(view -> onFloatingWindowClick(view));
    }

    /**
     * Asks for audio and Bluetooth-connect permissions; a grant does nothing further. A denial
     * opens settings when the flag is set, otherwise it shows a toast.
     */
    @Override 
    public void initView() {
        this.mainHandler = new Handler();
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    XXPermissions.startPermissionActivity(ChannelAudioActivity.this.currentActivity, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
        // The two-slot layout manager is stored in static CallState so it can be reached outside
        // this activity, and it is also kept locally.
        CallState.audioLayoutManager = new AudioOnlyLayoutManager(new AudioOnlyYqLayout[]{binding.audioPlace01, binding.audioPlace02});
        this.audioLayoutHelper = CallState.audioLayoutManager;
        this.targetUserId = getIntent().getStringExtra("mTargetId");
        // Without a target id the screen shows a toast and finishes.
        if (this.targetUserId == null) {
            toast("网络异常!请稍后重试");
            finish();
            return;
        }
        // Stores the partner id globally as an int; a non-numeric id would throw here.
        CallState.targetUid = Integer.parseInt(this.targetUserId);
        this.channelName = getIntent().getStringExtra("channelName");
        this.token = getIntent().getStringExtra("token");
        this.callType = getIntent().getStringExtra("callType");
        String userProfile = getIntent().getStringExtra("userProfile");
        String userNickname = getIntent().getStringExtra("userNickname");
        // Role 1 and speaker routing are applied only when engine creation succeeded; without an
        // engine the screen is closing and goes no further.
        if (initRtcEngine()) {
            this.rtcEngine.setClientRole(1);
            this.rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        } else {
            return;
        }
        // The timer thread is ready before either join path can start the timer.
        initTimeThread();
        try {
            // Avatar loading failures are swallowed; the error drawable covers a failed load.
            GlideApp.with(this).load(userProfile).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
        } catch (Exception unused) {
        }
        binding.tvName.setText(userNickname);
        // The caller joins at once; the callee gets a join button that first reports room entry.
        if (this.callType.equals("Caller")) {
            joinChannel(this.channelName);
        } else {
            binding.btnCallJoin.setVisibility(View.VISIBLE);
            binding.btnCallJoin.setClickable(true);
            binding.btnCallJoin.setOnClickListener(new OnMoreClickListener() {
                @Override
                public void onListener(@NonNull View view) {
                    binding.btnCallJoin.setClickable(false);
                    EasyHttp.post(ChannelAudioActivity.this).api(new EntRmApi(ChannelAudioActivity.this.channelName, 1)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(ChannelAudioActivity.this.currentActivity, false) {
                        @Override 
                        public void onFail(Exception exc) {
                            super.onFail(exc);
                            ChannelAudioActivity.this.finish();
                        }

                        @Override 
                        public void onSucceed(HttpModel<LgEntity> httpModel) {
                            // The callee's token is replaced with the one from the entry response
                            // before joining.
                            ChannelAudioActivity.this.token = httpModel.getData().getEnterRoomToken();
                            binding.btnCallJoin.setVisibility(View.GONE);
                            binding.microphone.setVisibility(View.VISIBLE);
                            ChannelAudioActivity.this.joinChannel(ChannelAudioActivity.this.channelName);
                        }
                    });
                }
            });
        }
        binding.btnCall.setOnClickListener(new OnMoreClickListener() {
            @Override
            public void onListener(@NonNull View view) {
                // Hang-up button: same steps as the remote-offline path.
                if (ChannelAudioActivity.this.rtcEngine != null) {
                    ChannelAudioActivity.this.rtcEngine.leaveChannel();
                }
                ChannelAudioActivity.this.audioLayoutHelper.hideAll();
                ChannelAudioActivity.this.hangUp();
            }
        });
        binding.microphone.setOnClickListener(view -> onMuteClick(view));
        binding.llGift.setOnClickListener(view -> onHangUpClick(view));
        // Incoming one-to-one custom messages are parsed as gifts. The animation plays only when
        // the message comes from the current partner and its sendType is 0; parse errors are
        // swallowed.
        this.msgListener = new V2TIMSimpleMsgListener() {
            @Override 
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                try {
                    SvgEntity svgEntity = JsonUtils.fromJson(new String(customData), SvgEntity.class);
                    if (ChannelAudioActivity.this.targetUserId.equals(sender.getUserID()) && svgEntity != null && svgEntity.getSendType().intValue() == 0) {
                        ChannelAudioActivity.this.currentActivity.playSvga(svgEntity.getAnimationUrl());
                    }
                } catch (Exception unused2) {
                }
            }
        };
        // Registered here and removed in onDestroy.
        V2TIMManager.getInstance().addSimpleMsgListener(this.msgListener);
    }

    /**
     * Back does nothing while CallState.inCall is set; otherwise it goes to the floating-window
     * flow instead of closing.
     */
    @Override 
    public void onBackPressed() {
        if (CallState.inCall) {
            return;
        }
        requestOverlayPermission();
    }

    /**
     * Leaves the channel, removes the message listener and posts engine destruction to the main
     * thread. Calling ringTimer.onFinish runs hangUp directly. Any exception skips the rest of the
     * block.
     */
    @Override 
    public void onDestroy() {
        super.onDestroy();
        RtcEngine rtcEngine = this.rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        try {
            V2TIMManager.getInstance().removeSimpleMsgListener(this.msgListener);
            this.mainHandler.post(RtcEngine::destroy);
            this.rtcEngine = null;
            this.ringTimer.onFinish();
        } catch (Exception unused) {
        }
        if (this.timeCountThread != null) {
            this.timeCountThread.quit();
        }
    }

    /**
     * On return from the background, it unbinds the floating-window service and shows the partner
     * again in a free slot.
     */
    @Override 
    public void onRestart() {
        super.onRestart();
        if (this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBound = false;
            this.audioLayoutHelper.showInFreeSlot(Integer.parseInt(this.targetUserId));
        }
    }
}
