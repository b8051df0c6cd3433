// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message): the
// message list of a chat (row 0 is an empty header, so message i is at position i + 1).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class MessageRecyclerView extends RecyclerView {
    private OnItemClickListener onItemClickListener;
    private int avatarRadius;
    private int selectedPosition = -1;
    private MessageAdapter adapter;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new CustomLinearLayoutManager(context));
    }

    public void bind(C2CChatPresenter presenter, ChatInfo chatInfo) {
        adapter = new MessageAdapter(this, presenter.getMessages(), chatInfo);
        setAdapter(adapter);
        presenter.setAdapter(adapter, () -> {
            if (adapter.getItemCount() > 0) scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    /** Corner radius (px) of the avatars; 0 draws them square. */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Menu of a message (index into the messages): copy its text. */
    public void showItemPopMenu(int index, TUIMessageBean messageBean, View anchor) {
        if (messageBean == null || anchor == null) return;
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        // Copy is the only entry here, whereas TUIKit's own message menu also offers actions such
        // as delete, recall and forward.
        menu.getMenu().add(R.string.tuichat_copy);
        menu.setOnMenuItemClickListener(item -> {
            copy(messageBean.onGetDisplayString());
            return true;
        });
        menu.setOnDismissListener(m -> selectedPosition = -1);
        menu.show();
    }

    /** Menu of a message's translation: the same copy menu (the stand-in makes no translations). */
    public void showTranslationItemPopMenu(int index, TUIMessageBean messageBean, View anchor) {
        showItemPopMenu(index, messageBean, anchor);
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && text != null) clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
    }
}
