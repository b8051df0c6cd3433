/*
 * Stand-in for AndroidAudioRecorder's AudioChannel (the library is not served here): mono or stereo recording.
 */
package cafe.adriel.androidaudiorecorder.model;

import android.media.AudioFormat;

public enum AudioChannel {
    STEREO(AudioFormat.CHANNEL_IN_STEREO, 2),
    MONO(AudioFormat.CHANNEL_IN_MONO, 1);

    private final int channelMask;
    private final int count;

    AudioChannel(int channelMask, int count) {
        this.channelMask = channelMask;
        this.count = count;
    }

    public int getChannel() {
        return channelMask;
    }

    public int getCount() {
        return count;
    }
}
