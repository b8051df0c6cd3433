/*
 * Pairs each magic filter choice with its display text, an SDK filter constant and an icon. A
 * picker can show the label and image and pass getMagicFilter on to the SDK. The enum itself holds
 * only int resource ids, so text and drawables are resolved only when a Context is given.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtMagicFilter;

public enum MtMagicFilterEnum {
    /**
     * NO_FILTER reuses the shared none string and maps to the SDK's no-filter constant, so it
     * appears in values() like any other choice.
     */
    NO_FILTER(R.string.none, MtMagicFilter.NO_MAGIC_FILTER, R.drawable.icon_magic_none),
    RHYTHM_SPLIT(R.string.magic_rhythm_split, MtMagicFilter.RHYTHM_SPLIT_MAGIC_FILTER, R.drawable.icon_magic_rhythm_split),
    VIRTUAL_MIRROR(R.string.magic_virtual_mirror, MtMagicFilter.VIRTUAL_MIRROR_MAGIC_FILTER, R.drawable.icon_magic_virtual_mirror),
    BLACK_WHITE(R.string.magic_black_white, MtMagicFilter.BLACK_WHITE_MAGIC_FILTER, R.drawable.icon_magic_black_white),
    GRID_VIEW(R.string.magic_grid_view, MtMagicFilter.GRID_VIEW_MAGIC_FILTER, R.drawable.icon_magic_grid_view),
    FOUR_SCREEN(R.string.magic_four_screen, MtMagicFilter.FOUR_SCREEN_MAGIC_FILTER, R.drawable.icon_magic_four_screen),
    /**
     * DUMP_BEAT_WAVE maps to the SDK's DRUMBEAT_WAVE constant, so search by the SDK name when
     * tracing this effect.
     */
    DUMP_BEAT_WAVE(R.string.magic_dump_beat_wave, MtMagicFilter.DRUMBEAT_WAVE_MAGIC_FILTER, R.drawable.icon_magic_dump_beat_wave),
    ANGEL_LIGHT(R.string.magic_angel_light, MtMagicFilter.ANGEL_LIGHT_MAGIC_FILTER, R.drawable.icon_magic_angel_light),
    COLOR_DANCE(R.string.magic_color_dance, MtMagicFilter.COLOR_DANCE_MAGIC_FILTER, R.drawable.icon_magic_color_dance),
    FLASH_BURR(R.string.magic_flash_burr, MtMagicFilter.FLASH_BURR_MAGIC_FILTER, R.drawable.icon_magic_flash_burr),
    ILLUSION_VIGNETTE(R.string.magic_illusion_vignette, MtMagicFilter.ILLUSION_VIGNETTE_MAGIC_FILTER, R.drawable.icon_magic_illusion_vignette),
    ;

    private int stringId;
    private MtMagicFilter magicFilter;
    private int imageId;

    MtMagicFilterEnum(int stringId, MtMagicFilter magicFilter, int imageId) {
        this.stringId = stringId;
        this.magicFilter = magicFilter;
        this.imageId = imageId;
    }

    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }

    public MtMagicFilter getMagicFilter() {
        return magicFilter;
    }

    /**
     * Resolves through the context's current resources, so the returned label follows that
     * context's configuration.
     */
    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }
}
