/*
 * Stand-in for Agora RTC SDK 4.x io.agora.rtc2.RtcEngine (a native engine that needs Agora's
 * servers, a microphone and a camera). This one carries no media: it keeps a process-wide table
 * of channels and tells each engine's IRtcEngineEventHandler, on that engine's own event thread,
 * what the SDK would report: onJoinChannelSuccess and onConnectionStateChanged on join,
 * onUserJoined/onUserOffline when another engine in this process joins or leaves the same
 * channel, onLeaveChannel on leave. Tests can add or remove a remote user with
 * simulateRemoteUserJoined/simulateRemoteUserOffline. Tokens are not checked. A canvas on a
 * SurfaceView gets a flat placeholder picture; the frame observer and the audio/video settings
 * are only kept.
 */
package io.agora.rtc2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.agora.rtc2.video.IVideoFrameObserver;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    /** Connection states and reasons passed to onConnectionStateChanged. */
    private static final int CONNECTION_STATE_DISCONNECTED = 1;
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    private static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;
    /** onUserOffline reason: the user left. */
    private static final int USER_OFFLINE_QUIT = 0;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    /** Every live engine of the process. */
    private static final List<RtcEngine> ENGINES = new ArrayList<>();
    /** Remote users added through simulateRemoteUserJoined, per channel. */
    private static final Map<String, Set<Integer>> SIMULATED_USERS = new HashMap<>();
    private static final Random RANDOM = new Random();

    private final RtcEngineConfig config;
    private final ExecutorService eventThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtc-event");
        t.setDaemon(true);
        return t;
    });
    private String channel;
    private int uid;
    private long joinTimeMs;

    private LocalAccessPointConfiguration localAccessPoint;
    private VideoEncoderConfiguration encoderConfiguration;
    private IVideoFrameObserver videoFrameObserver;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private int audioProfile;
    private int audioScenario;
    private int clientRole;
    private int playbackVolume = 100;
    private final Map<Integer, Integer> userPlaybackVolumes = new HashMap<>();
    private boolean videoEnabled;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean speakerphoneDefault;
    private boolean frontCamera = true;
    private boolean faceAutoFocus;

    private RtcEngine(RtcEngineConfig config) {
        this.config = config;
        this.audioScenario = config.mAudioScenario;
    }

    /**
     * Fails, as the SDK does, without a context. The app id is kept but not checked: there is no
     * Agora project behind this engine.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null || config.mContext == null) {
            throw new Exception("RtcEngine: a context is required");
        }
        RtcEngine engine = new RtcEngine(config);
        ENGINES.add(engine);
        return engine;
    }

    /**
     * Releases the engines that are not in a channel (the app leaves before it destroys). Events
     * already queued are still delivered.
     */
    public static synchronized void destroy() {
        List<RtcEngine> done = new ArrayList<>();
        for (RtcEngine engine : ENGINES) {
            if (engine.channel == null) {
                engine.eventThread.shutdown();
                done.add(engine);
            }
        }
        ENGINES.removeAll(done);
    }

    /** Test entry: a remote user joins the channel; every engine in it gets onUserJoined. */
    public static synchronized void simulateRemoteUserJoined(String channelName, int remoteUid) {
        Set<Integer> users = SIMULATED_USERS.get(channelName);
        if (users == null) {
            users = new LinkedHashSet<>();
            SIMULATED_USERS.put(channelName, users);
        }
        if (!users.add(remoteUid)) return;
        for (RtcEngine engine : ENGINES) {
            if (channelName.equals(engine.channel) && engine.uid != remoteUid) {
                engine.post(h -> h.onUserJoined(remoteUid, 0));
            }
        }
    }

    /** Test entry: a remote user leaves the channel; every engine in it gets onUserOffline. */
    public static synchronized void simulateRemoteUserOffline(String channelName, int remoteUid, int reason) {
        Set<Integer> users = SIMULATED_USERS.get(channelName);
        if (users == null || !users.remove(remoteUid)) return;
        for (RtcEngine engine : ENGINES) {
            if (channelName.equals(engine.channel)) {
                engine.post(h -> h.onUserOffline(remoteUid, reason));
            }
        }
    }

    public int joinChannel(String token, String channelId, int userId, ChannelMediaOptions options) {
        synchronized (RtcEngine.class) {
            if (channelId == null || channelId.isEmpty()) return ERR_INVALID_ARGUMENT;
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            channel = channelId;
            uid = userId != 0 ? userId : 1 + RANDOM.nextInt(Integer.MAX_VALUE - 1);
            joinTimeMs = System.currentTimeMillis();
            final String joined = channelId;
            final int self = uid;
            post(h -> h.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS));
            post(h -> h.onJoinChannelSuccess(joined, self, 0));
            for (int remote : usersIn(channelId, this)) {
                post(h -> h.onUserJoined(remote, 0));
            }
            for (RtcEngine other : ENGINES) {
                if (other != this && channelId.equals(other.channel)) {
                    other.post(h -> h.onUserJoined(self, 0));
                }
            }
            return 0;
        }
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) return 0;
            final String left = channel;
            final int self = uid;
            final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinTimeMs) / 1000);
            stats.users = usersIn(left, null).size();
            channel = null;
            remoteCanvases.clear();
            post(h -> h.onLeaveChannel(stats));
            post(h -> h.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL));
            for (RtcEngine other : ENGINES) {
                if (other != this && left.equals(other.channel)) {
                    other.post(h -> h.onUserOffline(self, USER_OFFLINE_QUIT));
                }
            }
            return 0;
        }
    }

    public int setLocalAccessPoint(LocalAccessPointConfiguration configuration) {
        localAccessPoint = configuration;
        return 0;
    }

    public int setAudioProfile(int profile) {
        audioProfile = profile;
        return 0;
    }

    public int setAudioScenario(int scenario) {
        audioScenario = scenario;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        playbackVolume = volume;
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int userId, int volume) {
        userPlaybackVolumes.put(userId, volume);
        return 0;
    }

    public int stopEchoTest() {
        return 0;
    }

    public int stopLastmileProbeTest() {
        return 0;
    }

    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        faceAutoFocus = enabled;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        paintPlaceholder(canvas, Color.DKGRAY, "local");
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas != null) remoteCanvases.put(canvas.uid, canvas);
        paintPlaceholder(canvas, 0xFF1E3A5F, "remote");
        return 0;
    }

    /**
     * No video flows, so a canvas on a SurfaceView is filled with a flat colour and labelled with
     * its uid whenever its surface is (re)created.
     */
    private static void paintPlaceholder(VideoCanvas canvas, int color, String label) {
        if (canvas == null || !(canvas.view instanceof SurfaceView)) return;
        final String text = label + " " + (canvas.uid & 0xFFFFFFFFL);
        ((SurfaceView) canvas.view).getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                draw(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                draw(holder);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }

            private void draw(SurfaceHolder holder) {
                Canvas c = holder.lockCanvas();
                if (c == null) return;
                try {
                    c.drawColor(color);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.WHITE);
                    paint.setTextSize(32f);
                    c.drawText(text, 24f, 56f, paint);
                } finally {
                    holder.unlockCanvasAndPost(c);
                }
            }
        });
    }

    public boolean registerVideoFrameObserver(IVideoFrameObserver observer) {
        videoFrameObserver = observer;
        return true;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphoneDefault = defaultToSpeaker;
        return 0;
    }

    /** Flips between the front and the rear camera; 0 means success. */
    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    /** Engine uids and simulated uids in a channel, except the given engine's own uid. */
    private static List<Integer> usersIn(String channelName, RtcEngine except) {
        List<Integer> users = new ArrayList<>();
        for (RtcEngine engine : ENGINES) {
            if (engine != except && channelName.equals(engine.channel)) users.add(engine.uid);
        }
        Set<Integer> simulated = SIMULATED_USERS.get(channelName);
        if (simulated != null) {
            for (int remote : simulated) {
                if (except == null || remote != except.uid) users.add(remote);
            }
        }
        return users;
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    private void post(Event event) {
        final IRtcEngineEventHandler handler = config.mEventHandler;
        if (handler == null || eventThread.isShutdown()) return;
        eventThread.execute(() -> event.deliver(handler));
    }
}
