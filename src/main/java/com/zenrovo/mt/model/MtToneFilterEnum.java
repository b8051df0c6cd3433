/*
 * Maps each tone filter option to a display label, a separate key string, an SDK tone filter
 * constant and an icon. getString gives the text shown to the user, while getFilterName reads a
 * second string resource, so the label and the key can differ for each entry.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.zenrovo.mt.R;
import com.zenrovo.sdk.model.MtToneFilter;

public enum MtToneFilterEnum {
    /**
     * NO_FILTER uses R.string.none for both ids, so getFilterName and getString return the same
     * text for it. LIGHT_EXPOSURE, by contrast, reads tone_light_exposure for its label and
     * tone_key_light_exposure for its key.
     */
    NO_FILTER(R.string.none, R.string.none, MtToneFilter.NO_TONE_FILTER, R.drawable.icon_tone_none),
    LIGHT_EXPOSURE(R.string.tone_light_exposure, R.string.tone_key_light_exposure, MtToneFilter.LIGHT_EXPOSURE_TONE_FILTER, R.drawable.icon_tone_light_exposure),
    HIGHLIGHT(R.string.tone_highlight, R.string.tone_key_highlight, MtToneFilter.HIGHLIGHT_TONE_FILTER, R.drawable.icon_tone_highlight),
    GRAY(R.string.tone_gray, R.string.tone_key_gray, MtToneFilter.GRAY_TONE_FILTER, R.drawable.icon_tone_gray),
    AMERICAN(R.string.tone_american, R.string.tone_key_american, MtToneFilter.AMERICAN_TONE_FILTER, R.drawable.icon_tone_american),
    BURLY_WOOD(R.string.tone_burly_wood, R.string.tone_key_burly_wood, MtToneFilter.BURLYWOOD_TONE_FILTER, R.drawable.icon_tone_burly_wood),
    LOW_KEY(R.string.tone_low_key, R.string.tone_key_low_key, MtToneFilter.LOW_KEY_TONE_FILTER, R.drawable.icon_tone_low_key),
    LUCENCY(R.string.tone_lucency, R.string.tone_key_lucency, MtToneFilter.LUCENCY_TONE_FILTER, R.drawable.icon_tone_lucency),
    ;

    private int stringId;
    private int filterNameId;
    private MtToneFilter toneFilter;
    private int imageId;

    MtToneFilterEnum(int stringId, int filterNameId, MtToneFilter toneFilter, int imageId) {
        this.stringId = stringId;
        this.filterNameId = filterNameId;
        this.toneFilter = toneFilter;
        this.imageId = imageId;
    }

    /**
     * Throws Resources.NotFoundException if the stored id is not a string resource in this
     * context.
     */
    public String getFilterName(@NonNull Context context) {
        return context.getResources().getString(filterNameId);
    }

    public Drawable getImageDrawable(@NonNull Context context) {
        return context.getResources().getDrawable(imageId);
    }

    public String getString(@NonNull Context context) {
        return context.getResources().getString(stringId);
    }

    public MtToneFilter getToneFilter() {
        return toneFilter;
    }
}
