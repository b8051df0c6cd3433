/*
 * Binds R.layout.activity_set_yq, the settings page. inflate creates the view tree under its
 * LinearLayout root and calls bind, which looks up the views by id and throws for the first one
 * it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the inflated root and twenty of its child views, set once through the private constructor.
 * Because every lookup in bind must succeed before construction, a caller never sees a partly
 * filled binding.
 */
public final class ActivitySetYqBinding implements ViewBinding {
    /**
     * Returned by getRoot; it has the LinearLayout type only because bind casts the inflated view
     * to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Seven row containers, llBindPhone through llZbtx. Each one is bound to the snake-case form
     * of its name, for example llBindPhone to ll_bind_phone and llYhxy to ll_yhxy.
     */
    @NonNull
    public final LinearLayout llBindPhone;

    @NonNull
    public final LinearLayout llBindWx;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llVersion;

    @NonNull
    public final LinearLayout llYhxy;

    @NonNull
    public final LinearLayout llYszz;

    @NonNull
    public final LinearLayout llZbtx;

    /**
     * Typed as the framework android.widget.Switch. A layout widget that is not a Switch or a
     * subclass of it makes bind throw ClassCastException at this lookup.
     */
    @NonNull
    public final Switch sSwitch;

    @NonNull
    public final TextView tvClearCache;

    /**
     * The cost fields keep the camel case of their ids, for example tv_imTextVoiceCost,
     * tv_unlockQQCost and tv_videoPhoneCost; renaming an id in the layout changes the generated
     * R.id constant that bind refers to.
     */
    @NonNull
    public final TextView tvImTextVoiceCost;

    @NonNull
    public final TextView tvLoginOut;

    /**
     * Bound to id tv_sver_emial, with the spelling carried over from the id into the field name.
     */
    @NonNull
    public final TextView tvSverEmial;

    @NonNull
    public final TextView tvUnlockPhoneCost;

    @NonNull
    public final TextView tvUnlockQQCost;

    @NonNull
    public final TextView tvUnlockWXCost;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvVideoPhoneCost;

    @NonNull
    public final TextView tvVoicePhoneCost;

    @NonNull
    public final TextView tvWx;

    /**
     * Typed as plain View, so any widget with id v_red satisfies bind; only its presence is
     * checked.
     */
    @NonNull
    public final View vRed;

    /**
     * The twenty-one parameters include eleven TextViews and seven LinearLayouts. A swapped
     * argument of the same type compiles and binds silently to the wrong view, so the call in bind
     * must keep this exact order.
     */
    private ActivitySetYqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBindPhone,
            @NonNull LinearLayout llBindWx, @NonNull LinearLayout llCancel,
            @NonNull LinearLayout llVersion, @NonNull LinearLayout llYhxy,
            @NonNull LinearLayout llYszz, @NonNull LinearLayout llZbtx, @NonNull Switch sSwitch,
            @NonNull TextView tvClearCache, @NonNull TextView tvImTextVoiceCost,
            @NonNull TextView tvLoginOut, @NonNull TextView tvSverEmial,
            @NonNull TextView tvUnlockPhoneCost, @NonNull TextView tvUnlockQQCost,
            @NonNull TextView tvUnlockWXCost, @NonNull TextView tvVersion,
            @NonNull TextView tvVideoPhoneCost, @NonNull TextView tvVoicePhoneCost,
            @NonNull TextView tvWx, @NonNull View vRed) {
        this.rootView = rootView;
        this.llBindPhone = llBindPhone;
        this.llBindWx = llBindWx;
        this.llCancel = llCancel;
        this.llVersion = llVersion;
        this.llYhxy = llYhxy;
        this.llYszz = llYszz;
        this.llZbtx = llZbtx;
        this.sSwitch = sSwitch;
        this.tvClearCache = tvClearCache;
        this.tvImTextVoiceCost = tvImTextVoiceCost;
        this.tvLoginOut = tvLoginOut;
        this.tvSverEmial = tvSverEmial;
        this.tvUnlockPhoneCost = tvUnlockPhoneCost;
        this.tvUnlockQQCost = tvUnlockQQCost;
        this.tvUnlockWXCost = tvUnlockWXCost;
        this.tvVersion = tvVersion;
        this.tvVideoPhoneCost = tvVideoPhoneCost;
        this.tvVoicePhoneCost = tvVoicePhoneCost;
        this.tvWx = tvWx;
        this.vRed = vRed;
    }

    /**
     * Narrows ViewBinding.getRoot from View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root: no parent and no LayoutParams taken from the root's layout
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, even when a parent is given; the parent
        // here only supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_set_yq, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The views are looked up only after any attach, so a missing view still throws after the
        // root has been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySetYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        // Twenty lookups run in this fixed order, and each one that fails breaks out with id
        // naming it. Checking stops at the first gap, so a second missing view is reported only
        // once the first is restored.
        missingId: {
            id = R.id.ll_bind_phone;
            LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (llBindPhone == null) {
                break missingId;
            }

            id = R.id.ll_bind_wx;
            LinearLayout llBindWx = ViewBindings.findChildViewById(rootView, id);
            if (llBindWx == null) {
                break missingId;
            }

            id = R.id.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.ll_yhxy;
            LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
            if (llYhxy == null) {
                break missingId;
            }

            id = R.id.ll_yszz;
            LinearLayout llYszz = ViewBindings.findChildViewById(rootView, id);
            if (llYszz == null) {
                break missingId;
            }

            id = R.id.ll_zbtx;
            LinearLayout llZbtx = ViewBindings.findChildViewById(rootView, id);
            if (llZbtx == null) {
                break missingId;
            }

            id = R.id.s_switch;
            // The assignment casts the generic result; a wrong widget type throws
            // ClassCastException here, not the NullPointerException below.
            Switch sSwitch = ViewBindings.findChildViewById(rootView, id);
            if (sSwitch == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
            if (tvClearCache == null) {
                break missingId;
            }

            id = R.id.tv_imTextVoiceCost;
            TextView tvImTextVoiceCost = ViewBindings.findChildViewById(rootView, id);
            if (tvImTextVoiceCost == null) {
                break missingId;
            }

            id = R.id.tv_login_out;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_sver_emial;
            TextView tvSverEmial = ViewBindings.findChildViewById(rootView, id);
            if (tvSverEmial == null) {
                break missingId;
            }

            id = R.id.tv_unlockPhoneCost;
            TextView tvUnlockPhoneCost = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockPhoneCost == null) {
                break missingId;
            }

            id = R.id.tv_unlockQQCost;
            TextView tvUnlockQQCost = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockQQCost == null) {
                break missingId;
            }

            id = R.id.tv_unlockWXCost;
            TextView tvUnlockWXCost = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockWXCost == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.tv_videoPhoneCost;
            TextView tvVideoPhoneCost = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoPhoneCost == null) {
                break missingId;
            }

            id = R.id.tv_voicePhoneCost;
            TextView tvVoicePhoneCost = ViewBindings.findChildViewById(rootView, id);
            if (tvVoicePhoneCost == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            // This is the last lookup, so a missing v_red is reported only after all nineteen
            // views before it were found.
            id = R.id.v_red;
            View vRed = ViewBindings.findChildViewById(rootView, id);
            if (vRed == null) {
                break missingId;
            }

            // Every lookup has passed, so the cast of rootView is the only check left. A layout
            // whose root is not a LinearLayout fails here even though all child ids exist.
            return new ActivitySetYqBinding((LinearLayout) rootView, llBindPhone, llBindWx,
                    llCancel, llVersion, llYhxy, llYszz, llZbtx, sSwitch, tvClearCache,
                    tvImTextVoiceCost, tvLoginOut, tvSverEmial, tvUnlockPhoneCost, tvUnlockQQCost,
                    tvUnlockWXCost, tvVersion, tvVideoPhoneCost, tvVoicePhoneCost, tvWx, vRed);
        }
        // getResourceName gives package:type/entry, so a missing ll_yszz yields a message ending
        // in id/ll_yszz. A stale id with no resource throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
