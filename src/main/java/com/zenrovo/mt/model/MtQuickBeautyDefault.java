/*
 * The looks behind the quick-beauty presets (MtQuickBeauty): levels of the six skin adjustments
 * (0-100, in MtBeauty order), eye enlarging and cheek thinning, and a beauty filter with its
 * level. MtBarView applies one when a preset is tapped; other face-shape levels stay as they are.
 */
package com.zenrovo.mt.model;

public enum MtQuickBeautyDefault {
    //                 white blur precise rosy clear bright eye cheek filter           level
    STANDARD_DEFAULT(   70,  80,  50,  20,  40,  20,  40,   0, MtFilter.STANDARD,  60),
    LOLITA_DEFAULT(     80,  90,  60,  40,  30,  30,  70,  15, MtFilter.FENNEN,    70),
    GODDESS_DEFAULT(    75,  85,  60,  25,  50,  30,  50,  20, MtFilter.WEIMEI,    60),
    CELEBRITY_DEFAULT(  70,  80,  70,  20,  60,  25,  45,  20, MtFilter.BAILAN,    60),
    NATURAL_DEFAULT(    40,  50,  30,  10,  30,  10,  20,   0, MtFilter.CHUNZHEN,  40),
    MILK_DEFAULT(       90,  80,  50,  15,  30,  40,  40,  10, MtFilter.WHITE,     70),
    CARMEL_DEFAULT(     50,  70,  50,  30,  40,  20,  40,  10, MtFilter.HUAIJIU,   60),
    PAINTING_DEFAULT(   60,  90,  60,  20,  20,  20,  50,  15, MtFilter.ROMANTIC,  70),
    NECTARINE_DEFAULT(  70,  80,  50,  50,  30,  25,  50,  10, MtFilter.YINGHONG,  60),
    HOLIDAY_DEFAULT(    60,  70,  40,  30,  50,  30,  40,  10, MtFilter.RIXI,      60),
    LOW_END_DEFAULT(    50,  60,   0,  10,   0,  10,  30,   0, MtFilter.NO_FILTER,  0);

    private final int[] beautyValues;
    private final int eyeEnlarging;
    private final int cheekThinning;
    private final MtFilter filter;
    private final int filterLevel;

    MtQuickBeautyDefault(int whiteness, int blurriness, int preciseSkin, int rosiness, int clearness, int brightness,
                         int eyeEnlarging, int cheekThinning, MtFilter filter, int filterLevel) {
        this.beautyValues = new int[]{whiteness, blurriness, preciseSkin, rosiness, clearness, brightness};
        this.eyeEnlarging = eyeEnlarging;
        this.cheekThinning = cheekThinning;
        this.filter = filter;
        this.filterLevel = filterLevel;
    }

    public int getBeautyValue(MtBeauty beauty) {
        return beautyValues[beauty.ordinal()];
    }

    public int getEyeEnlarging() {
        return eyeEnlarging;
    }

    public int getCheekThinning() {
        return cheekThinning;
    }

    public MtFilter getFilter() {
        return filter;
    }

    public int getFilterLevel() {
        return filterLevel;
    }
}
