/*
 * Magic (screen effect) filters of the engine; MtSDK.setMagicFilterType hands getValue() to MtNative.setMagicFilter. 0 is no filter.
 */
package com.zenrovo.sdk.model;

public enum MtMagicFilter {
    NO_MAGIC_FILTER(0),
    RHYTHM_SPLIT_MAGIC_FILTER(1),
    VIRTUAL_MIRROR_MAGIC_FILTER(2),
    BLACK_WHITE_MAGIC_FILTER(3),
    GRID_VIEW_MAGIC_FILTER(4),
    FOUR_SCREEN_MAGIC_FILTER(5),
    DRUMBEAT_WAVE_MAGIC_FILTER(6),
    ANGEL_LIGHT_MAGIC_FILTER(7),
    COLOR_DANCE_MAGIC_FILTER(8),
    FLASH_BURR_MAGIC_FILTER(9),
    ILLUSION_VIGNETTE_MAGIC_FILTER(10);

    private final int value;

    MtMagicFilter(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
