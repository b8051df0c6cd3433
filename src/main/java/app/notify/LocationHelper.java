/*
 * Settings of the voice and video engine, read by the call screens when they create it: the
 * service area (global), no private access point (null: the engine uses its own), the video size
 * and frame rate, and the orientation mode (adaptive). The names are the engine's enum names.
 */
package app.notify;

import androidx.annotation.Nullable;

import io.agora.rtc2.LocalAccessPointConfiguration;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public final class LocationHelper {

    /** Every region (all bits set). */
    public static final int AREA_CODE_GLOBAL = 0xFFFFFFFF;

    public int areaCode = AREA_CODE_GLOBAL;
    @Nullable
    public LocalAccessPointConfiguration localAccessPoint;
    public VideoEncoderConfiguration.VideoDimensions videoDimensions = VideoEncoderConfiguration.VD_640x360;
    public String frameRateName = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15.name();
    public String orientationModeName = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE.name();

    public int getAreaCode() {
        return areaCode;
    }

    @Nullable
    public LocalAccessPointConfiguration getLocalAccessPoint() {
        return localAccessPoint;
    }

    public VideoEncoderConfiguration.VideoDimensions getVideoDimensions() {
        return videoDimensions;
    }

    public String getFrameRateName() {
        return frameRateName;
    }

    public String getOrientationModeName() {
        return orientationModeName;
    }
}
