/*
 * Runs the launch screen: it shows a cached or bundled splash image, counts down on a skip view,
 * and then opens the home screen or the login screen depending on the stored login and user info.
 * On first run a consent dialog that cannot be cancelled is shown, and the "first" preference it
 * stores decides whether the countdown may navigate. The "ToWeb" preference is shared by the
 * countdown, the skip view and the agreement links: while it holds "Yes" the countdown does not
 * navigate. A network call stores fresh splash and agreement URLs in preferences for later
 * launches.
 */
package com.pelvelix.hongyou.ui.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivitySplashYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.UsInfoApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.pelvelix.hongyou.ui.activity.lg.FastLgActivity;
import com.pelvelix.hongyou.ui.activity.us.WebVieActivity;
import com.pelvelix.hongyou.ui.models.entity.LgEntity;
import com.pelvelix.hongyou.ui.models.entity.SplInfoEntity;
import com.pelvelix.hongyou.ui.models.entity.UsInfoEntity;

import com.hjq.http.EasyHttp;

import manager.AccountManager;

import com.bumptech.glide.request.RequestOptions;

import app.util.PrefsUtils;
import app.util.UserDictUtils;
import app.util.UiHelper;

/**
 * 启动页
 *
 */
public final class SplActivity extends BaseContActivity<ActivitySplashYqBinding> {

    /**
     * Seconds left on the skip view. Each message lowers it by one, so starting at 3 the view
     * shows 2s, 1s and 0s, and the fourth tick navigates, about four seconds after initData.
     */
    public int countdown = 3;
    /**
     * Kept so the dialog buttons and onDestroy can dismiss it; it stays null until
     * showNoticeDialog builds it.
     */
    public AlertDialog noticeDialog;

    @Override
    public ActivitySplashYqBinding createViewBinding() {
        return ActivitySplashYqBinding.inflate(getLayoutInflater());
    }

    /**
     * Drives the countdown on the main thread by posting message 100 to itself again every second.
     * initData posts the first message, and the skip view and onDestroy remove any pending ones.
     */
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                countdown--;
                if (countdown < 0) {
                    String s=PrefsUtils.getRawString("ToWeb");
                    // Without stored consent the countdown ends here and nothing further is
                    // scheduled until onAgreeClick sends the next tick.
                    if(!PrefsUtils.getBoolean("first")) return;
                    // A "Yes" means the user opened an agreement page or pressed skip, so the
                    // timer must not navigate on top of that.
                    if(TextUtils.isEmpty(s)||!s.equals("Yes"))   navigateNext();

                } else {

                    UiHelper.setTextOrEmpty(binding.tvCountdown, countdown + "s");
                    countdownHandler.sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    };

    /**
     * Stores consent so later launches skip the dialog and the countdown is allowed to navigate.
     */
    private void onAgreeClick(View view) {
        PrefsUtils.putValue("first",true);
            noticeDialog.dismiss();
        if (countdown < 0) countdownHandler.sendEmptyMessage(100);

    }

    /**
     * Builds the consent dialog from its layout and turns the 《…》 passages of its text into
     * tappable links. Back and outside touches are blocked, so the user must pick a button: agree
     * stores consent, refuse dismisses the dialog and exits the app. Any failure while building is
     * printed, and the splash continues without a dialog.
     */
    public final void showNoticeDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
            View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_notice_message_yq, null);
            final TextView tvText = rootView.findViewById(R.id.tv_text);
            final TextView btnYes = rootView.findViewById(R.id.yes);
            final TextView btnNo = rootView.findViewById(R.id.no);
            builder.setView(rootView);

            SpannableStringBuilder styledText = buildLinkText(tvText.getText().toString());
            tvText.setText(styledText);
            // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the links
            // would only look colored.
            tvText.setMovementMethod(LinkMovementMethod.getInstance());

            noticeDialog = builder.create();
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.setCancelable(false);
            try {
                if (currentActivity != null) {
                    noticeDialog.show();
                }

            } catch (Exception ignored) {

            }
            btnYes.setOnClickListener(this::onAgreeClick);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noticeDialog.dismiss();
                    try {
                        AccountManager.getInstance().exitApp();
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes by stored state. A missing login, an empty access token, or user info whose status is
     * not "1" clears both the stored login and the user info and opens the login screen; otherwise
     * navigateAfterLogin decides. Every path finishes this activity, so back does not return to
     * the splash.
     */
    public void navigateNext() {
        LgEntity loginEntity = UserDictUtils.getLoginEntity();
        if (loginEntity == null || TextUtils.isEmpty(loginEntity.getAccessToken())) {
            UserDictUtils.clearLoginEntity();
            UserDictUtils.clearUserInfo();
            FastLgActivity.launch(currentActivity);
            finish();
            return;
        }
        if (UserDictUtils.getUserInfo() != null
                && !TextUtils.isEmpty(UserDictUtils.getUserInfo().getUserStatus())
                && UserDictUtils.getUserInfo().getUserStatus().equals("1")) {
            navigateAfterLogin(UserDictUtils.getUserInfo().getId());
        } else {
            UserDictUtils.clearLoginEntity();
            UserDictUtils.clearUserInfo();
            FastLgActivity.launch(currentActivity);
            finish();
        }
    }

    /**
     * Expects stored user info to be non-null, which navigateNext checks first. An empty sex field
     * sends the user to the login screen instead of home.
     */
    public final void navigateAfterLogin(int id) {
        if (!TextUtils.isEmpty(UserDictUtils.getUserInfo().getUserSex())) {
            MainHomeActivity.start(currentActivity);
        } else {
            FastLgActivity.launch(currentActivity);
        }
        finish();
    }

    /**
     * Fetches user info from the server. A success with a sex value caches the info and opens
     * home, and missing data opens login. A failure also clears the stored login before opening
     * login.
     */
    public final void loadUserInfo(int id) {
        EasyHttp.post(this)
                .api(new UsInfoApi(id))
                .request(new HttpListenerYQImpl<HttpModel<UsInfoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<UsInfoEntity> result) {
                        UsInfoEntity usInfoEntity=result.getData();
                        if(usInfoEntity==null|| TextUtils.isEmpty(usInfoEntity.getUserSex())){
                            FastLgActivity.launch(currentActivity);
                        }else{
                            UserDictUtils.saveUserInfo(usInfoEntity);
                            MainHomeActivity.start(currentActivity);
                        }
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        UserDictUtils.clearLoginEntity();
                        FastLgActivity.launch(currentActivity);
                        finish();
                    }
                });
    }

    /**
     * Marks the first 《…》 pair as the link to page 0 and the last pair as the link to page 1, each
     * drawn in a fixed color without underline. For "read 《A》 and 《B》" the spans cover indices
     * 5..8 and 13..16. With only one pair, both links cover the same text.
     */
    public final SpannableStringBuilder buildLinkText(String source) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(source);

        UnderlineSpan spanUserAgreement = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#fe9500"));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan spanPrivacyPolicy = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#fe9500"));
                ds.setUnderlineText(false);
            }
        };

        int starUserAgreement = source.indexOf("《");
        // Adding 1 makes the exclusive end index include the closing bracket.
        int endUserAgreement = source.indexOf("》") + 1;
        int starPrivacyPolicy = source.lastIndexOf("《");
        int endPrivacyPolicy = source.lastIndexOf("》") + 1;

        ClickableSpan clickUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Marks the web visit so the countdown does not navigate away while the agreement
                // page is open.
                PrefsUtils.putString("ToWeb", "Yes");
                WebVieActivity.start(currentActivity,0);
            }
        };
        ClickableSpan clickPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrefsUtils.putString("ToWeb", "Yes");
                WebVieActivity.start(currentActivity,1);
            }
        };

        ssb.setSpan(clickPrivacyPolicy, starPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickUserAgreement, starUserAgreement, endUserAgreement, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb.setSpan(spanPrivacyPolicy, starPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(spanUserAgreement, starUserAgreement, endUserAgreement, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ssb;
    }

    @Override
    public void initView() {
        // Reset on every launch so a visit to an agreement page in an earlier run does not keep
        // blocking the countdown.
        PrefsUtils.putString("ToWeb", "No");
        if(!PrefsUtils.getBoolean("first")){

            showNoticeDialog();
        }

    }

    /**
     * Shows the splash URL cached by an earlier launch, or the bundled image when none is cached,
     * then starts the countdown and requests fresh URLs.
     */
    @Override
    public void initData() {
        String url = PrefsUtils.getRawString("Splash");
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(currentActivity)
                    .load(R.mipmap.ic_lucky_bg_new)
                    .apply(new RequestOptions()
                            .error(android.R.drawable.ic_menu_report_image)
                    )
                    .into(binding.ivSplash);
        } else {
            GlideApp.with(currentActivity)
                    .load(url)
                    .apply(new RequestOptions()
                            .error(android.R.drawable.ic_menu_report_image)
                    )
                    .into(binding.ivSplash);
        }
        binding.skipView.setVisibility(View.VISIBLE);
        countdownHandler.sendEmptyMessageDelayed(100, 1000);
        binding.skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countdownHandler.removeMessages(100);
                // Storing "Yes" matches the countdown guard, so no later tick navigates a second
                // time.
                PrefsUtils.putString("ToWeb", "Yes");
                navigateNext();
            }
        });

        // The response only updates preferences, so a new splash image is shown from the next
        // launch on.
        EasyHttp.post(this)
                .api(new BaPathApi("/appVersion/launchPageImage"))
                .request(new HttpListenerYQImpl<HttpModel<SplInfoEntity>>(currentActivity, false) {
                    @Override
                    public void onSucceed(HttpModel<SplInfoEntity> result) {
                        PrefsUtils.putString("Splash", result.getData().getLaunchPageUrl());
                        PrefsUtils.putString("userAgreementUrl", result.getData().getUserAgreementUrl());
                        PrefsUtils.putString("privacyAgreementUrl", result.getData().getPrivacyAgreementUrl());
                        PrefsUtils.putString("fraudPrevention", result.getData().getFraudPrevention());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop the countdown so it cannot navigate after the page is gone
        countdownHandler.removeMessages(100);
        // Dismissing here avoids leaking the dialog's window if the activity is destroyed while
        // the dialog is still showing.
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
    }
}
