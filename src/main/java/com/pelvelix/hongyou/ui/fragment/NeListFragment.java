/*
 * The messages tab (消息). Above the list sit three entries: system notices (badge = unread system
 * notices, Prefs "UnreadSystem", plus the unread of the user's own conversation, where the app
 * stores call notices), interactions (likes and comments on the user's dynamics, Prefs
 * "UnreadNotity") and the IM friend list. Below them the IM conversations, newest first as the IM
 * SDK returns them, with the peer's nickname and avatar from the application's IM user cache and
 * the unread count; a tap opens the chat. The customer-service conversation is left out (the home
 * screen keeps it read). getUnreadTotal gives the count for the bottom tab badge.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.BaseContFragment;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.dyn.DynaNotListActivity;
import com.pelvelix.hongyou.ui.activity.home.SysNotListActivity;
import com.pelvelix.hongyou.ui.activity.news.FriendListActivity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.util.ChatMessageHelper;
import app.util.PrefsUtils;
import app.util.UserDictUtils;

public class NeListFragment extends BaseContFragment<ViewBinding> {
    /**
     * Unread messages over all conversations, as last handed over by the home screen; -1 until
     * then, and getUnreadTotal uses the loaded list instead.
     */
    public int extraUnreadCount = -1;
    /**
     * Unread of the user's own conversation (updateTotalBadge).
     */
    public int selfUnreadCount;
    public final List<V2TIMConversation> conversations = new ArrayList<>();
    public ConversationAdapter adapter;
    public V2TIMConversationListener conversationListener;

    public static NeListFragment newInstance() {
        return new NeListFragment();
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_main_news_yq, container, false);
        return binding = () -> root;
    }

    @Override
    public void initView() {
        View root = binding.getRoot();
        root.findViewById(R.id.ll_msg1).setOnClickListener(v -> SysNotListActivity.start(activity));
        root.findViewById(R.id.ll_msg2).setOnClickListener(v -> DynaNotListActivity.start(activity));
        root.findViewById(R.id.ll_friend_list).setOnClickListener(v -> FriendListActivity.startFriendList(activity));
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new ConversationAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData2() {
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                refreshCurrentConversation();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                refreshCurrentConversation();
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            }

            @Override
            public void onSyncServerStart() {
            }

            @Override
            public void onSyncServerFinish() {
                refreshCurrentConversation();
            }

            @Override
            public void onSyncServerFailed() {
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        refreshCurrentConversation();
    }

    @Override
    public void onResume() {
        super.onResume();
        showBadges();
    }

    @Override
    public void onDestroyView() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Reloads the conversation list (also after the IM user cache got new names and avatars).
     */
    public void refreshCurrentConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> list = new ArrayList<>();
                String serviceConversation = "c2c_" + UserDictUtils.getAdminId();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    if (!serviceConversation.equals(conversation.getConversationID())) {
                        list.add(conversation);
                    }
                }
                if (activity != null) {
                    activity.runOnUiThread(() -> showConversations(list));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public final void showConversations(List<V2TIMConversation> list) {
        if (binding == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(list);
        adapter.notifyDataSetChanged();
        View empty = binding.getRoot().findViewById(R.id.ll_empty);
        if (empty != null) {
            empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        }
        showBadges();
    }

    /**
     * Unread of the user's own conversation, shown with the system notices.
     */
    public void updateTotalBadge(int count) {
        selfUnreadCount = Math.max(count, 0);
        showBadges();
    }

    /**
     * New unread count of system notices (already stored in Prefs "UnreadSystem" by the caller).
     */
    public void updateUnreadBadge(String count) {
        showBadges();
    }

    public void setExtraUnreadCount(int count) {
        extraUnreadCount = count;
    }

    /**
     * Unread conversation messages plus unread system notices.
     */
    public int getUnreadTotal() {
        int messages = extraUnreadCount;
        if (messages < 0) {
            messages = 0;
            for (V2TIMConversation conversation : conversations) {
                messages += conversation.getUnreadCount();
            }
        }
        return messages + parseCount(PrefsUtils.getRawString("UnreadSystem"));
    }

    public final void showBadges() {
        if (binding == null) {
            return;
        }
        View root = binding.getRoot();
        showBadge(root.findViewById(R.id.tv_msg1), parseCount(PrefsUtils.getRawString("UnreadSystem")) + selfUnreadCount);
        showBadge(root.findViewById(R.id.tv_msg2), parseCount(PrefsUtils.getRawString("UnreadNotity")));
    }

    public static void showBadge(TextView badge, int count) {
        if (badge == null) {
            return;
        }
        if (count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    public static int parseCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return 0;
        }
        try {
            return Math.max(Integer.parseInt(count.trim()), 0);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Rows of avatar, nickname and unread count, built in code.
     */
    public class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            String userId = conversation.getUserID();
            ImUsEntity user = YQApplication.getInstance().getImUsers().get(userId);
            String name = user != null && !TextUtils.isEmpty(user.getUserNickname()) ? user.getUserNickname() : userId;
            String face = user != null ? user.getUserProfile() : null;
            holder.nameText.setText(name);
            GlideApp.with(holder.itemView.getContext()).load(face).circleCrop()
                    .error(android.R.drawable.ic_menu_report_image).into(holder.avatarImage);
            showBadge(holder.unreadText, conversation.getUnreadCount());
            holder.itemView.setOnClickListener(v -> ChatMessageHelper.openChat(v.getContext(), userId, name, face));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    public static class ConversationHolder extends RecyclerView.ViewHolder {
        public final ImageView avatarImage;
        public final TextView nameText;
        public final TextView unreadText;

        public ConversationHolder(Context context) {
            super(new LinearLayout(context));
            int padding = dp(context, 12);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            avatarImage = new ImageView(context);
            row.addView(avatarImage, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
            nameText = new TextView(context);
            nameText.setTextColor(Color.BLACK);
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            nameText.setSingleLine(true);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            nameParams.leftMargin = padding;
            row.addView(nameText, nameParams);
            unreadText = new TextView(context);
            unreadText.setTextColor(Color.WHITE);
            unreadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            unreadText.setGravity(Gravity.CENTER);
            unreadText.setBackgroundColor(Color.RED);
            unreadText.setPadding(dp(context, 6), 0, dp(context, 6), 0);
            row.addView(unreadText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
