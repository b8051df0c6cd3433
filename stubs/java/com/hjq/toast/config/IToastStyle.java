/*
 * Stand-in for the toast library's style interface (com.hjq.toast), written from the app's style
 * (app.util.HttpConfigProvider): the view a toast shows its text in, and where it appears.
 */
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle {

    /**
     * The toast's view: a TextView, or a layout holding a TextView with id android.R.id.message;
     * the text is set on that TextView.
     */
    View createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
