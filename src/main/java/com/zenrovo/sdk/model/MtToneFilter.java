/*
 * Tone filters of the engine; MtSDK.setToneFilterType hands getValue() and a level to MtNative.setToneFilter. 0 is no filter.
 */
package com.zenrovo.sdk.model;

public enum MtToneFilter {
    NO_TONE_FILTER(0),
    LIGHT_EXPOSURE_TONE_FILTER(1),
    HIGHLIGHT_TONE_FILTER(2),
    GRAY_TONE_FILTER(3),
    AMERICAN_TONE_FILTER(4),
    BURLYWOOD_TONE_FILTER(5),
    LOW_KEY_TONE_FILTER(6),
    LUCENCY_TONE_FILTER(7);

    private final int value;

    MtToneFilter(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
