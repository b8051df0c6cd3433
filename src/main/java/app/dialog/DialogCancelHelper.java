/*
 * Default CommonListener cancel handler; it ignores its arguments and does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class DialogCancelHelper {

    /**
     * 默认取消回调，不做处理
     */
    public static void onCancel(CommonDialogs.CommonListener listener, BaseDialog dialog) {
    }
}
