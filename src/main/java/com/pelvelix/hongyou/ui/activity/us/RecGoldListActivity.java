/*
 * Runs the gold coin recharge screen. It shows a three-column grid of packages from
 * RechargePackageLoader and the user's balance from UsLoginApi. The recharge button checks the
 * agreement box and the chosen package, then opens a PayDialog. Each payment type picked there
 * creates a server order, and the reply routes to the Alipay SDK, an Alipay QR intent or WeChat
 * Pay. Alipay results come back from a worker thread through payHandler, and WeChat results come
 * through the "BROADCAST_REFRESH_WX" broadcast caught by WxPayResultReceiver. Either success
 * refreshes the balance. The receiver is registered in initView and unregistered in onDestroy.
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
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.pelvelix.hongyou.databinding.ActivityRechargeListYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.CrePayOrderApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.ap.RecGoldListAdapter;
import com.pelvelix.hongyou.ui.models.entity.PayOrdEntity;
import com.pelvelix.hongyou.ui.models.entity.PayResultEntity;
import com.pelvelix.hongyou.ui.models.entity.PayTpEntity;
import com.pelvelix.hongyou.ui.models.entity.RepEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.hjq.http.EasyHttp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import com.hjq.http.request.PostRequest;

import com.shizhefei.mvc.MVCUltraHelper;
import com.shizhefei.mvc.MVCHelper;

import com.hjq.toast.ToastUtils;

import app.paging.RechargePackageLoader;

import app.dialog.PayDialogs;

import app.util.AppUtils;
import app.util.UserDictUtils;
import app.util.UiHelper;

public class RecGoldListActivity extends BaseContActivity<ActivityRechargeListYqBinding> {
    public MVCHelper listHelper;
    /**
     * Message code used to hand an Alipay result from the payment thread to payHandler.
     */
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Null until initView registers it; onDestroy unregisters it and sets it back to null.
     */
    public WxPayResultReceiver wxReceiver;
    /**
     * Describes the recharge last opened in showRechargeDialog: its good id and money.
     */
    public RepEntity repEntity;
    /**
     * The same adapter given to the list helper; it supplies the selected package and, for custom
     * packages, the amount the user typed.
     */
    public RecGoldListAdapter adapter;

    /**
     * Runs in order: agreement box, then a selected package, then the amount rules for that
     * package type; the first failure shows a toast and stops.
     */
    private void onRechargeClicked(View v) {
        // 添加勾选框状态判断
        if (!binding.checkBox.isChecked()) {
            toast("请阅读并同意金币协议");
            return;
        }
        if (adapter.getSelectedItem() == null) {
            toast("请选择购买金币金额");
            return;
        }
        // Type 2 is a package where the user types the amount, which must be non-empty and at
        // least 100 as an integer: "50" is rejected, and "100" opens the dialog with 100.0 and the
        // label "100金币".
        if (adapter.getSelectedItem().getType() == 2) {
            if (TextUtils.isEmpty(adapter.getPayMoney())) {
                toast("请选择购买金币金额");
                return;
            }
            if (Integer.parseInt(adapter.getPayMoney()) < 100) {
                toast("请选择购买金币金额");
                return;
            }
            String gold = adapter.getPayMoney() + "金币";
            showRechargeDialog(adapter.getSelectedItem().getId(),
                    Double.valueOf(adapter.getPayMoney()), gold);
        } else {
            // Other packages use their preset pay money and coin count; if either cannot be read
            // or parsed, the exception is swallowed and no dialog opens.
            try {
                String count = adapter.getSelectedItem().getSpeciesCount();
                showRechargeDialog(adapter.getSelectedItem().getId(),
                        Double.valueOf(adapter.getSelectedItem().getPayMoney()), count);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Creates one order for each payment type in the map returned by the dialog; each value must
     * be a PayTpEntity, and type 2 packages also send the typed amount.
     */
    private void payWithSelectedMethods(Integer goodsId, BaseDialog dialog, HashMap hashMap) {
        for (Object s : hashMap.values()) {
            PayTpEntity payTpEntity = (PayTpEntity) s;
            if (adapter.getSelectedItem().getType() == 2) {
                createPayOrderWithAmount(payTpEntity.getPayId(), goodsId, adapter.getPayMoney());
            } else {
                createPayOrder(payTpEntity.getPayId(), goodsId);
            }
        }
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, RecGoldListActivity.class));
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        GloListActivity.start(this);
    }

    /**
     * Reports Alipay as installed when some activity can handle the alipays scheme URI, without
     * launching it.
     */
    public final boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Alipay data in the reply wins over WeChat data. A blank pay method or any value other than
     * "2" pays through the SDK with orderStr, and "2" opens the Alipay QR page with the returned
     * code.
     */
    public final void createPayOrder(String payId, Integer goodId) {
        PostRequest dpr = (PostRequest) EasyHttp.post(currentActivity).api(
                new CrePayOrderApi(Integer.parseInt(payId), goodId));
        dpr.request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> model) {
                if (model.getData().getAliPayOut() != null) {
                    if (!isAlipayInstalled(RecGoldListActivity.this)) {
                        toast("请先安装支付宝");
                    } else {
                        if (TextUtils.isEmpty(model.getData().getAliPayOut().getPayMethod())) {
                            launchAlipay(model.getData().getAliPayOut().getOrderStr());
                        } else if (model.getData().getAliPayOut().getPayMethod().equals("2")) {
                            openAlipayCode(RecGoldListActivity.this, model.getData().getAliPayOut().getCode());
                        } else {
                            launchAlipay(model.getData().getAliPayOut().getOrderStr());
                        }
                    }
                } else if (model.getData().getWxPayOut() != null) {
                    launchWxPay(model.getData().getWxPayOut());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Unlike createPayOrder, this path has no Alipay install check and no pay method branch;
     * Alipay data always goes to the SDK.
     */
    public final void createPayOrderWithAmount(String payId, Integer goodId, String amount) {
        PostRequest dpr = (PostRequest) EasyHttp.post(currentActivity).api(
                new CrePayOrderApi(Integer.parseInt(payId), goodId, amount));
        dpr.request(new HttpListenerYQImpl<HttpModel<PayOrdEntity>>(currentActivity, true) {
            @Override
            public void onSucceed(HttpModel<PayOrdEntity> model) {
                if (model.getData().getAliPayOut() != null) {
                    launchAlipay(model.getData().getAliPayOut().getOrderStr());
                } else if (model.getData().getWxPayOut() != null) {
                    launchWxPay(model.getData().getWxPayOut());
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    public ActivityRechargeListYqBinding createViewBinding() {
        return ActivityRechargeListYqBinding.inflate(getLayoutInflater());
    }


    /**
     * Caches the fetched user info and shows the balance as the sum of both coin counts. For
     * example, 30 and 20 show 50, and a verified female user sees "50(含不可提现金币20)". A parse failure
     * leaves the old text.
     */
    public final void refreshUserInfo() {
        PostRequest dpr = (PostRequest) EasyHttp.post(this).api(new UsLoginApi());
        dpr.request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> model) {
                UsInfoEntity entity = model.getData();
                if (entity != null) {
                    UserDictUtils.saveUserInfo(entity);
                    try {
                        int species = Integer.parseInt(entity.getUserSpecies())
                                + Integer.parseInt(entity.getUserNoSpecies());
                        UiHelper.setTextOrEmpty(binding.tvMoney, species);
                        if (UserDictUtils.isFemaleVerified()) {
                            UiHelper.setTextOrEmpty(binding.tvMoney,
                                    species + "(含不可提现金币" + entity.getUserNoSpecies() + ")");
                        }
                    } catch (Exception e) {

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
    public void initData() {
        refreshUserInfo();
        // The button is wired here in initData, and the handler reads adapter, which initView
        // assigns.
        binding.btnCommit.setOnClickListener(this::onRechargeClicked);
        binding.tvUserVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VipAgrementActivity.start(currentActivity, "gload");
            }
        });
    }

    @Override
    public void initView() {
        // 充值记录
        setRightTitle("充值记录");
        // 初始化列表的下拉刷新
        PtrClassicFrameLayout listFrame = binding.rotateHeaderListViewFrame;
        // 设置列表布局
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 3);
        // Three packages per row.
        binding.recyclerView.setLayoutManager(layoutManager);
        // 设置数据源
        (listHelper = new MVCUltraHelper<>(listFrame)).setDataSource(new RechargePackageLoader(currentActivity));
        // 设置适配器
        listHelper.setAdapter(adapter = new RecGoldListAdapter(this));

        listHelper.refresh();


        // The null check keeps the receiver from being registered twice; RECEIVER_NOT_EXPORTED
        // means only broadcasts from this app reach it.
        if (wxReceiver == null) {
            wxReceiver = new WxPayResultReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.setPriority(1000);
            intentFilter.addAction("BROADCAST_REFRESH_WX");
            ContextCompat.registerReceiver(this, wxReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    /**
     * remk is the label shown in the dialog, such as the coin count. The dialog's payment choice
     * comes back through payWithSelectedMethods together with this goodId.
     */
    public final void showRechargeDialog(Integer goodId, Double money, String remk) {
        PayDialogs.PayDialog builder = new PayDialogs.PayDialog(this, money, remk);
        builder.setListener((dialog, map) -> payWithSelectedMethods(goodId, dialog, map)).showDefaultPays();
        repEntity = new RepEntity("金币", "金币充值", goodId + "", "1", money);
    }

    /**
     * 具体微信支付实现
     */
    public void launchWxPay(PayOrdEntity.WxpayInfoDTO wxPayEntity) {
        // Every PayReq field is copied unchanged from the server's prepay reply; the result
        // arrives later through WxPayResultReceiver, not through a return value.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, wxPayEntity.getAppid(), false);
        if (!AppUtils.isWeChatInstalled(this, wxApi)) {
            ToastUtils.show("请先安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = wxPayEntity.getAppid();
        request.partnerId = wxPayEntity.getPartnerId();
        request.prepayId = wxPayEntity.getPrepayId();
        request.packageValue = wxPayEntity.getPackageVal();
        request.nonceStr = wxPayEntity.getNonceStr();
        request.timeStamp = wxPayEntity.getTimestamp();
        request.sign = wxPayEntity.getSign();
        wxApi.sendReq(request);
    }

    /**
     * 具体支付宝支付实现
     */
    public void launchAlipay(final String orderInfo) {
        // payV2 blocks until the user finishes paying, so it runs on a new thread and posts its
        // result map to payHandler instead of touching views here.
        Runnable payRunnable = new Runnable()  {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RecGoldListActivity.this.currentActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Empty hook called after a success with "wx" or "zfb".
     */
    public void onPayResult(String pay) {
        // 支付成功回调
    }

    public class WxPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // The "code" extra is always toasted, but only the exact text "支付成功" refreshes the
            // balance.
            if ("BROADCAST_REFRESH_WX".equals(action)) {
                String code = intent.getStringExtra("code");
                toast(code);
                if ("支付成功".equals(code)) {
                    refreshUserInfo();
                    onPayResult("wx");
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    PayResultEntity payResult = new PayResultEntity((Map<String, String>) msg.obj);
                    // The return value is ignored; the status is read on the next line.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");

                        // On success the balance is fetched again before the empty success hook
                        // runs.
                        refreshUserInfo();
                        onPayResult("zfb");

                    } else {
                        toast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Template for the Alipay QR intent URI; openAlipayCode replaces the {urlCode} placeholder
     * with the code the server returns.
     */
    public String alipayQrUrl = "intent://platformapi/startapp?saId=10000007&" + "clientVersion=3.7.0.0718&qrcode=https%3A%2F%2Fqr.alipay.com%2F{urlCode}%3F_s" + "%3Dweb-other&_t=1472443966571#Intent;" + "scheme=alipayqr;package=com.eg.android.AlipayGphone;end";


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second onDestroy skip unregistering.
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
    }

    /**
     * Fills the template with the code and launches it; the result is whatever startIntentUri
     * returns.
     */
    public final boolean openAlipayCode(Activity activity, String code) {
        String url = alipayQrUrl.replace("{urlCode}", code);
        return startIntentUri(activity, url);
    }

    /**
     * Parses the text as an intent: scheme URI and starts it. A malformed URI or a missing app is
     * only logged, and the method returns true either way.
     */
    public boolean startIntentUri(Activity context, String url) {

        try {
            Intent intentUri = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            context.startActivity(intentUri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
