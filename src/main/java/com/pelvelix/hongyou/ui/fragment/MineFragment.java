/*
 * Builds the signed-in user's profile page. It pulls the user record from the server, caches it
 * through UserDictUtils, and paints counters, labels, visibility and tap targets from that cache.
 * refreshData (called when the tab is selected) starts two loads. loadUserInfo saves the fresh
 * record and then calls initData2, which reads the cache back, wires every entry to its activity
 * and fires the smaller loads for visitors, guards, social alias and unread reports. The two
 * switches each write one setting through UsDetailEditApi and then reload the user, so after a
 * successful write the screen re-renders from the server's answer. Responses update binding from
 * callbacks, and most wrap view work in catches that leave a view unchanged on bad data.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.Manifest;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.FragmentMainMyYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.AncAuthInfoApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.GuardiaApi;
import com.pelvelix.hongyou.http.request.UsDetailEditApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.http.request.UsLookMeApi;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.ui.activity.mine.BlaListActivity;
import com.pelvelix.hongyou.ui.activity.mine.SetInfoActivity;
import com.pelvelix.hongyou.ui.activity.us.AccRecordActivity;
import com.pelvelix.hongyou.ui.activity.us.AccSetActivity;
import com.pelvelix.hongyou.ui.activity.us.AncAuthResultActivity;
import com.pelvelix.hongyou.ui.activity.us.BindFriendActivity;
import com.pelvelix.hongyou.ui.activity.us.CameActivity;
import com.pelvelix.hongyou.ui.activity.us.ComProbActivity;
import com.pelvelix.hongyou.ui.activity.us.FolListActivity;
import com.pelvelix.hongyou.ui.activity.us.GuardMyListActivity;
import com.pelvelix.hongyou.ui.activity.us.MyEarnActivity;
import com.pelvelix.hongyou.ui.activity.us.MyExtActivity;
import com.pelvelix.hongyou.ui.activity.us.MyGuardActivity;
import com.pelvelix.hongyou.ui.activity.us.PerDataActivity;
import com.pelvelix.hongyou.ui.activity.us.QuickMessActivity;
import com.pelvelix.hongyou.ui.activity.us.RecGoldListActivity;
import com.pelvelix.hongyou.ui.activity.us.RecListActivity;
import com.pelvelix.hongyou.ui.activity.us.RecVipListActivity;
import com.pelvelix.hongyou.ui.activity.us.RepManaActivity;
import com.pelvelix.hongyou.ui.activity.us.ResPwdActivity;
import com.pelvelix.hongyou.ui.activity.us.SociInfoActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.activity.us.WithdrawActivity;
import com.pelvelix.hongyou.ui.models.entity.AncAuthEntity;
import com.pelvelix.hongyou.ui.models.entity.CountInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.GuardModelEntity;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.RecCarListEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.base.BaseDialog;
import com.william.gradient.GradientTextView;

import d4.DataLoadable;

import com.hjq.http.EasyHttp;

import app.loading.LoadingDialog;

import java.util.List;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.dialog.ConfirmDialog;

import app.util.AppUtils;
import app.util.UserDictUtils;
import app.util.UiHelper;

/**
 * Profile page fragment bound to FragmentMainMyYqBinding. Every request is built by passing this
 * fragment to EasyHttp and is answered through HttpListenerYQImpl callbacks that write into binding.
 */
public class MineFragment extends BaseContFragment<FragmentMainMyYqBinding> implements DataLoadable {

    /**
     * Returns a fresh fragment with no arguments; all data comes from the network and the
     * UserDictUtils cache, not from a bundle.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }



    /**
     * Left empty because views cannot be filled until cached user info exists; initData2 does that
     * work and returns early when the cache is empty.
     */
    @Override
    public void initView() {

    }



    /**
     * Sends the do-not-disturb flag as the string "1" for true and "0" for false, the same
     * encoding that initData2 and loadUserInfo read back from getUserDisturb.
     */
    public final void updateUserDisturb(boolean b){
        UsDetailEditApi usEle = new UsDetailEditApi();
        usEle.setUserDisturb(b ? "1":"0");
        EasyHttp.post(this)
                .api(usEle).request(new HttpListenerYQImpl<HttpModel<String>>(activity,true) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                // Reloading rather than trusting the toggle makes the status label and switch
                // follow the saved server value, since loadUserInfo re-runs initData2 on success.
                loadUserInfo();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Shows a fixed error toast after the base listener's own failure handling; the
                // switch is left in its toggled position.
                toast( "设置异常");

            }
        });
    }
    /**
     * Same round trip as updateUserDisturb but for the ringtone flag, "1" when checked and "0"
     * otherwise; failures only reach the base listener, with no extra toast.
     */
    public final void updateRingtoneSetting(boolean checked) {
        UsDetailEditApi usEle = new UsDetailEditApi();
        usEle.setIsRingtones( checked ? "1":"0");
        EasyHttp.post(this)
                .api(usEle).request(new HttpListenerYQImpl<HttpModel<String>>(activity,true) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                // The reload ends in initData2, which sets switchRingtone from getIsRingtones, so
                // the switch lands on the stored value.
                loadUserInfo();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }



    /**
     * Two independent requests: loadUserInfo refreshes the full record and triggers the render,
     * and loadUserEditInfo fills avatar and name from the profile-edit data. Their responses may
     * arrive in either order.
     */
    @Override
    public void refreshData() {
        loadUserInfo();
        loadUserEditInfo();
    }

    /**
     * Renders purely from the cached UsInfoEntity and runs once per successful loadUserInfo. Each
     * setOnClickListener call replaces the previous listener, so repeated runs do not stack
     * handlers.
     */
    @Override
    public void initData2() {
        UsInfoEntity type = UserDictUtils.getUserInfo();
        // Nothing is drawn or wired until a record has been cached; the first successful
        // loadUserInfo saves one and calls back here.
        if(type==null){
            return;
        }
        // Started before the cached visitor block below; when its response arrives it overwrites
        // tvVisitorNum, llVisitor visibility and the visitor avatar with the server values.
        loadLookMeCount();
        // An empty level name falls back to a fixed default label.
        if(TextUtils.isEmpty(type.getConsuLevelName())){
            binding.tvLevel.setText("农民");
        }else {
            binding.tvLevel.setText(type.getConsuLevelName());
        }

        UiHelper.setTextOrEmpty(binding.tvId,type.getId());
        UiHelper.setTextOrEmpty(binding.tvFans,type.getUserFans());
        UiHelper.setTextOrEmpty(binding.tvFollowers,type.getUserFollowers());
        try {
            // The species total is the sum of two string fields, so "3" and "4" give 7. A null or
            // non-numeric value makes parseInt throw NumberFormatException, which is swallowed,
            // leaving tvSpecies with its previous text.
            int s = Integer.parseInt(type.getUserSpecies()) + Integer.parseInt(type.getUserNoSpecies());
            UiHelper.setTextOrEmpty(binding.tvSpecies,s);
        }catch (Exception e){
        }

        // The reset-password entry is shown only for accounts with a phone number and hidden when
        // getUserPhone is empty.
        if(!TextUtils.isEmpty(type.getUserPhone())){
            binding.llResetPassword.setVisibility(View.VISIBLE);
        }else {
            binding.llResetPassword.setVisibility(View.GONE);
        }

        Integer count = type.getLatestVisitNum();
        // A null or zero cached count hides the visitor row. A count of 5 shows "+5" with the
        // latest visitor's photo cropped to a circle, falling back to a system image on load
        // error.
        if(count!=null&&count!=0){

            UiHelper.setTextOrEmpty(binding.tvVisitorNum, "+"+count);
            try {
                GlideApp.with(getContext())
                        .load(type.getLatestVisitUserPhoto())
                        .circleCrop()
                        .apply(new RequestOptions()
                                .error(android.R.drawable.ic_menu_report_image))
                        .into(binding.ivVisitorAvatar);
            }catch (Exception e){
            }
            binding.llVisitor.setVisibility(View.VISIBLE);
        }else {
            binding.llVisitor.setVisibility(View.GONE);
        }


        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PerDataActivity.start(activity);

            }
        });
        binding.tvCopyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the id converted to text; the toast reports whether
                // AppUtils.copyToClipboard returned true.
                if (AppUtils.copyToClipboard(activity, ""+type.getId())){
                    toast("复制成功");
                }else{
                    toast("复制失败");
                }
            }
        });
        binding.llBindFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindFriendActivity.start(activity);
            }
        });
        binding.llHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsHomeActivity.launch(activity, (long) AppUtils.getCurrentUserId());
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FolListActivity takes 0 for this entry and 1 for the followers entry below, so
                // both rows open one screen in different modes.
                FolListActivity.start(activity, 0);
            }
        });
        binding.llFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FolListActivity.start(activity, 1);
            }
        });
        binding.llGoldRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecGoldListActivity.start(activity);
            }
        });
        binding.llRechargeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecListActivity.start(activity);
            }
        });
        binding.llWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role "3" sends the wallet tap to withdrawal, and any other or empty role sends
                // it to gold recharge. The same rule sets tvWalletLabel further down, so the label
                // matches the destination.
                if (!TextUtils.isEmpty(type.getUserRole()) && type.getUserRole().equals("3")) {
                    WithdrawActivity.start(activity);
                } else {
                    RecGoldListActivity.start(activity);
                }
            }
        });
        binding.llWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawActivity.start(activity);
            }
        });
        binding.llRealNameAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sex "0" opens AncAuthResultActivity with 1 and everything else with 2; tvAuth is
                // rewritten on tap using the same rule applied when the page renders.
                if (!TextUtils.isEmpty(type.getUserSex()) && type.getUserSex().equals("0")) {
                    binding.tvAuth.setText("申请认证");
                    AncAuthResultActivity.start(activity,1);
                } else {
                    binding.tvAuth.setText("实名认证");
                    AncAuthResultActivity.start(activity,2);
                }
            }
        });
        binding.llAnchorAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AncAuthResultActivity.start(activity,1);
            }
        });
        binding.llCoins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecGoldListActivity.start(activity);
            }
        });
        binding.llVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecVipListActivity.start(activity);
            }
        });
        binding.llBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlaListActivity.start(activity);
            }
        });
        binding.llResetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResPwdActivity.start(activity);
            }
        });
        binding.llAccountSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccSetActivity.start(activity);
            }
        });

        binding.llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera entry goes through the permission flow rather than starting
                // CameActivity directly.
                requestCameraPermissions();
            }
        });
        binding.llSetInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetInfoActivity.start(activity);
            }
        });
        binding.llReportManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepManaActivity.start(activity);
            }
        });
        binding.llSocialInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opener with 3 is the fallback. When UserDictUtils.hasRoleType40 is true,
                // loadAncAuthInfo replaces it with one that opens SociInfoActivity once its
                // response arrives.
                AncAuthResultActivity.start(activity,3);
            }
        });

        binding.llMyGuard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyGuardActivity.start(activity);
            }
        });
        binding.llGuardMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuardMyListActivity.start(activity, (long) AppUtils.getCurrentUserId());
            }
        });

        binding.llMyEarnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEarnActivity.start(activity);
            }
        });
        binding.llMyExtension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyExtActivity.start(activity);
            }
        });
        binding.llAccountRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccRecordActivity.start(activity);
            }
        });

        binding.llCommonProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComProbActivity.start(activity);
            }
        });




        // Registered before loadUserInfo syncs switchDisturb. That sync fires this listener
        // whenever the server value differs from the switch's current state, sending one more
        // update and reload; once they match, setChecked no longer fires it.
        binding.switchDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateUserDisturb(isChecked);
            }
        });

        // Registered before the setChecked call further down in this method, so that call can fire
        // this listener too.
        binding.switchRingtone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                updateRingtoneSetting(isChecked);
            }
        });

        // The guard nickname loads asynchronously; the callback decides which label it fills using
        // the same hasRoleType25 check as below.
        loadGuardInfo();
        // Anchors see the anchor area and the bind-friend entry but no level. Other users see the
        // user area, and their wallet label depends on role "3", as in the wallet tap.
        if(UserDictUtils.hasRoleType25()){
            binding.llRealNameAuth.setVisibility(View.VISIBLE);
            binding.llAnchorAuth.setVisibility(View.GONE);
            binding.llAnchorArea.setVisibility(View.VISIBLE);
            binding.llUserArea.setVisibility(View.GONE);
            binding.tvLevel.setVisibility(View.GONE);
            binding.llBindFriend.setVisibility(View.VISIBLE);

        }else {
            binding.llRealNameAuth.setVisibility(View.VISIBLE);
            binding.llAnchorAuth.setVisibility(View.GONE);
            binding.llAnchorArea.setVisibility(View.GONE);
            binding.llUserArea.setVisibility(View.VISIBLE);
            binding.llBindFriend.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(type.getUserRole()) && type.getUserRole().equals("3")) {
                binding.viewRecharge.setVisibility(View.GONE);
                binding.tvWalletLabel.setText("提现");
            }else {
                binding.viewRecharge.setVisibility(View.VISIBLE);
                binding.tvWalletLabel.setText("金币充值");

            }
        }
        // getUserDisturb "1" shows the invisible status text and anything else shows the online
        // text; the switch itself is synced in loadUserInfo.
        if(!TextUtils.isEmpty(type.getUserDisturb()) && type.getUserDisturb().equals("1")) {
            binding.tvStatus.setText("隐身");
        }else {
            binding.tvStatus.setText("在线");
        }
        // Only accounts with social auth fetch the alias and the SociInfoActivity target.
        if(UserDictUtils.hasRoleType40()) {
            loadAncAuthInfo();
        }

        if (!TextUtils.isEmpty(type.getUserSex()) && type.getUserSex().equals("0")) {
            binding.tvAuth.setText("申请认证");
        } else {
            binding.tvAuth.setText("实名认证");
        }
        if(UserDictUtils.hasRoleType25()) {
            binding.llAccountSet.setVisibility(View.VISIBLE);
        }else {
            binding.llAccountSet.setVisibility(View.GONE);
        }

        // Runs after the role branches that made llRealNameAuth visible, so a nameAuthentication
        // of "2" hides it for both anchors and users. Moving this above those branches would undo
        // that.
        if (!TextUtils.isEmpty(type.getNameAuthentication()) && type.getNameAuthentication().equals("2")) {
            binding.llRealNameAuth.setVisibility(View.GONE);
        } else {
            binding.llRealNameAuth.setVisibility(View.VISIBLE);
        }

        // Because the ringtone listener is already registered, this setChecked calls
        // updateRingtoneSetting when the cached value differs from the switch state.
        binding.switchRingtone.setChecked(!TextUtils.isEmpty(type.getIsRingtones()) && type.getIsRingtones().equals("1"));
        binding.llQuickMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickMessActivity.start(activity);
            }
        });

        loadUnreadNum();
        // The app id is fetched only when no login config is cached or its app id is empty. A
        // failed request saves nothing, so the next render tries again.
        LgConfEntity wxappid = AppUtils.getLoginConfig();
        if(wxappid==null || TextUtils.isEmpty(wxappid.getWxAppId())){
            // wx is a new LgConfEntity whose only field set here is the app id from the response;
            // nothing from an earlier config is copied into it before AppUtils.saveLoginConfig.
            LgConfEntity wx = new LgConfEntity();
            EasyHttp.post(this).api(new BaPathApi("/appUserInfo/getWxInfo"))
                    .request(new HttpListenerYQImpl<HttpModel<String>>(activity,false) {
                        @Override
                        public void onSucceed(HttpModel<String> result) {
                            wx.setWxAppId(result.getData());
                            AppUtils.saveLoginConfig(wx);

                        }
                    });
        }

    }

    /**
     * Requests auth info with AncAuthInfoApi(3). On success it points the social-info entry at
     * SociInfoActivity with the returned entity, replacing the fallback click target set in
     * initData2.
     */
    public final void loadAncAuthInfo() {
       EasyHttp.get(this)
               .api(new AncAuthInfoApi(3)).request(new HttpListenerYQImpl<HttpModel<AncAuthEntity>>(activity,false) {
           @Override
           public void onSucceed(HttpModel<AncAuthEntity> result) {
                AncAuthEntity data = result.getData();
               try {
                   binding.llSocialInfo.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           SociInfoActivity.start(activity,data);
                       }
                   });
                   // If the payload is null, getAlias throws after the listener is installed, and
                   // the catch leaves tvAlias unchanged.
                   UiHelper.setTextOrEmpty(binding.tvAlias, data.getAlias());
               }catch (Exception e){}
           }
       });
    }

    /**
     * Only the first returned row is used: its nickname goes to tvAnchorGuard for anchors and to
     * tvUserGuard otherwise.
     */
    public void loadGuardInfo() {
        EasyHttp.post(this)
                .api(new GuardiaApi(1,100)).request(new HttpListenerYQImpl<HttpModel<GuardModelEntity>>(activity,false) {
            @Override
            public void onSucceed(HttpModel<GuardModelEntity> result) {
                GuardModelEntity data = result.getData();
                try {
                    // A null or empty row list puts the placeholder text into both labels
                    // regardless of role. A null payload throws here, and the catch leaves both
                    // labels unchanged.
                    if (data.getRows() != null&& data.getRows().size() > 0) {
                        LgEntity l = data.getRows().get(0);
                        if(UserDictUtils.hasRoleType25()) {
                            UiHelper.setTextOrEmpty(binding.tvAnchorGuard, l.getUserNickname());
                        }else {
                            UiHelper.setTextOrEmpty(binding.tvUserGuard, l.getUserNickname());

                        }
                    } else {
                        UiHelper.setTextOrEmpty(binding.tvUserGuard, "暂无");
                        UiHelper.setTextOrEmpty(binding.tvAnchorGuard, "暂无");

                    }
                }catch (Exception e){}
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }


    public final void loadCartList() {
        EasyHttp.get(this)
                .api(new BaPathApi("/api/User/cart/list")).request(new HttpListenerYQImpl<HttpModel<List<RecCarListEntity>>>(activity,false) {
            @Override
            public void onSucceed(HttpModel<List<RecCarListEntity>> result) {
                List<RecCarListEntity> data = result.getData();

                if(data!=null &&  data.size()>0){
                    for (RecCarListEntity d : data){
                        // the value is unboxed but not used
                        d.getEnable().booleanValue();
                    }
                }
            }
        });
    }

    /**
     * Shows the unread report count as a badge, so "7" becomes "+7".
     */
    public final void loadUnreadNum() {
        EasyHttp.post(this).api(new BaPathApi("/report-manage/unread-num")).request(new HttpListenerYQImpl<HttpModel<AncAuthEntity>>(activity,false) {
            @Override
            public void onSucceed(HttpModel<AncAuthEntity> result) {
                try {
                    // A null payload, an empty count or exactly "0" hides the badge; the value is
                    // compared as text, not parsed.
                    if (result.getData() == null || TextUtils.isEmpty(result.getData().getUnreadNum()) || result.getData().getUnreadNum().equals("0")) {
                        binding.tvUnreadNum.setVisibility(View.GONE);
                        
                    } else {
                        binding.tvUnreadNum.setVisibility(View.VISIBLE);
                        binding.tvUnreadNum.setText("+"+result.getData().getUnreadNum());
                    }
                }catch (Exception e){}
            }
        });
    }


    /**
     * Merges five profile fields from the edit-info response into the cached UsInfoEntity,
     * creating an empty one if nothing is cached, and saves it so later initData2 runs see them.
     * It then draws the avatar and the gradient name.
     */
    public final void loadUserEditInfo() {
        EasyHttp.post(this).api(new BaPathApi("/info-edit/get-info"))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(activity,false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        UsInfoEntity data = result.getData();
                        UsInfoEntity oldUserInfo = UserDictUtils.getUserInfo();
                        if(oldUserInfo==null){
                            oldUserInfo = new UsInfoEntity();
                        }
                       // Only these five fields are overwritten; all other cached fields, such as
                       // counts and flags from loadUserInfo, are kept.
                       oldUserInfo.setUserNickname(data.getUserNickname());
                       oldUserInfo.setCoverUrl(data.getCoverUrl());
                       oldUserInfo.setVoiceSignatureUrl(data.getVoiceSignatureUrl());
                       oldUserInfo.setUserDescribe(data.getUserDescribe());
                       oldUserInfo.setUserProfile(data.getUserProfile());
                       UserDictUtils.saveUserInfo(oldUserInfo);
                       try {
                           // The avatar is loaded uncropped, with a system image on error;
                           // exceptions, for example when no context is available, are swallowed.
                           GlideApp.with(getContext())
                                   .load(data.getUserProfile())
                                   .apply(new RequestOptions()
                                           .error(android.R.drawable.ic_menu_report_image))
                                   .into(binding.ivAvatar);
                       }catch (Exception e){}
                        try {
                            // Clearing first keeps a single name view in the container when this
                            // runs more than once.
                            binding.llNameContainer.removeAllViews();
                            // Inflating with a null root means the layout_ attributes of the
                            // item's root are not applied, so addView uses the container's default
                            // layout params.
                            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_name_yq, null);
                            GradientTextView viewById = inflate.findViewById(R.id.tv_name);
                            UiHelper.setTextOrEmpty(viewById, data.getUserNickname());
                            UiHelper.applyGradient(viewById);
                            binding.llNameContainer.addView(inflate);

                        }catch (Exception e){}
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Dismisses the shared LoadingDialog instance on failure; success does not
                        // touch it.
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * Fetches the full user record with UsLoginApi; a null payload is ignored and the screen keeps
     * its last render.
     */
    public final void loadUserInfo() {

        EasyHttp.post(this)
                .api(new UsLoginApi()).request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(activity,false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> result) {
                UsInfoEntity data = result.getData();
                if (data != null) {
                    UserDictUtils.saveUserInfo(data);
                    // Saving before initData2 matters because initData2 reads only from the cache,
                    // not from data.
                    initData2();
                    String userDisturb = data.getUserDisturb();
                    try {
                        // Synced after initData2 registered the switch listener, so a change here
                        // sends updateUserDisturb, whose success calls this method again. The
                        // second pass finds matching values and stops.
                        if (!TextUtils.isEmpty(userDisturb)&&userDisturb.equals("1")){
                            binding.switchDisturb.setChecked(true);

                        }else {
                            binding.switchDisturb.setChecked(false);

                        }
                    }catch (Exception e){}

                }
            }
        });
    }


    /**
     * Fetches the visitor count and the latest visitor photo. A count of 0 hides llVisitor, while
     * 3 shows "+3" and makes the row visible.
     */
    public final void loadLookMeCount() {

        EasyHttp.post(this)
                .api(new UsLookMeApi()).request(new HttpListenerYQImpl<HttpModel<CountInfoEntity>>(activity,false) {
            @Override
            public void onSucceed(HttpModel<CountInfoEntity> result) {
                CountInfoEntity data = result.getData();
                // Kept in its own try block so a failure writing the count does not skip the
                // avatar load; with a null payload both blocks throw and are swallowed.
                try {

                    UiHelper.setTextOrEmpty(binding.tvVisitorNum, "+" + data.getCount());
                    binding.llVisitor.setVisibility(data.getCount() == 0 ? View.GONE : View.VISIBLE);
                }catch (Exception e){

                }
                try {
                    GlideApp.with(getContext())
                            .load(data.getUserProfile())
                            .circleCrop()
                            .apply(new RequestOptions()
                                    .error(android.R.drawable.ic_menu_report_image))
                            .into(binding.ivVisitorAvatar);
                }catch (Exception e){

                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
    /**
     * Covers both MANAGE_EXTERNAL_STORAGE and CAMERA. The result of XXPermissions.isGranted decides whether
     * CameActivity opens at once or the request flow runs.
     */
    public final void requestCameraPermissions() {

        
        boolean hasPagePermission = XXPermissions.isGranted(activity,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        if (!hasPagePermission) {

            // When AppUtils.shouldShowPermissionTip is true, a ConfirmDialog with the camera
            // reason text is shown first and the request runs only from onConfirm, the only dialog
            // callback handled here.
            if(AppUtils.shouldShowPermissionTip()){
                new ConfirmDialog.ConfirmDialogBuilder(activity)
                        .setTitle("提示")
                        .setMessageRes(R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(activity.getString(R.string.common_confirm))
                        .setCancelText(activity.getString(R.string.common_cancel))
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        XXPermissions.with(activity)
                                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        // With doNotAskAgain true the permission list goes to
                                        // XXPermissions.startPermissionActivity; otherwise a failure message goes to ToastUtils.show and
                                        // the camera is not opened.
                                        if (doNotAskAgain) {
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                        } else {
                                            ToastUtils.show("获取权限失败");
                                        }
                                    }

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // CameActivity opens only when all is true; any other
                                        // result leaves the page as it is.
                                        if (all) {
                                            CameActivity.start(activity);
                                        }
                                    }
                                });


                    }
                }).show();
            }else {
                // Same request and callbacks as the confirm path above, so a change to the
                // permission list or handling must be made in both places.
                XXPermissions.with(activity)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(activity, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    CameActivity.start(activity);
                                }
                            }
                        });
            }
        } else {
            // Opens CameActivity directly, with no request and no dialog.
            CameActivity.start(activity);
        }
    }

    @Override
    public FragmentMainMyYqBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
         // Assigns the binding field before returning so every later callback can use it;
         // attachToParent is false, so the returned root is not yet added to parent.
         binding = FragmentMainMyYqBinding.inflate(inflater, parent, false);
        return binding;
    }



    /**
     * Adds nothing to the base; no reload happens on resume, so the page shows whatever the last
     * completed requests rendered.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
