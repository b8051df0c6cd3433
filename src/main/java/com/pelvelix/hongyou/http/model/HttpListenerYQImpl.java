/*
 * Reacts to the lifecycle of an HTTP request by showing and hiding loading UI and reporting
 * failures. Two modes are chosen at construction. With isInit true and an InitLayout given,
 * progress is shown inside that layout as loading, content or error. With isInit false, the shared
 * LoadingDialog is shown instead. Both modes act only when showDialog is true. While hasMoreInit
 * is true, success and onEnd leave the loading state up so a later request can end it; onFail
 * clears that flag.
 */
package com.pelvelix.hongyou.http.model;

import android.content.Context;
import android.text.TextUtils;

import com.pelvelix.hongyou.R;

import manager.AccountManager;

import dialog.DialogUtils;
import dialog.NetworkDialog;

import exception.AuthException;

import com.hjq.http.listener.OnHttpListener;

import layout.InitLayout;

import app.loading.LoadingDialog;

import okhttp3.Call;

import com.hjq.toast.ToastUtils;

import app.util.SystemUtils;

/**
 *
 *  http请求监听回调基类
 */
public class HttpListenerYQImpl<T> implements OnHttpListener<T> {

    private final String TAG = getClass().getSimpleName();
    private InitLayout initLayout;
    private Context context;
    private boolean showDialog;
    private boolean isInit;
    private boolean hasMoreInit;

    public HttpListenerYQImpl(Context context, boolean showDialog) {
        this(context, null, showDialog);
    }

    public HttpListenerYQImpl(Context context, boolean showDialog, boolean isInit) {
        this(context, null, showDialog, isInit);
    }

    public HttpListenerYQImpl(Context context, InitLayout initLayout, boolean showDialog) {
        this(context, initLayout, showDialog, false);
    }

    public HttpListenerYQImpl(Context context, InitLayout initLayout, boolean showDialog, boolean isInit) {
        this(context, initLayout, showDialog, isInit, false);
    }

    public HttpListenerYQImpl(Context context, InitLayout initLayout, boolean showDialog, boolean isInit, boolean hasMoreInit) {
        this.context = context;
        this.initLayout = initLayout;
        this.showDialog = showDialog;
        this.isInit = isInit;
        this.hasMoreInit = hasMoreInit;
    }

    @Override
    public void onStart(Call call) {
        if (initLayout != null && showDialog && isInit) {
            initLayout.showLoading();
        }
        if (showDialog && !isInit) {
            // Several requests share the single LoadingDialog instance, so show is called only
            // when the dialog is not already visible.
            if (!LoadingDialog.getInstance().isShowing()) {
                LoadingDialog.getInstance().show(context);
            }
        }
    }

    @Override
    public void onEnd(Call call) {
        if (showDialog && !isInit) {
            if (!hasMoreInit) {
                LoadingDialog.getInstance().dismiss();
            }
        }
    }

    @Override
    public void onSucceed(T data) {
        if (initLayout != null && showDialog && isInit) {
            if (!hasMoreInit) {
                initLayout.showContent();
            }
        }
    }

    @Override
    public void onSucceed(T data, boolean isCache) {
        onSucceed(data);
    }

    @Override
    public void onFail(Exception e) {
        // Clearing hasMoreInit here means this listener stops holding the loading state open after
        // its first failure.
        hasMoreInit = false;
        if (initLayout != null && showDialog && isInit) {
            initLayout.showError();
        }
        if (showDialog && !isInit) {
            LoadingDialog.getInstance().dismiss();
        }
        // A null exception still updates the loading UI above, but produces no message or dialog.
        if (e == null) {
            return;
        }
        e.printStackTrace();
        // Authentication failures take priority and open the account dialog. Otherwise, a missing
        // network opens the network dialog, and any other failure shows the exception message as a
        // toast.
        if (e instanceof AuthException) {
            showAuthErrorDialog(e.getMessage());
        } else {
            if (!SystemUtils.isNetworkConnected(context)) {
                NetworkDialog.getInstance().show(context);
            } else {
                checkShowError(e);
            }
        }

    }

    private void checkShowError(Exception e){
        if(e == null){
            ToastUtils.show(R.string.the_server_no_respond);
        }else{
            ToastUtils.show(e.getMessage());
        }
    }

    private void showAuthErrorDialog(String message) {
        // The account dialog opens only when none exists or the existing one is hidden, so
        // repeated auth failures produce a single dialog.
        if (AccountManager.getInstance().dialog == null || !AccountManager.getInstance().dialog.isShowing()) {
            AccountManager.getInstance().showDialog(context, "账号异常", message);
        }
    }

    private void showErrorDialog(String message, Context context) {
        if (TextUtils.isEmpty(message)) {
            message = context.getResources().getString(R.string.empty_message);
        }
        String btnText = context.getResources().getString(R.string.dialog_confirm);
        DialogUtils.show(context, message, btnText, null, null, null);
    }
}
