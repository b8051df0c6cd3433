/*
 * Keeps the stack of open activities (registered on the Application in init) and offers the
 * application context, the top activity and ways to finish some or all of them. It also owns the
 * single "account problem" dialog: showDialog opens it while a login is stored, and confirming
 * signs the user out and goes to the login screen.
 */
package manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.base.BaseDialog;
import com.pelvelix.hongyou.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ConfirmDialog;
import app.util.AppUtils;
import app.util.UserDictUtils;

public final class AccountManager implements Application.ActivityLifecycleCallbacks {

    private static volatile AccountManager instance;

    /** Open activities, oldest first; the last one is on top. */
    public final List<Activity> activities = new ArrayList<>();
    public Application application;
    /** The account-problem dialog while it exists. */
    @Nullable
    public BaseDialog dialog;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The application context (start activities from it with FLAG_ACTIVITY_NEW_TASK). */
    public Context getContext() {
        return application;
    }

    @Nullable
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishActivity(Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == clazz) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        finishAllExcept(null);
    }

    public void finishAllExcept(@Nullable Class<? extends Activity> clazz) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (clazz == null || activity.getClass() != clazz) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity and ends the process. */
    public void exitApp() {
        finishAll();
        Process.killProcess(Process.myPid());
    }

    /**
     * Shows the account-problem dialog without a cancel button; confirming signs out through
     * AppUtils.logoutUser, which opens the login screen. Once that has cleared the login, the token
     * error of its sign-out request opens none.
     */
    public void showDialog(Context context, String title, String message) {
        if (UserDictUtils.getLoginEntity() == null) {
            return;
        }
        dialog = new ConfirmDialog.ConfirmDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setConfirmText(context.getString(R.string.common_confirm))
                .setCancelText(null)
                .setCancelable(false)
                .setListener(d -> AppUtils.logoutUser())
                .show();
        if (context instanceof Activity) dialog.setOwnerActivity((Activity) context);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The resumed activity is the one on top.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
        if (dialog != null && dialog.getOwnerActivity() == activity) dialog = null;
    }
}
