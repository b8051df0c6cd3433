/*
 * Binds R.layout.activity_society_create_yq, the guild application form. inflate creates the
 * view tree under its LinearLayout root and calls bind, which looks up the views by id and
 * throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the root, one TextView, one Button and five EditTexts. The private constructor means only
 * bind creates instances, after all seven lookups have succeeded.
 */
public final class ActivitySocietyCreateYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSettlePeriod;

    /**
     * Looked up as a Button, so the widget with id btn_submit must be a Button or a subclass of
     * it, or bind throws ClassCastException.
     */
    @NonNull
    public final Button btnSubmit;

    /**
     * The five input fields etAlias, etUserName, etContactPhone, etSubReward and etNumber are
     * bound to ids of the same camel case with an et_ prefix, such as et_contactPhone.
     */
    @NonNull
    public final EditText etAlias;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etContactPhone;

    @NonNull
    public final EditText etSubReward;

    @NonNull
    public final EditText etNumber;

    /**
     * Five parameters are EditTexts, so two swapped arguments still compile and bind the wrong
     * fields; keep the call in bind in this order.
     */
    private ActivitySocietyCreateYqBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSettlePeriod, @NonNull Button btnSubmit, @NonNull EditText etAlias,
            @NonNull EditText etUserName, @NonNull EditText etContactPhone,
            @NonNull EditText etSubReward, @NonNull EditText etNumber) {
        this.rootView = rootView;
        this.tvSettlePeriod = tvSettlePeriod;
        this.btnSubmit = btnSubmit;
        this.etAlias = etAlias;
        this.etUserName = etUserName;
        this.etContactPhone = etContactPhone;
        this.etSubReward = etSubReward;
        this.etNumber = etNumber;
    }

    /**
     * Narrows ViewBinding.getRoot to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySocietyCreateYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocietyCreateYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies LayoutParams for the root,
        // and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_society_create_yq, parent, false);
        // Passing true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocietyCreateYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        // Lookups break out at the first failure with id holding the failed id; later views are
        // not checked.
        missingId: {
            // tv_settle_period is checked first, so its absence is reported before any missing
            // input field.
            id = R.id.tv_settle_period;
            TextView tvSettlePeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlePeriod == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            // The generic result is cast on assignment, so a mistyped widget throws
            // ClassCastException rather than reaching the missing-view message.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_alias;
            EditText etAlias = ViewBindings.findChildViewById(rootView, id);
            if (etAlias == null) {
                break missingId;
            }

            id = R.id.et_userName;
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.et_contactPhone;
            EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (etContactPhone == null) {
                break missingId;
            }

            id = R.id.et_subReward;
            EditText etSubReward = ViewBindings.findChildViewById(rootView, id);
            if (etSubReward == null) {
                break missingId;
            }

            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            // This cast is the only check on the root type; a root that is not a LinearLayout
            // throws ClassCastException even when all seven children exist.
            return new ActivitySocietyCreateYqBinding((LinearLayout) rootView, tvSettlePeriod,
                    btnSubmit, etAlias, etUserName, etContactPhone, etSubReward, etNumber);
        }
        // For example, a missing et_subReward lets the first five lookups pass, and the message
        // ends in id/et_subReward.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
