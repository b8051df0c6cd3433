// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): conversation list, unread counts and read marks of the
// logged-in user in the in-process IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager im;

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    /** Conversations ordered by last message, newest first; nextSeq is the index to continue from. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = im.conversations();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        im.post(() -> { if (callback != null) callback.onSuccess(result); });
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = im.totalUnread();
        im.post(() -> { if (callback != null) callback.onSuccess(total); });
    }

    /** Clears the unread count of a "c2c_<userID>" conversation (the time and sequence bounds are ignored). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        String peer = conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
        im.markRead(peer);
        im.post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !im.conversationListeners.contains(listener)) im.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        im.conversationListeners.remove(listener);
    }
}
