/*
 * Binds R.layout.activity_login_yq, the login page: phone with password or SMS code, WeChat
 * login and the agreement check box. inflate creates the view tree under its LinearLayout root
 * and calls bind, which looks up the views by id and throws for the first one it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.CountdownView;
import com.pelvelix.hongyou.R;

public final class ActivityLoginYqBinding implements ViewBinding {
    /**
     * The root of the login layout; the fourteen public views are looked up beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Bound to R.id.et_login_phone. Several fields here have names that differ from their ids, so
     * renaming an id in the layout means changing its lookup in bind, not the field.
     */
    @NonNull
    public final EditText etPhone;

    @NonNull
    public final Button btnLogin;

    /**
     * Looked up under R.id.cv_login_countdown and typed as the library CountdownView, not as a
     * Button, whatever its name suggests.
     */
    @NonNull
    public final CountdownView btnSendCode;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Looked up under R.id.tv_private.
     */
    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final ImageView ivWxLogin;

    /**
     * Looked up under R.id.tv_forget_pass.
     */
    @NonNull
    public final TextView tvFindPass;

    /**
     * Looked up under R.id.tv_sms_login; its partner tvPwdLogin is looked up under
     * R.id.tv_pass_login.
     */
    @NonNull
    public final TextView tvCodeLogin;

    @NonNull
    public final TextView tvPwdLogin;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final EditText etPassword;

    /**
     * Looked up under R.id.cb_check.
     */
    @NonNull
    public final CheckBox cbAgreement;

    /**
     * Looked up under R.id.et_login_yzm.
     */
    @NonNull
    public final EditText etCode;

    /**
     * Private, so it is built only by bind after all fourteen lookups have succeeded. The three
     * EditTexts and the six TextViews could be passed in the wrong order without a compile error.
     */
    private ActivityLoginYqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull EditText etPhone, @NonNull Button btnLogin, @NonNull CountdownView btnSendCode,
            @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
            @NonNull ImageView ivWxLogin, @NonNull TextView tvFindPass,
            @NonNull TextView tvCodeLogin, @NonNull TextView tvPwdLogin,
            @NonNull LinearLayout llCode, @NonNull EditText etPassword,
            @NonNull CheckBox cbAgreement, @NonNull EditText etCode) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.etPhone = etPhone;
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.ivWxLogin = ivWxLogin;
        this.tvFindPass = tvFindPass;
        this.tvCodeLogin = tvCodeLogin;
        this.tvPwdLogin = tvPwdLogin;
        this.llCode = llCode;
        this.etPassword = etPassword;
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginYqBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the LinearLayout root itself is returned; a non-null
        // parent only supplies its layout params.
        View root = inflater.inflate(R.layout.activity_login_yq, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            id = R.id.iv_close;
            // Returns null when no view beneath rootView has this id; a view of another type
            // throws ClassCastException at the assignment instead.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.et_login_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.btn_login_commit;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.cv_login_countdown;
            // The lookup infers CountdownView from the variable, so the layout element under
            // R.id.cv_login_countdown must be that class or a subclass, or the assignment throws.
            CountdownView btnSendCode = ViewBindings.findChildViewById(rootView, id);
            if (btnSendCode == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_login_wx;
            ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivWxLogin == null) {
                break missingId;
            }

            id = R.id.tv_forget_pass;
            TextView tvFindPass = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPass == null) {
                break missingId;
            }

            id = R.id.tv_sms_login;
            TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_pass_login;
            TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdLogin == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.et_login_pass;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.cb_check;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.et_login_yzm;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; the arguments follow the
            // constructor's parameter order.
            return new ActivityLoginYqBinding((LinearLayout) rootView, ivClose, etPhone, btnLogin,
                    btnSendCode, tvAgreement, tvPrivacy, ivWxLogin, tvFindPass, tvCodeLogin,
                    tvPwdLogin, llCode, etPassword, cbAgreement, etCode);
        }
        // id holds the first lookup that failed, so a missing agreement box gives "Missing
        // required view with ID: com.pelvelix.hongyou:id/cb_check", which names the layout id, not
        // the field cbAgreement.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
