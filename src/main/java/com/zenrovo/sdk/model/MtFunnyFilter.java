/*
 * Funny (face distortion) filters of the engine; MtSDK.setFunnyFilterType hands getValue() to MtNative.setFunnyFilter. 0 is no filter.
 */
package com.zenrovo.sdk.model;

public enum MtFunnyFilter {
    NO_FUNNY_FILTER(0),
    ALIEN_FUNNY_FILTER(1),
    BIG_NOSE_FUNNY_FILTER(2),
    BIG_MOUTH_FUNNY_FILTER(3),
    SQUARE_FACE_FUNNY_FILTER(4),
    BIG_HEAD_FUNNY_FILTER(5),
    PLUMP_FACE_FUNNY_FILTER(6),
    PEAS_EYES_FUNNY_FILTER(7),
    LARGE_FOREHEAD_FUNNY_FILTER(8),
    ARCH_FACE_FUNNY_FILTER(9),
    SNAKE_SPIRIT_FUNNY_FILTER(10);

    private final int value;

    MtFunnyFilter(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
