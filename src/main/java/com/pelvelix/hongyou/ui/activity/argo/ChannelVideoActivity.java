/*
 * Runs one side of a one-to-one video call. It reads the channel, token, role and peer id from the
 * launching intent and creates an RTC engine. The caller joins at once; the answering side waits
 * for the answer button, whose room request joins through EnterRoomCallback. Engine callbacks are
 * posted to the main thread, where they start the call timer, attach the remote view or end the
 * call through releaseResources, which always finishes in hangUp and finish(). Captured camera
 * frames go through videoFrameObserver, which converts them to NV21, runs the beauty renderer on
 * them and puts them back in the frame, while a per-second timer on its own thread shows elapsed
 * time and a fee from a server price. Gifts go out over HTTP and an IM custom message, and home,
 * back or the shrink button hands the video views to a floating-window service until onRestart
 * rebuilds them.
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
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityVideoChatViewYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.EntRmApi;
import com.pelvelix.hongyou.http.request.LotGiveGiftApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.service.VidWindowService;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.pelvelix.hongyou.ui.models.entity.VideoPriseEntity;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicallkit.extensions.CallingBellFeature;
import com.tencent.qcloud.tuikit.tuicallkit.view.floatwindow.HomeWatcher;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;
import com.zenrovo.sdk.model.MtPixelsFormat;
import com.zenrovo.sdk.model.MtRotation;

import com.hjq.http.EasyHttp;

import app.notify.CallState;

import io.agora.base.NV21Buffer;
import io.agora.base.VideoFrame;
import io.agora.base.internal.video.YuvHelper;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import json.JsonUtils;

import com.hjq.permissions.XXPermissions;

import okhttp3.Call;

import com.bumptech.glide.request.RequestOptions;

import app.dialog.ConfirmDialog;
import app.dialog.GiftSelectDialog;
import app.dialog.GiftSelectListeners;

import app.util.AppUtils;
import app.util.ChatMessageHelper;
import app.util.UserDictUtils;

/**
 * Call state is kept in public fields because the listener classes in this package read and write
 * them directly, such as rtcEngine, rtcToken, videoFrameObserver, serviceBound,
 * windowServiceConnection and remoteCanvas.
 */
public class ChannelVideoActivity extends BaseContActivity<ActivityVideoChatViewYqBinding> {
    /**
     * Both come from the intent in initView; on the answering side, EnterRoomCallback overwrites
     * rtcToken with the token from the answer response before joining.
     */
    public String channelName = "";
    public String rtcToken = "";
    /**
     * Nothing in this class sets it to false, so the extra leaveChannel2 in onDestroy is skipped.
     */
    public boolean channelKeepAlive = true;
    /**
     * Compared with "Caller" to pick the dialling or answering layout and to decide which engine
     * event starts the call timer.
     */
    public String callType;
    /**
     * Started in initData; it hangs up if the peer has not joined within 60 seconds.
     */
    public CountDownTimer timeoutTimer;
    /**
     * The peer id as a decimal string; Integer.parseInt is applied to it for CallState.targetUid
     * and for the peer's playback volume, so a non-numeric id throws there.
     */
    public String targetUserId = "-1";
    /**
     * Set when the peer's stream arrives; the timeout timer checks it on each tick and cancels
     * itself once it is true.
     */
    public boolean remoteUserJoined = false;
    public RtcEngine rtcEngine;
    public boolean localMuted;
    /**
     * Both canvases are null before setup and after releaseResources; detachCanvasFromParent and
     * swapCanvasContainers accept null and then do nothing.
     */
    public VideoCanvas localCanvas;
    public VideoCanvas remoteCanvas;
    public HomeWatcher homeWatcher;
    public CallingBellFeature callingBell;
    public Handler mainHandler;
    /**
     * Passed to the beauty renderer only when it is initialised inside onCaptureVideoFrame.
     */
    public boolean frontCamera = true;

    /**
     * The engine calls these methods off the main thread, so every path that touches views or
     * fields first hops to the main thread through mainHandler or BackgroundTasks.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        private void onFatalError() {
            releaseResources();
        }

        private void onCallEnded() {
            toast("通话结束");
            releaseResources();
        }

        // The answering side starts the timer on its own successful join; the caller waits for
        // onRemoteJoinedUi instead.
        private void onJoinSuccessUi(int uid) {
            binding.flLocal.setReportUid(uid);
            if (!callType.equals("Caller")) startCallTimer();
        }

        // The peer's arrival stops the ring, lets the timeout timer cancel itself and, for the
        // caller, starts the billing timer. A join the engine reported before a hang-up released the
        // call (local canvas gone) is dropped.
        private void onRemoteJoinedUi(int uid) {
            if (localCanvas == null) return;
            remoteUserJoined = true;
            setupRemoteVideo(uid);
            callingBell.stopMusic();
            if (callType.equals("Caller")) startCallTimer();
        }

        private void onRemoteOfflineUi(int uid) {
            removeRemoteUser(uid);
        }

        // Second hop from the main handler to BackgroundTasks' UI thread before the remote view is
        // removed.
        private void dispatchRemoteOffline(int uid) {
            BackgroundTasks.getInstance().runOnUiThread(() -> onRemoteOfflineUi(uid));
        }

        @Override
        public void onConnectionStateChanged(int t, int type) {
            super.onConnectionStateChanged(t, type);
            // When the second argument is 3, the call ends: the channel is left right here and the
            // toast and release run on the main thread.
            if (type == 3) {
                rtcEngine.leaveChannel();
                mainHandler.post(() -> onCallEnded());
            }
        }

        @Override
        public void onError(int error) {
            super.onError(error);
            // Error codes 109 and 110 leave the channel and release everything without the
            // end-of-call toast.
            if (error == 110 || error == 109) {
                rtcEngine.leaveChannel();
                mainHandler.post(() -> onFatalError());
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            mainHandler.post(() -> onJoinSuccessUi(uid));
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            BackgroundTasks.getInstance().runOnUiThread(() -> onRemoteJoinedUi(uid));
        }

        // Any offline reason ends the call, because removeRemoteUser always calls
        // releaseResources.
        @Override
        public void onUserOffline(int uid, int reason) {
            mainHandler.post(() -> dispatchRemoteOffline(uid));
        }
    };
    /**
     * Guards showGiftDialog against opening a second dialog; it is cleared by the dismiss
     * listener.
     */
    public boolean dialogShowing = false;
    /**
     * Only onCaptureVideoFrame does any work; the other callbacks return false or fixed values.
     * releaseResources sets this field to null and registers null with the engine.
     */
    public IVideoFrameObserver videoFrameObserver = new IVideoFrameObserver() {
        @Override
        public boolean onCaptureVideoFrame(int sourceType, VideoFrame videoFrame) {
            VideoFrame.Buffer videoFrameBuffer = videoFrame.getBuffer();

            // Only texture frames are processed; any other buffer type passes through unchanged,
            // because returning true keeps the frame.
            if (!(videoFrameBuffer instanceof VideoFrame.TextureBuffer)) {
                return true;
            }


            // When the flag is set, the renderer is destroyed and renderPixelsReady is cleared, so
            // the block further down recreates it for this frame.
            if (renderResetPending) {
                MtSDK.get().destroyRenderPixels();
                renderPixelsReady = false;
                renderResetPending = false;
            }


            // 将 TextureBuffer 转换为 I420Buffer
            VideoFrame.I420Buffer i420Buffer = videoFrameBuffer.toI420();
            // 获取 I420 数据的宽高
            int width = i420Buffer.getWidth();
            int height = i420Buffer.getHeight();
            // NV12 buffer 复用，避免每帧分配
            int nv12Size = (int) ((width * height * 3 + 1) / 2F);
            // The frame needs width*height luma bytes plus half that again for chroma; for 640x480
            // this is (921600+1)/2 = 460800 bytes. The direct buffer and the array are reallocated
            // only when a larger frame arrives, and always together.
            if (nv12Buffer == null || nv12Buffer.capacity() < nv12Size) {
                nv12Buffer = ByteBuffer.allocateDirect(nv12Size);
                nv21Bytes = new byte[nv12Size];
            }
            // The V plane is passed where U is expected and U where V is expected, so the
            // interleaved chroma comes out V-first. That is the NV21 layout which the renderer and
            // NV21Buffer below are told to expect.
            YuvHelper.I420ToNV12(
                    i420Buffer.getDataY(), i420Buffer.getStrideY(),
                    i420Buffer.getDataV(), i420Buffer.getStrideV(),
                    i420Buffer.getDataU(), i420Buffer.getStrideU(),
                    nv12Buffer, width, height);
            ((Buffer) nv12Buffer).position(0);
            // Position is reset to 0 so that the bulk get copies from the start of the converted
            // data into nv21Bytes.
            nv12Buffer.get(nv21Bytes);

            // No copy is made: nv21Data is the same array that every frame reuses.
            byte[] nv21Data = nv21Bytes;

            // The renderer is set up lazily with this frame's size, after its old state is
            // destroyed and its preferences are loaded. It is rebuilt only while renderPixelsReady
            // is false, so a change in frame size alone does not reach it.
            if (!renderPixelsReady) {
                MtSDK.get().destroyRenderPixels();
                renderPixelsReady = false;
                MtSharedPreferences.getInstance().initAllSPValues(ChannelVideoActivity.this);
                renderPixelsReady = MtSDK.get().initRenderPixels(MtPixelsFormat.NV21, width, height, MtRotation.CLOCKWISE_270, frontCamera, 5);
            }
            // The array passed to renderPixels is then wrapped as the frame's new buffer, keeping
            // the original rotation and timestamp, so the engine uses these bytes from here on.
            MtSDK.get().renderPixels(nv21Data);
            // The I420 copy is released once its pixels have been copied into nv21Bytes.
            i420Buffer.release();
            videoFrame.replaceBuffer(new NV21Buffer(nv21Data, width, height, null), videoFrame.getRotation(), videoFrame.getTimestampNs());
            return true;
        }

        @Override
        public int getObservedFramePosition() {
            return 1;
        }

        @Override
        public boolean onMediaPlayerVideoFrame(VideoFrame vf, int m) {
            return false;
        }

        @Override
        public boolean onPreEncodeVideoFrame(int i, VideoFrame vf) {
            return false;
        }

        @Override
        public boolean onRenderVideoFrame(String channelId, int uid, VideoFrame videoFrame) {
            return false;
        }

        @Override
        public int getVideoFrameProcessMode() {
            return 1;
        }

        @Override
        public int getVideoFormatPreference() {
            return 0;
        }

        @Override
        public boolean getRotationApplied() {
            return false;
        }

        @Override
        public boolean getMirrorApplied() {
            return false;
        }
    };
    /**
     * Posted on timerHandler by startCallTimer; each run of onTimerTick posts it again one second
     * later until stopCallTimer removes it.
     */
    public Runnable timeTickRunnable;
    /**
     * Counts timer ticks; stopCallTimer resets it to 0.
     */
    public int elapsedSeconds;
    /**
     * Counts ticks only while a price is known and is reset when the fetched price is 0;
     * onTimerTick turns it into billed minutes.
     */
    public int elapsedMinutes;
    /**
     * Created anew by each startCallTimer, so timer ticks never run on the main thread.
     */
    public HandlerThread timerThread;
    public Handler timerHandler;
    public boolean renderPixelsReady;
    /**
     * Gold per minute from fetchVideoPrice; while it is 0, no fee is shown and the price is
     * fetched again every 60 seconds.
     */
    public int goldPerMinute = 0;
    public boolean renderResetPending;
    /**
     * Plays gift animations sent by the peer; added in initView and removed in onDestroy.
     */
    public V2TIMSimpleMsgListener msgListener;
    /**
     * Records whether bindService succeeded, so that onRestart and onDestroy unbind only a bound
     * connection.
     */
    public boolean serviceBound;
    /**
     * Only fetches the service from the binder; the remote container and canvas are handed over
     * through CallState before binding.
     */
    public ServiceConnection windowServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            VidWindowService.VidWindowBinder binder = (VidWindowService.VidWindowBinder) service;
            binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    /**
     * Reused conversion buffers for onCaptureVideoFrame, kept at the same size.
     */
    public byte[] nv21Bytes;
    public ByteBuffer nv12Buffer;

    // Gives listeners outside this class access to the inherited view binding.
    ActivityVideoChatViewYqBinding getVideoBinding() {
        return binding;
    }

    @Override
    public ActivityVideoChatViewYqBinding createViewBinding() {
        return ActivityVideoChatViewYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the no-answer timeout, the ringtone and the triggers that move the call into the
     * floating window.
     */
    @Override
    public void initData() {
        // A screen that initView closed (no engine) starts nothing.
        if (isFinishing()) {
            return;
        }
        // A 60-second countdown with 1-second ticks: each tick cancels it if the peer has joined,
        // otherwise onFinish hangs up.
        timeoutTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                if (remoteUserJoined) cancel();
            }

            @Override
            public void onFinish() {
                hangUp();
                cancel();
            }
        }.start();
        // The ring keeps playing until the peer joins or hangUp stops it.
        callingBell = new CallingBellFeature(this);
        callingBell.startRing();

        // Home and recent-apps presses move the call to the floating window unless one is already
        // showing.
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressedListener(new HomeWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                if (!CallState.floatWindowShowing)
                    moveToFloatWindow(false);
            }

            @Override
            public void onRecentAppsPressed() {
                if (!CallState.floatWindowShowing)
                    moveToFloatWindow(false);
            }
        });
        homeWatcher.startWatch();
        binding.ivChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CallState.floatWindowShowing)
                    moveToFloatWindow(false);
            }
        });
    }

    @Override
    public void initView() {
        // The beauty panel is added as a full-screen overlay; any failure to build it is ignored
        // and the call goes on without it.
        try {
            Context context = currentActivity != null ? currentActivity : this;
            MtBeautyPanel mtBeautyPanel = new MtBeautyPanel(context).init(MtSDK.get());
            this.addContentView(mtBeautyPanel, new FrameLayout.LayoutParams(-1, -1));
        } catch (Exception e) {
        }

        // Must be created before initRtcEngine, because the engine's event handler posts to it.
        mainHandler = new Handler(Looper.getMainLooper());

        channelName = getIntent().getStringExtra("channelName");
        rtcToken = getIntent().getStringExtra("token");
        callType = getIntent().getStringExtra("callType");
        targetUserId = getIntent().getStringExtra("mTargetId");

        String userProfile = getIntent().getStringExtra("userProfile");
        String userNickname = getIntent().getStringExtra("userNickname");

        // A cached IM profile for the peer is preferred; the intent's profile and nickname extras
        // are used only when none is cached.
        YQApplication application = (YQApplication) currentActivity.getApplication();
        ImUsEntity imUsEntity = application.getImUsers().get(targetUserId);

        // The caller previews, joins at once and shows the mute and camera buttons; the answering
        // side sees answer and decline instead.
        if (!TextUtils.isEmpty(callType) && callType.equals("Caller")) {
            binding.btnCallJoin.setVisibility(View.GONE);
            binding.btnMute.setVisibility(View.VISIBLE);
            binding.btnSwitchCamera.setVisibility(View.VISIBLE);
            binding.llUserInfo.setVisibility(View.GONE);

            // Video setup and the frame observer are used only if the engine was created; a
            // failure to register the observer is ignored.
            if (initRtcEngine()) {
                setupVideoCall();

                try {
                    rtcEngine.registerVideoFrameObserver(videoFrameObserver);
                } catch (Exception e) {
                }
            } else {
                return;
            }
            binding.btnCall.setOnClickListener(view -> onHangupClicked(view));

            // setupLocalVideo clears flLocal first, so calling it again after setupVideoCall still
            // leaves a single local surface; the join then uses the token from the intent.
            setupLocalVideo();
            joinCurrentChannel();


            try {
                if (imUsEntity != null && !TextUtils.isEmpty(imUsEntity.getUserProfile())) {
                    GlideApp.with(this).load(imUsEntity.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
                } else {
                    GlideApp.with(this).load(userProfile).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
                }
            } catch (Exception e) {
            }

        } else {
            binding.btnCallJoin.setVisibility(View.VISIBLE);
            binding.btnMute.setVisibility(View.GONE);
            binding.btnSwitchCamera.setVisibility(View.GONE);

            // The answering side only creates the engine here; preview, the frame observer and the
            // join wait until onAnswerClicked's request succeeds.
            if (initRtcEngine()) {
                CallState.rtcEngine = rtcEngine;
            } else {
                return;
            }
            swapCanvasContainers(remoteCanvas);
            swapCanvasContainers(localCanvas);

            // Decline and answer replace the hang-up behaviour that the caller's button has.
            binding.btnCall.setOnClickListener(view -> onDeclineClicked(view));
            binding.btnCallJoin.setOnClickListener(view -> onAnswerClicked(view));
            try {
                if (imUsEntity != null && !TextUtils.isEmpty(imUsEntity.getUserProfile())) {
                    GlideApp.with(this).load(imUsEntity.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
                    binding.tvName.setText(imUsEntity.getUserNickname());
                } else {
                    GlideApp.with(this).load(userProfile).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivHead);
                    binding.tvName.setText(userNickname);
                }
            } catch (Exception e) {
            }
        }

        binding.llGift.setOnClickListener(view -> onGiftClicked(view));
        // Integer.parseInt throws here if targetUserId is not a decimal number.
        CallState.targetUid = Integer.parseInt(targetUserId);
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                String customText = new String(customData);
                SvgEntity gift = null;
                try {
                    gift = JsonUtils.fromJson(customText, SvgEntity.class);
                    // Only gifts from this call's peer with send type 0 play an animation;
                    // payloads that are not valid JSON are dropped by the catch.
                    if (targetUserId.equals(sender.getUserID()) && gift != null && gift.getSendType() == 0) {
                        playSvga(gift.getAnimationUrl());
                    }
                } catch (Exception e) {
                }
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        // Hidden until onTimerTick has a price to show.
        binding.tvSingleMoney.setVisibility(View.GONE);
    }

    private void onHangupClicked(View v) {
        releaseResources();
    }

    private void onDeclineClicked(View v) {
        releaseResources();
    }

    /**
     * The answer button is made unclickable before the request so a second tap cannot send another
     * one; EnterRoomCallback joins on success or finishes on failure.
     */
    private void onAnswerClicked(View v) {
        binding.btnCallJoin.setClickable(false);
        binding.btnMute.setVisibility(View.VISIBLE);
        binding.btnSwitchCamera.setVisibility(View.VISIBLE);
        binding.btnCallJoin.setVisibility(View.GONE);
        binding.llUserInfo.setVisibility(View.GONE);
        // Sends the same room request that hangUp sends, but with 1 as the second argument instead
        // of 2.
        EasyHttp.post(this).api(new EntRmApi(channelName, 1)).request(new EnterRoomCallback(this, currentActivity, false));
    }

    private void onGiftClicked(View v) {
        showGiftDialog();
    }

    private void onDialogDismissed(BaseDialog d) {
        dialogShowing = false;
    }

    /**
     * Runs on timerThread once a second: it builds the time and fee texts, hands them to
     * updateTimerUi for the UI thread, and schedules the next tick.
     */
    private void onTimerTick() {
        elapsedSeconds++;
        String feeText = null;

        if (goldPerMinute > 0) {
            // Billed minutes are ticks/60 + 1, truncated: with 10 gold per minute, tick 1 shows
            // 10, tick 59 shows 10, and tick 60 gives 60/60+1 = 2 minutes, so 20.
            int minutes = (int) ((++elapsedMinutes) * 1.0 / 60 + 1.0);
            int fee = minutes * goldPerMinute;
            String label = UserDictUtils.isFemaleVerified() ? "收益：" : "消耗：";
            feeText = label + fee + "金币";
        }

        String timeText = formatDuration(elapsedSeconds);
        updateTimerUi(timeText, feeText);

        // The tick posts itself again, so stopCallTimer must remove it to stop the loop.
        int TICK_MS = 1000;
        timerHandler.postDelayed(timeTickRunnable, TICK_MS);

        // While no price is known, it is fetched again every 60 ticks; with a price, it is never
        // fetched again here.
        if (elapsedSeconds % 60 == 0 && goldPerMinute == 0) {
            fetchVideoPrice();
        }
    }

    /**
     * Builds the engine with the app id, the event handler, the area code and the access point
     * from the application helper; on any exception it closes the screen and returns false, so
     * initView goes no further.
     */
    public final boolean initRtcEngine() {
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getApplicationContext();
            config.mAppId = getString(R.string.agora_app_id);
            config.mChannelProfile = 1;
            config.mEventHandler = rtcEventHandler;
            config.mAudioScenario = Constants.AudioScenario.getValue(Constants.AudioScenario.CHATROOM);
            config.mAreaCode = YQApplication.getInstance().getHelper().getAreaCode();
            rtcEngine = RtcEngine.create(config);
            rtcEngine.setLocalAccessPoint(YQApplication.getInstance().getHelper().getLocalAccessPoint());
            rtcEngine.setAudioProfile(1);
            return true;
        } catch (Exception e) {
            finish();
            return false;
        }
    }

    /**
     * Each call starts a new thread and replaces timerHandler.
     */
    public final void initTimerThread() {
        timerThread = new HandlerThread("time-count-thread");
        timerThread.start();
        timerHandler = new Handler(timerThread.getLooper());
    }

    /**
     * Each step is in its own try block so a failure in one does not skip the next; teardown order
     * is views, frame observer and channel, then the beauty renderer, and last hangUp, which
     * closes the screen.
     */
    public final void releaseResources() {
        try {
            detachCanvasFromParent(localCanvas);
            localCanvas = null;
            detachCanvasFromParent(remoteCanvas);
            remoteCanvas = null;
            videoFrameObserver = null;
            if (rtcEngine != null) {
                rtcEngine.registerVideoFrameObserver(null);
                leaveChannel2();
            }
        } catch (Exception e) {
        }
        try {
            MtSDK.get().destroyRenderPixels();
            renderPixelsReady = false;
            MtSDK.get().destroyRenderTextureOES();
        } catch (Exception e) {
        }
        try {
            hangUp();
        } catch (Exception ex) {
        }
    }

    /**
     * The server call comes first; only on success is the IM message sent, using the returned data
     * as the animation URL.
     */
    public final void sendGift(String giftId, String toUserId, final SvgEntity svgEntity) {
        LotGiveGiftApi lotGiveGiftApi = new LotGiveGiftApi(giftId, toUserId);
        EasyHttp.post(this).api(lotGiveGiftApi).request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                sendGiftMessage(svgEntity, result.getData());
            }
        });
    }

    /**
     * Asks the server for this call's per-minute price. The three ids depend on the user's role,
     * and the price field read from the answer depends on it in the same way.
     */
    public final void fetchVideoPrice() {
        BaPathApi api = new BaPathApi("/video/user-recharge");
        api.setTypeId("3");
        // A verified female user is the nid and the peer the mid; for other users the two are
        // swapped, while toUserId is always the peer.
        if (UserDictUtils.isFemaleVerified()) {
            api.setNid(String.valueOf(AppUtils.getCurrentUserId()));
            api.setMid(targetUserId);
            api.setToUserId(targetUserId);
        } else {
            api.setNid(targetUserId);
            api.setToUserId(targetUserId);
            api.setMid(String.valueOf(AppUtils.getCurrentUserId()));
        }
        EasyHttp.post(this).api(api).request(new HttpListenerYQImpl<HttpModel<VideoPriseEntity>>(this, false) {
            @Override
            public void onSucceed(HttpModel<VideoPriseEntity> result) {
                if (result.getData() == null) {
                    return;
                }
                if (result.getData().getVideoRecharge() == null) {
                    return;
                }
                if (UserDictUtils.isFemaleVerified()) goldPerMinute = result.getData().getVideoRecharge().getWomenGold();
                else goldPerMinute = result.getData().getVideoRecharge().getManGold();
                // A price of 0 resets the billed-tick counter, so billing restarts from zero once
                // a price appears.
                if (goldPerMinute == 0) elapsedMinutes = 0;
            }
        });
    }

    /**
     * For example, 3725 seconds gives "1:02:05" and 125 seconds gives "02:05"; below one hour
     * there is no hour field.
     */
    public final String formatDuration(int totalSeconds) {
        if (totalSeconds >= 3600) {
            int hours = totalSeconds / 3600;
            int minutes = (totalSeconds % 3600) / 60;
            int secs = totalSeconds % 60;
            return String.format("%d:%02d:%02d", hours, minutes, secs);
        }
        int minutes = (totalSeconds % 3600) / 60;
        int secs = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, secs);
    }

    /**
     * Joins with the current user's id as uid, publishes microphone and camera, and subscribes to
     * the peer's audio and video.
     */
    public final void joinChannel(String channel, String accessToken) {
        ChannelMediaOptions rtcChannelMediaOptions = new ChannelMediaOptions();
        rtcChannelMediaOptions.autoSubscribeAudio = true;
        rtcChannelMediaOptions.autoSubscribeVideo = true;
        rtcChannelMediaOptions.publishMicrophoneTrack = true;
        rtcChannelMediaOptions.publishCameraTrack = true;
        rtcEngine.joinChannel(accessToken, channel, AppUtils.getCurrentUserId(), rtcChannelMediaOptions);
    }

    /**
     * Needs rtcEngine to exist; it creates the local surface, configures audio and encoding from
     * the application helper, and starts the preview.
     */
    public final void setupVideoCall() {
        setupLocalVideo();
        rtcEngine.setDefaultAudioRoutetoSpeakerphone(true);
        rtcEngine.setClientRole(1);
        rtcEngine.enableVideo();
        VideoEncoderConfiguration vec = new VideoEncoderConfiguration(
                YQApplication.getInstance().getHelper().getVideoDimensions(),
                VideoEncoderConfiguration.FRAME_RATE.valueOf(YQApplication.getInstance().getHelper().getFrameRateName()),
                0, VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(YQApplication.getInstance().getHelper().getOrientationModeName())
        );
        rtcEngine.setVideoEncoderConfiguration(vec);
        rtcEngine.adjustPlaybackSignalVolume(150);
        // Boosts only the peer's playback; this parses targetUserId, so it must be numeric.
        rtcEngine.adjustUserPlaybackSignalVolume(Integer.parseInt(targetUserId), 200);
        rtcEngine.stopEchoTest();
        rtcEngine.stopLastmileProbeTest();
        rtcEngine.setCameraAutoFocusFaceModeEnabled(true);
        // A preview failure is ignored and setup goes on.
        try {
            rtcEngine.startPreview();
        } catch (Exception e) {
        }
    }

    public final void leaveChannel2() {
        rtcEngine.leaveChannel();
    }

    /**
     * Drops the remote view if it belongs to this uid, then ends the whole call in every case.
     */
    public final void removeRemoteUser(int remoteUid) {
        if (remoteCanvas != null && remoteCanvas.uid == remoteUid) {
            detachCanvasFromParent(remoteCanvas);
            remoteCanvas = null;
        }
        releaseResources();
    }

    /**
     * Stops the ring and the timer, then sends the leave request; the screen is finished from
     * onSucceed and again from onEnd.
     */
    public final void hangUp() {
        callingBell.stopMusic();
        stopCallTimer();
        EasyHttp.post(this).api(new EntRmApi(channelName, 2)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                finish();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                finish();
            }
        });
    }

    /**
     * Removes the canvas view from its parent and returns that former parent, or null when the
     * canvas is null or its view is not attached; swapCanvasContainers relies on that return
     * value.
     */
    public final ViewGroup detachCanvasFromParent(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent vp = canvas.view.getParent();
            if (vp != null) {
                ViewGroup group = (ViewGroup) vp;
                group.removeView(canvas.view);
                return group;
            }
        }
        return null;
    }

    /**
     * Builds a custom IM gift message from the gift and the server's animation URL and sends it to
     * the peer; on success the same animation is played here.
     */
    public final void sendGiftMessage(SvgEntity svgEntity, String animationUrl) {
        Gson gson = new Gson();
        CustomGiftMessage giftMessage = new CustomGiftMessage();
        giftMessage.version = TUIChatConstants.version;
        giftMessage.id = svgEntity.getId();
        giftMessage.name = svgEntity.getGiftName();
        giftMessage.imgUrl = svgEntity.getGiftUrl();
        giftMessage.animationUrl = animationUrl;
        // Integer.valueOf throws if the gift's value is not numeric.
        giftMessage.goldCoin = Integer.valueOf(svgEntity.getSpeciesValue());
        giftMessage.sendType = svgEntity.getSendType();
        String msgJson = gson.toJson(giftMessage);
        String displayName = giftMessage.name;
        // The gift name serves as both the display text and the byte payload.
        TUIMessageBean giftBean = ChatMessageBuilder.buildCustomMessage(msgJson, displayName, displayName.getBytes());
        ChatMessageHelper.sendOfflineMessage(giftBean, targetUserId, svgEntity.getName(), new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                ToastUtil.toastLongMessage(errMsg);
                // On failure the error text is shown and the message bean gets status 3 before
                // listeners are notified.
                giftBean.setStatus(3);
                ChatMessageHelper.sendRefreshBroadcast(giftBean);
            }

            @Override
            public void onSuccess(TUIMessageBean tuiMessageBean) {
                super.onSuccess(tuiMessageBean);
                ChatMessageHelper.sendRefreshBroadcast(giftBean);
                playSvga(animationUrl);
            }
        });
    }

    /**
     * Replaces anything in flLocal with a new surface drawn above other media, binds it to the
     * current user's uid, and publishes the engine in CallState.
     */
    public final void setupLocalVideo() {
        int uid = AppUtils.getCurrentUserId();
        SurfaceView localSurfaceView = new SurfaceView(this);
        if (binding.flLocal.getChildCount() > 0) {
            binding.flLocal.removeAllViews();
        }
        localSurfaceView.setZOrderMediaOverlay(true);
        binding.flLocal.addView(localSurfaceView, new FrameLayout.LayoutParams(-1, -1));
        localCanvas = new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        rtcEngine.setupLocalVideo(localCanvas);
        CallState.rtcEngine = rtcEngine;
    }

    /**
     * Needs localCanvas to be set. If the local view has been swapped into flRemote, the remote
     * surface goes to flLocal and is drawn as an overlay; an existing remoteCanvas makes this do
     * nothing.
     */
    public final void setupRemoteVideo(int uid) {
        ViewGroup group = binding.flRemote;
        if (group.indexOfChild(localCanvas.view) > -1)
            group = binding.flLocal;
        if (remoteCanvas != null)
            return;
        SurfaceView surfaceView = new SurfaceView(this);
        surfaceView.setZOrderMediaOverlay(group == binding.flLocal);
        group.addView(surfaceView);
        remoteCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
        rtcEngine.setupRemoteVideo(remoteCanvas);
    }

    /**
     * Back does not leave the call; it moves the call to the floating window unless one is already
     * showing.
     */
    @Override
    public void onBackPressed() {
        if (!CallState.floatWindowShowing)
            moveToFloatWindow(false);
    }

    /**
     * Leaves the channel and stops the preview, then posts engine destruction to the main thread
     * and drops the reference. The listeners, the service binding and the beauty renderer are
     * released afterwards, with any exception ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
                rtcEngine.stopPreview();
            }
            mainHandler.post(RtcEngine::destroy);
            rtcEngine = null;
            if (!channelKeepAlive) leaveChannel2();
            if (homeWatcher != null) homeWatcher.stopWatch();
            // Calling onFinish directly runs hangUp and cancels the timer.
            timeoutTimer.onFinish();
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
            if (serviceBound) {
                unbindService(windowServiceConnection);
                serviceBound = false;
            }
            renderPixelsReady = false;
            MtSDK.get().destroyRenderPixels();
            MtSDK.get().destroyRenderTextureOES();
        } catch (Exception e) {
        }
    }

    /**
     * Toggles sending of local audio and updates the button icon to match.
     */
    public void onLocalAudioMuteClicked(View v) {
        localMuted = !localMuted;
        rtcEngine.muteLocalAudioStream(localMuted);
        int res = localMuted ? R.drawable._yq_btn_mute : R.drawable._yq_btn_unmute;
        binding.btnMute.setImageResource(res);
    }

    /**
     * Swapping both canvases exchanges which video shows in the large and the small container.
     */
    public void onLocalContainerClick(View v) {
        swapCanvasContainers(localCanvas);
        swapCanvasContainers(remoteCanvas);
    }

    /**
     * When returning from the floating window, it unbinds the service and rebuilds the local view
     * if needed and always a new remote view for targetUserId; if the engine is already gone, the
     * screen just closes.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (serviceBound) {
            unbindService(windowServiceConnection);
            serviceBound = false;
            if (rtcEngine == null) {
                finish();
                return;
            }
            if (localCanvas == null) {
                int uid = AppUtils.getCurrentUserId();
                SurfaceView localSurfaceView = new SurfaceView(this);
                if (binding.flLocal.getChildCount() > 0) binding.flLocal.removeAllViews();
                localSurfaceView.setZOrderMediaOverlay(true);
                binding.flLocal.addView(localSurfaceView, new FrameLayout.LayoutParams(-1, -1));
                localCanvas = new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid);
                rtcEngine.setupLocalVideo(localCanvas);
                CallState.rtcEngine = rtcEngine;
            }
            ViewGroup group = binding.flRemote;
            SurfaceView surfaceView = new SurfaceView(this);
            if (group.indexOfChild(localCanvas.view) > -1)
                group = binding.flLocal;
            surfaceView.setZOrderMediaOverlay(group == binding.flLocal);
            group.addView(surfaceView);
            remoteCanvas = new VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(targetUserId));
            rtcEngine.setupRemoteVideo(remoteCanvas);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onSwitchCameraClicked(View v) {
        // frontCamera becomes true only when switchCamera returns 1.
        frontCamera = rtcEngine.switchCamera() == 1;
    }

    /**
     * Opens the gift picker at most once at a time. Choosing a gift sends it, and choosing
     * recharge moves the call to the floating window and opens the recharge list.
     */
    public void showGiftDialog() {
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        new GiftSelectDialog.GiftSelectBuilder(ChannelVideoActivity.this)
                .setRechargeMode(true)
                .setListener(new GiftSelectDialog.GiftSelectListener() {
                    @Override
                    public void onSelected(BaseDialog dialog, SvgEntity entry) {
                        sendGift(String.valueOf(entry.getId()), targetUserId, entry);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        GiftSelectListeners.notifyCancel(this, dialog);
                    }

                    @Override
                    public void onRecharge() {
                        moveToFloatWindow(true);
                    }
                })
                .addOnDismissListener(d -> onDialogDismissed(d)).requestData();
    }

    /**
     * Order matters: the thread and handler must exist before the first tick is posted, and the
     * price request runs alongside the ticks.
     */
    public final void startCallTimer() {
        initTimerThread();
        elapsedSeconds = 0;
        elapsedMinutes = 0;
        fetchVideoPrice();
        timeTickRunnable = () -> onTimerTick();
        timerHandler.post(timeTickRunnable);
    }

    public final void joinCurrentChannel() {
        joinChannel(channelName, rtcToken);
    }

    /**
     * With overlay permission, it backgrounds the task, hands the remote container and canvas to
     * CallState and binds the window service. Without it, a confirm dialog leads to the permission
     * request, whose grant path repeats these steps.
     */
    public final void moveToFloatWindow(boolean showRecharge) {
        boolean canDraw = XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW");
        if (canDraw) {
            moveTaskToBack(true);
            CallState.remoteContainer = binding.flRemote;
            CallState.remoteCanvas = remoteCanvas;
            Intent intent = new Intent(this, VidWindowService.class);
            serviceBound = bindService(intent, windowServiceConnection, BIND_AUTO_CREATE);
            if (showRecharge) {
                RecGoldListActivity.start(currentActivity);
            }
        } else {
            new ConfirmDialog.ConfirmDialogBuilder(this)
                    .setTitle("提示")
                    .setMessage("悬浮窗需要您手动开启权限，是否去设置?")
                    .setConfirmText(getString(R.string.common_confirm))
                    .setCancelText(getString(R.string.common_cancel))
                    .setListener(new OverlayPermissionDialogListener(this, showRecharge))
                    .show();
        }
    }

    /**
     * Stops future ticks and resets the seconds count; elapsedMinutes is left as it is until the
     * next startCallTimer.
     */
    public final void stopCallTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timeTickRunnable);
        }
        if (timerThread != null) {
            timerThread.quit();
            timerThread = null;
        }
        timeTickRunnable = null;
        elapsedSeconds = 0;
    }

    /**
     * Moves a canvas view from one container to the other; the view placed in flLocal is drawn as
     * a media overlay. A null canvas or a view in neither container is left where it is.
     */
    public final void swapCanvasContainers(VideoCanvas canvas) {
        ViewGroup currentParent = detachCanvasFromParent(canvas);
        if (currentParent == binding.flLocal) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(false);
            }
            binding.flRemote.addView(canvas.view);
        } else if (currentParent == binding.flRemote) {
            if (canvas.view instanceof SurfaceView) {
                ((SurfaceView) canvas.view).setZOrderMediaOverlay(true);
            }
            binding.flLocal.addView(canvas.view);
        }
    }

    /**
     * Called from the timer thread, so the views are updated on the UI thread. An empty text hides
     * its label, and the fee text is set only when it changed.
     */
    public final void updateTimerUi(final String timeText, final String feeText) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(timeText)) {
                    binding.tvFloatTime.setVisibility(View.VISIBLE);
                    binding.tvFloatTime.setText(timeText);
                } else {
                    binding.tvFloatTime.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(feeText)) {
                    if (!binding.tvSingleMoney.getText().toString().equals(feeText)) {
                        binding.tvSingleMoney.setText(feeText);
                    }
                    binding.tvSingleMoney.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSingleMoney.setVisibility(View.GONE);
                }
            }
        });
    }
}
