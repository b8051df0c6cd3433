/*
 * Shows chat contacts in a RecyclerView, each with an avatar, nickname and online badge taken from
 * user records that YQApplication holds by contact id. Rows respond to taps only after
 * setOnConversationAdapterListener has been called. A row tap builds a one-to-one ConversationInfo
 * for the listener, and an avatar tap opens the user's home page. setDataSource swaps in a whole
 * new contact list and redraws it.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.manage.nbase.YQApplication;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.ImUsEntity;
import com.joooonho.SelectableRoundedImageView;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.william.gradient.GradientTextView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import account.AccountUtils;

import app.util.UiHelper;

public class ContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Can be replaced by setDataSource; getItemCount counts null as zero rows.
     */
    public List<ContactItemBean> contacts;
    public OnConversationAdapterListener listener;
    public Context context;

    public ContAdapter(List<ContactItemBean> contacts, Context context) {
        this.contacts = contacts;
        this.context = context;
    }

    /**
     * A position at or past the end gives null; with 3 contacts, position 3 returns null.
     */
    public final ContactItemBean getContact(int position) {
        if (position < contacts.size()) {
            return contacts.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    /**
     * onCreateViewHolder ignores this type and always builds a ContactItemViewHolder, so the
     * instanceof test in binding holds for every holder made here.
     */
    @Override
    public int getItemViewType(int position) {
        return contacts.get(position).getItemBeanType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ContactItemBean contact = contacts.get(position);

        if (holder instanceof ContactItemViewHolder) {
            // Nickname and online state come from this record. The avatar comes from whatever
            // AccountUtils.select returns, given the getImUsers map entry first.
            ImUsEntity imUsEntity = YQApplication.getInstance().getImUser(contact.getId());

            ContactItemViewHolder viewHolder = (ContactItemViewHolder) holder;
            viewHolder.nameView.setText(imUsEntity.getUserNickname());

            ImUsEntity newEImUsEntity = YQApplication.getInstance().getImUsers().get(contact.getId());
            ImUsEntity r = AccountUtils.select(newEImUsEntity,imUsEntity);

            GlideApp.with(context).load( r.getUserProfile()).apply(new RequestOptions().error(android.R.drawable.ic_menu_report_image)).into(viewHolder.avatarView);

            //是否在线
            if (imUsEntity.getUserOnline() == 1) {
                UiHelper.setTextOrEmpty(viewHolder.onlineView, "在线");
                UiHelper.setTextColor(viewHolder.onlineView, 0xff7dc487);
                viewHolder.onlineView.setBackgroundResource(R.drawable._yq_bg_state_online);

            } else {
                //离线状态
                viewHolder.onlineView.setText("离线");
                UiHelper.setTextColor(viewHolder.onlineView, Color.LTGRAY);
                viewHolder.onlineView.setBackgroundResource(R.drawable._yq_bg_state_offline);
            }


            // Without a listener, no click handlers are set on this bind.
            if (listener != null) {
                holder.itemView.setOnClickListener(v -> notifyItemClick(imUsEntity,contact,v));
                ((ContactItemViewHolder) holder).avatarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UsHomeActivity.launchById(getContext(ContAdapter.this), contact.getId());
                    }
                });
            }
        }
    }

    public static Context getContext(ContAdapter contAdapter) {
        return contAdapter.context;
    }

    /**
     * Builds a friend chat that is not a group, using the user id as text, the nickname as title
     * and the avatar chosen as in binding. The conversation id is "c2c_" plus the id, so user 42
     * gives "c2c_42"; the position passed on is always 0.
     */
    private void notifyItemClick(ImUsEntity imUsEntity, ContactItemBean bean, View view) {
        ConversationInfo conversationInfo = new ConversationInfo();

        conversationInfo.setId(String.valueOf(imUsEntity.getId()));
        conversationInfo.setGroup(false);
        conversationInfo.setFriend(true);
        conversationInfo.setTitle(imUsEntity.getUserNickname());
        ImUsEntity newEImUsEntity = YQApplication.getInstance().getImUsers().get(bean.getId());
        ImUsEntity r = AccountUtils.select(newEImUsEntity,imUsEntity);
        conversationInfo.setIconPath(r.getUserProfile());
        String ids = "c2c_"+imUsEntity.getId();
        conversationInfo.setConversationId(ids);
        listener.onItemClick(view, 0, conversationInfo);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contect_yq, parent, false);


        ContactItemViewHolder v = new ContactItemViewHolder(view);
        return v;
    }


    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setDataSource(List<ContactItemBean> contacts) {
        this.contacts = contacts;
        notifyDataSetChanged();
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }


    /**
     * Looks up the three views once per created item view, so binding reuses them without
     * searching again.
     */
    public static class ContactItemViewHolder extends RecyclerView.ViewHolder {

        public SelectableRoundedImageView avatarView;
        public GradientTextView nameView;
        public TextView onlineView;


        public ContactItemViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_head);
            nameView = itemView.findViewById(R.id.tv_name);
            onlineView = itemView.findViewById(R.id.tv_online);

        }
    }
}
