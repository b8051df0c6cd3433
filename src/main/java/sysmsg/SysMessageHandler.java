/*
 * Handles the system messages that need a screen of their own. Type "1" is the ban notice: the
 * top screen shows the banned dialog (which leads to the login screen), or a plain notice when
 * that screen is not one of the app's base screens.
 */
package sysmsg;

import android.app.Activity;

import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessage;

import dialog.TipDialogManager;

public final class SysMessageHandler {

    private static final SysMessageHandler INSTANCE = new SysMessageHandler();

    private SysMessageHandler() {
    }

    public static SysMessageHandler getInstance() {
        return INSTANCE;
    }

    public void handleSysMessage(Activity activity, SysMessage message) {
        if (activity == null || message == null || !"1".equals(message.getTypeId())) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity instanceof BaseContActivity) {
                ((BaseContActivity<?>) activity).showBannedDialog(message.getMesg());
            } else {
                TipDialogManager.getInstance().showTip(activity, "您已被封禁", message.getMesg());
            }
        });
    }
}
