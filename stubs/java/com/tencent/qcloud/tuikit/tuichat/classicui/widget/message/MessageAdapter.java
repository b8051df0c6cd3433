// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message): rows of the
// message list (layout tuichat_message_item): avatar, text, and "!" for a failed send.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;

import java.util.List;

/**
 * Every message is drawn as the same text row, filled from onGetDisplayString with a flat
 * background colour, so images and sounds show only as their display text; TUIKit's adapter uses a
 * separate view holder for each message type.
 */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;

    private final MessageRecyclerView list;
    private final List<TUIMessageBean> messages;
    private final ChatInfo chatInfo;

    MessageAdapter(MessageRecyclerView list, List<TUIMessageBean> messages, ChatInfo chatInfo) {
        this.list = list;
        this.messages = messages;
        this.chatInfo = chatInfo;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final TextView content;
        final TextView status;

        Holder(View v) {
            super(v);
            row = v.findViewById(R.id.tuichat_msg_row);
            leftAvatar = v.findViewById(R.id.tuichat_left_avatar);
            rightAvatar = v.findViewById(R.id.tuichat_right_avatar);
            content = v.findViewById(R.id.tuichat_msg_content);
            status = v.findViewById(R.id.tuichat_msg_status);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tuichat_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof Holder)) return;
        Holder h = (Holder) viewHolder;
        TUIMessageBean bean = messages.get(position - 1);
        boolean self = bean.isSelf();
        h.row.setGravity(self ? Gravity.END : Gravity.START);
        h.leftAvatar.setVisibility(self ? View.GONE : View.VISIBLE);
        h.rightAvatar.setVisibility(self ? View.VISIBLE : View.GONE);
        String text = bean.onGetDisplayString();
        h.content.setText(text == null ? "" : text);
        h.content.setBackgroundColor(self ? 0xFFB5E8A0 : 0xFFFFFFFF);
        h.status.setVisibility(bean.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        String face = self ? chatInfo.getFaceUrl() : chatInfo.getFaceFriendUrl();
        if (TextUtils.isEmpty(face) && bean.getV2TIMMessage() != null) face = bean.getV2TIMMessage().getFaceUrl();
        ImageView avatar = self ? h.rightAvatar : h.leftAvatar;
        if (!TextUtils.isEmpty(face)) {
            if (list.getAvatarRadius() > 0) {
                Glide.with(avatar).load(face).transform(new RoundedCorners(list.getAvatarRadius())).into(avatar);
            } else {
                Glide.with(avatar).load(face).into(avatar);
            }
        } else {
            avatar.setImageDrawable(null);
        }
        h.content.setOnClickListener(v -> {
            OnItemClickListener l = list.getOnItemClickListener();
            if (l != null) l.onMessageClick(v, h.getBindingAdapterPosition(), bean);
        });
        h.content.setOnLongClickListener(v -> {
            OnItemClickListener l = list.getOnItemClickListener();
            if (l != null) l.onMessageLongClick(v, h.getBindingAdapterPosition(), bean);
            return l != null;
        });
        avatar.setOnClickListener(v -> {
            OnItemClickListener l = list.getOnItemClickListener();
            if (l != null) l.onUserIconClick(v, h.getBindingAdapterPosition(), bean);
        });
    }
}
