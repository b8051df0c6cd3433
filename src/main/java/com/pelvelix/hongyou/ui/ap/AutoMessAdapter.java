/*
 * Feeds a looping ticker of purchase messages. getItemCount reports Integer.MAX_VALUE, so the list
 * scrolls almost endlessly, and each position wraps onto the messages list. Nicknames are masked
 * before display. setData only appends, so messages accumulate across calls.
 */
package com.pelvelix.hongyou.ui.ap;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.ui.models.entity.RecGoldMessEntity;

import java.util.ArrayList;
import java.util.List;

public class AutoMessAdapter extends RecyclerView.Adapter<AutoMessAdapter.MessageHolder> {
    public Context context;
    public final List<RecGoldMessEntity> messages = new ArrayList<>();

    public AutoMessAdapter(Context context) {
        this.context = context;
    }

    public List<RecGoldMessEntity> getMessages() {
        return messages;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_message_yq, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // With no messages, the modulo below would divide by zero, so the bind leaves the row
        // untouched.
        if (messages.size() == 0) {
            return;
        }
        // Positions wrap around the list. For example, with 3 messages, position 7 shows
        // messages[7 % 3] = messages[1].
        RecGoldMessEntity item = messages.get(position % messages.size());
        String nick = item.getUserNickname();
        // Every character after the first is replaced by "*", so "Alice" becomes "A****". A
        // one-character nickname is shown unchanged.
        if (nick.length() > 1) {
            String hh = String.valueOf(nick.charAt(0));
            for (int i = 1; i < nick.length(); i++) {
                hh += "*";
            }
            nick = hh;
        }

        // A non-empty gold amount gives "…购买了N金币". Otherwise the VIP text is shown.
        if (!TextUtils.isEmpty(item.getGoldNum())) {
            holder.text.setText(nick + "购买了" + item.getGoldNum() + "金币");
        } else {
            holder.text.setText(nick + "购买了" + item.getVipStr());
        }
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE, which makes the list effectively endless.
        return 0x7fffffff;
    }

    public void setData(List<RecGoldMessEntity> data) {
        // New messages are appended and never cleared.
        messages.addAll(data);
        notifyDataSetChanged();
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public MessageHolder(View view) {
            super(view);
            text = view.findViewById(R.id.tv_auto_message);
        }
    }
}
