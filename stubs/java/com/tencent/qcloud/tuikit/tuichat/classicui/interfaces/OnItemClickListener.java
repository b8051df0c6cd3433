// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.interfaces): clicks on the
// rows of the message list (position = adapter position; row 0 is the list header).
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {
    }

    default void onRecallClick(View view, int position, TUIMessageBean messageBean) {
    }

    default void onTextSelected(View view, int position, TUIMessageBean messageBean) {
    }

    default void onTranslationLongClick(View view, int position, TUIMessageBean messageBean) {
    }
}
