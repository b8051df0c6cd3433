/*
 * Stand-in for the hjq TitleBar library's click listener, written from the app's calls: the
 * title bar reports clicks on its left view, title and right view.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
