/*
 * Layout of the byte frames given to MtSDK.renderPixels (initRenderPixels).
 */
package com.zenrovo.sdk.model;

public enum MtPixelsFormat {
    NV21(0);

    private final int value;

    MtPixelsFormat(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
