/*
 * Renders the guardian section of a user's home page from a UsInfoEntity, which arrives through
 * newInstance or onInfoUpdated; every update re-runs initData2. The section appears only when the
 * profile's sex is "0" and its name authentication is "2". When the page belongs to someone else,
 * a seize icon replaces the guardian views. Tapping it, unless the current user is already the
 * guardian, opens GuardianUnlockDialog, and confirming calls seizeGuardian. That method sends the
 * request and then asks the hosting UsHomeActivity to fetch the user info again.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentUserHomeBaseYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.GuardMyListActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;

import app.dialog.GuardianUnlockDialog;
import app.util.AppUtils;
import app.util.UiHelper;

import com.hjq.http.EasyHttp;


import com.bumptech.glide.request.RequestOptions;

public class UsHomeBaseFragment extends BaseContFragment<FragmentUserHomeBaseYqBinding> implements UsHomeActivity.InfoListener {
    /**
     * Null until newInstance or onInfoUpdated sets it; while null, initData2 draws nothing.
     */
    public UsInfoEntity userInfo;
    /**
     * Read from the intent extra "id" in initView, -1 when the extra is absent; it is the target
     * of the seize request and of the guard list.
     */
    public Long userId;

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
        initData2();
    }

    @Override
    public void initData2() {
        if (userInfo == null) return;

        // Same gate as the visitor check below: sex "0" and name authentication "2"; otherwise the
        // whole guardian layout is GONE.
        if (!TextUtils.isEmpty(userInfo.getUserSex()) && userInfo.getUserSex().equals("0") && userInfo.getNameAuthentication().equals("2")) {
            binding.layoutGuardian.setVisibility(View.VISIBLE);
            if (AppUtils.getCurrentUserId() != userId) {
                // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift
                // between own and other profiles.
                binding.ivGuardArrow.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.layoutGuardian.setVisibility(View.GONE);
        }

        // A non-empty guardian nickname is the only test of whether a guardian exists; the avatar
        // URL is not checked.
        if (!TextUtils.isEmpty(userInfo.getUserMyGuardUserNickname())) {
            // Any exception from the image load is swallowed, so the nickname and visibility
            // updates below still run.
            try {
                GlideApp.with(activity).load(userInfo.getGuardUserProfileUrl()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(binding.ivGuardAvatar);
            } catch (Exception ignored) {
            }
            UiHelper.setTextOrEmpty(binding.tvGuardNickname, userInfo.getUserMyGuardUserNickname());
            UiHelper.showView(binding.layoutGuardUser);
            UiHelper.hideView(binding.layoutNoGuard);
        } else {
            UiHelper.hideView(binding.layoutGuardUser);
            UiHelper.showView(binding.layoutNoGuard);
        }

        // Runs after the block above, so for visitors it overrides that block's visibility choices
        // and shows only the seize icon.
        if (!TextUtils.isEmpty(userInfo.getUserSex()) && userInfo.getUserSex().equals("0") && userInfo.getNameAuthentication().equals("2")) {
            if (userInfo.getId() != AppUtils.getCurrentUserId()) {
                binding.layoutGuardUser.setVisibility(View.GONE);
                binding.layoutNoGuard.setVisibility(View.GONE);
                binding.ivSeizeGuard.setVisibility(View.VISIBLE);

                binding.ivSeizeGuard.setImageResource(R.mipmap.ic_uh_qdsh_yq);
                boolean isMine = false;
                // Guardian id is a String, so the current user id is converted with String.valueOf
                // before comparing; a match switches to the second image and marks the user as
                // guardian.
                if (!TextUtils.isEmpty(userInfo.getUserMyGuardUserId()) && userInfo.getUserMyGuardUserId().equals(String.valueOf(AppUtils.getCurrentUserId()))) {
                    binding.ivSeizeGuard.setImageResource(R.mipmap.ic_uh_shcg_yq);
                    isMine = true;
                }
                // The lambda needs an effectively final copy of the flag.
                boolean finalIsMine = isMine;
                binding.ivSeizeGuard.setOnClickListener(view -> onGuardianClick(finalIsMine, view));
            }
        }
    }

    private void onGuardianClick(boolean isSelf, View view) {
        // The current user is already the guardian, nothing to seize
        if (isSelf) {
            return;
        }
        // The guardian profile's species value is parsed as an int and passed to the dialog as its
        // price.
        showUnlockDialog(Integer.parseInt(this.userInfo.getGuardUserProfileSpecies()));
    }

    private void onGuardListClick(View view) {
        GuardMyListActivity.start(activity, userId);
    }

    /**
     * Sends a GET whose path carries the viewed user's id followed by the current user's id; on
     * success it shows a toast and asks the activity to fetch the user info again.
     */
    public final void seizeGuardian() {
        EasyHttp.get(activity).api(new BaPathApi("/appUserInfo/seizeGuardians", String.valueOf(userId), String.valueOf(AppUtils.getCurrentUserId()))).request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(activity, true) {

            @Override
            public void onSucceed(HttpModel<PayOrdEntity> result) {
                toast("守护成功");
                ((UsHomeActivity) activity).fetchUserInfo(false);
            }
        });
    }

    @Override
    public void initView() {
        // Must run before any seize or guard-list tap, since both read userId.
        userId = activity.getIntent().getLongExtra("id", -1);
        binding.layoutGuardList.setOnClickListener(this::onGuardListClick);
    }

    @Override
    public FragmentUserHomeBaseYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the inflated binding in the field as well as returning it, so later binding
        // accesses see this instance.
        return binding = FragmentUserHomeBaseYqBinding.inflate(inflater, container, false);
    }

    public UsInfoEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UsInfoEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Only userInfo is set here; userId still comes from the hosting activity's intent.
     */
    public static UsHomeBaseFragment newInstance(UsInfoEntity userInfo) {
        UsHomeBaseFragment usHomeBaseFragment = new UsHomeBaseFragment();

        usHomeBaseFragment.setUserInfo(userInfo);

        return usHomeBaseFragment;
    }

    /**
     * The confirm button is the only path to seizeGuardian; dismissing the dialog sends nothing.
     */
    public void showUnlockDialog(int totalPrice) {
        new GuardianUnlockDialog.GuardianUnlockBuilder(activity, totalPrice)
                .setListener(new GuardianUnlockDialog.GuardianUnlockListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        seizeGuardian();
                    }
                })
                .show();
    }

}
