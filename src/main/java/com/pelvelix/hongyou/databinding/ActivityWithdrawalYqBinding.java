/*
 * Binds R.layout.activity_withdrawal_yq, the withdrawal page: two payout accounts (Alipay,
 * WeChat) to choose from and the amount. inflate creates the view tree under its LinearLayout
 * root and calls bind, which looks up the views by id and throws for the first one it cannot
 * find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the inflated root and thirteen child views, each final and set once by the private
 * constructor, so a binding can only be obtained through inflate or bind, which fill every field
 * or throw.
 */
public final class ActivityWithdrawalYqBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
     * than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView primarySelectImage;

    @NonNull
    public final ImageView secondarySelectImage;

    /**
     * Filled from R.id.tv_update_zfb, and secondaryAccountAction from R.id.tv_update_wx; both are
     * TextViews despite the field names, so the layout may use any TextView subclass there.
     */
    @NonNull
    public final TextView primaryAccountAction;

    @NonNull
    public final TextView secondaryAccountAction;

    @NonNull
    public final TextView allAmountButton;

    /**
     * bind assigns whatever view carries R.id.submit_button to this Button field, so that view
     * must be a Button or a subclass, or bind fails with ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView goldNumText;

    @NonNull
    public final TextView proportionText;

    @NonNull
    public final TextView serviceRateText;

    @NonNull
    public final TextView availableAmountText;

    /**
     * Filled from R.id.et_money; it must be an EditText or a subclass for the same cast reason.
     */
    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final TextView primaryAccountText;

    @NonNull
    public final TextView secondaryAccountText;

    /**
     * Parameters are positional and most share the type TextView, so swapping two arguments in
     * bind's constructor call still compiles but fills the wrong fields; keep the call's order
     * identical to this list.
     */
    private ActivityWithdrawalYqBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView primarySelectImage, @NonNull ImageView secondarySelectImage,
            @NonNull TextView primaryAccountAction, @NonNull TextView secondaryAccountAction,
            @NonNull TextView allAmountButton, @NonNull Button submitButton,
            @NonNull TextView goldNumText, @NonNull TextView proportionText,
            @NonNull TextView serviceRateText, @NonNull TextView availableAmountText,
            @NonNull EditText amountEdit, @NonNull TextView primaryAccountText,
            @NonNull TextView secondaryAccountText) {
        this.rootView = rootView;
        this.primarySelectImage = primarySelectImage;
        this.secondarySelectImage = secondarySelectImage;
        this.primaryAccountAction = primaryAccountAction;
        this.secondaryAccountAction = secondaryAccountAction;
        this.allAmountButton = allAmountButton;
        this.submitButton = submitButton;
        this.goldNumText = goldNumText;
        this.proportionText = proportionText;
        this.serviceRateText = serviceRateText;
        this.availableAmountText = availableAmountText;
        this.amountEdit = amountEdit;
        this.primaryAccountText = primaryAccountText;
        this.secondaryAccountText = secondaryAccountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout params;
     * attaching is done by addView afterwards, so the returned root is the layout's own root and
     * not the parent. A true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static ActivityWithdrawalYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_withdrawal_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree, not only one built by inflate; the root itself must be a
     * LinearLayout because of the cast in the constructor call.
     */
    @NonNull
    public static ActivityWithdrawalYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            // id is assigned before each lookup, so when a lookup fails and breaks out, id still
            // holds that lookup's resource id for the message below.
            id = R.id.primary_select_image;
            // findChildViewById is generic, so assigning its result casts to the declared type; a
            // view with the right id but the wrong class throws ClassCastException here rather
            // than breaking out.
            ImageView primarySelectImage = ViewBindings.findChildViewById(rootView, id);
            if (primarySelectImage == null) {
                break missingId;
            }

            id = R.id.secondary_select_image;
            ImageView secondarySelectImage = ViewBindings.findChildViewById(rootView, id);
            if (secondarySelectImage == null) {
                break missingId;
            }

            // From here on the resource ids differ from the field names (tv_update_zfb, tv_all,
            // tv_rmbExchRatio, et_money and others), so search the layout by id, not by field
            // name.
            id = R.id.tv_update_zfb;
            TextView primaryAccountAction = ViewBindings.findChildViewById(rootView, id);
            if (primaryAccountAction == null) {
                break missingId;
            }

            id = R.id.tv_update_wx;
            TextView secondaryAccountAction = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAccountAction == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView allAmountButton = ViewBindings.findChildViewById(rootView, id);
            if (allAmountButton == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.gold_num_text;
            TextView goldNumText = ViewBindings.findChildViewById(rootView, id);
            if (goldNumText == null) {
                break missingId;
            }

            id = R.id.tv_rmbExchRatio;
            TextView proportionText = ViewBindings.findChildViewById(rootView, id);
            if (proportionText == null) {
                break missingId;
            }

            id = R.id.tv_serviceCost;
            TextView serviceRateText = ViewBindings.findChildViewById(rootView, id);
            if (serviceRateText == null) {
                break missingId;
            }

            id = R.id.available_amount_text;
            TextView availableAmountText = ViewBindings.findChildViewById(rootView, id);
            if (availableAmountText == null) {
                break missingId;
            }

            id = R.id.et_money;
            EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = R.id.tv_account_zfb;
            TextView primaryAccountText = ViewBindings.findChildViewById(rootView, id);
            if (primaryAccountText == null) {
                break missingId;
            }

            id = R.id.tv_account_wx;
            TextView secondaryAccountText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryAccountText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, so every @NonNull field
            // really is non-null.
            return new ActivityWithdrawalYqBinding((LinearLayout) rootView, primarySelectImage,
                    secondarySelectImage, primaryAccountAction, secondaryAccountAction,
                    allAmountButton, submitButton, goldNumText, proportionText, serviceRateText,
                    availableAmountText, amountEdit, primaryAccountText, secondaryAccountText);
        }
        // For example, if tv_all is absent, the fifth lookup breaks out with id equal to
        // R.id.tv_all, the six lookups after it never run, and the message ends with the full
        // resource name of tv_all; only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never receive a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
