/*
 * Shows an address selector's view in a plain Dialog that fills the window's width, is 256 dp tall
 * and is anchored at the bottom. The one-argument constructor applies a fixed theme resource; the
 * other constructors pass their arguments straight to Dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import chihane.jdaddressselector.AddressSelector;
import app.util.DisplayUtils;

public class AddressDialog extends Dialog {
    public AddressSelector selector;
    public AddressDialog(Context context) {
        // 对话框主题样式资源
        super(context, 2131952427);
    }
    public void showSelector(AddressSelector selector) {
        // The content view is set before the window attributes are read, and the width, height and
        // gravity are then applied on top of that window.
        setContentView(selector.getView());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // dp is converted to pixels so the height stays the same physical size on screens of
        // different density.
        layoutParams.height = DisplayUtils.dpToPx(getContext(), 256.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
    }

    public AddressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AddressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
