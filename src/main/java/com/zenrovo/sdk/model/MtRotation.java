/*
 * Clockwise rotation of the incoming frames, in degrees, that the engine turns back upright (init*Render calls).
 */
package com.zenrovo.sdk.model;

public enum MtRotation {
    CLOCKWISE_0(0),
    CLOCKWISE_90(90),
    CLOCKWISE_180(180),
    CLOCKWISE_270(270);

    private final int value;

    MtRotation(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
