/*
 * The beauty panel's stored settings, kept in SharedPreferences so that the look chosen in the
 * panel survives the screen and the process: the on/off switches, the level of every skin and
 * face-shape item, the chosen filters and their levels, the selected row of every list (-1 for
 * none) with the name the SDK was given. init must run once with a Context and the SDK (the panel
 * does it; initAllSPValues does it too when needed). initAllSPValues hands every stored value to
 * the SDK again, which the camera and call screens do each time they build a render pipeline.
 * Levels: skin items and one-sided face-shape items 0-100; two-sided face-shape items (type 2)
 * -50..50 with 0 as neutral.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrovo.mt.model.MtBeauty;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtFaceShape;
import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.model.MtFunnyFilterEnum;
import com.zenrovo.mt.model.MtMagicFilterEnum;
import com.zenrovo.mt.model.MtQuickBeauty;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.sdk.MtSDK;

/**
 * A single shared instance. Every getter and setter goes through sp(), so any of them may trigger
 * the lazy init.
 */
public class MtSharedPreferences {

    /**
     * These levels are used when nothing is stored yet, and again after reset removes the key.
     */
    public static final int DEFAULT_FILTER_LEVEL = 60;
    public static final int DEFAULT_EFFECT_FILTER_LEVEL = 100;
    public static final int DEFAULT_TONE_FILTER_LEVEL = 50;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile MtSharedPreferences instance;

    private SharedPreferences sp;
    private MtSDK mtSDK;
    private Context context;

    private MtSharedPreferences() {
    }

    /**
     * Only creates the object. The store is opened by init, or lazily by sp().
     */
    public static MtSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (MtSharedPreferences.class) {
                if (instance == null) {
                    instance = new MtSharedPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * May run more than once. Each run replaces the context, the store and the SDK. It also
     * reloads the tone-filter row into the in-memory MtSharedPrefKey field, without a range check;
     * initAllSPValues clamps it.
     */
    public void init(Context context, MtSDK sdk) {
        // Keeps the application context, so this long-lived singleton does not hold on to a
        // screen's Context.
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences(MtSharedPrefKey.PREFS_NAME, Context.MODE_PRIVATE);
        this.mtSDK = sdk;
        MtSharedPrefKey.selectedPositionToneFilter = sp.getInt(MtSharedPrefKey.TONE_FILTER_POSITION, 0);
    }

    /**
     * The store; before init it falls back to the SDK's application context, so a getter called
     * early still reads the stored value.
     */
    private SharedPreferences sp() {
        // The store is opened on first use if init has not run yet. This fails only when the SDK
        // has no context either.
        if (sp == null) {
            Context appContext = MtSDK.get().getContext();
            if (appContext == null) {
                throw new IllegalStateException("MtSharedPreferences.init has not run");
            }
            init(appContext, MtSDK.get());
        }
        return sp;
    }

    private MtSDK sdk() {
        // Falls back to the global SDK when init has not recorded one.
        return mtSDK != null ? mtSDK : MtSDK.get();
    }

    // ---- defaults ----

    public static int defaultBeautyValue(MtBeauty beauty) {
        // These are the same skin levels as the STANDARD_DEFAULT quick-beauty preset. Any other
        // item starts at 0.
        switch (beauty) {
            case WHITENESS: return 70;
            case BLURRINESS: return 80;
            case PRECISE_SKIN: return 50;
            case ROSINESS: return 20;
            case CLEARNESS: return 40;
            case BRIGHTNESS: return 20;
            default: return 0;
        }
    }

    public static int defaultFaceShapeValue(MtFaceShape faceShape) {
        // Only two face-shape items start above 0. All others start neutral at 0, including the
        // two-sided items.
        switch (faceShape) {
            case EYE_ENLARGING: return 40;
            case CHEEK_NARROWING: return 20;
            default: return 0;
        }
    }

    // ---- re-applying everything ----

    /**
     * Hands every stored value to the SDK.
     */
    public void initAllSPValues(Context context) {
        // init is skipped when the store is already open, so an SDK given earlier is kept.
        if (sp == null) init(context, MtSDK.get());
        MtSDK sdk = sdk();
        sdk.setFaceBeautyEnable(isFaceBeautyEnable());
        sdk.setFaceShapeEnable(isFaceShapeEnable());
        for (MtBeauty beauty : MtBeauty.values()) {
            applyBeauty(beauty, getBeautyValue(beauty));
        }
        for (MtFaceShape faceShape : MtFaceShape.values()) {
            applyFaceShape(faceShape, getFaceShapeValue(faceShape));
        }
        // Indexing is safe because getFilterSelectedPosition always returns a valid row.
        MtFilter filter = MtFilter.values()[getFilterSelectedPosition()];
        sdk.setBeautyFilterName(filter.getFilterName(this.context), getFilterLevel());
        MtEffectFilterEnum effectFilter = MtEffectFilterEnum.values()[getEffectFilterPosition()];
        sdk.setEffectFilterType(effectFilter.getEffectFilter(), getEffectFilterLevel());
        // The row comes from the in-memory field, not the store. It is clamped here: with five
        // tone filters, a value of 7 becomes 0.
        int tone = MtSharedPrefKey.selectedPositionToneFilter;
        if (tone < 0 || tone >= MtToneFilterEnum.values().length) tone = 0;
        sdk.setToneFilterType(MtToneFilterEnum.values()[tone].getToneFilter(), getToneFilterLevel());
        sdk.setFunnyFilterType(MtFunnyFilterEnum.values()[getFunnyFilterPosition()].getFunnyFilter());
        sdk.setMagicFilterType(MtMagicFilterEnum.values()[getMagicFilterPosition()].getMagicFilter());
        // When nothing is stored, each item gets "", the same empty name the cancel buttons pass
        // to the SDK.
        sdk.setDynamicStickerName(sp().getString(MtSharedPrefKey.STICKER_NAME, ""));
        sdk.setExpressionRecreationName(sp().getString(MtSharedPrefKey.EXPRESSION_NAME, ""));
        sdk.setMaskName(sp().getString(MtSharedPrefKey.MASK_NAME, ""));
        sdk.setAtmosphereItemName(sp().getString(MtSharedPrefKey.ATMOSPHERE_NAME, ""));
        sdk.setPortraitName(sp().getString(MtSharedPrefKey.PORTRAIT_NAME, ""));
        sdk.setGreenScreenName(getGreenScreen());
        // A stored name that matches no MtWatermark gives null. The SDK then gets an empty name
        // with zero position and ratio.
        MtWatermark watermark = getWatermark();
        if (watermark == null) {
            sdk.setWatermark("", 0, 0, 0);
        } else {
            sdk.setWatermark(watermark.getName(), watermark.getX(), watermark.getY(), watermark.getRatio());
        }
    }

    /**
     * Gives the SDK one skin level through the setter of that item.
     */
    public void applyBeauty(MtBeauty beauty, int value) {
        MtSDK sdk = sdk();
        // There is no default branch. A new MtBeauty constant without a case here is never given
        // to the SDK.
        switch (beauty) {
            case WHITENESS: sdk.setWhitenessValue(value); break;
            case BLURRINESS: sdk.setBlurrinessValue(value); break;
            case PRECISE_SKIN: sdk.setPrecisenessValue(value); break;
            case ROSINESS: sdk.setRosinessValue(value); break;
            case CLEARNESS: sdk.setClearnessValue(value); break;
            case BRIGHTNESS: sdk.setBrightnessValue(value); break;
        }
    }

    /**
     * Gives the SDK one face-shape level through the setter of that item.
     */
    public void applyFaceShape(MtFaceShape faceShape, int value) {
        MtSDK sdk = sdk();
        // Same rule as applyBeauty: a face-shape item without a case is silently skipped.
        switch (faceShape) {
            case EYE_ENLARGING: sdk.setEyeEnlargingValue(value); break;
            case CHEEK_THINNING: sdk.setCheekThinningValue(value); break;
            case CHEEK_NARROWING: sdk.setCheekNarrowingValue(value); break;
            case CHEEK_BONE_THINNING: sdk.setCheekboneThinningValue(value); break;
            case JAW_BONE_THINNING: sdk.setJawboneThinningValue(value); break;
            case TEMPLE_ENLARGING: sdk.setTempleEnlargingValue(value); break;
            case HEAD_LESSENING: sdk.setHeadLesseningValue(value); break;
            case FACE_LESSENING: sdk.setFaceLesseningValue(value); break;
            case CHIN_TRIMMING: sdk.setChinTrimmingValue(value); break;
            case PHILTRUM_TRIMMING: sdk.setPhiltrumTrimmingValue(value); break;
            case FOREHEAD_TRIMMING: sdk.setForeheadTrimmingValue(value); break;
            case EYE_SPACING: sdk.setEyeSpacingTrimmingValue(value); break;
            case EYE_CORNER_TRIMMING: sdk.setEyeCornerTrimmingValue(value); break;
            case EYE_CORNER_ENLARGING: sdk.setEyeCornerEnlargingValue(value); break;
            case NOSE_ENLARGING: sdk.setNoseEnlargingValue(value); break;
            case NOSE_THINNING: sdk.setNoseThinningValue(value); break;
            case NOSE_APEX_LESSENING: sdk.setNoseApexLesseningValue(value); break;
            case NOSE_ROOT_ENLARGING: sdk.setNoseRootEnlargingValue(value); break;
            case MOUTH_TRIMMING: sdk.setMouthTrimmingValue(value); break;
            case MOUTH_SMILING: sdk.setMouthSmilingEnlargingValue(value); break;
            case DARK_CIRCLE: sdk.setDarkCircleRemovingValue(value); break;
        }
    }

    /**
     * Restores the skin and face-shape levels, the beauty filter and the quick-beauty row to their
     * defaults and hands them to the SDK (the reset dialog).
     */
    public void reset() {
        // Removing the keys makes the getters return the defaults again. apply() updates the
        // in-memory map at once, so the reads below already see the defaults.
        SharedPreferences.Editor editor = sp().edit();
        for (MtBeauty beauty : MtBeauty.values()) {
            editor.remove(MtSharedPrefKey.BEAUTY_PREFIX + beauty.name());
        }
        for (MtFaceShape faceShape : MtFaceShape.values()) {
            editor.remove(MtSharedPrefKey.FACE_SHAPE_PREFIX + faceShape.name());
        }
        // Switches, effect, tone, funny and magic filters and every sticker-style selection are
        // left as they are.
        editor.remove(MtSharedPrefKey.FILTER_POSITION)
                .remove(MtSharedPrefKey.FILTER_LEVEL)
                .remove(MtSharedPrefKey.QUICK_BEAUTY_POSITION)
                .apply();
        for (MtBeauty beauty : MtBeauty.values()) {
            applyBeauty(beauty, getBeautyValue(beauty));
        }
        for (MtFaceShape faceShape : MtFaceShape.values()) {
            applyFaceShape(faceShape, getFaceShapeValue(faceShape));
        }
        // With the key removed, this is row 0 of MtFilter at DEFAULT_FILTER_LEVEL.
        MtFilter filter = MtFilter.values()[getFilterSelectedPosition()];
        // context is set here, because sp() at the start of reset has made sure init ran.
        sdk().setBeautyFilterName(filter.getFilterName(context), getFilterLevel());
    }

    // ---- version and switches ----

    public String getUiVersion() {
        return sp().getString(MtSharedPrefKey.UI_VERSION, "");
    }

    public void setUiVersion(String version) {
        sp().edit().putString(MtSharedPrefKey.UI_VERSION, version).apply();
    }

    public boolean isFaceBeautyEnable() {
        // Skin beautifying is on until switched off.
        return sp().getBoolean(MtSharedPrefKey.FACE_BEAUTY_ENABLE, true);
    }

    public void setFaceBeautyEnable(boolean enable) {
        sp().edit().putBoolean(MtSharedPrefKey.FACE_BEAUTY_ENABLE, enable).apply();
    }

    public boolean isFaceShapeEnable() {
        return sp().getBoolean(MtSharedPrefKey.FACE_SHAPE_ENABLE, true);
    }

    public void setFaceShapeEnable(boolean enable) {
        sp().edit().putBoolean(MtSharedPrefKey.FACE_SHAPE_ENABLE, enable).apply();
    }

    public boolean isBtnResetEnable() {
        // The reset button starts disabled.
        return sp().getBoolean(MtSharedPrefKey.BTN_RESET_ENABLE, false);
    }

    public void setBtnResetEnable(boolean enable) {
        sp().edit().putBoolean(MtSharedPrefKey.BTN_RESET_ENABLE, enable).apply();
    }

    // ---- levels ----

    public int getBeautyValue(MtBeauty beauty) {
        // The key is the prefix plus the constant name, for example "beauty_WHITENESS". When
        // unset, it falls back to 70 for whiteness. Stored values are not range-checked.
        return sp().getInt(MtSharedPrefKey.BEAUTY_PREFIX + beauty.name(), defaultBeautyValue(beauty));
    }

    public void setBeautyValue(MtBeauty beauty, int value) {
        sp().edit().putInt(MtSharedPrefKey.BEAUTY_PREFIX + beauty.name(), value).apply();
    }

    public int getFaceShapeValue(MtFaceShape faceShape) {
        // Two-sided items may hold negative values (-50..50). Nothing is clamped on read or write.
        return sp().getInt(MtSharedPrefKey.FACE_SHAPE_PREFIX + faceShape.name(), defaultFaceShapeValue(faceShape));
    }

    public void setFaceShapeValue(MtFaceShape faceShape, int value) {
        sp().edit().putInt(MtSharedPrefKey.FACE_SHAPE_PREFIX + faceShape.name(), value).apply();
    }

    // ---- filters ----

    /**
     * Always a valid row of MtFilter.values().
     */
    public int getFilterSelectedPosition() {
        // An out-of-range stored row reads as 0: for example, 99 becomes 0 once the enum has fewer
        // constants.
        return valid(sp().getInt(MtSharedPrefKey.FILTER_POSITION, 0), MtFilter.values().length);
    }

    public void setFilterSelectedPosition(int position) {
        // Stored unchecked; the getter validates on read.
        sp().edit().putInt(MtSharedPrefKey.FILTER_POSITION, position).apply();
    }

    public int getFilterLevel() {
        return sp().getInt(MtSharedPrefKey.FILTER_LEVEL, DEFAULT_FILTER_LEVEL);
    }

    public void setFilterLevel(int level) {
        sp().edit().putInt(MtSharedPrefKey.FILTER_LEVEL, level).apply();
    }

    public int getEffectFilterPosition() {
        return valid(sp().getInt(MtSharedPrefKey.EFFECT_FILTER_POSITION, 0), MtEffectFilterEnum.values().length);
    }

    public void setEffectFilterPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.EFFECT_FILTER_POSITION, position).apply();
    }

    public int getEffectFilterLevel() {
        return sp().getInt(MtSharedPrefKey.EFFECT_FILTER_LEVEL, DEFAULT_EFFECT_FILTER_LEVEL);
    }

    public void setEffectFilterLevel(int level) {
        sp().edit().putInt(MtSharedPrefKey.EFFECT_FILTER_LEVEL, level).apply();
    }

    public int getToneFilterLevel() {
        return sp().getInt(MtSharedPrefKey.TONE_FILTER_LEVEL, DEFAULT_TONE_FILTER_LEVEL);
    }

    public void setToneFilterLevel(int level) {
        sp().edit().putInt(MtSharedPrefKey.TONE_FILTER_LEVEL, level).apply();
    }

    /**
     * Only the store changes. MtSharedPrefKey.selectedPositionToneFilter, which initAllSPValues
     * reads, is loaded from it only when init runs.
     */
    public void setToneFilterPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.TONE_FILTER_POSITION, position).apply();
    }

    public int getFunnyFilterPosition() {
        return valid(sp().getInt(MtSharedPrefKey.FUNNY_FILTER_POSITION, 0), MtFunnyFilterEnum.values().length);
    }

    public void setFunnyFilterPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.FUNNY_FILTER_POSITION, position).apply();
    }

    public int getMagicFilterPosition() {
        return valid(sp().getInt(MtSharedPrefKey.MAGIC_FILTER_POSITION, 0), MtMagicFilterEnum.values().length);
    }

    public void setMagicFilterPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.MAGIC_FILTER_POSITION, position).apply();
    }

    public int getQuickBeautyPosition() {
        return valid(sp().getInt(MtSharedPrefKey.QUICK_BEAUTY_POSITION, 0), MtQuickBeauty.values().length);
    }

    public void setQuickBeautyPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.QUICK_BEAUTY_POSITION, position).apply();
    }

    // ---- stickers and other selections (-1 = none) ----

    public void setDynamicStickerName(String name) {
        sp().edit().putString(MtSharedPrefKey.STICKER_NAME, name).apply();
    }

    public int getHotStickerPosition() {
        // -1 means no sticker. The value is not checked against the list size, so the adapter gets
        // it as stored.
        return sp().getInt(MtSharedPrefKey.HOT_STICKER_POSITION, -1);
    }

    public void setHotStickerPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.HOT_STICKER_POSITION, position).apply();
    }

    public int getFestivalStickerPosition() {
        return sp().getInt(MtSharedPrefKey.FESTIVAL_STICKER_POSITION, -1);
    }

    public void setFestivalStickerPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.FESTIVAL_STICKER_POSITION, position).apply();
    }

    public int getCuteStickerPosition() {
        return sp().getInt(MtSharedPrefKey.CUTE_STICKER_POSITION, -1);
    }

    public void setCuteStickerPosition(int position) {
        sp().edit().putInt(MtSharedPrefKey.CUTE_STICKER_POSITION, position).apply();
    }

    public int getExpressionPosition() {
        return sp().getInt(MtSharedPrefKey.EXPRESSION_POSITION, -1);
    }

    /**
     * Name and row are written in one edit, so both keys change together.
     */
    public void setExpressionName(String name, int position) {
        putSelection(MtSharedPrefKey.EXPRESSION_NAME, name, MtSharedPrefKey.EXPRESSION_POSITION, position);
    }

    public int getMaskPosition() {
        return sp().getInt(MtSharedPrefKey.MASK_POSITION, -1);
    }

    public void setMaskName(String name, int position) {
        putSelection(MtSharedPrefKey.MASK_NAME, name, MtSharedPrefKey.MASK_POSITION, position);
    }

    public int getAtmospherePosition() {
        return sp().getInt(MtSharedPrefKey.ATMOSPHERE_POSITION, -1);
    }

    public void setAtmosphereName(String name, int position) {
        putSelection(MtSharedPrefKey.ATMOSPHERE_NAME, name, MtSharedPrefKey.ATMOSPHERE_POSITION, position);
    }

    public int getPortraitPosition() {
        return sp().getInt(MtSharedPrefKey.PORTRAIT_POSITION, -1);
    }

    public void setPortraitName(String name, int position) {
        putSelection(MtSharedPrefKey.PORTRAIT_NAME, name, MtSharedPrefKey.PORTRAIT_POSITION, position);
    }

    public int getWatermarkPosition() {
        return sp().getInt(MtSharedPrefKey.WATERMARK_POSITION, -1);
    }

    /**
     * name is the MtWatermark constant's name, "" for none.
     */
    public void setWatermarkName(String name, int position) {
        putSelection(MtSharedPrefKey.WATERMARK_NAME, name, MtSharedPrefKey.WATERMARK_POSITION, position);
    }

    /**
     * Compares the stored string with each constant's toString(). No match, including "", returns
     * null.
     */
    private MtWatermark getWatermark() {
        String name = sp().getString(MtSharedPrefKey.WATERMARK_NAME, "");
        for (MtWatermark watermark : MtWatermark.values()) {
            if (watermark.toString().equals(name)) return watermark;
        }
        return null;
    }

    public int getGreenScreenPosition() {
        return sp().getInt(MtSharedPrefKey.GREEN_SCREEN_POSITION, -1);
    }

    public String getGreenScreen() {
        // "" when no green screen has been chosen.
        return sp().getString(MtSharedPrefKey.GREEN_SCREEN_NAME, "");
    }

    public void setGreenScreenName(String name, int position) {
        putSelection(MtSharedPrefKey.GREEN_SCREEN_NAME, name, MtSharedPrefKey.GREEN_SCREEN_POSITION, position);
    }

    private void putSelection(String nameKey, String name, String positionKey, int position) {
        // A null name is stored as "", so initAllSPValues never hands the SDK null.
        sp().edit().putString(nameKey, name == null ? "" : name).putInt(positionKey, position).apply();
    }

    private static int valid(int position, int count) {
        // Any row outside 0..count-1 becomes 0: valid(-1, 5) and valid(5, 5) both give 0, while
        // valid(4, 5) gives 4.
        return position >= 0 && position < count ? position : 0;
    }
}
