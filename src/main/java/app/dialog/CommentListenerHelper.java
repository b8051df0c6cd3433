/*
 * Offers a static cancel handler for comment listeners that does nothing.
 */
package app.dialog;

import com.hjq.base.BaseDialog;

public final class CommentListenerHelper {

    /**
     * 默认取消回调
     */
    public static void onDefaultCancel(CommentDialogs.OnCommentListener listener, BaseDialog dialog) {
    }
}
