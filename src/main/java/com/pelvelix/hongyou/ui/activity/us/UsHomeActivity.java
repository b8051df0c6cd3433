/*
 * Shows a user's profile page and the actions on it: following, friending, chatting, calling,
 * blocking and reporting, plus cover upload and album editing on one's own page. initView reads
 * the "id" extra, decides whether the page is one's own, and sets visibility and click handlers to
 * match. initData then fetches the profile, and bindUserInfo fills the header, the tag cloud and a
 * list of embedded fragments; the edit buttons and upload events depend on the order of that list.
 * A voice signature URL is kept as the tag of the play icon, downloaded to a cache and played by
 * playVoice. Cover uploads store coverUrl and fileId in uploadFile, and onEvent reports them when
 * the matching event arrives.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityUserHomeYqBinding;
import com.pelvelix.hongyou.http.model.GlideYQEngine;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AddFriApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.http.request.CheMsgApi;
import com.pelvelix.hongyou.http.request.DeleteFriApi;
import com.pelvelix.hongyou.http.request.FocUserApi;
import com.pelvelix.hongyou.http.request.InfoEditeApi;
import com.pelvelix.hongyou.http.request.RmApi;
import com.pelvelix.hongyou.http.request.UpFiPathApi;
import com.pelvelix.hongyou.http.request.UploadSucApi;
import com.pelvelix.hongyou.http.request.UsDetailEditApi;
import com.pelvelix.hongyou.http.request.UsInfoApi;
import com.pelvelix.hongyou.http.request.UsLookApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.fragment.UsHomeAlbMyFragment;
import com.pelvelix.hongyou.ui.fragment.UsHomeAlbOtherFragment;
import com.pelvelix.hongyou.ui.fragment.UsHomeBaseFragment;
import com.pelvelix.hongyou.ui.fragment.UsHomeDynFragment;
import com.pelvelix.hongyou.ui.fragment.UserSvgFragment;
import com.pelvelix.hongyou.ui.models.entity.ArgoEntity;
import com.pelvelix.hongyou.ui.models.entity.FilePaEntity;
import com.pelvelix.hongyou.ui.models.entity.PathInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.SecurityInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;

import app.config.AppConfig;
import app.dialog.ConfirmDialog;
import app.loading.LoadingDialog;
import app.notify.NotificationCenter;
import callback.CompressCallback;
import app.util.AppUtils;
import app.util.ChatMessageHelper;
import app.util.DateUtils;
import app.util.StorageManager;
import app.util.UiHelper;
import app.util.UserDictUtils;
import app.voice.VoicePlayer;

import com.hjq.http.EasyHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hjq.http.listener.OnDownloadListener;

import com.hjq.http.model.HttpMethod;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

/**
 * Registers itself with NotificationCenter in bindUserInfo and unregisters in onDestroy, so
 * onEvent receives FIRST_EVENT_CODE events only after a profile has been bound and until the
 * activity is destroyed.
 */
public class UsHomeActivity extends BaseContActivity<ActivityUserHomeYqBinding> implements NotificationCenter.EventListener {

    /**
     * Id of the profile owner, read from the "id" intent extra with -1 as the default; it is
     * compared with AppUtils.getCurrentUserId() throughout to choose between own-page and visitor
     * behaviour.
     */
    public long userId;

    /**
     * Latest profile from UsInfoApi, set by fetchUserInfo. It stays null until that request
     * succeeds, so until then the chat button opens nothing and the friend events carry null.
     */
    public UsInfoEntity userInfo;

    /**
     * Server path of the last upload target, written by uploadFile and sent to UsDetailEditApi in
     * onEvent.
     */
    public String coverUrl;
    /**
     * Frame animation taken from animVoice's background in initView; playVoice starts and stops
     * it, so initView must run before any playback.
     */
    public AnimationDrawable voiceAnimation;

    /**
     * Fragments in the order bindUserInfo adds them: the base profile at 0, dynamics at 1, and at
     * 2 either an album fragment or UserSvgFragment. The edit, price, delete and upload handlers
     * cast index 2 to UsHomeAlbMyFragment, which matches only on one's own page for a profile with
     * sex "0" and authentication "2".
     */
    public ArrayList<Fragment> fragments;

    /**
     * File id that came with the last upload target; onEvent reports it to UploadSucApi.
     */
    public String fileId;

    public int pageIndex = 0;

    @Override
    public ActivityUserHomeYqBinding createViewBinding() {
        return ActivityUserHomeYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Hides the owner-only or visitor-only controls and wires every click handler; the profile
     * itself is requested later, in initData.
     */
    @Override
    public void initView() {
        userId = getIntent().getLongExtra("id", -1);
        // The UsLookApi visit request is sent only for someone else's page.
        if (AppUtils.getCurrentUserId() != userId) {
            fetchLookRecord();
        }

        binding.ivHomeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvHomeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestImagePermissions();
            }
        });
        // Visitors get the drop-down menu with block and report. Owners get tvHomeMore instead,
        // which starts the permission check and then the cover image flow.
        binding.ivHomeMore.setOnClickListener(new MoreMenuClickListener(this));
        binding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends CheMsgApi with type 1 before the chat opens, while the call path uses type
                // 2. The chat opens only if the stored own profile and the fetched target profile
                // are both present.
                EasyHttp.post(currentActivity)
                        .api(new CheMsgApi(Math.toIntExact(userId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                if ((UserDictUtils.getUserInfo() == null)) return;
                                if (userInfo != null) {
                                    ChatMessageHelper.openChat(currentActivity, userId + "", userInfo.getUserNickname(), userInfo.getUserProfile());
                                }
                            }
                        });
            }
        });

        binding.llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCallWithPermission(userId + "");
            }
        });
        // The edit, close, price and delete buttons all act on the album fragment at index 2.
        // tvEdit and llEdit swap visibility, so only one of the two bars is shown at a time.
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragments == null || fragments.size() < 3 || !(fragments.get(2) instanceof UsHomeAlbMyFragment)) return;
                binding.tvEdit.setVisibility(View.GONE);
                binding.llEdit.setVisibility(View.VISIBLE);
                ((UsHomeAlbMyFragment) fragments.get(2)).setEditMode(true);
            }
        });
        binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragments == null || fragments.size() < 3 || !(fragments.get(2) instanceof UsHomeAlbMyFragment)) return;
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.llEdit.setVisibility(View.GONE);
                ((UsHomeAlbMyFragment) fragments.get(2)).setEditMode(false);
            }
        });
        // Price and delete only delegate to the fragment, so they work only after bindUserInfo has
        // added UsHomeAlbMyFragment at index 2.
        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragments == null || fragments.size() < 3 || !(fragments.get(2) instanceof UsHomeAlbMyFragment)) return;
                ((UsHomeAlbMyFragment) fragments.get(2)).checkSelection();
            }
        });

        binding.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragments == null || fragments.size() < 3 || !(fragments.get(2) instanceof UsHomeAlbMyFragment)) return;
                ((UsHomeAlbMyFragment) fragments.get(2)).confirmDeleteSelected();
            }
        });
        // On one's own page the profile also comes from the edit endpoint through loadUserInfo, in
        // addition to the UsInfoApi call in initData. Visitors get the chat and follow controls
        // and lose llEditPrice.
        if (userId == AppUtils.getCurrentUserId()) {
            binding.tvHomeMore.setVisibility(View.VISIBLE);
            binding.ivHomeMore.setVisibility(View.GONE);
            binding.llChat.setVisibility(View.GONE);
            binding.llFocus.setVisibility(View.GONE);

            loadUserInfo();
        } else {
            binding.tvHomeMore.setVisibility(View.GONE);
            binding.ivHomeMore.setVisibility(View.VISIBLE);
            binding.llChat.setVisibility(View.VISIBLE);
            binding.llEditPrice.setVisibility(View.GONE);
            binding.llFocus.setVisibility(View.VISIBLE);
        }

        // The cast needs animVoice's background to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        voiceAnimation = (AnimationDrawable) binding.animVoice.getBackground();

        // The tag cloud starts empty until bindUserInfo supplies the tags.
        binding.tagCloud.removeAllViews();
    }

    /**
     * Passing true makes the response bind the whole page instead of only refreshing existing
     * fragments.
     */
    @Override
    public void initData() {
        fetchUserInfo(true);
    }

    /**
     * Sends UsLookApi for userId. Success is ignored, and failure gets only the default onFail
     * handling.
     */
    public final void fetchLookRecord() {
        EasyHttp.post(this)
                .api(new UsLookApi((int) userId))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(YQApplication.getInstance(), false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Used only on one's own page. It fetches the own profile from "/info-edit/get-info", copies
     * nickname, cover, voice, description and avatar into the stored profile, and fills the header
     * views that bindUserInfo skips for the owner.
     */
    public final void loadUserInfo() {
        EasyHttp.post(this)
                .api(new BaPathApi("/info-edit/get-info"))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        UsInfoEntity data = result.getData();
                        UsInfoEntity userInfo1 = UserDictUtils.getUserInfo();
                        userInfo1.setUserNickname(data.getUserNickname());
                        userInfo1.setCoverUrl(data.getCoverUrl());
                        userInfo1.setVoiceSignatureUrl(data.getVoiceSignatureUrl());
                        userInfo1.setUserDescribe(data.getUserDescribe());
                        userInfo1.setUserProfile(data.getUserProfile());
                        // Saves the merged copy so later reads from UserDictUtils see the new
                        // values; the stored fields that are not copied keep their old values.
                        UserDictUtils.saveUserInfo(userInfo1);

                        UiHelper.setTextOrEmpty(binding.tvName, data.getUserNickname());

                        UiHelper.applyVipFlagStyle(binding.tvName, data.getUserVip());

                        // The voice URL is kept as ivVoicePlay's tag, which playVoice reads; when
                        // a URL is present playback starts at once.
                        if (!TextUtils.isEmpty(data.getVoiceSignatureUrl())) {
                            binding.ivVoicePlay.setTag(data.getVoiceSignatureUrl());
                            binding.ivVoicePlay.setVisibility(View.VISIBLE);
                            playVoice();
                        } else {
                            binding.ivVoicePlay.setVisibility(View.GONE);
                        }

                        binding.ivVoicePlay.setOnClickListener((view) -> onVoicePlayClicked(view));
                        // Exceptions from image loading are swallowed, so the signature text below
                        // is still set; the error drawables cover failed loads.
                        try {
                            GlideApp.with(currentActivity)
                                    .load(data.getCoverUrl())
                                    .apply(new RequestOptions()
                                            .error(R.mipmap.ic_user_home_def_yq))
                                    .into(binding.ivCover);
                            GlideApp.with(currentActivity)
                                    .load(data.getUserProfile())
                                    .apply(new RequestOptions()
                                            .error(android.R.drawable.ic_menu_report_image))
                                    .into(binding.ivHead);
                        } catch (Exception ignored) {
                        }
                        // An empty description shows the fixed placeholder sentence instead.
                        if (!TextUtils.isEmpty(data.getUserDescribe())) {
                            UiHelper.setTextOrEmpty(binding.tvSignatureText, data.getUserDescribe());
                        } else {
                            UiHelper.setTextOrEmpty(binding.tvSignatureText, "这个人很懒，个人介绍都懒得写。");
                        }
                    }

                    private void onVoicePlayClicked(View view) {
                        playVoice();
                    }

                    // Also dismisses the shared LoadingDialog when the request fails.
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * Fetches the profile for userId and stores it in userInfo. With autoFill true the whole page
     * is bound. With false only notifyFragments runs, which needs fragments from an earlier bound
     * call.
     */
    public void fetchUserInfo(boolean autoFill) {
        EasyHttp.post(this)
                .api(new UsInfoApi((int) userId))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(YQApplication.getInstance(), false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        userInfo = result.getData();

                        if (autoFill) {
                            bindUserInfo(userInfo);
                        } else {
                            notifyFragments(userInfo);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Fills the page from a profile. The header block (name, voice, images, description) runs only
     * for other users, because loadUserInfo covers one's own page; everything after it runs for
     * both. Each call creates new fragments, adds them to their containers and registers the event
     * observer.
     */
    public final void bindUserInfo(UsInfoEntity data) {
        if (userId != AppUtils.getCurrentUserId()) {
            UiHelper.setTextOrEmpty(binding.tvName, data.getUserNickname());
            if (!TextUtils.isEmpty(data.getVoiceSignatureUrl())) {
                binding.ivVoicePlay.setTag(data.getVoiceSignatureUrl());
                binding.ivVoicePlay.setVisibility(View.VISIBLE);
                playVoice();
            } else {
                binding.ivVoicePlay.setVisibility(View.GONE);
            }
            binding.ivVoicePlay.setOnClickListener((view) -> onVoiceClicked(view));

            try {
                GlideApp.with(currentActivity)
                        .load(data.getCoverUrl())
                        .apply(new RequestOptions()
                                .error(R.mipmap.ic_user_home_def_yq))
                        .into(binding.ivCover);
                GlideApp.with(currentActivity)
                        .load(data.getUserProfile())
                        .apply(new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image))
                        .into(binding.ivHead);
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(data.getUserDescribe())) {
                UiHelper.setTextOrEmpty(binding.tvSignatureText, data.getUserDescribe());
            } else {
                UiHelper.setTextOrEmpty(binding.tvSignatureText, "这个人很懒，个人介绍都懒得写。");
            }
        }

        // Because the observer is registered here, cover-upload events are handled only after a
        // profile has been bound.
        NotificationCenter.getInstance().addObserver(this, NotificationCenter.FIRST_EVENT_CODE);

        // Tapping the running animation stops the shared VoicePlayer.
        binding.animVoice.setOnClickListener((view) -> stopVoicePlayback(view));
        binding.llFocus.setOnClickListener((view) -> onFollowClicked(view));

        // The button label is the only record of friend state; onFriendButtonClicked reads it back
        // to choose between add and delete.
        if (data.isFriend()) {
            binding.tvAddFriend.setText("删除好友");
        } else {
            binding.tvAddFriend.setText("加为好友");
        }

        binding.llAddFriend.setOnClickListener((view) -> onFriendButtonClicked(view));

        UiHelper.applyVipFlagStyle(binding.tvName, data.getUserVip());
        UiHelper.setTextOrEmpty(binding.tvLevelName, data.getConsuLevelName());
        UiHelper.setTextOrEmpty(binding.tvId, userId);
        // Authentication value "2" gives the verified text and icon, and any other value gives
        // unverified. getNameAuthentication must be non-null here, because equals is called on it.
        UiHelper.setTextOrEmpty(binding.tvState, data.getNameAuthentication().equals("2") ? "实名认证" : "未认证");
        binding.ivSmrz.setImageResource(data.getNameAuthentication().equals("2") ? R.mipmap.ic_smrz_yq : R.mipmap.ic_smrz_no_yq);
        // Concern value "2" means followed. The same boolean is stored as tvFocus's tag, and
        // toggleFollow reads it from there.
        UiHelper.setTextOrEmpty(binding.tvFocus, !TextUtils.isEmpty(data.getIsConcern()) && data.getIsConcern().equals("2") ? "已关注" : "关注");
        binding.ivFocus.setImageResource(!TextUtils.isEmpty(data.getIsConcern()) && data.getIsConcern().equals("2") ? R.mipmap.ms_data_follow_h_yq : R.mipmap.ms_data_follow_n_yq);
        binding.tvFocus.setTag(!TextUtils.isEmpty(data.getIsConcern()) && data.getIsConcern().equals("2"));

        // The level name is hidden when sex is "0" and shown otherwise, including when sex is
        // empty.
        if (!TextUtils.isEmpty(data.getUserSex()) && data.getUserSex().equals("0")) {
            UiHelper.hideView(binding.tvLevelName);
        } else {
            UiHelper.showView(binding.tvLevelName);
        }

        // An empty value or "0" shows offline and "1" shows online. "10" matches neither branch
        // and then gets the do-not-disturb style below. Any other value leaves tvOnline as the
        // layout set it.
        if (TextUtils.isEmpty(data.getUserOnline()) || data.getUserOnline().equals("0")) {
            UiHelper.setTextOrEmpty(binding.tvOnline, "离线");
            UiHelper.setTextColor(binding.tvOnline, 0xFFCCCCCC);
            binding.tvOnline.setBackgroundResource(R.drawable._yq_bg_state_offline);
        } else {
            if (data.getUserOnline().equals("1")) {
                UiHelper.setTextOrEmpty(binding.tvOnline, "在线");
                UiHelper.setTextColor(binding.tvOnline, 0xFF7DC487);
                binding.tvOnline.setBackgroundResource(R.drawable._yq_bg_state_online);
            }
        }
        if ("10".equals(data.getUserOnline())) {
            UiHelper.setTextOrEmpty(binding.tvOnline, "勿扰");
            UiHelper.setTextColor(binding.tvOnline, 0xFFFE303F);
            binding.tvOnline.setBackgroundResource(R.drawable._yq_bg_state_quiet);
        }

        // Each fragment goes into its own container in a separate transaction; the order in which
        // they are added fixes their indexes in the list.
        fragments = new ArrayList<>();
        UsHomeBaseFragment baseFragment = UsHomeBaseFragment.newInstance(data);
        fragments.add(baseFragment);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.ft_user_base, baseFragment)
                .commit();

        UsHomeDynFragment dynamicFragment = UsHomeDynFragment.newInstance(data);
        fragments.add(dynamicFragment);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.ft_user_dynamic, dynamicFragment)
                .commit();

        // The album appears only when sex is "0" and authentication is "2". One's own page gets
        // the editable UsHomeAlbMyFragment and other users get UsHomeAlbOtherFragment. Every other
        // profile gets UserSvgFragment in the gif container.
        if (!TextUtils.isEmpty(data.getUserSex()) && data.getUserSex().equals("0") && !TextUtils.isEmpty(data.getNameAuthentication()) && data.getNameAuthentication().equals("2")) {
            if (userId == AppUtils.getCurrentUserId()) {
                UsHomeAlbMyFragment fragment = UsHomeAlbMyFragment.newInstance(data);
                fragments.add(fragment);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.ft_user_album, fragment)
                        .commit();
            } else {
                UsHomeAlbOtherFragment fragment = UsHomeAlbOtherFragment.newInstance(data);
                fragments.add(fragment);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.ft_user_album_other, fragment)
                        .commit();
            }
        } else {
            UserSvgFragment fragment = UserSvgFragment.newInstance(data);
            fragments.add(fragment);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.ft_user_gif, fragment)
                    .commit();
        }

        StorageManager.getInstance().fetchSecurityToken(this, this);

        // Tags are built in a fixed order, each only when its field is non-empty. For example, sex
        // "0" with a birthday that gives age 25 yields "女 25岁", and height "170" yields "170cm".
        List<String> list = new ArrayList<>();
        // With a birthday present, getUserSex must be non-null, because equals is called on it;
        // any sex other than "0" is labelled "男".
        if (!TextUtils.isEmpty(data.getUserBirthday()))
            list.add((data.getUserSex().equals("0") ? "女" : "男") + " " + DateUtils.getAgeFromBirthday(data.getUserBirthday()) + "岁");
        if (!TextUtils.isEmpty(data.getUserMarriage()))
            list.add(UserDictUtils.decodeLoveStatus(data.getUserMarriage()));
        if (!TextUtils.isEmpty(data.getUserStaLength())) list.add(data.getUserStaLength() + "cm");
        if (!TextUtils.isEmpty(data.getUserWeight())) list.add(data.getUserWeight() + "kg");
        // The city tag is left out for any profile that UserDictUtils.isFemaleVerifiedUser
        // accepts.
        if (!UserDictUtils.isFemaleVerifiedUser(data)) {
            if (!TextUtils.isEmpty(data.getHomeCityName()))
                list.add("城市：" + data.getHomeCityName());
        }
        if (!TextUtils.isEmpty(data.getUserDiploma()))
            list.add(UserDictUtils.decodeEducation(data.getUserDiploma()));
        // The income and car tags test the decoded text, not the raw field, so a code that decodes
        // to an empty string adds no tag.
        if (!TextUtils.isEmpty(UserDictUtils.decodeIncome(data.getYearIncome())))
            list.add("年收入：" + UserDictUtils.decodeIncome(data.getYearIncome()));
        if (!TextUtils.isEmpty(data.getUserWorship())) list.add("爱好：" + data.getUserWorship());
        if (!TextUtils.isEmpty(data.getUserConstellation()))
            list.add(data.getUserConstellation());
        if (!TextUtils.isEmpty(data.getBloodGroup())) list.add("血型：" + data.getBloodGroup());
        if (!TextUtils.isEmpty(data.getUserOccupation()))
            list.add("职业：" + data.getUserOccupation());
        if (!TextUtils.isEmpty(data.getGraduationSchool()))
            list.add("毕业院校：" + data.getGraduationSchool());
        if (!TextUtils.isEmpty(UserDictUtils.encodePurchaseState(String.valueOf(data.getCarType()))))
            list.add(UserDictUtils.encodePurchaseState(String.valueOf(data.getCarType())));

        binding.tagCloud.setTags(list);
    }

    private void onVoiceClicked(View view) {
        playVoice();
    }

    private static void stopVoicePlayback(View view) {
        VoicePlayer.getInstance().stop();
    }

    private void onFollowClicked(View view) {
        toggleFollow();
    }

    /**
     * Any label other than exactly "删除好友", including an empty one, leads to addFriend.
     */
    private void onFriendButtonClicked(View view) {
        String text = binding.tvAddFriend.getText().toString();
        if (TextUtils.isEmpty(text) || !text.equals("删除好友")) {
            addFriend();
        } else {
            deleteFriend();
        }
    }

    /**
     * Stops voice playback that is still running and unregisters the observer, so no further
     * events reach this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().stop();
        }
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.FIRST_EVENT_CODE);
    }

    /**
     * Takes args[0] as the payload of FIRST_EVENT_CODE. A PathInfoEntity goes to the album
     * fragment at index 2. Anything else counts as a finished cover upload: fileId is reported
     * with UploadSucApi, and after that coverUrl is set with UsDetailEditApi.
     */
    @Override
    public void onEvent(int event, Object... args) {
        if (event == NotificationCenter.FIRST_EVENT_CODE) {
            Object object = args[0];
            if (object instanceof PathInfoEntity) {
                PathInfoEntity pathInfo = (PathInfoEntity) object;
                ((UsHomeAlbMyFragment) fragments.get(2)).onUploadSuccess(pathInfo);
                return;
            }

            // fileId and coverUrl come from the last uploadFile response; with no earlier upload
            // both are still null.
            List<String> list = new ArrayList<>();
            list.add(fileId);

            EasyHttp.post(this)
                    .api(new UploadSucApi(list, "1"))
                    .request(new HttpListenerYQImpl<HttpModel<Object>>(currentActivity, true) {
                        @Override
                        public void onSucceed(HttpModel<Object> result) {
                            // The cover edit is sent only after UploadSucApi succeeds, and its own
                            // result is ignored.
                            EasyHttp.post(UsHomeActivity.this)
                                    .api(new UsDetailEditApi()
                                            .setUid((long) AppUtils.getCurrentUserId())
                                            .setCoverUrl(coverUrl))
                                    .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
                                        @Override
                                        public void onSucceed(HttpModel<String> result) {

                                        }

                                        @Override
                                        public void onFail(Exception e) {
                                            super.onFail(e);
                                        }
                                    });
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                        }
                    });
        }
    }

    /**
     * tvFocus's tag holds whether the user is currently followed. A tag of false sends type "2"
     * (follow), a tag of true sends "1", and a missing tag also sends "1".
     */
    public final void toggleFollow() {
        String type = "1";
        if (binding.tvFocus.getTag() != null)
            type = Boolean.valueOf(!(boolean) binding.tvFocus.getTag()) ? "2" : "1";
        EasyHttp.post(currentActivity)
                .api(new FocUserApi(String.valueOf(userId), type))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        // On success the tag is flipped and the text, icon and message are
                        // updated. With a null tag nothing on screen changes, even though the
                        // request was sent.
                        if (binding.tvFocus.getTag() != null) {
                            Boolean isFocused = !(boolean) binding.tvFocus.getTag();
                            UiHelper.setTextOrEmpty(binding.tvFocus, isFocused ? "已关注" : "关注");
                            binding.ivFocus.setImageResource(isFocused ? R.mipmap.ms_data_follow_h_yq : R.mipmap.ms_data_follow_n_yq);
                            binding.tvFocus.setTag(isFocused);

                            toast(isFocused ? "关注成功" : "取消关注成功");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * On success it dispatches SECOND_EVENT_CODE with userInfo and switches the label to "删除好友",
     * so the next tap deletes.
     */
    public final void addFriend() {
        EasyHttp.post(this)
                .api(new AddFriApi((int) userId))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(YQApplication.getInstance(), false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.SECOND_EVENT_CODE, userInfo);
                        ToastUtils.show("添加成功");
                        binding.tvAddFriend.setText("删除好友");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Mirrors addFriend: on success it dispatches the same event and switches the label back to
     * "加为好友".
     */
    public final void deleteFriend() {
        EasyHttp.post(this)
                .api(new DeleteFriApi((int) userId))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(YQApplication.getInstance(), false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.SECOND_EVENT_CODE, userInfo);
                        ToastUtils.show("删除成功");
                        binding.tvAddFriend.setText("加为好友");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Sends BlackListSetApi for userId. On success it dispatches THIRD_EVENT_CODE with the id as a
     * string and finishes this page.
     */
    public final void blockUser() {
        EasyHttp.post(currentActivity)
                .api(new BlackListSetApi(String.valueOf(userId)))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE, String.valueOf(userId));
                        ToastUtils.show("操作成功");
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Requests call data with RmApi type "2" for toUserId, then opens ChannelVideoActivity as
     * "Caller" with the returned token and channel name.
     */
    public final void startVideoCall(String toUserId) {
        EasyHttp.post(currentActivity)
                .api(new RmApi("2", toUserId))
                .request(new HttpListenerYQImpl<HttpModel<ArgoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<ArgoEntity> result) {
                        ArgoEntity data = result.getData();
                        Intent intent = new Intent(UsHomeActivity.this, ChannelVideoActivity.class);
                        intent.putExtra("callType", "Caller");
                        intent.putExtra("mTargetId", toUserId);
                        intent.putExtra("token", data.getToken());
                        intent.putExtra("channelName", data.getChannelName());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Returns the path of the cached voice file, or starts downloading it and returns null;
     * playback begins once the download finishes.
     */
    public String getCachedVoiceFile(String voiceUrl) {
        // The cache name is the text after the last "/": ".../v/abc.mp3" gives "abc.mp3", and a
        // URL without "/" uses the whole string. Different URLs with the same last segment share
        // one cache file.
        String fileName = voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1);
        String cacheDir = AppUtils.getVoiceDir(currentActivity);
        File cacheFile = new File(cacheDir, fileName);
        // An existing file is reused without any further check.
        if (cacheFile.exists()) {
            return cacheFile.getPath();
        } else {
            System.out.println(cacheFile.getPath());
            // Downloads voiceUrl into cacheFile. Of the callbacks only onComplete acts: it calls playVoice
            // again, which plays the file if it now exists at cacheFile.
            EasyHttp.download(this)
                    .method(HttpMethod.GET)
                    .file(cacheFile)
                    .url(voiceUrl)
                    .listener(new OnDownloadListener() {
                        @Override
                        public void onStart(File file) {

                        }

                        @Override
                        public void onEnd(File file) {

                        }

                        @Override
                        public void onError(File file, Exception e) {

                        }

                        @Override
                        public void onComplete(File file) {
                            playVoice();
                        }

                        @Override
                        public void onProgress(File file, int value) {

                        }
                    })
                    .start();
            // Null makes playVoice stop here and wait for the download callback.
            return null;
        }
    }

    /**
     * Plays the voice whose URL is ivVoicePlay's tag; with no tag nothing happens. During playback
     * the play icon is swapped for the animation, and stop or completion swaps it back.
     */
    public final void playVoice() {
        if (binding.ivVoicePlay.getTag() == null) return;
        String cachedFile = getCachedVoiceFile(binding.ivVoicePlay.getTag().toString());
        // The first call for an uncached URL returns here; the download callback calls back in
        // later.
        if (cachedFile == null) return;
        VoicePlayer.getInstance().play(cachedFile, new VoicePlayer.PlayerListener() {
            @Override
            public void onStart(String url) {
                System.out.println("animVoice onStart");
                binding.ivVoicePlay.setVisibility(View.GONE);
                binding.animVoice.setVisibility(View.VISIBLE);
                voiceAnimation.start();

            }

            @Override
            public void onStop(String url) {
                voiceAnimation.stop();
                binding.ivVoicePlay.setVisibility(View.VISIBLE);
                binding.animVoice.setVisibility(View.GONE);
                System.out.println("animVoice onStop");
            }

            @Override
            public void onComplete(String url) {
                binding.ivVoicePlay.setVisibility(View.VISIBLE);
                binding.animVoice.setVisibility(View.GONE);
                voiceAnimation.stop();
                System.out.println("animVoice onComplete");
            }
        });
    }

    /**
     * Lets fragments receive a refreshed profile. notifyFragments casts every fragment to this
     * type, so every fragment that bindUserInfo adds must implement it.
     */
    public interface InfoListener {
        void onInfoUpdated(UsInfoEntity infoModel);
    }

    /**
     * Passes the profile to every fragment in list order; fragments must already have been built
     * by bindUserInfo.
     */
    public void notifyFragments(UsInfoEntity userInfo) {
        for (Fragment fragment : fragments) {
            ((InfoListener) fragment).onInfoUpdated(userInfo);
        }
    }

    /**
     * XXPermissions.isGranted is given the storage and camera permission names, and when it returns true the picker
     * opens at once. Otherwise Huawei devices first see a confirm dialog with the camera reason,
     * which leads to requestMediaPermissions. Other devices go straight to XXPermissions.with with an inline
     * callback.
     */
    public final void requestImagePermissions() {
        if (!XXPermissions.isGranted(currentActivity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")) {
            if (AppUtils.isHuawei()) {
                new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(currentActivity.getString(R.string.common_confirm))
                        .setCancelText(currentActivity.getString(R.string.common_cancel))
                        .setListener(dialog -> requestMediaPermissions(dialog))
                        .show();
            } else {
                XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    openImagePicker();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    XXPermissions.startPermissionActivity(currentActivity, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }
                        });
            }
        } else {
            openImagePicker();
        }
    }

    /**
     * Opens the picker limited to AppConfig.getMaxImageCount() images and uploads each returned
     * file as a cover in turn. With several files, whichever upload response arrives last decides
     * coverUrl and fileId.
     */
    public void openImagePicker() {
        com.huantansheng.easyphotos.EasyPhotos.createAlbum(currentActivity, true, false, GlideYQEngine.getInstance())
                .setCount(AppConfig.getMaxImageCount())
                .start(new CompressCallback(currentActivity) {

                    @Override
                    public void onCompressError(Throwable e) {
                        ToastUtils.show("压缩失败");
                    }

                    @Override
                    public void onCompressSuccess(List<File> fileList) {
                        for (File file : fileList) {
                            uploadAvatar(file);
                        }
                    }
                });
    }

    /**
     * Runs when the Huawei confirm dialog is confirmed; StoragePermissionCallback opens the picker
     * if everything is granted.
     */
    private void requestMediaPermissions(BaseDialog dialog) {
        XXPermissions.with(currentActivity)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .request(new StoragePermissionCallback(this));
    }

    /**
     * Fallback for when startCallWithPermission's XXPermissions.isGranted check returns false. On Huawei devices
     * the camera-reason dialog comes first, and VoiceDialogListener then asks for microphone and
     * camera. Other devices ask at once through CameraPermissionCallback.
     */
    public final void requestRecordPermission(String toUserId) {
        if (AppUtils.isHuawei()) {
            new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                    .setTitle("提示")
                    .setMessageRes(R.string.tuicalling_permission_camera_reason)
                    .setConfirmText(currentActivity.getString(R.string.common_confirm))
                    .setCancelText(currentActivity.getString(R.string.common_cancel))
                    .setListener(new VoiceDialogListener(this, toUserId))
                    .show();

        } else {
            XXPermissions.with(this)
                    .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                    .request(new CameraPermissionCallback(this, toUserId));

        }
    }

    /**
     * Entry point of the call button. Every branch ends the same way once microphone and camera
     * are granted: CheMsgApi with type 2, then saveCallTime, then startVideoCall.
     */
    public void startCallWithPermission(String toUserId) {
        // When XXPermissions.isGranted returns true, the request goes through AudioPermissionCallback without any
        // dialog.
        if (XXPermissions.isGranted(currentActivity, "android.permission.RECORD_AUDIO", "android.permission.CAMERA")) {
            XXPermissions.with(this)
                    .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                    .request(new AudioPermissionCallback(this, toUserId));
        } else {
            requestRecordPermission(toUserId);
        }
    }

    /**
     * Cover images always use file type 1, which makes uploadFile also write the new path into the
     * profile.
     */
    public final void uploadAvatar(File file) {
        uploadFile(file, 1);
    }

    /**
     * Asks UpFiPathApi for an upload target, choosing the extension from fileType: 4 gives mp4, 5
     * gives mp3 and anything else png. It hands the file and the first target to StorageManager,
     * previews the local file in ivCover, and records coverUrl and fileId for onEvent.
     */
    public final void uploadFile(File file, int fileType) {
        String extension = "png";
        String type = "1";
        if (fileType == 4) {
            extension = "mp4";
        }
        if (fileType == 5) {
            extension = "mp3";
        }
        EasyHttp.post(this)
                .api(new UpFiPathApi(extension, "1", type))
                .request(new HttpListenerYQImpl<HttpModel<FilePaEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<FilePaEntity> result) {
                        // Only the first returned target is used.
                        List<PathInfoEntity> list = result.getData().getList();
                        StorageManager.getInstance().uploadEntityFile(list.get(0), file);
                        try {
                            GlideApp.with(currentActivity)
                                    .load(file)
                                    .into(binding.ivCover);
                        } catch (Exception e) {
                        }
                        // These are set for every file type, so any upload replaces the values
                        // that onEvent will report.
                        coverUrl = list.get(0).getFilePath();
                        fileId = list.get(0).getFileId();
                        // Only type 1 writes the cover path into the profile, through updateInfo
                        // with field 3.
                        if (fileType == 1) {
                            updateInfo(3, coverUrl);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Sends InfoEditeApi with a field type and value. On success the stored profile is saved
     * again, and its cover URL changes only when the type is 3.
     */
    public final void updateInfo(int type, String value) {
        EasyHttp.post(this)
                .api(new InfoEditeApi(type, value))
                .request(new HttpListenerYQImpl<HttpModel<SecurityInfoEntity>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<SecurityInfoEntity> result) {
                        UsInfoEntity userInfo = UserDictUtils.getUserInfo();
                        if (type == 3) {
                            userInfo.setCoverUrl(value);
                        }
                        UserDictUtils.saveUserInfo(userInfo);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Opens the page for another user. A null id, or one whose text equals the stored own id, does
     * nothing, so one's own page is never opened through here.
     */
    public static void launch(Context context, Long id) {
        if (id == null) return;
        if (String.valueOf(id).equals(UserDictUtils.getUserId())) return;
        Intent intent = new Intent(context, UsHomeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Works like launch for a string id. The id is compared as text before parsing, and it must be
     * a decimal number for Long.parseLong.
     */
    public static void launchById(Context context, String id) {
        if (id.equals(UserDictUtils.getUserId())) return;
        Intent intent = new Intent(context, UsHomeActivity.class);
        intent.putExtra("id", Long.parseLong(id));
        context.startActivity(intent);
    }

}
