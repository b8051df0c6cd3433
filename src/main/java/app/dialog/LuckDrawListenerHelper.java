/*
 * Offers a static cancel handler for luck-draw listeners that does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class LuckDrawListenerHelper<T> {

    /**
     * 默认取消回调
     */
    public static void onDefaultCancel(LuckDrawDialogs.OnLuckDrawListener listener, BaseDialog dialog) {
    }
}
