// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): an in-process IM. One "server" store keeps, per
// user id, that user's C2C conversations (messages, last message, unread count); this process is logged in as one
// user at a time. Messages sent to another user land in that user's store; messages for the logged-in user fire the
// listeners on the main thread. Stand-in entries for tests: deliverMessage / deliverTextMessage / deliverCustomMessage
// (a message from another user arrives), setUserInfo (profiles), expireUserSig (the sig-expired event), reset.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager(INSTANCE);
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager(INSTANCE);
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager(INSTANCE);

    /** One conversation in one user's store. */
    static final class Conv {
        final String peer;
        final List<V2TIMMessage> messages = new ArrayList<>();
        V2TIMMessage last;
        int unread;

        Conv(String peer) {
            this.peer = peer;
        }
    }

    private final Map<String, Map<String, Conv>> stores = new HashMap<>();
    private final Map<String, V2TIMUserInfo> users = new HashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    private String loginUser;
    private Handler mainHandler;

    final List<V2TIMSimpleMsgListener> simpleListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    /** Logs this process in as userID. Any non-empty sig is accepted (there is no sig check in the stand-in). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> { if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty"); });
            return;
        }
        synchronized (this) {
            loginUser = userID;
            store(userID);
        }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        post(() -> { if (callback != null) callback.onSuccess(); });
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleListeners.contains(listener)) simpleListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleListeners.remove(listener);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Profiles of the given users (users never set get a profile with only the id). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserInfo>> callback) {
        List<V2TIMUserInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) result.add(userInfo(id));
        }
        post(() -> { if (callback != null) callback.onSuccess(result); });
    }

    // ---- stand-in entries (no counterpart in the real SDK) ----

    /** Sets a user's nickname and avatar; null leaves a value unchanged. */
    public synchronized void setUserInfo(String userID, String nickName, String faceUrl) {
        userInfo(userID).update(nickName, faceUrl);
    }

    /** A message from fromUserID arrives for the logged-in user; listeners fire on the main thread. */
    public void deliverMessage(String fromUserID, V2TIMMessage message) {
        String to = getLoginUser();
        if (to == null) throw new IllegalStateException("no IM user is logged in");
        route(fromUserID, to, message);
    }

    public V2TIMMessage deliverTextMessage(String fromUserID, String text) {
        V2TIMMessage message = MESSAGE_MANAGER.createTextMessage(text);
        deliverMessage(fromUserID, message);
        return message;
    }

    public V2TIMMessage deliverCustomMessage(String fromUserID, byte[] data) {
        V2TIMMessage message = MESSAGE_MANAGER.createCustomMessage(data);
        deliverMessage(fromUserID, message);
        return message;
    }

    /** The server declares the logged-in user's sig expired: the user is logged out and the SDK listeners are told. */
    public void expireUserSig() {
        synchronized (this) {
            loginUser = null;
        }
        post(() -> { for (V2TIMSDKListener l : sdkListeners) l.onUserSigExpired(); });
    }

    /** Forgets all users, messages, friends, listeners and the login (a fresh "server" between tests). */
    public synchronized void reset() {
        stores.clear();
        users.clear();
        friends.clear();
        loginUser = null;
        simpleListeners.clear();
        advancedListeners.clear();
        conversationListeners.clear();
        sdkListeners.clear();
    }

    // ---- store ----

    void post(Runnable r) {
        Handler h;
        synchronized (this) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            h = mainHandler;
        }
        h.post(r);
    }

    private Map<String, Conv> store(String user) {
        Map<String, Conv> s = stores.get(user);
        if (s == null) {
            s = new LinkedHashMap<>();
            stores.put(user, s);
        }
        return s;
    }

    private V2TIMUserInfo userInfo(String userID) {
        V2TIMUserInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserInfo(userID, null, null);
            users.put(userID, info);
        }
        return info;
    }

    /** Conversation of the logged-in user with peer, or null (when not logged in, or with create false and none yet). */
    synchronized Conv conv(String peer, boolean create) {
        if (loginUser == null || peer == null) return null;
        Map<String, Conv> s = store(loginUser);
        Conv c = s.get(peer);
        if (c == null && create) {
            c = new Conv(peer);
            s.put(peer, c);
        }
        return c;
    }

    private static void add(Conv c, V2TIMMessage m) {
        c.messages.add(m);
        if (!m.excludedFromLastMessage) c.last = m;
        if (!m.self && !m.read && !m.excludedFromUnreadCount) c.unread++;
    }

    /** Sends message from one user to another: stored in both stores; the logged-in side's listeners fire. */
    void route(String from, String to, V2TIMMessage message) {
        boolean incoming;
        boolean fromMe;
        Conv mine;
        boolean isNew;
        V2TIMMessage received;
        synchronized (this) {
            V2TIMUserInfo info = userInfo(from);
            message.sender = from;
            message.nickName = info.getNickName();
            message.faceUrl = info.getFaceUrl();
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            message.timestamp = System.currentTimeMillis() / 1000;
            fromMe = from.equals(loginUser);
            incoming = to.equals(loginUser) && !fromMe;
            // sender's copy
            message.userID = to;
            message.self = true;
            message.read = true;
            Map<String, Conv> senderStore = store(from);
            isNew = fromMe && !senderStore.containsKey(to);
            Conv sc = senderStore.get(to);
            if (sc == null) {
                sc = new Conv(to);
                senderStore.put(to, sc);
            }
            add(sc, message);
            received = message;
            if (!from.equals(to)) {
                // receiver's copy
                received = message.copy();
                received.userID = from;
                received.self = false;
                received.read = false;
                Map<String, Conv> receiverStore = store(to);
                Conv rc = receiverStore.get(from);
                if (rc == null) {
                    rc = new Conv(from);
                    receiverStore.put(from, rc);
                    if (incoming) isNew = true;
                }
                add(rc, received);
            }
            mine = fromMe ? sc : (incoming ? store(to).get(from) : null);
        }
        if (incoming) {
            V2TIMMessage msg = received;
            post(() -> {
                for (V2TIMAdvancedMsgListener l : advancedListeners) l.onRecvNewMessage(msg);
                V2TIMUserInfo sender = new V2TIMUserInfo(from, msg.getNickName(), msg.getFaceUrl());
                for (V2TIMSimpleMsgListener l : simpleListeners) {
                    if (msg.getTextElem() != null) {
                        l.onRecvC2CTextMessage(msg.getMsgID(), sender, msg.getTextElem().getText());
                    } else if (msg.getCustomElem() != null) {
                        l.onRecvC2CCustomMessage(msg.getMsgID(), sender, msg.getCustomElem().getData());
                    }
                }
            });
        }
        if (mine != null) notifyConversation(mine, isNew, incoming);
    }

    /** Stores a message in the logged-in user's conversation with userID without sending it. */
    void insertLocal(V2TIMMessage message, String userID, String sender) {
        Conv c;
        boolean isNew;
        synchronized (this) {
            isNew = conv(userID, false) == null;
            c = conv(userID, true);
            if (c == null) return;
            message.userID = userID;
            message.sender = sender;
            message.self = sender != null && sender.equals(loginUser);
            message.read = true;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            add(c, message);
        }
        notifyConversation(c, isNew, false);
    }

    /** Marks the logged-in user's conversation with peer as read; true if its unread count changed. */
    boolean markRead(String peer) {
        Conv c;
        synchronized (this) {
            c = conv(peer, false);
            if (c == null) return false;
            for (V2TIMMessage m : c.messages) m.read = true;
            if (c.unread == 0) return false;
            c.unread = 0;
        }
        notifyConversation(c, false, true);
        return true;
    }

    synchronized V2TIMConversation snapshot(Conv c) {
        V2TIMUserInfo info = userInfo(c.peer);
        String name = TextUtils.isEmpty(info.getNickName()) ? c.peer : info.getNickName();
        return new V2TIMConversation(c.peer, name, info.getFaceUrl(), c.unread, c.last);
    }

    synchronized List<V2TIMConversation> conversations() {
        List<Conv> list = loginUser == null ? new ArrayList<>() : new ArrayList<>(store(loginUser).values());
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        List<V2TIMConversation> out = new ArrayList<>();
        for (Conv c : list) out.add(snapshot(c));
        return out;
    }

    private static long time(Conv c) {
        return c.last == null ? 0 : c.last.timestamp;
    }

    synchronized long totalUnread() {
        long total = 0;
        if (loginUser != null) for (Conv c : store(loginUser).values()) total += c.unread;
        return total;
    }

    private void notifyConversation(Conv c, boolean isNew, boolean unreadChanged) {
        List<V2TIMConversation> list = Collections.singletonList(snapshot(c));
        long total = totalUnread();
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                if (isNew) l.onNewConversation(list); else l.onConversationChanged(list);
                if (unreadChanged) l.onTotalUnreadMessageCountChanged(total);
            }
        });
    }

    synchronized Set<String> friendsOf(String user) {
        Set<String> s = friends.get(user);
        if (s == null) {
            s = new HashSet<>();
            friends.put(user, s);
        }
        return s;
    }
}
