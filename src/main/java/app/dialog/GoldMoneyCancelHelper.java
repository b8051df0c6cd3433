package app.dialog;

import com.hjq.base.BaseDialog;

/**
 * Default GoldMoneyListener cancel handler; it ignores both arguments and does nothing.
 */
public final class GoldMoneyCancelHelper {

    /**
     * 默认取消回调，不做处理
     */
    public static void onCancel(GoldMoneyDialogs.GoldMoneyListener listener, BaseDialog dialog) {
    }
}
