/*
 * Runs the one-click phone login after the user accepts an agreement dialog. Accepting the dialog
 * requests a secret from "/sms/fusion-auth-code" and configures the PhoneNumberAuthHelper with it.
 * The helper then asks for a login token, and the listener built in startAuthSdk passes a token to
 * "/appUserInfo/fusion-auth". The login result is stored, and the flow ends on the main home, on
 * registration, or on LgActivity when any step fails. mAuthHelper, mTokenListener and
 * authPageController are filled in only after that secret arrives, so the calls must run in this
 * order: startAuthSdk, then the controller, then initOneKeyLogin.
 */
package com.pelvelix.hongyou.ui.activity.lg;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import common.AppVersionUtils;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.CustomFullPortYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.UsLoginApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.us.WebVieActivity;
import com.pelvelix.hongyou.ui.models.entity.ALToken;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;

import authpage.AuthPageController;

import com.hjq.http.config.IRequestInterceptor;

import java.util.UUID;

import com.hjq.http.model.HttpHeaders;

import com.hjq.http.request.HttpRequest;

import org.json.JSONObject;

import manager.AccountManager;
import app.loading.LoadingDialog;
import flags.FeatureFlags;
import app.util.AppUtils;
import app.util.PrefsUtils;
import app.util.SystemUtils;
import app.util.UserDictUtils;
import com.hjq.http.model.HttpParams;

public class FastLgActivity extends BaseContActivity<CustomFullPortYqBinding> {
    /**
     * Null until the secret request succeeds, which is why onDestroy checks it before calling
     * quitLoginPage.
     */
    private PhoneNumberAuthHelper mAuthHelper;
    /**
     * Created in startAuthSdk and handed to getInstance again in initOneKeyLogin, so it must exist
     * before that method runs.
     */
    private TokenResultListener mTokenListener;
    /**
     * Created lazily by showLoading and reused for every later message.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until the secret arrives; onResume skips it until then.
     */
    private AuthPageController authPageController;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FastLgActivity.class));
    }

    @Override
    public CustomFullPortYqBinding createViewBinding() {
        return CustomFullPortYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Nothing else starts on this screen until the user answers the agreement dialog.
        showUserAgreementDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAuthHelper != null) {
            mAuthHelper.quitLoginPage();
            mAuthHelper.setAuthListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (authPageController != null) {
            authPageController.resume();
        }
    }

    /**
     * Needs startAuthSdk to have set mTokenListener and the caller to have set authPageController,
     * because configure would fail on a null controller.
     */
    private void initOneKeyLogin() {
        // Fetches the helper again with the application context and the same listener, so
        // mAuthHelper now refers to this instance.
        mAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenListener);
        mAuthHelper.checkEnvAvailable();
        authPageController.configure();
        mAuthHelper.userControlAuthPageCancel();
        mAuthHelper.getCurrentCarrierName();
        mAuthHelper.setAuthPageUseDayLight(true);
        mAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mAuthHelper.expandAuthPageCheckedScope(true);
        // Asks for the token with 1000 as the timeout; the answer arrives in mTokenListener.
        requestLoginToken(1000);
    }

    public void requestLoginToken(int timeOut) {
        mAuthHelper.getLoginToken(this, timeOut);
        // Both listener callbacks dismiss this loading dialog.
        showLoading("正在唤起授权页");
    }

    private void startAuthSdk(String secret) {
        // The listener decides where the flow goes from the result code in the SDK's JSON reply;
        // if parsing throws, it only prints the stack trace.
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                dismissLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Any code other than the three listed opens LgActivity. Codes "600001" and
                    // "600002" do nothing here.
                    if (!"600002".equals(tokenRet.getCode())
                            && !"600001".equals(tokenRet.getCode())
                            && !"600000".equals(tokenRet.getCode())) {
                        LgActivity.start(currentActivity);
                    }
                    // Only "600000" continues the login. Its token goes to the server, and the
                    // listener is detached so no further callbacks reach this screen.
                    if ("600000".equals(tokenRet.getCode())) {
                        fetchUserInfo(tokenRet.getToken());
                        mAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                dismissLoading();
                mAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // "700000" only closes this screen; any other code shows a toast and opens
                    // LgActivity with the extra "faileLogin".
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(FastLgActivity.this, LgActivity.class);
                        intent.putExtra("faileLogin", "faile");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after either branch, and also when parsing fails, so the auth page is
                // always closed and the listener detached.
                mAuthHelper.quitLoginPage();
                mAuthHelper.setAuthListener(null);
            }
        };
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        // Whether SDK logging is on follows FeatureFlags.loggerEnabled.
        mAuthHelper.getReporter().setLoggerEnable(FeatureFlags.loggerEnabled);
        mAuthHelper.setAuthSDKInfo(secret);
        // Starts with the SDK's protocol checkbox unchecked.
        mAuthHelper.setProtocolChecked(false);
    }

    /**
     * Builds a JSON string from a random UUID account, a fixed phoneNumber value and the given
     * token. If anything throws, it returns an empty string.
     */
    public static String buildLoginJson(String token) {
        String data = "";

        try {
            // Blocks the calling thread for 500 ms before the JSON is built.
            Thread.sleep(500L);
            JSONObject json = new JSONObject();
            json.put("account", UUID.randomUUID().toString());
            json.put("phoneNumber", "***********");
            json.put("token", token);
            data = json.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return data;
    }

    /**
     * Sends the SDK token to "/appUserInfo/fusion-auth". It stores the returned login data, then
     * branches on the account status and on whether a sex is set.
     */
    public void fetchUserInfo(String token) {
        EasyHttp.post(this).api(new BaPathApi("/appUserInfo/fusion-auth").setToken(token)).request(new HttpListenerYQImpl<HttpModel<LgEntity>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<LgEntity> result) {
                LgEntity lgEntity = result.getData();
                // Any status other than "1" stops the flow with a banned-account message and falls
                // back to LgActivity. No token data has been saved by then.
                if (!lgEntity.getUserStatus().equals("1")) {
                    toast("账号已封禁");
                    LoadingDialog.getInstance().dismiss();
                    LgActivity.start(currentActivity);
                    return;
                }
                UserDictUtils.saveLoginEntity(lgEntity);
                AppUtils.saveRefreshToken(result.getData().getRefreshToken());
                // The access token is passed on under the key "qytoken", both here and in the IRequestInterceptor
                // callback below, which sets it on every later call made through EasyConfig.getInstance().
                EasyConfig.getInstance().addHeader("qytoken", result.getData().getAccessToken());
                EasyConfig.getInstance().setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> task, @NonNull HttpParams params, @NonNull HttpHeaders headers) {
                        IRequestInterceptor.super.interceptArguments(task, params, headers);
                        headers.put("qytoken", result.getData().getAccessToken());
                    }
                });
                // Stores the login time in milliseconds as a string under "TokenTime".
                PrefsUtils.putString("TokenTime", String.valueOf(System.currentTimeMillis()));
                // An empty sex sends the user to registration and closes this screen; otherwise
                // the profile is loaded.
                if (TextUtils.isEmpty(lgEntity.getUserSex())) {
                    RegActivity.start(currentActivity);
                    LoadingDialog.getInstance().dismiss();
                    finish();
                } else {
                    loadUserInfo();
                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed exchange falls back to LgActivity.
                LgActivity.start(currentActivity);
            }
        });
    }

    private void loadUserInfo() {
        EasyHttp.post(this).api(new UsLoginApi()).request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
            @Override
           public void onSucceed(HttpModel<UsInfoEntity> result) {
                UsInfoEntity data = result.getData();
                // A null payload ends here without navigating or dismissing LoadingDialog.
                if (data == null) {
                    return;
                }
                // Saves the phone number under "phone", the same key FindPassActivity writes after
                // a reset.
                PrefsUtils.putString("phone", data.getUserPhone());
                UserDictUtils.saveUserInfo(data);
                enterMainHome();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                toast("信息获取失败,请重试");
                LoadingDialog.getInstance().dismiss();
                LgActivity.start(currentActivity);

            }
        });
    }

    /**
     * Builds a modal agreement dialog that the back key and outside taps cannot close. Any
     * exception while building it is only printed, and the screen is then left with no way
     * forward.
     */
    private void showUserAgreementDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_specifications_yq, null);
            TextView tvText = view.findViewById(R.id.tv_text);
            TextView tvYes = view.findViewById(R.id.yes);
            TextView tvNo = view.findViewById(R.id.no);
            TextView tvAgreement = view.findViewById(R.id.tv_agreement);
            TextView tvPrivate = view.findViewById(R.id.tv_private);
            builder.setView(view);
            // The dialog text is HTML read from prefs under "fraudPrevention"; LinkMovementMethod
            // makes its links clickable.
            String fraudPrevention = PrefsUtils.getRawString("fraudPrevention");
            tvText.setText(Html.fromHtml(fraudPrevention));
            tvText.setMovementMethod(LinkMovementMethod.getInstance());
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // Index 0 opens the user agreement page in WebVieActivity, and index 1 opens the
            // privacy page.
            tvAgreement.setOnClickListener(this::openUserAgreement);
            tvPrivate.setOnClickListener(this::openPrivacyPolicy);
            tvYes.setOnClickListener(v -> onAgreeClicked(dialog, v));
            tvNo.setOnClickListener(v -> onRefuseClicked(dialog, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openUserAgreement(View view) {
        WebVieActivity.start(currentActivity, 0);
    }

    private void openPrivacyPolicy(View view) {
        WebVieActivity.start(currentActivity, 1);
    }

    /**
     * Passes the device id, device name, app version and stored coordinates to EasyConfig.getInstance(), sets
     * "first" to true, and then starts the secret request.
     */
    private void onAgreeClicked(AlertDialog dialog, View view) {
        String latitude = PrefsUtils.getRawString("latitude");
        String longitude = PrefsUtils.getRawString("longitude");
        EasyConfig.getInstance().addHeader("Mac", SystemUtils.getAndroidId(this));
        EasyConfig.getInstance().addHeader("Device-Name", SystemUtils.getDeviceName());
        EasyConfig.getInstance().addHeader("App-Version", AppVersionUtils.getVersionName(this));
        EasyConfig.getInstance().addHeader("Lon", longitude);
        EasyConfig.getInstance().addHeader("Lat", latitude);
        PrefsUtils.putValue("first", true);
        dialog.dismiss();
        requestSmsAuthCode();
    }

    /**
     * Dismisses the dialog and finishes every open activity, ignoring any exception from that.
     */
    public static void onRefuseClicked(AlertDialog dialog, View view) {
        dialog.dismiss();
        try {
            AccountManager.getInstance().finishAll();
        } catch (Exception e) {
        }
    }

    /**
     * A successful reply supplies the secret that startAuthSdk needs; a failure falls back to
     * LgActivity.
     */
    private void requestSmsAuthCode() {
        EasyHttp.post(this).api(new BaPathApi("/sms/fusion-auth-code")).request(new HttpListenerYQImpl<HttpModel<ALToken>>(currentActivity, false) {
            @Override
            public void onSucceed(HttpModel<ALToken> result) {
                startAuthSdk(result.getData().getSecret());
                // The controller has to be built after startAuthSdk, because it receives
                // mAuthHelper, and before initOneKeyLogin, which calls configure on it.
                authPageController = AuthPageController.create(7,FastLgActivity.this, mAuthHelper);
                initOneKeyLogin();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                LgActivity.start(currentActivity);
            }
        });
    }

    /**
     * The dialog is cancelable, so the user can dismiss it while the token request is still
     * running.
     */
    public void showLoading(String message) {
        // 创建进度对话框
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the same device values as onAgreeClicked to EasyConfig.getInstance(), then opens the main home and
     * closes the auth page. This activity itself is not finished here.
     */
    public void enterMainHome() {
        String latitude = PrefsUtils.getRawString("latitude");
        String longitude = PrefsUtils.getRawString("longitude");
        EasyConfig.getInstance().addHeader("Mac", SystemUtils.getAndroidId(this));
        EasyConfig.getInstance().addHeader("Device-Name", SystemUtils.getDeviceName());
        EasyConfig.getInstance().addHeader("App-Version", AppVersionUtils.getVersionName(this));
        EasyConfig.getInstance().addHeader("Lon", longitude);
        EasyConfig.getInstance().addHeader("Lat", latitude);
        LoadingDialog.getInstance().dismiss();
        MainHomeActivity.start(currentActivity);
        mAuthHelper.quitLoginPage();
    }

}
