/*
 * Stand-in for Agora RTC SDK 4.x io.agora.rtc2.RtcEngineConfig: the settings RtcEngine.create reads.
 * Only the fields the app sets.
 */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public int mChannelProfile;
    public IRtcEngineEventHandler mEventHandler;
    public int mAudioScenario;
    public int mAreaCode;
}
