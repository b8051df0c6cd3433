/*
 * The unread marker on a bottom tab (round_message_view_yq): a plain dot (oval) when there are
 * messages without a count, or a rounded number (msg, "99+" above 99).
 */
package com.pelvelix.hongyou.pagerbottomtabstrip.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvelix.hongyou.R;

public class RoundMessageView extends FrameLayout {
    private final View oval;
    private final TextView messageText;
    private int messageNumber;
    private boolean hasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.round_message_view_yq, this, true);
        oval = findViewById(R.id.oval);
        messageText = findViewById(R.id.msg);
        refresh();
    }

    /**
     * A positive number shows the count; 0 falls back to the plain dot of setHasMessage.
     */
    public void setMessageNumber(int number) {
        messageNumber = Math.max(number, 0);
        refresh();
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    private void refresh() {
        if (messageNumber > 0) {
            messageText.setText(messageNumber > 99 ? "99+" : String.valueOf(messageNumber));
            messageText.setVisibility(VISIBLE);
            oval.setVisibility(GONE);
        } else {
            messageText.setVisibility(GONE);
            oval.setVisibility(hasMessage ? VISIBLE : GONE);
        }
        setVisibility(messageNumber > 0 || hasMessage ? VISIBLE : INVISIBLE);
    }
}
