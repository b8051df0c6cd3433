/*
 * Shows up to three contact entries from a UserHomeInfoDetailEntity, one per contact type 10, 20
 * and 30, and lets the viewer pay to unlock a contact that is still locked. initView draws
 * everything once, from the entity that newInstance stored. onInfoUpdated and initData2 are empty,
 * so later profile updates never redraw this screen. A contact whose id is above 0 counts as
 * unlocked: it shows "已解锁", hides its lock icon and ignores taps. Any other contact opens
 * ContactUnlockDialog on tap, and confirming calls unlockContact. That method maps the contact
 * type to an order type, posts the unlock order and asks the activity to fetch the user info
 * again.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvelix.hongyou.databinding.FragmentUserHomeContactYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.UnlOrderApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UserHomeInfoDetailEntity;
import com.hjq.base.BaseDialog;

import app.dialog.ContactUnlockDialog;
import app.util.UiHelper;

import com.hjq.http.EasyHttp;


import com.scrollablelayout.ScrollableHelper;

public class UsHomeConFragment extends BaseContFragment<FragmentUserHomeContactYqBinding> implements ScrollableHelper.ScrollableContainer, UsHomeActivity.InfoListener {
    /**
     * Must be set through newInstance or setUserHomeInfo before initView, which reads it without a
     * null check.
     */
    public UserHomeInfoDetailEntity userHomeInfo;

    @Override
    public void onInfoUpdated(UsInfoEntity userInfo) {

    }

    @Override
    public View getScrollableView() {
        // Supplies the scroll view to ScrollableHelper.ScrollableContainer callers.
        return binding.svContent;
    }

    @Override
    public void initData2() {

    }

    public final void unlockContact(UserHomeInfoDetailEntity.ContactsDTO info) {
        // Map the contact type to the order type used for unlocking it
        int contactType;
        // For example, a contact of type 20 is sent as 32; any type other than 10, 20 or 30 falls
        // through to 0.
        if (info.getContactType() == 10) {
            contactType = 30;
        } else if (info.getContactType() == 20) {
            contactType = 32;
        } else if (info.getContactType() == 30) {
            contactType = 33;
        } else {
            contactType = 0;
        }
        EasyHttp.post(activity).api(new UnlOrderApi(userHomeInfo.getDetail().getUid(), contactType, 0L)).request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(activity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> result) {
                toast("解锁成功");
                ((UsHomeActivity) activity).fetchUserInfo(false);
            }

            // Only delegates to the base listener; no extra handling for a failed unlock.
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public void initView() {
        // All three rows start hidden, so a type missing from the list, or one with an empty
        // number, stays hidden.
        binding.layoutContact20.setVisibility(View.GONE);
        binding.layoutContact30.setVisibility(View.GONE);
        binding.layoutContact10.setVisibility(View.GONE);
        // A null or empty contact list leaves every row hidden.
        if (userHomeInfo.getContacts() != null && userHomeInfo.getContacts().size() > 0) {
            // If the list holds two contacts of the same type, the later one overwrites the text
            // and click listener of the earlier one.
            for (UserHomeInfoDetailEntity.ContactsDTO contact : userHomeInfo.getContacts()) {
                if (contact.getContactType() == 10 && !TextUtils.isEmpty(contact.getNumber())) {
                    UiHelper.setTextOrEmpty(binding.tvContact10Number, contact.getNumber());
                    // The price label is the coin count followed by "金币", for example 50 becomes
                    // "50金币".
                    UiHelper.setTextOrEmpty(binding.tvContact10Coin, contact.getUnlockGoldCoin() + "金币");
                    binding.layoutContact10.setVisibility(View.VISIBLE);

                    binding.layoutContact10Unlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checked when the tap happens, against the same contact object, so an
                            // unlocked contact never reopens the dialog.
                            if (contact.getId() > 0) {
                                return;
                            }
                            showUnlockDialog(contact);
                        }
                    });
                    // Set after the price text, so an unlocked contact shows "已解锁" in place of its
                    // price.
                    if (contact.getId() > 0) {
                        UiHelper.setTextOrEmpty(binding.tvContact10Coin, "已解锁");
                        binding.ivContact10Lock.setVisibility(View.GONE);
                    }
                } else if (contact.getContactType() == 20 && !TextUtils.isEmpty(contact.getNumber())) {
                    UiHelper.setTextOrEmpty(binding.tvContact20Number, contact.getNumber());
                    UiHelper.setTextOrEmpty(binding.tvContact20Coin, contact.getUnlockGoldCoin() + "金币");
                    binding.layoutContact20.setVisibility(View.VISIBLE);

                    binding.layoutContact20Unlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contact.getId() > 0) {
                                return;
                            }
                            showUnlockDialog(contact);
                        }
                    });
                    if (contact.getId() > 0) {
                        UiHelper.setTextOrEmpty(binding.tvContact20Coin, "已解锁");
                        binding.ivContact20Lock.setVisibility(View.GONE);
                    }
                } else if (contact.getContactType() == 30 && !TextUtils.isEmpty(contact.getNumber())) {
                    UiHelper.setTextOrEmpty(binding.tvContact30Number, contact.getNumber());
                    UiHelper.setTextOrEmpty(binding.tvContact30Coin, contact.getUnlockGoldCoin() + "金币");
                    binding.layoutContact30.setVisibility(View.VISIBLE);

                    binding.layoutContact30Unlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (contact.getId() > 0) {
                                return;
                            }
                            showUnlockDialog(contact);
                        }
                    });
                    if (contact.getId() > 0) {
                        UiHelper.setTextOrEmpty(binding.tvContact30Coin, "已解锁");
                        binding.ivContact30Lock.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public FragmentUserHomeContactYqBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentUserHomeContactYqBinding.inflate(inflater, container, false);
    }


    public UserHomeInfoDetailEntity getUserHomeInfo() {
        return userHomeInfo;
    }

    public void setUserHomeInfo(UserHomeInfoDetailEntity userHomeInfo) {
        this.userHomeInfo = userHomeInfo;
    }

    /**
     * The entity is attached before the fragment is shown, which satisfies the precondition
     * initView relies on.
     */
    public static UsHomeConFragment newInstance(UserHomeInfoDetailEntity userHomeInfo) {
        UsHomeConFragment usHomeConFragment = new UsHomeConFragment();
        usHomeConFragment.setUserHomeInfo(userHomeInfo);
        return usHomeConFragment;
    }

    /**
     * The dialog hands the same contact back to onConfirm, which passes it to unlockContact.
     */
    public void showUnlockDialog(UserHomeInfoDetailEntity.ContactsDTO info) {
        new ContactUnlockDialog.ContactUnlockBuilder(activity, info)
                .setListener(new ContactUnlockDialog.ContactUnlockListener<UserHomeInfoDetailEntity.ContactsDTO>() {
                    @Override
                    public void onConfirm(BaseDialog dialog, UserHomeInfoDetailEntity.ContactsDTO info) {
                        unlockContact(info);
                    }
                })
                .show();
    }

}
