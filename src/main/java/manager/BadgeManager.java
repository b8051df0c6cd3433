/*
 * Refreshes the unread-count badges: the main screen, when it is open, recomputes its message-tab
 * badge on the main thread.
 */
package manager;

import android.app.Activity;

import com.pelvelix.hongyou.ui.activity.home.MainHomeActivity;

import java.util.ArrayList;

public final class BadgeManager {

    private static final BadgeManager INSTANCE = new BadgeManager();

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public void refreshBadge() {
        for (Activity activity : new ArrayList<>(AccountManager.getInstance().activities)) {
            if (activity instanceof MainHomeActivity && !activity.isFinishing()) {
                MainHomeActivity main = (MainHomeActivity) activity;
                main.runOnUiThread(main::updateUnreadBadge);
            }
        }
    }
}
