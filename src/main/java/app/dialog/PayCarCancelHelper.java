/*
 * Default PayCarListener cancel handler; it ignores both arguments and does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class PayCarCancelHelper<T> {

    /**
     * 默认取消回调，不做处理
     */
    public static void onCancel(PayCarDialogs.PayCarListener listener, BaseDialog dialog) {
    }
}
