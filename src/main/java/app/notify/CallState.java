/*
 * State of the current call, shared by the call screens, the floating call windows and the main
 * screen: the remote video container and canvas (so the floating window can take over the remote
 * view), the engine, the peer's uid, whether the floating window is showing, whether a voice call
 * is running, and the voice call's slot manager.
 */
package app.notify;

import android.view.ViewGroup;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import app.call.AudioOnlyLayoutManager;

public final class CallState {

    public static ViewGroup remoteContainer;
    public static VideoCanvas remoteCanvas;
    public static RtcEngine rtcEngine;
    /** The peer's uid in the current voice or video call. */
    public static int targetUid;
    public static boolean floatWindowShowing;
    public static boolean inCall;
    public static AudioOnlyLayoutManager audioLayoutManager;

    private CallState() {
    }
}
