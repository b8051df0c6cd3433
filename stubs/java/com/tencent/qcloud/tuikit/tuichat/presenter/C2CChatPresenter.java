// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.presenter): the message list of one
// C2C chat: loads the history from the IM, adds incoming messages of the chat (marking them read) and sends.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {
    private static final String TAG = "C2CChatPresenter";
    /**
     * The history is fetched once, as the latest PAGE (100) messages, and loadMessages replaces
     * the list; TUIKit's presenter also pages further back to older messages.
     */
    private static final int PAGE = 100;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private ChatInfo chatInfo;
    private RecyclerView.Adapter<?> adapter;
    private Runnable onListChanged;
    private V2TIMAdvancedMsgListener msgListener;

    /** Starts listening for incoming messages of this chat. */
    public void initListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatInfo != null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID())) {
                    updateMessage(ChatMessageBuilder.buildMessage(msg));
                    markRead();
                }
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        msgListener = null;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** The list shown for the messages; onListChanged runs after each change (e.g. scroll to the end). */
    public void setAdapter(RecyclerView.Adapter<?> adapter, Runnable onListChanged) {
        this.adapter = adapter;
        this.onListChanged = onListChanged;
    }

    /** Loads the chat's latest messages (oldest first) and marks the chat read. */
    public void loadMessages() {
        if (chatInfo == null) return;
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        messages.clear();
                        for (int i = list.size() - 1; i >= 0; i--) {
                            TUIMessageBean bean = ChatMessageBuilder.buildMessage(list.get(i));
                            if (bean != null) messages.add(bean);
                        }
                        changed();
                        markRead();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "load messages failed " + code + " " + desc);
                    }
                });
    }

    public void markRead() {
        if (chatInfo != null) V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    /** Replaces the message of the same id in the list, or adds it if it belongs to this chat. */
    public void updateMessage(TUIMessageBean bean) {
        if (bean == null) return;
        for (int i = 0; i < messages.size(); i++) {
            TUIMessageBean old = messages.get(i);
            if (old == bean || (old.getId() != null && old.getId().equals(bean.getId()))) {
                messages.set(i, bean);
                changed();
                return;
            }
        }
        if (chatInfo != null && chatInfo.getId() != null && chatInfo.getId().equals(bean.getUserId())) {
            messages.add(bean);
            changed();
        }
    }

    /** Shows the message as sending, sends it to the chat's user and updates its status. */
    public void sendMessage(TUIMessageBean bean, IUIKitCallback<TUIMessageBean> callback) {
        if (bean == null || chatInfo == null) {
            TUIChatUtils.callbackOnError(callback, TAG, -1, "no message or chat");
            return;
        }
        bean.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        messages.add(bean);
        changed();
        V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), chatInfo.getId(), null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        TUIChatUtils.callbackOnProgress(callback, progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        bean.setV2TIMMessage(message);
                        bean.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                        changed();
                        TUIChatUtils.callbackOnSuccess(callback, bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        bean.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        changed();
                        TUIChatUtils.callbackOnError(callback, TAG, code, desc);
                    }
                });
    }

    private void changed() {
        if (adapter != null) adapter.notifyDataSetChanged();
        if (onListChanged != null) onListChanged.run();
    }
}
