/*
 * Stand-in for Agora RTC SDK 4.x io.agora.rtc2.ChannelMediaOptions: publish/subscribe switches
 * passed to RtcEngine.joinChannel. A null field keeps the engine's default.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
}
