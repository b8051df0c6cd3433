// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget): the chat page's
// view (layout tuichat_chat_fragment): the message list above the input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class ChatView extends LinearLayout {
    public static final int REQUEST_PICTURE = 1011;

    private MessageRecyclerView messageLayout;
    private InputView inputLayout;
    private C2CChatPresenter presenter;
    private Fragment fragment;

    public ChatView(Context context) {
        super(context);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageLayout = findViewById(R.id.tuichat_message_list);
        inputLayout = findViewById(R.id.tuichat_input_view);
        inputLayout.setChatView(this);
    }

    /** Binds the page to its presenter and chat; the fragment receives the picture picker's result. */
    public void setPresenter(C2CChatPresenter presenter, ChatInfo chatInfo, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
        presenter.setChatInfo(chatInfo);
        messageLayout.bind(presenter, chatInfo);
        if (chatInfo.getDraft() != null && chatInfo.getDraft().getDraftText() != null) {
            inputLayout.appendText(chatInfo.getDraft().getDraftText());
        }
        presenter.loadMessages();
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void sendMessage(TUIMessageBean messageBean) {
        sendMessage(messageBean, null);
    }

    /** Sends through the presenter; onSent runs on the main thread once the message is sent. */
    public void sendMessage(TUIMessageBean messageBean, Runnable onSent) {
        if (presenter == null) return;
        presenter.sendMessage(messageBean, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (onSent != null) onSent.run();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    /** Opens the system picker for an image; the fragment sends the chosen one. */
    public void pickPicture() {
        if (fragment == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            fragment.startActivityForResult(intent, REQUEST_PICTURE);
        } catch (Exception e) {
            ToastUtil.toastShortMessage(e.getMessage());
        }
    }
}
