/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the "type" extra that
 * start puts into the intent. initData configures the WebView and picks the title and address: it
 * uses the address stored in preferences, or a built-in fallback when that is empty, then loads
 * it. A chrome client shows the shared loading dialog while progress is below 100 and dismisses it
 * at 100.
 */
package com.pelvelix.hongyou.ui.activity.us;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvelix.hongyou.databinding.ActivityWebYqBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;

import app.loading.LoadingDialog;

import app.util.PrefsUtils;

public class WebVieActivity extends BaseContActivity<ActivityWebYqBinding> {

    public WebView mWebView;

    public static void start(Context context, Integer type) {
        /*创建一个意图对象*/
        Intent intent = new Intent(context, WebVieActivity.class);
        // getIntExtra reads this back with 0 as the default, so a missing extra opens the user
        // agreement.
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public ActivityWebYqBinding createViewBinding() {
        return ActivityWebYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        mWebView = binding.webView;
        WebSettings s = mWebView.getSettings();
        // 使用自适应屏幕
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // We set the WebView to use JavaScript
        s.setJavaScriptEnabled(true);
        // disable the zoom controls
        s.setBuiltInZoomControls(false);
        // disable the zoom of webpages
        s.setSupportZoom(false);
        /*根据类型加载内容*/
        int type = getIntent().getIntExtra("type",0);
        // Only 0 selects the user agreement; 1 and every other value open the privacy policy.
        if(type == 0){
            setTitle("用户协议");
            String getUserAgreeAddr = PrefsUtils.getRawString("userAgreementUrl");
            if(TextUtils.isEmpty(getUserAgreeAddr)){
                getUserAgreeAddr = "https://app.example/#/agreement";
            }
            mWebView.loadUrl(getUserAgreeAddr);
        }else{
            setTitle("隐私政策");
            String privacyAgreeAddr = PrefsUtils.getRawString("privacyAgreementUrl");
            if(TextUtils.isEmpty(privacyAgreeAddr)){
                privacyAgreeAddr = "https://app.example/#/PrivacyPolicy";
            }
            mWebView.loadUrl(privacyAgreeAddr);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps every followed link inside this WebView instead of handing
                // it to another app.
                System.out.println("mWebView: "+url);
                // 返回false，让webview自己处理页面加载
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress callbacks arrive many times per load: show is called on each one below
                // 100, and dismiss is called once the page reaches 100.
                if (progress == 100) {
                    LoadingDialog.getInstance().dismiss();

                } else {
                    LoadingDialog.getInstance().show(WebVieActivity.this);

                }
            }
        });

    }

    @Override
    public void initView() {

    }
}
