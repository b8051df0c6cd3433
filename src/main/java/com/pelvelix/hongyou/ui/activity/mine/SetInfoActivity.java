/*
 * Runs the account settings screen: it shows and edits per-type charge prices, checks for app
 * updates, and handles push, cache, logout, account cancellation and WeChat binding. Editing a
 * price runs from onClick through loadCostTypes, which fetches the allowed options, to
 * showCostPicker, then updateCost. updateCost sends the choice together with the id that
 * loadSetInfo stored as that label's tag. WeChat binding starts in startWxAuth, which first
 * fetches the login config into lgConf through requestSysConfig when it is absent. The auth code
 * comes back as a BROADCAST_REFRESH_WX broadcast to WxRefreshReceiver, which passes it through
 * requestWxToken to bindWechatAccount. The receiver is registered once in initView and
 * unregistered in onDestroy.
 */
package com.pelvelix.hongyou.ui.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import common.AppVersionUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivitySetYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.AppVerApi;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.BindWxApi;
import com.pelvelix.hongyou.http.request.GloabApi;
import com.pelvelix.hongyou.http.request.SysSetApi;
import com.pelvelix.hongyou.http.request.UpdateCostApi;
import com.pelvelix.hongyou.http.request.UsDetailEditApi;
import com.pelvelix.hongyou.http.request.WxOpIdApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.us.BindPhoneActivity;
import com.pelvelix.hongyou.ui.activity.us.WebVieActivity;
import com.pelvelix.hongyou.ui.models.entity.CostRanEntity;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.SetInfoMesEntity;
import com.pelvelix.hongyou.ui.models.entity.VersionModel;
import com.pelvelix.hongyou.ui.models.entity.WxEntity;
import com.hjq.base.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.hjq.http.EasyHttp;

import app.config.AppConfig;

import app.dialog.ConfirmDialog;
import dialog.SelectDialog;

import app.loading.LoadingDialog;

import app.util.AppUtils;
import app.util.CacheUtils;
import app.util.PrefsUtils;
import app.util.UiHelper;
import app.util.UserDictUtils;

import java.util.HashMap;
import java.util.List;

import com.hjq.http.listener.OnHttpListener;

import com.hjq.toast.ToastUtils;

public class SetInfoActivity extends BaseContActivity<ActivitySetYqBinding> {

    /**
     * Login configuration holding the WeChat app id and secret. It stays null until
     * requestSysConfig succeeds, and startWxAuth tests that null to decide whether to fetch it
     * first. requestWxToken reads it directly, so it relies on the auth flow having filled it.
     */
    public LgConfEntity lgConf;
    /**
     * Non-null only while registered: initView checks it so the receiver is not registered twice,
     * and onDestroy clears it after unregistering.
     */
    public WxRefreshReceiver wxRefreshReceiver;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetInfoActivity.class));
    }

    @Override
    public ActivitySetYqBinding createViewBinding() {
        return ActivitySetYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // 获取后台信息
        loadSetInfo();
        // Argument 0 makes this check silent: it only updates the red dot and the version label,
        // with no toast and no download.
        checkAppVersion(0);

        // Shows the local version with a "v" prefix, for example "v1.2.0" for version name
        // "1.2.0". checkAppVersion replaces this text when a newer version exists.
        UiHelper.setTextOrEmpty(binding.tvVersion, "v" + AppConfig.getVersionName());

        // 获取客服邮箱
        String serviceEmil = PrefsUtils.getRawString("serviceEmil");
        // The preference key is read exactly as spelled, "serviceEmil", so any writer must use the
        // same key.
        UiHelper.setTextOrEmpty(binding.tvSverEmial, serviceEmil);
    }

    @Override
    public void initView() {
        // 注册广播
        if (null == wxRefreshReceiver) {
            wxRefreshReceiver = new WxRefreshReceiver();
            IntentFilter filter = new IntentFilter();
            filter.setPriority(1000);
            filter.addAction("BROADCAST_REFRESH_WX");
            // Not exported, so only broadcasts from this app reach the receiver. The action string
            // here must match the one checked in WxRefreshReceiver.
            ContextCompat.registerReceiver(this, wxRefreshReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // The llZbtx row is shown only when UserDictUtils reports a verified female user;
        // otherwise it takes no space.
        if (UserDictUtils.isFemaleVerified()) {
            binding.llZbtx.setVisibility(View.VISIBLE);
        } else {
            binding.llZbtx.setVisibility(View.GONE);
        }

        // All six views route to onClick. loadCostTypes acts only on the text/voice, voice-call
        // and video-call ids, and the other ids return early without a request.
        setOnClickListener(binding.tvImTextVoiceCost, binding.tvVideoPhoneCost, binding.tvVoicePhoneCost, binding.tvUnlockPhoneCost, binding.tvUnlockWXCost, binding.tvUnlockQQCost);

        // 绑定手机
        binding.llBindPhone.setOnClickListener(view -> BindPhoneActivity.launchForResult(currentActivity));

        // 绑定微信
        binding.llBindWx.setOnClickListener(view -> {
            String boundWx = binding.tvWx.getText().toString();
            // Auth starts only while the label still holds the unbound text, so the label's text
            // alone decides whether a tap does anything.
            if ("未绑定".equals(boundWx)) {
                startWxAuth();
            }
        });

        // 注销账户
        binding.llCancel.setOnClickListener(view -> new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否注销账户?注销后将清空账户所有数据，同时注销账户无法再次注册，请谨慎操作！")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Cancellation runs only after the user confirms; cancelling the dialog
                        // does nothing.
                        cancelAccount();
                    }
                }).show());

        // 退出登录
        binding.tvLoginOut.setOnClickListener(view -> new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                .setTitle("提示")
                .setMessage("是否退出登录")
                .setConfirmText(currentActivity.getString(R.string.common_confirm))
                .setCancelText(currentActivity.getString(R.string.common_cancel))
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        AppUtils.logoutUser();
                    }
                }).show());

        binding.llYszz.setOnClickListener(view -> WebVieActivity.start(currentActivity, 1));

        binding.llYhxy.setOnClickListener(view -> WebVieActivity.start(currentActivity, 0));

        // 接收推送
        String pushRaw = PrefsUtils.getRawString("push");
        // A missing "push" preference counts as enabled. Any stored value other than "true" turns
        // the switch off.
        if (pushRaw == null || pushRaw.equals("true")) {
            binding.sSwitch.setChecked(true);
        } else {
            binding.sSwitch.setChecked(false);
        }
        binding.sSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            // Stores the boolean as the text "true" or "false", which matches the string
            // comparison used when the screen opens.
            String checked = "" + b;
            PrefsUtils.putString("push", checked);
        });

        // 新版本检测
        binding.llVersion.setOnClickListener(view -> checkAppVersion(1));

        // A failure while measuring the cache is swallowed, and the label keeps its layout text.
        try {
            String dataSize = CacheUtils.getCacheSize(this);
            binding.tvClearCache.setText(dataSize);
        } catch (Exception e) {
        }
        // Tapping the size label clears the cache through showDeviceId.
        binding.tvClearCache.setOnClickListener(view -> showDeviceId(view));
    }

    // 清除缓存后刷新显示的缓存大小
    private void showDeviceId(View view) {
        // The size is re-read only when clearing reports success; on failure the old figure stays
        // on screen.
        if (CacheUtils.clearAllCache(this)) {
            try {
                String dataSize = CacheUtils.getCacheSize(this);
                binding.tvClearCache.setText(dataSize);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Fetches the user's current charge entries and fills the three cost labels. The entry type
     * picks the label: "1" is text/voice messages, "2" is voice calls and "3" is video calls;
     * other types are ignored. Example: type "3" with goldNum 10 shows "10金币/分钟". Each label's tag
     * is set to the entry id, which updateCost later needs.
     */
    public final void loadSetInfo() {
        EasyHttp.post(this)
                .api(new GloabApi())
                .request(new HttpListenerYQImpl<HttpModel<List<SetInfoMesEntity>>>(currentActivity, false) {
                    @Override
                    public void onSucceed(final HttpModel<List<SetInfoMesEntity>> result) {
                        List<SetInfoMesEntity> mesEntities = result.getData();
                        // Null data leaves the labels and their tags unchanged.
                        if (mesEntities == null) {
                            return;
                        }
                        for (SetInfoMesEntity item : mesEntities) {
                            String type = item.getType();
                            switch (type) {
                                case "1":
                                    UiHelper.setTextOrEmpty(binding.tvImTextVoiceCost, item.getGoldNum() + "金币/条");
                                    binding.tvImTextVoiceCost.setTag(item.getId());
                                    break;
                                case "2":
                                    UiHelper.setTextOrEmpty(binding.tvVoicePhoneCost, item.getGoldNum() + "金币/条");
                                    binding.tvVoicePhoneCost.setTag(item.getId());
                                    break;
                                case "3":
                                    UiHelper.setTextOrEmpty(binding.tvVideoPhoneCost, item.getGoldNum() + "金币/分钟");
                                    binding.tvVideoPhoneCost.setTag(item.getId());
                                    break;

                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 reloads the charges; any other result goes only
        // to super.
        if (requestCode == 1 && resultCode == 2) {
            loadSetInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // Every view registered in initView lands here, and loadCostTypes filters them by id.
        loadCostTypes(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering keeps a repeated destroy from unregistering twice.
        if (wxRefreshReceiver != null) {
            unregisterReceiver(wxRefreshReceiver);
            wxRefreshReceiver = null;
        }
    }

    /**
     * Maps the clicked label to a charge type and a unit suffix, then fetches the allowed options
     * for that type and opens showCostPicker with them. Example: the video label gives type 3 and
     * the title "金币/分钟". updateCost later reuses that title as the suffix after the chosen gold
     * number.
     */
    public final void loadCostTypes(View view) {
        String dialogTitle = null;
        int costType = 0;
        switch (view.getId()) {
            case R.id.tv_imTextVoiceCost:
                costType = 1;
                dialogTitle = "金币/条";
                break;
            case R.id.tv_voicePhoneCost:
                costType = 2;
                dialogTitle = "金币/条";
                break;
            case R.id.tv_videoPhoneCost:
                costType = 3;
                dialogTitle = "金币/分钟";
                break;
            default:
                return;
        }
        // A final copy is needed because the anonymous listener below captures it.
        final String title = dialogTitle;
        EasyHttp.post(this)
                .api(new BaPathApi("/chargeManage/typeList", "0", costType))
                .request(new HttpListenerYQImpl<HttpModel<List<CostRanEntity>>>(currentActivity, false) {
                    @Override
                    public void onSucceed(final HttpModel<List<CostRanEntity>> result) {
                        List<CostRanEntity> data = result.getData();
                        showCostPicker(view, title, data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Fetches the login config using the app's secret id, keeps it in lgConf and saves it through
     * AppUtils.saveLoginConfig. It then calls startWxAuth again, which now finds lgConf set and
     * goes on to the auth request. A null result or null data ends the chain without a message.
     */
    public final void requestSysConfig() {
        EasyHttp.post(currentActivity)
                .api(new SysSetApi(AppConfig.getSecretId()))
                .request(new HttpListenerYQImpl<HttpModel<LgConfEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(final HttpModel<LgConfEntity> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        lgConf = result.getData();
                        AppUtils.saveLoginConfig(lgConf);
                        startWxAuth();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    public void startWxAuth() {
        if (null == lgConf) {
            requestSysConfig();
            return;
        }

        // A new IWXAPI is created on each call with the configured app id, so a changed config
        // takes effect on the next tap.
        IWXAPI api = WXAPIFactory.createWXAPI(this, lgConf.getWxAppId(), false);
        if (!AppUtils.isWeChatInstalled(this, api)) {
            ToastUtils.show("请先安装微信");
            return;
        }

        // Asks for the user-info scope with the fixed state "none". The resulting code does not
        // return here; it arrives through WxRefreshReceiver.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "none";
        api.sendReq(req);
    }

    /**
     * Exchanges the auth code for an openid using the app id and secret from lgConf. This call
     * uses a plain OnHttpListener, so on failure the only feedback is the toast below. A response
     * without an openid also counts as failure. On success the openid goes to bindWechatAccount.
     */
    public final void requestWxToken(String code) {
        EasyHttp.post(currentActivity)
                .api(new WxOpIdApi(lgConf.getWxAppId(), lgConf.getWxSecret(), code))
                .request(new OnHttpListener<WxEntity>() {
                    @Override
                    public void onSucceed(final WxEntity tokenBean) {
                        if (tokenBean.getOpenid() == null) {
                            toast("微信授权失败");
                            return;
                        }
                        String openid = tokenBean.getOpenid();
                        bindWechatAccount(openid);
                    }

                    @Override
                    public void onFail(Exception e) {
                        toast("微信授权失败");
                    }
                });
    }

    /**
     * Sends a user-detail edit with status "2". On success it shows a toast and then logs out the
     * same way as the logout button.
     */
    public void cancelAccount() {
        UsDetailEditApi api = new UsDetailEditApi();
        api.setUserStatus("2");
        EasyHttp.post(this)
                .api(api)
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {

                    @Override
                    public void onSucceed(final HttpModel<String> result) {
                        toast("注销成功");
                        AppUtils.logoutUser();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Sends the current user id widened to long, the constant 1 and the openid. On success it
     * shows a toast and reloads the charges through loadSetInfo.
     */
    public void bindWechatAccount(String openid) {
        EasyHttp.post(this)
                .api(new BindWxApi((long) AppUtils.getCurrentUserId(), 1, openid))
                .request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(final HttpModel<LgEntity> result) {
                        toast("绑定成功");
                        loadSetInfo();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The shared LoadingDialog is dismissed after the base failure handling,
                        // so a failed bind does not leave it showing.
                        LoadingDialog.getInstance().dismiss();
                    }
                });
    }

    /**
     * isTips 0 is the silent check run at startup; 1 is the user's tap. In both cases vRed shows
     * whether an update exists. With 1, an outdated app starts the download and an up-to-date app
     * shows a toast. The label changes to the new-version text only when the app is outdated.
     */
    public final void checkAppVersion(int isTips) {
        EasyHttp.post(currentActivity)
                .api(new AppVerApi())
                .request(new HttpListenerYQImpl<HttpModel<VersionModel>>(currentActivity, false) {
                    @Override
                    public void onSucceed(final HttpModel<VersionModel> result) {
                        boolean isUpToDate = AppVersionUtils.isLatestVersion(currentActivity, result.getData().getAppVersionStr());
                        if (!isUpToDate) {
                            binding.vRed.setVisibility(View.VISIBLE);
                            binding.tvVersion.setText("发现新版本");
                            if (isTips == 1) {
                                AppVersionUtils.downloadUpdate(currentActivity);
                            }
                        } else {
                            binding.vRed.setVisibility(View.GONE);
                            if (isTips == 1) {
                                toast("已经更新到最新版本");
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        toast("获取版本信息失败");
                    }
                });
    }

    /**
     * Shows the fetched options as a single-choice list. On confirm, updateCost runs once for each
     * value in the returned map, so an empty map sends no update.
     */
    public void showCostPicker(View view, final String title, List<CostRanEntity> items) {
        new SelectDialog.Builder(this).setTitle(title)
                .setList(items)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<CostRanEntity>() {
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog dialog, HashMap<Integer, CostRanEntity> map) {
                        for (CostRanEntity value : map.values()) {
                            updateCost(view, title, value);
                        }


                    }
                }).show();
    }

    /**
     * Depends on the tag that loadSetInfo set. Without a tag it reloads the charges and drops this
     * choice, so the user must pick again. The request fills only the cost field for the clicked
     * view, plus the option id and the label's tag parsed as an integer. Example: on the video
     * label with tag "7" and an option with goldNum 20, the request sends videoPhoneCost 20 and
     * userChargeManageId 7.
     */
    public final void updateCost(View view, String title, CostRanEntity costRan) {
        if (view.getTag() == null) {
            loadSetInfo();
            return;
        }
        UpdateCostApi api = new UpdateCostApi();
        api.setUid((long) AppUtils.getCurrentUserId());
        switch (view.getId()) {
            case R.id.tv_imTextVoiceCost:
                api.setImTextVoiceCost(costRan.getGoldNum());
                api.setChargeManageId(costRan.getId());
                api.setUserChargeManageId(Integer.valueOf((String) binding.tvImTextVoiceCost.getTag()));
                break;
            case R.id.tv_voicePhoneCost:
                api.setVoicePhoneCost(costRan.getGoldNum());
                api.setChargeManageId(costRan.getId());
                api.setUserChargeManageId(Integer.valueOf((String) binding.tvVoicePhoneCost.getTag()));
                break;
            case R.id.tv_videoPhoneCost:
                api.setVideoPhoneCost(costRan.getGoldNum());
                api.setChargeManageId(costRan.getId());
                api.setUserChargeManageId(Integer.valueOf((String) binding.tvVideoPhoneCost.getTag()));
                break;
        }

        EasyHttp.post(this)
                .api(api)
                .request(new HttpListenerYQImpl<HttpModel<List<CostRanEntity>>>(currentActivity, true) {

                    @Override
                    public void onSucceed(final HttpModel<List<CostRanEntity>> result) {

                        // The label changes only after the server reports success, using the
                        // picker title as the unit suffix. In the example above it shows
                        // "20金币/分钟".
                        UiHelper.setTextOrEmpty((TextView) view, costRan.getGoldNum() + title);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Declared as an inner class so it can call the activity's toast and requestWxToken. Intents
     * with other actions are ignored. An empty code shows the failure toast; any other code is
     * sent on to requestWxToken.
     */
    public class WxRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            if (intent != null && "BROADCAST_REFRESH_WX".equals(intent.getAction())) {
                String code = intent.getStringExtra("code");
                if ("".equals(code)) {
                    toast("微信授权失败");
                } else {
                    requestWxToken(code);
                }
            }
        }
    }
}
