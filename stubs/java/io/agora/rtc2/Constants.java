/*
 * Stand-in for Agora RTC SDK 4.x io.agora.rtc2.Constants: the audio scenario enumeration the app
 * passes in RtcEngineConfig.mAudioScenario.
 */
package io.agora.rtc2;

public class Constants {
    public enum AudioScenario {
        DEFAULT(0),
        GAME_STREAMING(3),
        CHATROOM(5),
        CHORUS(7),
        MEETING(8);

        private final int value;

        AudioScenario(int value) {
            this.value = value;
        }

        public static int getValue(AudioScenario scenario) {
            return scenario.value;
        }
    }
}
