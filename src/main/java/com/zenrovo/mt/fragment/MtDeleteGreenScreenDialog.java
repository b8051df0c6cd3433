/*
 * A confirm-or-cancel dialog asks whether to delete the current green screen and reports the
 * choice through a callback set by the caller. onCreateDialog inflates the reset layout into root
 * and sizes the window. onActivityCreated, which runs afterwards, attaches the button handlers to
 * that root. Each button calls its callback method if one is set, then dismisses the dialog.
 */
package com.zenrovo.mt.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenrovo.mt.R;

import java.lang.ref.WeakReference;

public class MtDeleteGreenScreenDialog extends DialogFragment {

    /**
     * Set in onCreateDialog and read in onActivityCreated; it is null until onCreateDialog has
     * run.
     */
    private View root;

    private MtDeleteGreenScreenDialogButtonClick buttonClick;
    /**
     * clickYeep is called for the confirm button and clickNo for the cancel button.
     */
    public interface MtDeleteGreenScreenDialogButtonClick{
        void clickNo();
        void clickYeep();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), so it is invoked while the dialog is still
                // showing.
                if (buttonClick != null) buttonClick.clickYeep();
                dismiss();
            }
        });
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClick != null) buttonClick.clickNo();
                dismiss();
            }
        });
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        WeakReference<Activity> reference = new WeakReference(getActivity());
        // The context is the host activity returned by getActivity().
        final Context context = reference.get();
        root = LayoutInflater.from(context).inflate(R.layout.dialog_reset, null);
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(root);

        TextView tvTitle = root.findViewById(R.id.tv_title);
        // The title view of the reset layout is set to the delete question.
        tvTitle.setText(R.string.are_you_sure_delete_current_green_screen);

        // Back or a touch outside closes the dialog without calling either callback method,
        // because only the two button handlers invoke it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The window spans the full width, wraps its content's height and sits centred.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            window.setAttributes(params);
        }

        return dialog;
    }

    /**
     * Must be set before the user taps a button; with no callback the buttons only dismiss.
     */
    public void setButtonClick(MtDeleteGreenScreenDialogButtonClick click) {
        this.buttonClick = click;
    }
}
