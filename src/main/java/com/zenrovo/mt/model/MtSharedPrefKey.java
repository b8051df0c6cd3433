/*
 * Keys of the beauty panel's stored settings (MtSharedPreferences) and two values the panel keeps
 * in memory: the hint of the selected interactive expression, which is not stored, and the selected
 * tone filter row (MtToneFilterAdapter), which is stored under TONE_FILTER_POSITION and read back
 * when MtSharedPreferences.init runs.
 */
package com.zenrovo.mt.model;

public class MtSharedPrefKey {

    /** Shown by MtBeautyPanel.showHint; "" when no expression with a hint is selected. */
    public static String interactionHint = "";
    /** Row of MtToneFilterEnum.values() selected in the tone filter list; 0 is no tone filter. */
    public static int selectedPositionToneFilter = 0;

    public static final String PREFS_NAME = "zenrovo_mt";

    public static final String UI_VERSION = "ui_version";
    public static final String FACE_BEAUTY_ENABLE = "face_beauty_enable";
    public static final String FACE_SHAPE_ENABLE = "face_shape_enable";
    public static final String BTN_RESET_ENABLE = "btn_reset_enable";
    /** Prefixes of the per-item levels: "beauty_WHITENESS", "face_shape_EYE_ENLARGING", … */
    public static final String BEAUTY_PREFIX = "beauty_";
    public static final String FACE_SHAPE_PREFIX = "face_shape_";

    public static final String FILTER_POSITION = "filter_position";
    public static final String FILTER_LEVEL = "filter_level";
    public static final String EFFECT_FILTER_POSITION = "effect_filter_position";
    public static final String EFFECT_FILTER_LEVEL = "effect_filter_level";
    public static final String TONE_FILTER_POSITION = "tone_filter_position";
    public static final String TONE_FILTER_LEVEL = "tone_filter_level";
    public static final String FUNNY_FILTER_POSITION = "funny_filter_position";
    public static final String MAGIC_FILTER_POSITION = "magic_filter_position";
    public static final String QUICK_BEAUTY_POSITION = "quick_beauty_position";

    public static final String STICKER_NAME = "sticker_name";
    public static final String HOT_STICKER_POSITION = "hot_sticker_position";
    public static final String FESTIVAL_STICKER_POSITION = "festival_sticker_position";
    public static final String CUTE_STICKER_POSITION = "cute_sticker_position";
    public static final String EXPRESSION_NAME = "expression_name";
    public static final String EXPRESSION_POSITION = "expression_position";
    public static final String MASK_NAME = "mask_name";
    public static final String MASK_POSITION = "mask_position";
    public static final String ATMOSPHERE_NAME = "atmosphere_name";
    public static final String ATMOSPHERE_POSITION = "atmosphere_position";
    public static final String PORTRAIT_NAME = "portrait_name";
    public static final String PORTRAIT_POSITION = "portrait_position";
    public static final String WATERMARK_NAME = "watermark_name";
    public static final String WATERMARK_POSITION = "watermark_position";
    public static final String GREEN_SCREEN_NAME = "green_screen_name";
    public static final String GREEN_SCREEN_POSITION = "green_screen_position";
}
