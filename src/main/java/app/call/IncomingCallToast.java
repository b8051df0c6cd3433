/*
 * Floating incoming-call banner at the top of the screen (header_toast_yq in an overlay window).
 * display attaches the window, show fills it from the call message (caller's name and avatar,
 * voice or video) and arms a 30-second timeout; a tap on the banner opens the answering screen
 * through MainHomeActivity.fallbackCall and closes the banner. scheduleDismiss closes it shortly
 * after the call was called off. Needs the overlay permission, which the caller checks.
 */
package app.call;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.pelvelix.hongyou.databinding.HeaderToastYqBinding;
import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessage;

public final class IncomingCallToast {

    /** How long an unanswered banner stays. */
    public static final long TIMEOUT_MS = 30_000L;
    /** Delay of scheduleDismiss. */
    public static final long DISMISS_DELAY_MS = 500L;

    public final Activity activity;
    public final Context context;
    public final WindowManager windowManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable dismissTask = this::dismiss;
    public HeaderToastYqBinding binding;
    public boolean attached;

    public IncomingCallToast(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        this.windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    /** Attaches the banner window if it is not attached yet. */
    public void display() {
        if (attached) {
            return;
        }
        if (binding == null) {
            binding = HeaderToastYqBinding.inflate(LayoutInflater.from(context));
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        windowManager.addView(binding.getRoot(), params);
        attached = true;
    }

    public void show(SysMessage message) {
        if (binding == null) {
            return;
        }
        binding.headerToastName.setText(message.getUserNickname());
        binding.headerToastTitle.setText("2".equals(message.getRoomType()) ? "邀请你视频通话" : "邀请你语音通话");
        Glide.with(context.getApplicationContext()).load(message.getUserProfile()).into(binding.headerToastSmallimg);
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            if (activity instanceof MainHomeActivity) {
                ((MainHomeActivity) activity).fallbackCall(message);
            }
        });
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, TIMEOUT_MS);
    }

    public void scheduleDismiss() {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, DISMISS_DELAY_MS);
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (attached && binding != null) {
            windowManager.removeView(binding.getRoot());
        }
        attached = false;
    }
}
