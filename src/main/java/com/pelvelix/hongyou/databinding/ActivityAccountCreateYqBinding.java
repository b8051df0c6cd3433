/*
 * Binds the activity_account_create_yq layout to typed fields: a commit button, four text inputs,
 * an image, a copy row and two text labels. inflate builds the view tree detached, optionally adds
 * it to a parent, and passes it to bind. bind looks up each required id in turn and either returns
 * a filled holder or throws, naming the first view it could not find. The holder's fields are
 * final and are set only by the constructor.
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

public final class ActivityAccountCreateYqBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so another root
     * type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button loginCommitButton;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText cardNameInput;

    @NonNull
    public final EditText cardNumberInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final LinearLayout copyCardLayout;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final TextView alipayText;

    /**
     * Copies the given references without checking them; the presence checks happen only in bind.
     */
    public ActivityAccountCreateYqBinding(@NonNull LinearLayout rootView,
            @NonNull Button loginCommitButton, @NonNull EditText accountInput,
            @NonNull EditText cardNameInput, @NonNull EditText cardNumberInput,
            @NonNull EditText nameInput, @NonNull ImageView codeImage,
            @NonNull LinearLayout copyCardLayout, @NonNull TextView wechatText,
            @NonNull TextView alipayText) {
        this.rootView = rootView;
        this.loginCommitButton = loginCommitButton;
        this.accountInput = accountInput;
        this.cardNameInput = cardNameInput;
        this.cardNumberInput = cardNumberInput;
        this.nameInput = nameInput;
        this.codeImage = codeImage;
        this.copyCardLayout = copyCardLayout;
        this.wechatText = wechatText;
        this.alipayText = alipayText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountCreateYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountCreateYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the new tree detached here, so bind always gets the inflated root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_account_create_yq, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountCreateYqBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in a fixed order, from btn_login_commit to tv_zfb, and an early break skips
        // every later lookup, so once one missing id is added, the next run may report another.
        missingId: {
            id = R.id.btn_login_commit;
            Button loginCommitButton = ViewBindings.findChildViewById(rootView, id);
            if (loginCommitButton == null) {
                break missingId;
            }

            id = R.id.et_account;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.et_card_name;
            EditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNameInput == null) {
                break missingId;
            }

            id = R.id.et_card_number;
            EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberInput == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.ll_copy_card;
            // ll_copy_card is assigned as a LinearLayout, so a view of another type under that id
            // throws ClassCastException here.
            LinearLayout copyCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyCardLayout == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView wechatText = ViewBindings.findChildViewById(rootView, id);
            if (wechatText == null) {
                break missingId;
            }

            id = R.id.tv_zfb;
            TextView alipayText = ViewBindings.findChildViewById(rootView, id);
            if (alipayText == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned views, so none of the holder's fields
            // is null.
            return new ActivityAccountCreateYqBinding((LinearLayout) rootView, loginCommitButton,
                    accountInput, cardNameInput, cardNumberInput, nameInput, codeImage,
                    copyCardLayout, wechatText, alipayText);
        }
        // Reached only by a break. For example, if only tv_wx is missing, the first seven lookups
        // succeed, the eighth breaks with id equal to R.id.tv_wx, and the exception names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
