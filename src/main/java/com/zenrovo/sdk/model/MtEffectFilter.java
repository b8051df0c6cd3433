/*
 * Effect filters of the engine; MtSDK.setEffectFilterType hands getValue() to MtNative.setEffectFilter. 0 is no filter.
 */
package com.zenrovo.sdk.model;

public enum MtEffectFilter {
    NO_FILTER(0),
    KA_TONG(1),
    YOU_HUA(2),
    SU_MIAO(3),
    BAN_HUA(4),
    FU_DIAO(5),
    MA_SAI_KE(6),
    YUN_DONG(7),
    JIAO_PIAN(8),
    YUN_YING(9),
    LAO_ZHAO_PIAN(10);

    private final int value;

    MtEffectFilter(int value) {
        this.value = value;
    }

    /**
     * The code the engine (MtNative) takes for this constant.
     */
    public int getValue() {
        return value;
    }
}
