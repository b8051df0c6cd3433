/*
 * Shows the user's VIP status and a grid of VIP packages, lets the user switch between two package
 * tiers, and pays for the chosen package with Alipay or WeChat. initView sets up the grid and
 * registers the WeChat result receiver. initData starts the user-info and package requests and
 * wires the clicks. A pay click checks the agreement box and the selection, then opens a payment
 * dialog; each pay type chosen there leads to createVipOrder. That call launches an Alipay QR
 * link, the Alipay SDK on a background thread (its result returns through payHandler), or WeChat.
 * A successful result from payHandler or WxPayReceiver reloads the user info and calls
 * onPayResult.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityRechargeVipListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.CrePayVipOrderApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.RecVipListAdapter;
import com.pelvelix.hongyou.ui.models.entity.ObtainVipPackEntity;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.PayResultEntity;
import com.pelvelix.hongyou.ui.models.entity.PayTpEntity;
import com.pelvelix.hongyou.ui.models.entity.RecVipListEntity;
import com.pelvelix.hongyou.ui.models.entity.RepEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.william.gradient.GradientTextView;

import app.dialog.PayDialogs;

import com.hjq.http.EasyHttp;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.http.request.PostRequest;

import com.shizhefei.mvc.MVCHelper;

import com.bumptech.glide.request.RequestOptions;

import com.hjq.toast.ToastUtils;

import app.util.AppUtils;
import app.util.UiHelper;
import app.util.UserDictUtils;

/**
 * 功能:订阅界面-我的VIP
 */
public class RecVipListActivity extends BaseContActivity<ActivityRechargeVipListYqBinding> {

    /**
     * Tag for Alipay SDK results posted from the background pay thread to payHandler; it is the
     * only case handleMessage acts on.
     */
    public static final int payMessageWhat = 1;
    public MVCHelper listHelper;
    /**
     * Registered once in initView (guarded by the null check) and unregistered and cleared in
     * onDestroy.
     */
    public WxPayReceiver wxPayReceiver;
    public RecVipListAdapter vipAdapter;
    /**
     * Stays null until loadVipPackages gets a response; the tab clicks hand this field to the
     * adapter as it stands.
     */
    public List<RecVipListEntity> vipPackages;
    public RepEntity repEntity;

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case payMessageWhat: {
                    @SuppressWarnings("unchecked")
                    PayResultEntity payResult = new PayResultEntity((Map) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        // 刷新头像昵称
                        loadUserInfo();
                        onPayResult("zfb");
                    } else {
                        toast("支付失败");
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };


    public static void start(Context context) {
        context.startActivity(new Intent(context, RecVipListActivity.class));
    }

    @Override
    public ActivityRechargeVipListYqBinding createViewBinding() {
        return ActivityRechargeVipListYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxPayReceiver != null) {
            unregisterReceiver(wxPayReceiver);
            wxPayReceiver = null;
        }
    }


    //0普通会员1土豪会员
    public int selectedTab = 1;

    private void onPayClick(View view) {
        // Nothing is ordered until the agreement box is ticked and a package is selected in the
        // adapter.
        if (!binding.cbCheck.isChecked()) {
            toast("请先阅读并同意会员协议");
            return;
        }
        RecVipListEntity selectedItem = vipAdapter.getSelectedItem();
        if (selectedItem == null) {
            toast("请选择");
            return;
        }
        // Builds the label shown in the dialog: a level above 1 counts as the premium tier. For
        // example, level "2" with context "12" gives "土豪会员_12月", and level "1" with context "3"
        // gives "普通会员_3月". A non-numeric level throws NumberFormatException.
        String biankComment = (Integer.parseInt(selectedItem.getVipLevel()) > 1 ? "土豪会员" : "普通会员") + "_" +
                selectedItem.getVipContext() + "月";
        // The dialog only collects the payment choice; the order is created later, in
        // payForSelectedTypes, once the user picks a pay type.
        showPaymentDialog(selectedItem.getId(), Double.valueOf(selectedItem.getCurrentMoney()), biankComment);
        repEntity = new RepEntity("VIP", biankComment, selectedItem.getId() + "", "1", Double.valueOf(selectedItem.getCurrentMoney()));
    }

    private void onNormalTabClick(View view) {
        selectedTab = 0;
        // Re-feeds the adapter with the same package list under the new tier, then swaps the
        // header block and background to match.
        vipAdapter.replaceData(vipPackages, selectedTab);
        binding.llVip0.setVisibility(View.VISIBLE);
        binding.llVip1.setVisibility(View.GONE);
        binding.llBg.setBackgroundResource(R.mipmap.iv_vip_bg_1_yq);
    }

    private void onVipTabClick(View view) {
        selectedTab = 1;
        vipAdapter.replaceData(vipPackages, selectedTab);
        binding.llVip0.setVisibility(View.GONE);
        binding.llVip1.setVisibility(View.VISIBLE);
        binding.llBg.setBackgroundResource(R.mipmap.iv_vip_bg_2_yq);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title-bar action opens the VIP purchase-record list.
        VipRecListActivity.start(this);
    }

    @Override
    public void initData() {
        // Both requests start together and may finish in either order; loadVipPackages reads
        // selectedTab only when its response arrives, so a tier tapped before then is still
        // respected.
        loadUserInfo();
        loadVipPackages();
        binding.tvConfirm.setOnClickListener(this::onPayClick);
        binding.llType0.setOnClickListener(this::onNormalTabClick);
        binding.llType1.setOnClickListener(this::onVipTabClick);
        binding.tvUserVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipAgrementActivity.start(currentActivity, "vip");
            }
        });
    }

    @Override
    public void initView() {
        setRightTitle("订阅记录");
        RecyclerView recyclerView = binding.recyclerView;
        // Three package cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        // The adapter is kept in vipAdapter because the pay click and both tier clicks read from
        // it.
        recyclerView.setAdapter(vipAdapter = new RecVipListAdapter(this));
        if (wxPayReceiver == null) {
            wxPayReceiver = new WxPayReceiver();
            IntentFilter filter = new IntentFilter();
            // The action has to match the one WxPayReceiver checks. RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts sent from inside this app.
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            filter.addAction("BROADCAST_REFRESH_WX");
            ContextCompat.registerReceiver(this, wxPayReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * 检测是否安装了支付宝
     */
    public final boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-null component means some installed activity can handle the alipays scheme, which
        // is taken here to mean Alipay is present.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * Intent URI template; launchAlipayQr substitutes the server-supplied code for the {urlCode}
     * placeholder before launching it.
     */
    public String alipayQrUrl = "intent://platformapi/startapp?saId=10000007&" +
            "clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s" +
            "%3Dweb-other&_t=1472443966571#Intent;" +
            "scheme=alipayqr;package=com.eg.android.AlipayGphone;end";

    public boolean startIntentUri(Activity activity, String uri) {
        try {
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            activity.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    public final boolean launchAlipayQr(Activity activity, String code) {
        // Every occurrence of the literal placeholder is replaced, and the code is inserted
        // exactly as the server sent it.
        String url = alipayQrUrl.replace("{urlCode}", code);
        return startIntentUri(activity, url);
    }

    public final void createVipOrder(String id, Integer payMethod) {
        // The package id is parsed to an int before the request is built, so a non-numeric id
        // throws here before anything is sent.
        PostRequest call = (PostRequest) EasyHttp.post(currentActivity)
                .api(new CrePayVipOrderApi(Integer.parseInt(id), payMethod));
        call.request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> result) {
                // The Alipay output is checked first, so when both outputs are present the WeChat
                // one is ignored; when neither is present nothing happens.
                if (result.getData().getAliPayOut() != null) {
                    if (!isAlipayInstalled(RecVipListActivity.this)) {
                        toast("请先安装支付宝");
                        return;
                    }
                    // A pay method of exactly "2" launches the QR intent; an empty or any other
                    // value goes through the SDK with the order string.
                    if (!TextUtils.isEmpty(result.getData().getAliPayOut().getPayMethod()) && result.getData().getAliPayOut().getPayMethod().equals("2")) {

                        launchAlipayQr(RecVipListActivity.this, result.getData().getAliPayOut().getCode());
                    } else {
                        launchAlipayOrder(result.getData().getAliPayOut().getOrderStr());

                    }
                } else if (result.getData().getWxPayOut() != null) {
                    launchWxPay(result.getData().getWxPayOut());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * 获取购买套餐列表
     */
    public final void loadVipPackages() {
        PostRequest call = (PostRequest) EasyHttp.post(this)
                .api(new BaPathApi("/appUserInfo/queryObtainVipPackage", "", 1, 10));
        call.request(new HttpListenerYQImpl<HttpModel<ObtainVipPackEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<ObtainVipPackEntity> result) {
                ObtainVipPackEntity data = result.getData();
                // On a null or empty response only vipPackages is reset to an empty list; the
                // adapter is not updated and keeps whatever it already showed.
                if (data == null || data.getRows().size() == 0) {
                    vipPackages = new ArrayList<>();
                    return;
                }
                vipPackages = data.getRows();
                vipAdapter.replaceData(vipPackages, selectedTab);

            }
        });
    }

    /**
     * 获取用户信息
     */
    public final void loadUserInfo() {
        PostRequest call = (PostRequest) EasyHttp.post(this)
                .api(new UsLoginApi());
        call.request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> result) {
                UsInfoEntity data = result.getData();
                if (data != null) {
                    UserDictUtils.saveUserInfo(data);
                    // Loads the avatar, and falls back to a stock image if loading fails.
                    GlideApp.with(currentActivity)
                            .load(data.getUserProfile())
                            .apply(new RequestOptions()
                                    .error(android.R.drawable.ic_menu_report_image))
                            .into(binding.ivHead);
                    // The name row is cleared before a new name view is inflated, so repeated
                    // loads (for example after a payment) replace the name instead of stacking
                    // copies.
                    binding.llName.removeAllViews();
                    View inflate = LayoutInflater.from(currentActivity).inflate(R.layout.item_name_yq, null);
                    binding.llName.addView(inflate);
                    GradientTextView tv_name = inflate.findViewById(R.id.tv_name);
                    UiHelper.setTextOrEmpty(tv_name, data.getUserNickname());
                    UiHelper.applyCurrentUserVip(tv_name);
                    UiHelper.setTextOrEmpty(binding.tvLevelName, data.getConsuLevelName());
                    // A VIP flag of "1" turns the button into a renewal button; any other value
                    // shows the first-purchase text.
                    if (data.getUserVip().equals("1")) {
                        UiHelper.setTextOrEmpty(binding.tvConfirm, "立即续费会员");
                    } else {
                        UiHelper.setTextOrEmpty(binding.tvConfirm, "立即开通会员");
                    }
                    UiHelper.setTextOrEmpty(binding.tvExpireTime, data.getUserVipOverDate());
                    binding.llDate.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });

    }


    /**
     * 选择支付方式dialog
     */

    public void showPaymentDialog(Integer id, Double currentMoney, String biankComment) {
        PayDialogs.PayDialog payType = new PayDialogs.PayDialog(this, currentMoney, biankComment);
        // The dialog hands back a map of the selected pay types, which is passed on together with
        // the package id.
        payType.setListener((baseDialog, payTypes) -> payForSelectedTypes(id, baseDialog, payTypes));
        payType.showDefaultPays();
    }


    /**
     * 按所选支付方式创建订单
     */
    private void payForSelectedTypes(Integer id, BaseDialog dialog, HashMap payEntityMap) {
        // One order request is sent for each selected entry, in the map's iteration order.
        Collection<PayTpEntity> values = payEntityMap.values();
        for (PayTpEntity value : values) {
            createVipOrder(value.getPayId(), id);
        }
    }

    public void onPayResult(String biaoshi) {
    }

    /**
     * 使用支付宝sdk支付
     */
    private void payWithAlipaySdk(String orderToken) {
        PayTask alipay = new PayTask(currentActivity);
        // payV2 blocks until the Alipay flow ends, which is why launchAlipayOrder calls this on
        // its own thread.
        Map<String, String> payResult = alipay.payV2(orderToken, true);
        Log.i("msp", payResult.toString());
        // The result map is passed to the main thread through payHandler, because the views and
        // toasts must be updated there.
        Message msg = new Message();
        msg.what = payMessageWhat;
        msg.obj = payResult;
        payHandler.sendMessage(msg);
    }

    /**
     * 发起支付宝支付
     */
    public void launchAlipayOrder(String orderToken) {
        Runnable payRunnable = () -> payWithAlipaySdk(orderToken);
        // Starts a new thread for each payment; nothing joins or tracks it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 发起微信支付
     */
    public void launchWxPay(PayOrdEntity.WxpayInfoDTO weixinBO) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, weixinBO.getAppid(), false);
        // Stops with a toast if WeChat is not available, before any request is built.
        if (!AppUtils.isWeChatInstalled(this, wxApi)) {
            ToastUtils.show("请先安装微信");
            return;
        }
        // Every field is copied as returned by the order response; sendReq only hands the request
        // over, and nothing here waits for the outcome.
        PayReq request = new PayReq();
        request.appId = weixinBO.getAppid();
        request.partnerId = weixinBO.getPartnerId();
        request.prepayId = weixinBO.getPrepayId();
        request.packageValue = weixinBO.getPackageVal();
        request.nonceStr = weixinBO.getNonceStr();
        request.timeStamp = weixinBO.getTimestamp();
        request.sign = weixinBO.getSign();
        wxApi.sendReq(request);
    }

    public class WxPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to its own action. The "code" extra is always shown as a toast, but only
            // the exact text "支付成功" triggers the refresh.
            if (intent == null) return;
            if ("BROADCAST_REFRESH_WX".equals(intent.getAction())) {
                String code = intent.getStringExtra("code");
                toast(code);
                if ("支付成功".equals(code)) {
                    loadUserInfo();
                    onPayResult("wx");
                }
            }
        }
    }
}
