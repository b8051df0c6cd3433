/*
 * Offers a static cancel handler for pay listeners that does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class PayListenerHelper<T> {

    /**
     * 默认取消回调
     */
    public static void onDefaultCancel(PayDialogs.OnPayListener listener, BaseDialog dialog) {
    }
}
