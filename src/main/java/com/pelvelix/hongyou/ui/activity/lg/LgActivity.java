/*
 * Runs the login screen, which offers three ways in: SMS code, password, or WeChat authorization.
 * Each way posts a request through EasyHttp, and every success handler follows the same sequence.
 * It stores the login entity and refresh token, installs the access token as the "qytoken" header
 * both globally and through a request interceptor, and records the login time. Then it branches on
 * account status and sex. The branch either opens RegActivity, or fetches user info before
 * enterHome opens the main screen, or reports a banned account. WeChat results come back
 * asynchronously through a broadcast receiver that is registered in initView and unregistered in
 * onDestroy.
 */
package com.pelvelix.hongyou.ui.activity.lg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import common.AppVersionUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityLoginYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.CodeApi;
import com.pelvelix.hongyou.http.request.ImgCodeApi;
import com.pelvelix.hongyou.http.request.LgMsgApi;
import com.pelvelix.hongyou.http.request.LgPwdApi;
import com.pelvelix.hongyou.http.request.LgWxApi;
import com.pelvelix.hongyou.http.request.RefTokenApi;
import com.pelvelix.hongyou.http.request.SysSetApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.us.WebVieActivity;
import com.pelvelix.hongyou.ui.models.entity.LgConfEntity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config.AppConfig;
import app.loading.LoadingDialog;
import app.util.AppUtils;
import app.util.PrefsUtils;
import app.util.RegexUtils;
import app.util.SystemUtils;
import app.util.UserDictUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.EasyConfig;

import com.hjq.http.config.IRequestInterceptor;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import com.hjq.http.request.PostRequest;
import com.hjq.http.request.HttpRequest;

import com.hjq.toast.ToastUtils;

import manager.AccountManager;

/**
 * Keeps all login paths on one screen. The mode field and the visibility of the code row, password
 * field and find-password link must change together, as the two mode-tab listeners in initData do.
 */
public class LgActivity extends BaseContActivity<ActivityLoginYqBinding> {
    
    /**
     * Only fetchSysConfig assigns this, and only when the response and its data are non-null.
     * Within this class it is written but not read; the other paths save their configuration
     * through AppUtils.saveLoginConfig instead.
     */
    public LgConfEntity lgConf;
    /**
     * Set to 1 by the password tab listener and back to 0 by selectPasswordMode. onLoginClick
     * sends 0 to loginWithSmsCode and any other value to loginWithPassword.
     */
    public int mode = 0; // 0验证码 1密码
    /**
     * Non-null from registration in initView until onDestroy unregisters it. The null check in
     * initView keeps a second call from registering a second receiver.
     */
    public WxAuthReceiver wxReceiver;

    @Override
    public ActivityLoginYqBinding createViewBinding() {
        return ActivityLoginYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // A non-empty "faileLogin" extra hides the close button, so this screen can only be left
        // through a login path. Without the extra, as when launched by start, the button is shown
        // and simply finishes the activity.
        String faileLogin = getIntent().getStringExtra("faileLogin");
        if (TextUtils.isEmpty(faileLogin)) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LgActivity.this.finish();
            }
        });

        // Passing false to statusBarDarkFont keeps light status-bar icons over this screen's
        // layout.
        getImmersionBar().statusBarDarkFont(false).init();

        // Prefills the number that a successful SMS or password login stored under "phone".
        // Nothing is written when no number was saved, so the field keeps its hint.
        String rawPhone = PrefsUtils.getRawString("phone");
        if (!TextUtils.isEmpty(rawPhone)) {
            binding.etPhone.setText(rawPhone);
        }

        String pwd = PrefsUtils.getRawString("pwd");
        
        // The receiver only reacts to the "BROADCAST_REFRESH_WX" action, which carries the WeChat
        // authorization code. RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside
        // this app.
        if (wxReceiver == null){
            wxReceiver = new WxAuthReceiver();
            //Intent的过滤器，对接收的Intent进行过滤
            IntentFilter filter = new IntentFilter();
            filter.setPriority(1000);
            filter.addAction("BROADCAST_REFRESH_WX");
            //动态注册广播
            ContextCompat.registerReceiver(this, wxReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering matters because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered. The null check therefore
        // also keeps a repeated onDestroy from failing.
        if (wxReceiver != null){
            // 取消广播的注册
            unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
    }

    @Override
    public void initData() {
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.btnSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSmsCode();
            }
        });
        binding.tvAgreement.setOnClickListener(this::openAgreement);
        binding.tvPrivacy.setOnClickListener(this::openPrivacyPolicy);
        binding.ivWxLogin.setOnClickListener(this::onWxLoginClick);
        binding.tvFindPass.setOnClickListener(this::onFindPassClick);
        binding.tvCodeLogin.setOnClickListener(this::selectPasswordMode);
        binding.tvPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 1;
                binding.tvPwdLogin.setBackgroundResource(R.mipmap.icon_login_select_yq);
                binding.tvCodeLogin.setBackground(null);
                binding.llCode.setVisibility(View.GONE);
                binding.tvFindPass.setVisibility(View.VISIBLE);
                binding.etPassword.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The agreement checkbox is checked here for both modes. loginWithSmsCode and
     * loginWithPassword check it again when AppUtils.isHuawei() returns false, so an unchecked box
     * stops the login before any validation or request.
     */
    private void onLoginClick(View view) {
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.show("请阅读并同意协议政策");
            return;
        }
        
        if (mode == 0) {
            loginWithSmsCode();
        } else {
            loginWithPassword();
        }
    }

    /**
     * Launches without the "faileLogin" extra, so the close button stays visible.
     */
    public static void start(Context ctx) {
        Intent it = new Intent(ctx, LgActivity.class);
        ctx.startActivity(it);
    }

    /**
     * The integer passed to WebVieActivity.start picks the document: 0 here and from the dialog's
     * agreement link, 1 from either privacy link.
     */
    private void openAgreement(View v) {
        WebVieActivity.start(currentActivity, 0);
    }

    private void openPrivacyPolicy(View v) {
        WebVieActivity.start(currentActivity, 1);
    }

    /**
     * Applies the same checkbox gate as onLoginClick before the WeChat flow begins.
     */
    private void onWxLoginClick(View v) {
        if (!binding.cbAgreement.isChecked()) {
            ToastUtils.show("请阅读并同意协议政策");
            return;
        }
        requestWechatAuth();
    }

    private void onFindPassClick(View v) {
        FindPassActivity.launch(currentActivity);
    }

    /**
     * Puts the screen into SMS-code mode (mode 0). It highlights tvCodeLogin, clears the password
     * tab background, shows the code row, and hides the password field and find-password link. It
     * is bound to tvCodeLogin in initData.
     */
    private void selectPasswordMode(View v) {
        mode = 0;
        binding.tvCodeLogin.setBackgroundResource(R.mipmap.icon_login_select_yq);
        binding.tvPwdLogin.setBackground(null);
        binding.llCode.setVisibility(View.VISIBLE);
        binding.tvFindPass.setVisibility(View.GONE);
        binding.etPassword.setVisibility(View.GONE);
    }

    private void openAgreementFromDialog(View v) {
        WebVieActivity.start(currentActivity, 0);
    }

    private void openPrivacyFromDialog(View v) {
        WebVieActivity.start(currentActivity, 1);
    }

    /**
     * Adds device headers to the global EasyHttp config: the Android ID as "Mac", the device name,
     * the app version, and the longitude and latitude read back from preferences. It then stores
     * "first" as true and closes the dialog. enterHome installs the same five headers.
     */
    private void onDialogAgree(AlertDialog dialog, View v) {
        String latitude = PrefsUtils.getRawString("latitude");
        String longitude = PrefsUtils.getRawString("longitude");
        EasyConfig.getInstance().addHeader("Mac", SystemUtils.getAndroidId(this));
        EasyConfig.getInstance().addHeader("Device-Name", SystemUtils.getDeviceName());
        EasyConfig.getInstance().addHeader("App-Version", AppVersionUtils.getVersionName(this));
        EasyConfig.getInstance().addHeader("Lon", longitude);
        EasyConfig.getInstance().addHeader("Lat", latitude);
        PrefsUtils.putValue("first", true);
        dialog.dismiss();
        
    }

    /**
     * Dismisses the dialog first, then asks AccountManager to finish all activities. Any exception
     * from finishAll is swallowed, so declining never crashes even if closing the activities
     * fails.
     */
    public static void onDialogDecline(AlertDialog dialog, View v) {
        dialog.dismiss();
        try {
            AccountManager.getInstance().finishAll();
        } catch (Exception ignored) {
        }
    }

    /**
     * Renders the "fraudPrevention" preference as HTML, with LinkMovementMethod so that links in
     * it respond to taps. Because the dialog is neither cancelable nor closed by outside touches,
     * only the yes or no buttons dismiss it. Any exception while building it is printed and no
     * dialog appears.
     */
    public final void showUserAgreementDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogView = inflater.inflate(R.layout.dialog_user_specifications_yq, null);
            TextView tvText = dialogView.findViewById(R.id.tv_text);
            TextView yes = dialogView.findViewById(R.id.yes);
            TextView no = dialogView.findViewById(R.id.no);
            TextView agreement = dialogView.findViewById(R.id.tv_agreement);
            TextView privacy = dialogView.findViewById(R.id.tv_private);
            builder.setView(dialogView);
            tvText.setText(Html.fromHtml(PrefsUtils.getRawString("fraudPrevention")));
            tvText.setMovementMethod(LinkMovementMethod.getInstance());
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            alertDialog.show();
            
            agreement.setOnClickListener(v -> openAgreementFromDialog(v));
            privacy.setOnClickListener(v -> openPrivacyFromDialog(v));
            yes.setOnClickListener(v -> onDialogAgree(alertDialog, v));
            no.setOnClickListener(v -> onDialogDecline(alertDialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validation runs in order and stops at the first failure, toasting that field's hint:
     * agreement, then phone (empty or rejected by RegexUtils.isValidPhone), then password. For
     * example, a valid phone with an empty password shows the password hint and sends no request.
     */
    public final void loginWithPassword() {
        if (!AppUtils.isHuawei()) {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.show("请先阅读并同意协议");
                return;
            }
        }
        final String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !RegexUtils.isValidPhone(phone)) {
            ToastUtils.show(binding.etPhone.getHint().toString());
            return;
        }
        final String pass = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.show(binding.etPassword.getHint().toString());
            return;
        }
        // The loading dialog and disabled login button stay in place until one of the result
        // branches clears them. On the profile-fetch branch that happens later, in fetchUserInfo
        // or enterHome.
        LoadingDialog.getInstance().show(currentActivity);
        binding.btnLogin.setEnabled(false);
        LgPwdApi lgPwdApi = new LgPwdApi(phone, pass);
        PostRequest clients = EasyHttp.post(LgActivity.this);
        PostRequest http = clients.api(lgPwdApi);
        http.request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> data) {
                PrefsUtils.putString("phone", phone);
                // Only the phone is kept after a password login; any stored "pwd" entry is
                // removed.
                PrefsUtils.remove("pwd");
                final LgEntity loginEntity = data.getData();
                UserDictUtils.saveLoginEntity(loginEntity);
                AppUtils.saveRefreshToken(data.getData().getRefreshToken());
                EasyConfig.getInstance().addHeader("qytoken", data.getData().getAccessToken());
                // The interceptor captures this response, so every later request carries this
                // login's access token as "qytoken" until another setInterceptor call replaces it.
                // addHeader sets the same value on the global config.
                EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> task, @NonNull HttpParams info, @NonNull HttpHeaders headers) {
                        IRequestInterceptor.super.interceptArguments(task, info, headers);
                        headers.put("qytoken", data.getData().getAccessToken());
                    }
                });
                // Stores the login time as a millisecond timestamp in decimal text under
                // "TokenTime".
                PrefsUtils.putString("TokenTime", String.valueOf(System.currentTimeMillis()));
                // A userStatus of "1" lets the login continue. Any other value clears the saved
                // login entity and shows the banned-account toast. An empty userSex sends the user
                // to RegActivity and closes this screen; otherwise fetchUserInfo completes the
                // login.
                if (loginEntity.getUserStatus().equals("1")) {
                    if (TextUtils.isEmpty(loginEntity.getUserSex())) {
                        RegActivity.start(currentActivity);
                        LoadingDialog.getInstance().dismiss();
                        LgActivity.this.finish();
                    } else {
                        fetchUserInfo();
                    }
                } else {
                    UserDictUtils.clearLoginEntity();
                    LgActivity.this.toast("账号已封禁");
                    binding.btnLogin.setEnabled(true);
                    LoadingDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                // The superclass handler runs first, and then the button and loading dialog are
                // restored so the user can retry.
                super.onFail(e);
                binding.btnLogin.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Runs after a login response has installed the token header. It saves the returned profile
     * and continues to enterHome. A null profile only re-enables the button and hides the loading
     * dialog, with no toast, while a request failure also shows an error toast.
     */
    public final void fetchUserInfo() {
        PostRequest clients = EasyHttp.post(LgActivity.this);
        UsLoginApi usLoginApi = new UsLoginApi();
        PostRequest http = clients.api(usLoginApi);
        http.request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(LgActivity.this.currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<UsInfoEntity> result) {
                final UsInfoEntity user = result.getData();
                if (user == null) {
                    binding.btnLogin.setEnabled(true);
                    LoadingDialog.getInstance().dismiss();
                    return;
                }
                UserDictUtils.saveUserInfo(user);
                enterHome();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnLogin.setEnabled(true);
                LgActivity.this.toast("信息获取失败");
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Requires only a non-empty phone, without the format check the other paths use. The posted
     * result and any failure go straight to the HttpListenerYQImpl defaults.
     */
    public final void requestImgCode() {
        final String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(binding.etPhone.getHint().toString());
            return;
        }
        PostRequest clients = EasyHttp.post(LgActivity.this);
        ImgCodeApi imgCodeApi = new ImgCodeApi(phone);
        PostRequest sender = clients.api(imgCodeApi);
        sender.request(new HttpListenerYQImpl<String>(currentActivity, false) {
            @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
            @Override
            public void onSucceed(String result) {
                super.onSucceed(result);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * The send button is disabled before the request so repeated taps cannot send duplicates. This
     * method re-enables it only on failure; on success it shows the sent hint and calls
     * btnSendCode.start().
     */
    public final void sendSmsCode() {
        final String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !RegexUtils.isValidPhone(phone)) {
            ToastUtils.show(binding.etPhone.getHint().toString());
            return;
        }
        binding.btnSendCode.setEnabled(false);
        PostRequest clients = EasyHttp.post(LgActivity.this);
        PostRequest http = clients.api(new CodeApi(2, phone));
        http.request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> data) {
                LgActivity.this.toast(R.string.common_code_send_hint);
                binding.btnSendCode.start();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnSendCode.setEnabled(true);
            }
        });
    }

    /**
     * Follows the same validation order as loginWithPassword, with the code field in place of the
     * password field. Its success branch is the same except that it leaves any stored "pwd" entry
     * in place.
     */
    public final void loginWithSmsCode() {
        if (!AppUtils.isHuawei()) {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.show("请先阅读并同意协议");
                return;
            }
        }
        final String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !RegexUtils.isValidPhone(phone)) {
            ToastUtils.show(binding.etPhone.getHint().toString());
            return;
        }
        final String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(binding.etCode.getHint().toString());
            return;
        }
        LoadingDialog.getInstance().show(currentActivity);
        binding.btnLogin.setEnabled(false);
        LgMsgApi lgMsgApi = new LgMsgApi(code, phone);
        PostRequest clients = EasyHttp.post(LgActivity.this);
        PostRequest http = clients.api(lgMsgApi);
        http.request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> data) {
                PrefsUtils.putString("phone", phone);
                final LgEntity loginEntity = data.getData();
                UserDictUtils.saveLoginEntity(loginEntity);
                AppUtils.saveRefreshToken(data.getData().getRefreshToken());
                EasyConfig.getInstance().addHeader("qytoken", data.getData().getAccessToken());
                EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> task, @NonNull HttpParams info, @NonNull HttpHeaders headers) {
                        IRequestInterceptor.super.interceptArguments(task, info, headers);
                        headers.put("qytoken", data.getData().getAccessToken());
                    }
                });
                // This records the login time in the same way as the password path.
                PrefsUtils.putString("TokenTime", String.valueOf(System.currentTimeMillis()));
                // The branch rules here match those of loginWithPassword: status "1" with an empty
                // sex goes to RegActivity, status "1" with a sex set goes to fetchUserInfo, and
                // any other status clears the login and shows the banned toast.
                if (loginEntity.getUserStatus().equals("1")) {
                    if (TextUtils.isEmpty(loginEntity.getUserSex())) {
                        RegActivity.start(currentActivity);
                        LoadingDialog.getInstance().dismiss();
                        LgActivity.this.finish();
                    } else {
                        fetchUserInfo();
                    }
                } else {
                    UserDictUtils.clearLoginEntity();
                    LgActivity.this.toast("账号已封禁");
                    binding.btnLogin.setEnabled(true);
                    LoadingDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                // This failure handling mirrors the password path.
                super.onFail(e);
                binding.btnLogin.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Fetches the WeChat app id from "/appUserInfo/getWxInfo" on every call. It saves a fresh
     * LgConfEntity holding only that id, then, when WeChat is installed, sends an authorization
     * request with scope "snsapi_userinfo" and state "none". The resulting code comes back through
     * WxAuthReceiver, not through this callback.
     */
    public void requestWechatAuth() {
        if (!AppUtils.isHuawei()) {
            if (!binding.cbAgreement.isChecked()) {
                ToastUtils.show("请先阅读并同意协议");
                return;
            }
        }
        
        final LgConfEntity conf = new LgConfEntity();
        BaPathApi baPathApi = new BaPathApi("/appUserInfo/getWxInfo");
        PostRequest clients = EasyHttp.post(LgActivity.this);
        PostRequest http = clients.api(baPathApi);
        // Only onSucceed is overridden, so a failed app-id request goes to the HttpListenerYQImpl
        // default handling.
        http.request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> data) {
                conf.setWxAppId(data.getData());
                AppUtils.saveLoginConfig(conf);
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(LgActivity.this, conf.getWxAppId(), false);
                if (AppUtils.isWeChatInstalled(LgActivity.this, iwxapi)) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    iwxapi.sendReq(req);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });
    }

    /**
     * Requests the login configuration using AppConfig.getSecretId(). A null response or null data
     * returns silently, leaving lgConf unchanged. Passing true chains into requestWechatAuth after
     * saving, and that method fetches the app id again.
     */
    public final void fetchSysConfig(boolean launchWx) {
        PostRequest clients = EasyHttp.post(currentActivity);
        SysSetApi sysSetApi = new SysSetApi(AppConfig.getSecretId());
        PostRequest http = clients.api(sysSetApi);
        http.request(new HttpListenerYQImpl<HttpModel<LgConfEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgConfEntity> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                lgConf = data.getData();
                AppUtils.saveLoginConfig(lgConf);
                if (launchWx) {
                    requestWechatAuth();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Exchanges the WeChat code for a login entity and applies the same token, header, interceptor
     * and status handling as the SMS and password paths. It does not store a phone number.
     */
    public void loginByWxCode(String code) {
        PostRequest clients = EasyHttp.post(LgActivity.this);
        LgWxApi lgWxApi = new LgWxApi(code);
        PostRequest http = clients.api(lgWxApi);
        http.request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> data) {
                final LgEntity loginEntity = data.getData();
                UserDictUtils.saveLoginEntity(loginEntity);
                AppUtils.saveRefreshToken(data.getData().getRefreshToken());
                EasyConfig.getInstance().addHeader("qytoken", data.getData().getAccessToken());
                EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> task, @NonNull HttpParams info, @NonNull HttpHeaders headers) {
                        IRequestInterceptor.super.interceptArguments(task, info, headers);
                        headers.put("qytoken", data.getData().getAccessToken());
                    }
                });
                PrefsUtils.putString("TokenTime", String.valueOf(System.currentTimeMillis()));
                // Status "1" continues to registration or the profile fetch. Otherwise the login
                // is cleared, the banned toast is shown and the loading dialog is dismissed;
                // unlike the other paths, this branch leaves the login button state as it is.
                if (loginEntity.getUserStatus().equals("1")) {
                    if (TextUtils.isEmpty(loginEntity.getUserSex())) {
                        RegActivity.start(currentActivity);
                        LoadingDialog.getInstance().dismiss();
                        LgActivity.this.finish();
                    } else {
                        fetchUserInfo();
                    }
                } else {
                    UserDictUtils.clearLoginEntity();
                    LgActivity.this.toast("账号已封禁");
                    LoadingDialog.getInstance().dismiss();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnLogin.setEnabled(true);
                LoadingDialog.getInstance().dismiss();
            }
        });
    }

    /**
     * Dismisses the loading dialog and starts MainHomeActivity. Before finishing, it installs the
     * same device and location headers as onDialogAgree, so requests after login carry them
     * alongside "qytoken".
     */
    public void enterHome() {
        LoadingDialog.getInstance().dismiss();
        MainHomeActivity.start(currentActivity);
        String latitude = PrefsUtils.getRawString("latitude");
        String longitude = PrefsUtils.getRawString("longitude");
        EasyConfig.getInstance().addHeader("Mac", SystemUtils.getAndroidId(this));
        EasyConfig.getInstance().addHeader("Device-Name", SystemUtils.getDeviceName());
        EasyConfig.getInstance().addHeader("App-Version", AppVersionUtils.getVersionName(this));
        EasyConfig.getInstance().addHeader("Lon", longitude);
        EasyConfig.getInstance().addHeader("Lat", latitude);
        LgActivity.this.finish();
    }

    /**
     * Fetches a token from RefTokenApi, stores it as the user's IM token, saves the user and
     * enters home. A failure re-enables the button, clears the saved login entity and hides the
     * loading dialog.
     */
    public final void imToken(final UsInfoEntity finalUser) {
        PostRequest sender = EasyHttp.post(LgActivity.this);
        RefTokenApi refTokenApi = new RefTokenApi();
        PostRequest request1 = sender.api(refTokenApi);
        request1.request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<String> result) {
                final String imToken = result.getData();
                finalUser.setImToken(imToken);
                UserDictUtils.saveUserInfo(finalUser);
                enterHome();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                binding.btnLogin.setEnabled(true);
                UserDictUtils.clearLoginEntity();
                LoadingDialog.getInstance().dismiss();
            }
        });
    }


    /**
     * Declared as an inner class so its callback can reach this activity's login methods.
     */
    public class WxAuthReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again here even though the filter already limits deliveries to
            // it. An empty "code" extra shows the authorization-failure toast. Any other value
            // goes on to the WeChat login; that includes null, because a missing extra is not
            // equal to "".
            if (intent != null && "BROADCAST_REFRESH_WX".equals(intent.getAction())) {
                String code = intent.getStringExtra("code");
                if ("".equals(code)) {
                    ToastUtils.show("微信授权失败");
                } else {
                    loginWithWxAuthCode(code);
                }
            }
        }
    }

    /**
     * Forwards the code to loginByWxCode unchanged.
     */
    public final void loginWithWxAuthCode(String code) {
        loginByWxCode(code);
    }

}
