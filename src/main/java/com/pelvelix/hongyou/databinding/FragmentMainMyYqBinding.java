/*
 * Binds R.layout.fragment_main_my_yq, the Mine tab: the user's header, counters and the menu
 * rows (anchor and user rows are shown by role). inflate creates the view tree under its
 * LinearLayout root and calls bind, which looks up the views by id and throws for the first one
 * it cannot find.
 */
package com.pelvelix.hongyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelix.hongyou.R;

/**
 * Holds the root and forty-nine child views, each final and set once by the private constructor,
 * so a binding comes only from inflate or bind, which either fill every field or throw.
 */
public final class FragmentMainMyYqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.tv_Level_name; resource ids are case-sensitive, so the capital L must match
     * the layout exactly.
     */
    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvId;

    /**
     * Filled from R.id.tv_fansQty, and tvFollowers below from R.id.tv_focusQty.
     */
    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollowers;

    @NonNull
    public final TextView tvSpecies;

    /**
     * Filled from R.id.ll_reset_pwd.
     */
    @NonNull
    public final LinearLayout llResetPassword;

    /**
     * tvVisitorNum, ivVisitorAvatar and llVisitor are filled from tv_see_num, iv_see_head and
     * ll_see.
     */
    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final ImageView ivVisitorAvatar;

    @NonNull
    public final LinearLayout llVisitor;

    /**
     * Filled from R.id.iv_head, and tvCopyId below from R.id.tv_copy.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvCopyId;

    @NonNull
    public final LinearLayout llBindFriend;

    @NonNull
    public final LinearLayout llHomePage;

    @NonNull
    public final LinearLayout llFans;

    /**
     * Filled from R.id.ll_fucus, spelled that way in the resource, so renaming the id needs the
     * same change here and in bind.
     */
    @NonNull
    public final LinearLayout llFollowers;

    /**
     * Filled from R.id.ll_jbcz, which is a different id from ll_jb that fills llCoins.
     */
    @NonNull
    public final LinearLayout llGoldRecharge;

    @NonNull
    public final LinearLayout llRechargeRecord;

    @NonNull
    public final LinearLayout llWallet;

    @NonNull
    public final LinearLayout llWithdraw;

    /**
     * Filled from R.id.ll_auth, while tvAuth comes from R.id.tv_auth_name and llAnchorAuth from
     * R.id.ll_anchor.
     */
    @NonNull
    public final LinearLayout llRealNameAuth;

    @NonNull
    public final TextView tvAuth;

    @NonNull
    public final LinearLayout llAnchorAuth;

    @NonNull
    public final LinearLayout llCoins;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final LinearLayout llBlacklist;

    @NonNull
    public final LinearLayout llAccountSet;

    @NonNull
    public final LinearLayout llCamera;

    /**
     * Filled from R.id.ll_set, and llReportManage below from R.id.ll_report_manage.
     */
    @NonNull
    public final LinearLayout llSetInfo;

    @NonNull
    public final LinearLayout llReportManage;

    /**
     * Filled from R.id.ll_guild.
     */
    @NonNull
    public final LinearLayout llSocialInfo;

    /**
     * Filled from R.id.ll_my_guardian, and llGuardMe below from R.id.ll_guardian_my.
     */
    @NonNull
    public final LinearLayout llMyGuard;

    @NonNull
    public final LinearLayout llGuardMe;

    @NonNull
    public final LinearLayout llMyEarnings;

    @NonNull
    public final LinearLayout llMyExtension;

    @NonNull
    public final LinearLayout llAccountRecord;

    /**
     * Filled from R.id.ll_help.
     */
    @NonNull
    public final LinearLayout llCommonProblem;

    /**
     * Both switches are android.widget.Switch, so the views with switch_disturb and
     * switch_ringtone must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Switch switchDisturb;

    @NonNull
    public final Switch switchRingtone;

    /**
     * Filled from R.id.ll_anchor_area, a separate view from ll_anchor that fills llAnchorAuth;
     * llUserArea below comes from R.id.ll_user.
     */
    @NonNull
    public final LinearLayout llAnchorArea;

    @NonNull
    public final LinearLayout llUserArea;

    /**
     * Typed as plain View, so any view class carrying R.id.view_recharge is accepted and this
     * lookup can only fail by being absent.
     */
    @NonNull
    public final View viewRecharge;

    @NonNull
    public final TextView tvWalletLabel;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final LinearLayout llQuickMessage;

    @NonNull
    public final TextView tvAlias;

    /**
     * Filled from R.id.tv_guardian_my, while tvUserGuard below comes from R.id.tv_my_guardian; the
     * stems are the reverse of the row pairing llMyGuard from ll_my_guardian and llGuardMe from
     * ll_guardian_my, so match fields by id, not by name.
     */
    @NonNull
    public final TextView tvAnchorGuard;

    @NonNull
    public final TextView tvUserGuard;

    @NonNull
    public final TextView tvUnreadNum;

    /**
     * Filled from R.id.ll_name.
     */
    @NonNull
    public final LinearLayout llNameContainer;

    /**
     * Forty-nine positional view parameters, thirty of them LinearLayout and fourteen TextView, so
     * swapping two same-typed arguments in bind's constructor call still compiles but wires the
     * wrong fields; keep that call in exactly this order.
     */
    private FragmentMainMyYqBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLevel,
            @NonNull TextView tvId, @NonNull TextView tvFans, @NonNull TextView tvFollowers,
            @NonNull TextView tvSpecies, @NonNull LinearLayout llResetPassword,
            @NonNull TextView tvVisitorNum, @NonNull ImageView ivVisitorAvatar,
            @NonNull LinearLayout llVisitor, @NonNull ImageView ivAvatar,
            @NonNull TextView tvCopyId, @NonNull LinearLayout llBindFriend,
            @NonNull LinearLayout llHomePage, @NonNull LinearLayout llFans,
            @NonNull LinearLayout llFollowers, @NonNull LinearLayout llGoldRecharge,
            @NonNull LinearLayout llRechargeRecord, @NonNull LinearLayout llWallet,
            @NonNull LinearLayout llWithdraw, @NonNull LinearLayout llRealNameAuth,
            @NonNull TextView tvAuth, @NonNull LinearLayout llAnchorAuth,
            @NonNull LinearLayout llCoins, @NonNull LinearLayout llVip,
            @NonNull LinearLayout llBlacklist, @NonNull LinearLayout llAccountSet,
            @NonNull LinearLayout llCamera, @NonNull LinearLayout llSetInfo,
            @NonNull LinearLayout llReportManage, @NonNull LinearLayout llSocialInfo,
            @NonNull LinearLayout llMyGuard, @NonNull LinearLayout llGuardMe,
            @NonNull LinearLayout llMyEarnings, @NonNull LinearLayout llMyExtension,
            @NonNull LinearLayout llAccountRecord, @NonNull LinearLayout llCommonProblem,
            @NonNull Switch switchDisturb, @NonNull Switch switchRingtone,
            @NonNull LinearLayout llAnchorArea, @NonNull LinearLayout llUserArea,
            @NonNull View viewRecharge, @NonNull TextView tvWalletLabel, @NonNull TextView tvStatus,
            @NonNull LinearLayout llQuickMessage, @NonNull TextView tvAlias,
            @NonNull TextView tvAnchorGuard, @NonNull TextView tvUserGuard,
            @NonNull TextView tvUnreadNum, @NonNull LinearLayout llNameContainer) {
        // Assignments follow the parameter list one to one; no view is checked or changed here,
        // since bind has already found all of them.
        this.rootView = rootView;
        this.tvLevel = tvLevel;
        this.tvId = tvId;
        this.tvFans = tvFans;
        this.tvFollowers = tvFollowers;
        this.tvSpecies = tvSpecies;
        this.llResetPassword = llResetPassword;
        this.tvVisitorNum = tvVisitorNum;
        this.ivVisitorAvatar = ivVisitorAvatar;
        this.llVisitor = llVisitor;
        this.ivAvatar = ivAvatar;
        this.tvCopyId = tvCopyId;
        this.llBindFriend = llBindFriend;
        this.llHomePage = llHomePage;
        this.llFans = llFans;
        this.llFollowers = llFollowers;
        this.llGoldRecharge = llGoldRecharge;
        this.llRechargeRecord = llRechargeRecord;
        this.llWallet = llWallet;
        this.llWithdraw = llWithdraw;
        this.llRealNameAuth = llRealNameAuth;
        this.tvAuth = tvAuth;
        this.llAnchorAuth = llAnchorAuth;
        this.llCoins = llCoins;
        this.llVip = llVip;
        this.llBlacklist = llBlacklist;
        this.llAccountSet = llAccountSet;
        this.llCamera = llCamera;
        this.llSetInfo = llSetInfo;
        this.llReportManage = llReportManage;
        this.llSocialInfo = llSocialInfo;
        this.llMyGuard = llMyGuard;
        this.llGuardMe = llGuardMe;
        this.llMyEarnings = llMyEarnings;
        this.llMyExtension = llMyExtension;
        this.llAccountRecord = llAccountRecord;
        this.llCommonProblem = llCommonProblem;
        this.switchDisturb = switchDisturb;
        this.switchRingtone = switchRingtone;
        this.llAnchorArea = llAnchorArea;
        this.llUserArea = llUserArea;
        this.viewRecharge = viewRecharge;
        this.tvWalletLabel = tvWalletLabel;
        this.tvStatus = tvStatus;
        this.llQuickMessage = llQuickMessage;
        this.tvAlias = tvAlias;
        this.tvAnchorGuard = tvAnchorGuard;
        this.tvUserGuard = tvUserGuard;
        this.tvUnreadNum = tvUnreadNum;
        this.llNameContainer = llNameContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, the same object bind received.
        return rootView;
    }

    @NonNull
    public static FragmentMainMyYqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainMyYqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens
        // through addView below, and a true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_main_my_yq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs forty-nine lookups in a fixed order, each searching the tree under rootView, and stops
     * at the first one that returns null; the root itself must be a LinearLayout because of the
     * final cast.
     */
    @NonNull
    public static FragmentMainMyYqBinding bind(@NonNull View rootView) {
        // The lookups run in the order below; the first absent view ends the block and id names it.
        int id;
        missingId: {
            // id is assigned before every lookup, so when a lookup breaks out, id still names that
            // lookup for the message at the end.
            id = R.id.tv_Level_name;
            // findChildViewById is generic, so assigning its result casts to the declared type; a
            // view with the right id but the wrong class throws ClassCastException here, not the
            // missing-view exception.
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_fansQty;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_focusQty;
            TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowers == null) {
                break missingId;
            }

            id = R.id.tv_species;
            TextView tvSpecies = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecies == null) {
                break missingId;
            }

            id = R.id.ll_reset_pwd;
            LinearLayout llResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (llResetPassword == null) {
                break missingId;
            }

            id = R.id.tv_see_num;
            TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNum == null) {
                break missingId;
            }

            id = R.id.iv_see_head;
            ImageView ivVisitorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivVisitorAvatar == null) {
                break missingId;
            }

            id = R.id.ll_see;
            LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
            if (llVisitor == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyId == null) {
                break missingId;
            }

            id = R.id.ll_bind_friend;
            LinearLayout llBindFriend = ViewBindings.findChildViewById(rootView, id);
            if (llBindFriend == null) {
                break missingId;
            }

            id = R.id.ll_home_page;
            LinearLayout llHomePage = ViewBindings.findChildViewById(rootView, id);
            if (llHomePage == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            // The id is ll_fucus as written; a corrected spelling in the layout alone would make
            // this lookup return null and throw.
            id = R.id.ll_fucus;
            LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
            if (llFollowers == null) {
                break missingId;
            }

            // ll_jbcz here and ll_jb further down are two different ids filling llGoldRecharge and
            // llCoins.
            id = R.id.ll_jbcz;
            LinearLayout llGoldRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llGoldRecharge == null) {
                break missingId;
            }

            id = R.id.ll_recharge_record;
            LinearLayout llRechargeRecord = ViewBindings.findChildViewById(rootView, id);
            if (llRechargeRecord == null) {
                break missingId;
            }

            id = R.id.ll_wallet;
            LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
            if (llWallet == null) {
                break missingId;
            }

            id = R.id.ll_withdraw;
            LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (llWithdraw == null) {
                break missingId;
            }

            id = R.id.ll_auth;
            LinearLayout llRealNameAuth = ViewBindings.findChildViewById(rootView, id);
            if (llRealNameAuth == null) {
                break missingId;
            }

            id = R.id.tv_auth_name;
            TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
            if (tvAuth == null) {
                break missingId;
            }

            // ll_anchor fills llAnchorAuth; ll_anchor_area, looked up later, fills llAnchorArea,
            // so the two must stay distinct ids in the layout.
            id = R.id.ll_anchor;
            LinearLayout llAnchorAuth = ViewBindings.findChildViewById(rootView, id);
            if (llAnchorAuth == null) {
                break missingId;
            }

            id = R.id.ll_jb;
            LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
            if (llCoins == null) {
                break missingId;
            }

            id = R.id.ll_vip;
            LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
            if (llVip == null) {
                break missingId;
            }

            id = R.id.ll_blacklist;
            LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (llBlacklist == null) {
                break missingId;
            }

            id = R.id.ll_account_set;
            LinearLayout llAccountSet = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSet == null) {
                break missingId;
            }

            id = R.id.ll_camera;
            LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
            if (llCamera == null) {
                break missingId;
            }

            id = R.id.ll_set;
            LinearLayout llSetInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSetInfo == null) {
                break missingId;
            }

            id = R.id.ll_report_manage;
            LinearLayout llReportManage = ViewBindings.findChildViewById(rootView, id);
            if (llReportManage == null) {
                break missingId;
            }

            id = R.id.ll_guild;
            LinearLayout llSocialInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSocialInfo == null) {
                break missingId;
            }

            // ll_my_guardian fills llMyGuard and the next lookup, ll_guardian_my, fills llGuardMe.
            id = R.id.ll_my_guardian;
            LinearLayout llMyGuard = ViewBindings.findChildViewById(rootView, id);
            if (llMyGuard == null) {
                break missingId;
            }

            id = R.id.ll_guardian_my;
            LinearLayout llGuardMe = ViewBindings.findChildViewById(rootView, id);
            if (llGuardMe == null) {
                break missingId;
            }

            id = R.id.ll_my_earnings;
            LinearLayout llMyEarnings = ViewBindings.findChildViewById(rootView, id);
            if (llMyEarnings == null) {
                break missingId;
            }

            id = R.id.ll_my_extension;
            LinearLayout llMyExtension = ViewBindings.findChildViewById(rootView, id);
            if (llMyExtension == null) {
                break missingId;
            }

            id = R.id.ll_account_record;
            LinearLayout llAccountRecord = ViewBindings.findChildViewById(rootView, id);
            if (llAccountRecord == null) {
                break missingId;
            }

            id = R.id.ll_help;
            LinearLayout llCommonProblem = ViewBindings.findChildViewById(rootView, id);
            if (llCommonProblem == null) {
                break missingId;
            }

            // Both switch lookups cast to android.widget.Switch.
            id = R.id.switch_disturb;
            Switch switchDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchDisturb == null) {
                break missingId;
            }

            id = R.id.switch_ringtone;
            Switch switchRingtone = ViewBindings.findChildViewById(rootView, id);
            if (switchRingtone == null) {
                break missingId;
            }

            id = R.id.ll_anchor_area;
            LinearLayout llAnchorArea = ViewBindings.findChildViewById(rootView, id);
            if (llAnchorArea == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUserArea = ViewBindings.findChildViewById(rootView, id);
            if (llUserArea == null) {
                break missingId;
            }

            // The declared type is View, so no cast can fail; only absence stops binding here.
            id = R.id.view_recharge;
            View viewRecharge = ViewBindings.findChildViewById(rootView, id);
            if (viewRecharge == null) {
                break missingId;
            }

            id = R.id.tv_wallet_label;
            TextView tvWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletLabel == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.ll_quick_message;
            LinearLayout llQuickMessage = ViewBindings.findChildViewById(rootView, id);
            if (llQuickMessage == null) {
                break missingId;
            }

            id = R.id.tv_alias;
            TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
            if (tvAlias == null) {
                break missingId;
            }

            // tv_guardian_my fills tvAnchorGuard and the next lookup, tv_my_guardian, fills
            // tvUserGuard.
            id = R.id.tv_guardian_my;
            TextView tvAnchorGuard = ViewBindings.findChildViewById(rootView, id);
            if (tvAnchorGuard == null) {
                break missingId;
            }

            id = R.id.tv_my_guardian;
            TextView tvUserGuard = ViewBindings.findChildViewById(rootView, id);
            if (tvUserGuard == null) {
                break missingId;
            }

            id = R.id.tv_unread_num;
            TextView tvUnreadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadNum == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (llNameContainer == null) {
                break missingId;
            }

            // Reached only when all forty-nine lookups returned non-null; the argument order must
            // match the constructor's parameter list.
            return new FragmentMainMyYqBinding((LinearLayout) rootView, tvLevel, tvId, tvFans,
                    tvFollowers, tvSpecies, llResetPassword, tvVisitorNum, ivVisitorAvatar,
                    llVisitor, ivAvatar, tvCopyId, llBindFriend, llHomePage, llFans, llFollowers,
                    llGoldRecharge, llRechargeRecord, llWallet, llWithdraw, llRealNameAuth, tvAuth,
                    llAnchorAuth, llCoins, llVip, llBlacklist, llAccountSet, llCamera, llSetInfo,
                    llReportManage, llSocialInfo, llMyGuard, llGuardMe, llMyEarnings, llMyExtension,
                    llAccountRecord, llCommonProblem, switchDisturb, switchRingtone, llAnchorArea,
                    llUserArea, viewRecharge, tvWalletLabel, tvStatus, llQuickMessage, tvAlias,
                    tvAnchorGuard, tvUserGuard, tvUnreadNum, llNameContainer);
        }
        // For example, if ll_wallet is absent, the eighteenth lookup breaks out with id equal to
        // R.id.ll_wallet, the thirty-one lookups after it never run, and the message ends with the
        // full resource name of ll_wallet; only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
