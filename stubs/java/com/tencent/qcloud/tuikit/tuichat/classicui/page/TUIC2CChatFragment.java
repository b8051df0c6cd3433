// Stand-in for Tencent TUIKit's chat module (com.tencent.qcloud.tuikit.tuichat.classicui.page): the one-to-one chat
// page. Reads the ChatInfo from the "chatInfo" argument; the presenter comes from setPresenter (else its own).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class TUIC2CChatFragment extends Fragment {
    protected ChatView chatView;
    protected ChatInfo chatInfo;
    private C2CChatPresenter presenter;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tuichat_chat_fragment, container, false);
        chatView = (ChatView) view;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatInfo = getArguments() == null ? null : (ChatInfo) getArguments().getSerializable("chatInfo");
        if (chatInfo == null) return;
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        chatView.setPresenter(presenter, chatInfo, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChatView.REQUEST_PICTURE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            chatView.sendMessage(ChatMessageBuilder.buildImageMessage(data.getData()));
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.setAdapter(null, null);
            presenter.removeListener();
        }
        super.onDestroyView();
    }
}
