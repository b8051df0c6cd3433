/*
 * Asks the user to confirm a reset of saved settings. onCreateDialog inflates the layout and
 * builds a centered, full-width, cancelable dialog, and onActivityCreated then wires the two
 * buttons. Confirm clears MtSharedPreferences, posts false on the RxBus tag
 * "ACTION_RESET_IS_ENABLED" and closes the dialog; cancel only closes it.
 */
package com.zenrovo.mt.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hwangjr.rxbus.RxBus;
import com.zenrovo.mt.R;

import java.lang.ref.WeakReference;

public class MtResetDialogFragment extends DialogFragment {

    /**
     * mView is set in onCreateDialog, which the DialogFragment lifecycle runs before
     * onActivityCreated, so the button lookups find an inflated view.
     */
    private Context mContext;
    private View mView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MtSharedPreferences.getInstance().reset();
                RxBus.get().post("ACTION_RESET_IS_ENABLED", false);
                dismiss();
            }
        });
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        WeakReference<Context> weakContext = new WeakReference<>(getActivity());
        mContext = weakContext.get();
        // Inflating with a null parent means the layout params on the XML root are dropped, which
        // is why the window size is set explicitly below.
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_reset, null);
        Dialog dialog = new Dialog(mContext, R.style.MyDialog);
        dialog.setContentView(mView);
        dialog.setCancelable(true);//可以使用“返回键”取消
        dialog.setCanceledOnTouchOutside(true);//点击空白位置可取消dialog
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the full width but
            // only as tall as its content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
