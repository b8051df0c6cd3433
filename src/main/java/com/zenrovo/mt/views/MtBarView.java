/*
 * The slider above the beauty panel's lists. It follows the item chosen in the panel and shows
 * that item's stored level: skin and face-shape items arrive as "ACTION_<ITEM>" strings on RxBus's
 * default tag (busCurrentAction), the beauty filter as "ACTION_FILTER_SELECTION", the tone filter
 * as "ACTION_TONE_FILTER"; MtBeautyView switches it to the effect or tone filter level or hides it.
 * Moving it gives the level to the SDK, stores it and enables the reset button. Two-sided
 * face-shape items (MtFaceShape type 2) run from -50 to 50 with a mark at 0; everything else 0 to
 * 100. Holding the compare button turns rendering off to show the unprocessed picture. A tapped
 * quick-beauty preset ("ACTION_QUICK_BEAUTY") is applied here as well.
 */
package com.zenrovo.mt.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenrovo.mt.R;
import com.zenrovo.mt.model.MtBeauty;
import com.zenrovo.mt.model.MtEffectFilterEnum;
import com.zenrovo.mt.model.MtFaceShape;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtSharedPrefKey;
import com.zenrovo.mt.model.MtToneFilterEnum;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.sdk.MtSDK;

/**
 * Everything here depends on fields that init creates: the child views, the slider listener, the
 * compare-button listener and the bus registration. Call init once before any select method or bus
 * event reaches the view.
 */
public class MtBarView extends LinearLayout {

    /**
     * mode chooses which stored level onLevelChanged writes when the user drags. MODE_NONE writes
     * nothing. Every select method sets mode, even when it then hides the slider.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_BEAUTY = 1;
    private static final int MODE_FACE_SHAPE = 2;
    private static final int MODE_FILTER = 3;
    private static final int MODE_EFFECT_FILTER = 4;
    private static final int MODE_TONE_FILTER = 5;

    /**
     * Last skin or face-shape action followed, e.g. "ACTION_WHITENESS"; "" before the first.
     */
    public String currentAction = "";

    private MtSDK mtSDK;
    private View seekLayout;
    private SeekBar seekBar;
    private TextView numberTV;
    private TextView bubbleTV;
    private View middleV;
    private ImageView renderEnableIV;

    /**
     * Because mode starts as MODE_NONE, a drag before any selection changes nothing.
     */
    private int mode = MODE_NONE;
    /**
     * The last skin item and the last face-shape item are kept separately. selectBeauty and
     * selectFaceTrim can therefore return to the item followed earlier without a new bus event.
     */
    private MtBeauty beauty;
    private MtFaceShape faceShape;
    private String filterName = "";
    /**
     * True while the slider is shifted to -50..50.
     */
    private boolean twoSided;
    /**
     * Set only after init registers, so a detach before init, or a second detach, does not call
     * unregister again.
     */
    private boolean registered;

    public MtBarView(Context context) {
        super(context);
    }

    public MtBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MtBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    public MtBarView init(MtSDK sdk) {
        this.mtSDK = sdk;
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mt_bar, this);
        seekLayout = findViewById(R.id.progressV);
        seekBar = findViewById(R.id.seekBar);
        numberTV = findViewById(R.id.numberTV);
        bubbleTV = findViewById(R.id.bubbleTV);
        middleV = findViewById(R.id.middleV);
        renderEnableIV = findViewById(R.id.renderEnableIV);

        // Both ranges use progress 0..100. A two-sided level is progress - 50, so progress 30
        // shows and stores -20.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                showNumber(progress);
                // setProgress in showSeekBar also lands here, with fromUser false. Showing a
                // stored level therefore never writes it back or posts the reset event.
                if (fromUser) onLevelChanged(twoSided ? progress - 50 : progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                bubbleTV.setVisibility(VISIBLE);
                // Places the bubble over the thumb as soon as a drag begins, before any progress
                // change moves it.
                showNumber(bar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                bubbleTV.setVisibility(INVISIBLE);
            }
        });

        // Held down: the SDK renders nothing, so the picture shows without effects.
        renderEnableIV.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A second finger's pointer events fall to the default case. Returning true for
                // every event keeps the gesture here, so the final UP or CANCEL arrives.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setSelected(true);
                        mtSDK.setRenderEnable(false);
                        return true;
                    // CANCEL also turns rendering back on, for example when a parent takes over
                    // the gesture. Otherwise effects would stay off after the finger leaves.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setSelected(false);
                        mtSDK.setRenderEnable(true);
                        return true;
                    default:
                        return true;
                }
            }
        });

        // Registered only after the views exist, because every subscriber touches them.
        RxBus.get().register(this);
        registered = true;
        hideSeekBar();
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    // ---- what the slider controls ----

    public void selectBeauty() {
        mode = MODE_BEAUTY;
        // If the beauty switch is off, the slider hides. If no skin item has been followed yet,
        // the slider keeps whatever it showed before, while mode is already beauty. A drag in that
        // state is dropped by the null check in onLevelChanged.
        if (!MtSharedPreferences.getInstance().isFaceBeautyEnable()) {
            hideSeekBar();
        } else if (beauty != null) {
            showSeekBar(MtSharedPreferences.getInstance().getBeautyValue(beauty), false);
        }
    }

    public void selectFaceTrim() {
        mode = MODE_FACE_SHAPE;
        if (!MtSharedPreferences.getInstance().isFaceShapeEnable()) {
            hideSeekBar();
        } else if (faceShape != null) {
            // Only face-shape items of type 2 get the centred -50..50 slider.
            showSeekBar(MtSharedPreferences.getInstance().getFaceShapeValue(faceShape), faceShape.getType() == 2);
        }
    }

    public void selectEffectFilter() {
        mode = MODE_EFFECT_FILTER;
        // Unlike the beauty and face-shape modes, the effect and tone levels are shown without
        // checking any enable switch.
        showSeekBar(MtSharedPreferences.getInstance().getEffectFilterLevel(), false);
    }

    public void selectToneFilter() {
        mode = MODE_TONE_FILTER;
        showSeekBar(MtSharedPreferences.getInstance().getToneFilterLevel(), false);
    }

    /**
     * mode is left as it is; a hidden slider cannot be dragged anyway.
     */
    public void hideSeekBar() {
        seekLayout.setVisibility(INVISIBLE);
        bubbleTV.setVisibility(INVISIBLE);
    }

    /**
     * Follows a skin ("ACTION_WHITENESS", …) or face-shape ("ACTION_EYE_ENLARGING", …) item;
     * any other string on the default tag is not for this view.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    public void busCurrentAction(String action) {
        // Strings without the prefix, and null, are ignored.
        if (action == null || !action.startsWith("ACTION_")) return;
        String name = action.substring("ACTION_".length());
        // Both enums are searched. If a name exists in both, the skin item wins because its branch
        // is checked first.
        MtBeauty newBeauty = find(MtBeauty.values(), name);
        MtFaceShape newFaceShape = find(MtFaceShape.values(), name);
        // A name found in neither enum, such as "ACTION_FOO", changes nothing, not even
        // currentAction.
        if (newBeauty != null) {
            currentAction = action;
            beauty = newBeauty;
            selectBeauty();
        } else if (newFaceShape != null) {
            currentAction = action;
            faceShape = newFaceShape;
            selectFaceTrim();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("ACTION_FILTER_SELECTION")})
    public void selectFilter(String name) {
        mode = MODE_FILTER;
        filterName = name == null ? "" : name;
        // All filters share one stored level. The chosen filter is sent to the SDK immediately at
        // that level, not only when the slider is dragged.
        int level = MtSharedPreferences.getInstance().getFilterLevel();
        mtSDK.setBeautyFilterName(filterName, level);
        showSeekBar(level, false);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("ACTION_TONE_FILTER")})
    public void selectTone(MtToneFilterEnum tone) {
        // The tone's ordinal becomes the stored position, and the stored tone level is reused.
        // selectToneFilter then shows that same level.
        MtSharedPreferences.getInstance().setToneFilterPosition(tone.ordinal());
        mtSDK.setToneFilterType(tone.getToneFilter(), MtSharedPreferences.getInstance().getToneFilterLevel());
        selectToneFilter();
    }

    /**
     * A tapped preset: its skin levels, eye and cheek levels and filter become the stored ones
     * and go to the SDK.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("ACTION_QUICK_BEAUTY")})
    public void applyQuickBeauty(MtQuickBeautyDefault preset) {
        MtSharedPreferences preferences = MtSharedPreferences.getInstance();
        // Every skin item is both stored and applied. Of the face-shape items, only eye enlarging
        // and cheek thinning are set; the others keep their values.
        for (MtBeauty item : MtBeauty.values()) {
            preferences.setBeautyValue(item, preset.getBeautyValue(item));
            preferences.applyBeauty(item, preset.getBeautyValue(item));
        }
        preferences.setFaceShapeValue(MtFaceShape.EYE_ENLARGING, preset.getEyeEnlarging());
        preferences.applyFaceShape(MtFaceShape.EYE_ENLARGING, preset.getEyeEnlarging());
        preferences.setFaceShapeValue(MtFaceShape.CHEEK_THINNING, preset.getCheekThinning());
        preferences.applyFaceShape(MtFaceShape.CHEEK_THINNING, preset.getCheekThinning());
        // The slider is not updated here. Any level it shows stays unchanged until the next select
        // call.
        preferences.setFilterSelectedPosition(preset.getFilter().ordinal());
        preferences.setFilterLevel(preset.getFilterLevel());
        mtSDK.setBeautyFilterName(preset.getFilter().getFilterName(getContext()), preset.getFilterLevel());
        RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
    }

    /**
     * The quick-beauty page has no slider.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("ACTION_QUICK_BEAUTY_SELECTION")})
    public void quickBeautyShown(MtQuickBeautyDefault preset) {
        // MODE_NONE makes any later drag a no-op until another item is selected.
        mode = MODE_NONE;
        hideSeekBar();
    }

    // ---- slider ----

    private void showSeekBar(int level, boolean twoSided) {
        // twoSided must be set before setProgress, because the listener's showNumber call reads
        // it. Example: level -20 becomes progress 30 and is displayed as -20.
        this.twoSided = twoSided;
        middleV.setVisibility(twoSided ? VISIBLE : INVISIBLE);
        seekBar.setProgress(twoSided ? level + 50 : level);
        // Called directly as well, because setProgress reports no change when the progress is
        // already the same value.
        showNumber(seekBar.getProgress());
        seekLayout.setVisibility(VISIBLE);
    }

    private void showNumber(int progress) {
        String text = String.valueOf(twoSided ? progress - 50 : progress);
        numberTV.setText(text);
        bubbleTV.setText(text);
        // Maps progress to a pixel position on the track, excluding padding. Example: width 600
        // with padding 50 on each side gives a track of 500, so progress 30 of 100 lands 150 px
        // past the left padding. Subtracting half the bubble's width centres the bubble over that
        // point.
        int track = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        float thumbX = seekBar.getLeft() + seekBar.getPaddingLeft() + track * progress / (float) seekBar.getMax();
        bubbleTV.setTranslationX(thumbX - bubbleTV.getWidth() / 2f);
    }

    /**
     * level is already in slider units: -50..50 when two-sided, otherwise 0..100.
     */
    private void onLevelChanged(int level) {
        MtSharedPreferences preferences = MtSharedPreferences.getInstance();
        switch (mode) {
            case MODE_BEAUTY:
                // With no item followed yet, nothing is stored and the reset button is not
                // enabled.
                if (beauty == null) return;
                preferences.setBeautyValue(beauty, level);
                preferences.applyBeauty(beauty, level);
                RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
                break;
            case MODE_FACE_SHAPE:
                if (faceShape == null) return;
                preferences.setFaceShapeValue(faceShape, level);
                preferences.applyFaceShape(faceShape, level);
                RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
                break;
            case MODE_FILTER:
                preferences.setFilterLevel(level);
                mtSDK.setBeautyFilterName(filterName, level);
                RxBus.get().post("ACTION_RESET_IS_ENABLED", true);
                break;
            case MODE_EFFECT_FILTER:
                preferences.setEffectFilterLevel(level);
                // The effect filter comes from the stored position, not from the slider, so only
                // its strength changes here. The effect and tone modes post no reset event.
                MtEffectFilterEnum effectFilter = MtEffectFilterEnum.values()[preferences.getEffectFilterPosition()];
                mtSDK.setEffectFilterType(effectFilter.getEffectFilter(), level);
                break;
            case MODE_TONE_FILTER:
                preferences.setToneFilterLevel(level);
                int tone = MtSharedPrefKey.selectedPositionToneFilter;
                // An index outside MtToneFilterEnum falls back to its first constant.
                if (tone < 0 || tone >= MtToneFilterEnum.values().length) tone = 0;
                mtSDK.setToneFilterType(MtToneFilterEnum.values()[tone].getToneFilter(), level);
                break;
            default:
                break;
        }
    }

    /**
     * Exact, case-sensitive match on the constant's name; returns null when nothing matches.
     */
    private static <E extends Enum<E>> E find(E[] values, String name) {
        for (E value : values) {
            if (value.name().equals(name)) return value;
        }
        return null;
    }
}
