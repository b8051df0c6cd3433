// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget.input): the chat
// input (the app's button bar ll_more / ll_more_kf above a text field and a send button).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    private EditText textInput;
    private ChatView chatView;

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textInput = findViewById(R.id.tuichat_input_edit);
        findViewById(R.id.tuichat_send_btn).setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            sendText(text);
            textInput.setText("");
        });
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    private void sendText(String text) {
        if (chatView != null) chatView.sendMessage(ChatMessageBuilder.buildTextMessage(text));
    }

    public void appendText(String text) {
        if (text != null) textInput.append(text);
    }

    /** Lets the user pick an image to send (the app's addition, called after its server check). */
    public void clickPicture() {
        if (chatView != null) chatView.pickPicture();
    }

    /**
     * The app's quick-message buttons (iv_chat_selfie, iv_first_date, iv_first_gift): when allowed, sends the button's
     * content description as a text message.
     */
    public void clickMessge(boolean allowed, View button) {
        if (!allowed || button == null || button.getContentDescription() == null) return;
        String text = button.getContentDescription().toString();
        if (!TextUtils.isEmpty(text)) sendText(text);
    }
}
