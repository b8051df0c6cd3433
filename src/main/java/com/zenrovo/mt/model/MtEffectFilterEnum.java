/*
 * Lists the effect filters, tying each UI entry to a label string, a second string returned by
 * getFilterName, the SDK's MtEffectFilter value and an icon. Strings and icons are resolved on
 * each call through the Context passed in, while the SDK value is stored directly.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtEffectFilter;

public enum MtEffectFilterEnum {
    /**
     * The no-filter entry takes its second string from name_none, the same resource
     * MtFilter.NO_FILTER uses, while every other entry here uses a key_ resource.
     */
    NO_FILTER(R.string.none, R.string.name_none, MtEffectFilter.NO_FILTER, R.drawable.mt_noeffectfilter_icon),
    KA_TONG(R.string.katong, R.string.key_katong, MtEffectFilter.KA_TONG, R.drawable.mt_katong_icon),
    YOU_HUA(R.string.youhua, R.string.key_youhua, MtEffectFilter.YOU_HUA, R.drawable.mt_youhua_icon),
    SU_MIAO(R.string.sumiao, R.string.key_sumiao, MtEffectFilter.SU_MIAO, R.drawable.mt_sumiao_icon),
    BAN_HUA(R.string.banhua, R.string.key_banhua, MtEffectFilter.BAN_HUA, R.drawable.mt_banhua_icon),
    FU_DIAO(R.string.fudiao, R.string.key_fudiao, MtEffectFilter.FU_DIAO, R.drawable.mt_fudiao_icon),
    MA_SAI_KE(R.string.masaike, R.string.key_masaike, MtEffectFilter.MA_SAI_KE, R.drawable.mt_masaike_icon),
    YUN_DONG(R.string.yundong, R.string.key_yundong, MtEffectFilter.YUN_DONG, R.drawable.mt_yundong_icon),
    JIAO_PIAN(R.string.jiaopian, R.string.key_jiaopian, MtEffectFilter.JIAO_PIAN, R.drawable.mt_jiaopian_icon),
    YUN_YING(R.string.yunying, R.string.key_yunying, MtEffectFilter.YUN_YING, R.drawable.mt_yunying_icon),
    LAO_ZHAO_PIAN(R.string.laozhaopian, R.string.key_laozhaopian, MtEffectFilter.LAO_ZHAO_PIAN, R.drawable.mt_laozhaopian_icon);

    private int stringId;
    private int filterNameId;
    /**
     * Stored directly, so getEffectFilter gives callers the SDK type without any lookup by name or
     * ordinal.
     */
    private MtEffectFilter effectFilter;
    private int imageId;

    MtEffectFilterEnum(int stringId, int filterNameId, MtEffectFilter effectFilter, int imageId) {
        this.stringId = stringId;
        this.filterNameId = filterNameId;
        this.effectFilter = effectFilter;
        this.imageId = imageId;
    }

    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    /**
     * Returns the text of the second resource, not the label from getString.
     */
    public String getFilterName(@NonNull Context context) {
        return context.getResources().getString(filterNameId);
    }

    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }

    public MtEffectFilter getEffectFilter() {
        return effectFilter;
    }
}
