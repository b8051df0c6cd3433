/*
 * Stand-in for the hjq "base" library's AnimAction (window animation styles for BaseDialog and
 * BasePopupWindow), written from the app's calls. The values are framework animation styles.
 */
package com.hjq.base.action;

public interface AnimAction {

    /** No window animation. */
    int ANIM_EMPTY = 0;

    /** The platform default. */
    int ANIM_DEFAULT = -1;

    /** Scales in and out from the centre: centred dialogs and popups. */
    int ANIM_SCALE = android.R.style.Animation_Dialog;

    /** Slides up from the bottom edge. */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    /** Fades like a toast. */
    int ANIM_TOAST = android.R.style.Animation_Toast;
}
