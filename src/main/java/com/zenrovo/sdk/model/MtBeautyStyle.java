/*
 * Beauty styles for MtSDK.setBeautyStyle; no caller picks one yet, so only the neutral style is listed.
 */
package com.zenrovo.sdk.model;

public enum MtBeautyStyle {
    NO_BEAUTY_STYLE(0);

    private final int value;

    MtBeautyStyle(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
