/*
 * Hosts a one-to-one chat: static starters pack the partner id, name and avatar into an Intent,
 * and chat() turns that Intent into a ChatInfo that seeds a new ConSatFragment and
 * C2CChatPresenter in the container. Chats with oneself or the customer account get a plain title
 * bar and a white background. Other chats get a more menu, an optional prompt banner and the
 * partner avatar blurred off the main thread. The menu leads either to a report screen or to a
 * blacklist confirmation that calls back into requestAddToBlacklist. An IM custom-message listener
 * and a refresh receiver are registered in initView and released in onDestroy.
 */
package com.pelvelix.hongyou.ui.activity.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.pelvelix.hongyou.R;
import com.pelvelix.hongyou.databinding.ActivityMyConversationYqBinding;
import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.net.GlideApp;
import com.pelvelix.hongyou.http.request.BlackListSetApi;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.pelvelix.hongyou.ui.activity.mine.RepActivity;
import com.pelvelix.hongyou.ui.fragment.ConSatFragment;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.hjq.bar.TitleBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import com.hjq.http.EasyHttp;

import app.notify.NotificationCenter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.List;


import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import app.dialog.ConfirmDialog;
import app.dialog.ListPickerDialog;

import com.hjq.base.BasePopupWindow;

import com.bumptech.glide.load.engine.GlideException;

import app.util.UserDictUtils;
import app.util.UiHelper;

import com.hjq.toast.ToastUtils;

public final class ConSatActivity extends BaseContActivity<ActivityMyConversationYqBinding> {

    /**
     * Tag passed to every TUIChatLog call in this class.
     */
    public static final String logTag = "ConSatActivity";

    /**
     * Partner's user id, read from the launching Intent in initView and from each new Intent in
     * onNewIntent. It filters incoming custom
     * messages, is the blacklist target and becomes the numeric report id.
     */
    public String chatId;
    /**
     * Kept in a field so onDestroy can remove the same listener instance from V2TIMManager.
     */
    public V2TIMSimpleMsgListener msgListener;
    public ConSatFragment fragment;

    /**
     * Replaced on every chat() call and null until the first one succeeds. The receiver always
     * updates whichever presenter is current.
     */
    public C2CChatPresenter presenter;
    /**
     * Non-null only while registered. The null check in initView and the reset in onDestroy keep
     * it from being registered or unregistered twice.
     */
    public MessageRefreshReceiver receiver;
    /**
     * True when the partner is the current user or the customer account, or when the current user
     * is a customer user. It selects the plain title bar and the white background.
     */
    public boolean isSelfChat = false;
    @Override
    public boolean isDarkFont() {
        return  true;
    }

    @Override
    public ActivityMyConversationYqBinding createViewBinding() {
        return ActivityMyConversationYqBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Opens a C2C chat for a conversation list entry. chatType is fixed at 1, so getChatInfo
     * builds a plain ChatInfo.
     */
    public static void startChatFromConversation(Context context, ConversationInfo conversationInfo) {
        Intent intent = new Intent(context, ConSatActivity.class);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", conversationInfo.getId());
        intent.putExtra("chatName", conversationInfo.getTitle());
        // Only the first icon URL is passed, and only when the list is non-empty and that entry is
        // non-null. Otherwise faceUrl is absent and reads back as null.
        if(conversationInfo.getIconUrlList() != null && conversationInfo.getIconUrlList().size() > 0 && conversationInfo.getIconUrlList().get(0) != null) {
            intent.putExtra("faceUrl", conversationInfo.getIconUrlList().get(0).toString());
        }
        context.startActivity(intent);
    }

    /**
     * Puts the same extras as startChatFromConversation, with the avatar URL given directly; it
     * may be null.
     */
    public static void startChat(Context context, String id, String name, String faceUrl) {
        Intent intent = new Intent(context, ConSatActivity.class);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", id);
        intent.putExtra("chatName", name);
        intent.putExtra("faceUrl", faceUrl);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // chatId is read from the Intent here and again in onNewIntent. chat() rebuilds its own
        // ChatInfo from the same extras.
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getIntent().getStringExtra("chatName"));

        // Self, customer and customer-account chats get a white title bar with further styling and
        // no more icon. Every other chat gets the more icon, and c() anchors its menu on the title
        // bar's right view.
        if(UserDictUtils.isCustomerUser() || UserDictUtils.getAdminId().equals(chatId) || UserDictUtils.getUserId().equals(chatId)) {
            isSelfChat = true;
            getTitleBar().setBackgroundColor(Color.WHITE);
            getTitleBar().setTitleColor(Color.BLACK);
            getTitleBar().setLeftIcon(R.drawable._yq_arrows_left_ic_b);
            getTitleBar().setLineVisible(true);
        } else {
            setRightIcon(R.mipmap.icon_more_yq);
            // The banner appears only when a system user exists and its chart prompt is non-empty.
            // Closing it just hides the layout for this screen instance.
            if(UserDictUtils.getSystemUser() != null && !TextUtils.isEmpty(UserDictUtils.getSystemUser().getChartPrompt())) {
                binding.promptLayout.setVisibility(View.VISIBLE);
                UiHelper.setTextOrEmpty(binding.promptText, UserDictUtils.getSystemUser().getChartPrompt());
                binding.promptClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.promptLayout.setVisibility(View.GONE);
                    }
                });
            }
        }
        chat(getIntent());

        // Plays the SVGA animation sent by the chat partner in a custom message
        msgListener = new V2TIMSimpleMsgListener() {

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                // The payload bytes are turned into a String with the platform default charset
                // before being mapped to SvgEntity.
                String msg = new String(customData);
                SvgEntity refresh = json.JsonUtils.fromJson(msg, SvgEntity.class);
                // Playback needs a message from this screen's partner, a non-null parse result and
                // sendType 0. Custom messages from other users are ignored.
                if (chatId.equals(sender.getUserID()) && refresh != null && refresh.getSendType().intValue() == 0) {
                    currentActivity.playSvga(refresh.getAnimationUrl());
                }
            }
        };
        // The listener is registered globally with the IM manager, so it keeps firing until
        // onDestroy removes it.
        V2TIMManager.getInstance()
                .addSimpleMsgListener(msgListener);

        // Guards against a second registration if initView runs again while the receiver is still
        // live.
        if (receiver == null) {
            receiver = new MessageRefreshReceiver();
            IntentFilter filter = new IntentFilter();
            filter.setPriority(1000);
            filter.addAction("BROADCAST_REFRESH_MESSAGE");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The action must
            // match the one checked in onReceive.
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is removed and the receiver unregistered after super.onDestroy. Exceptions
        // from any of these steps are caught and ignored.
        try {
            super.onDestroy();
            V2TIMManager.getInstance()
                    .removeSimpleMsgListener(msgListener);
            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        ConSatActivity that = this;
        // Builds a two-entry popup, with position 0 for blacklisting and position 1 for reporting,
        // anchored on the title bar's right view. The chosen entry is routed to onPopupAction.
        new ListPickerDialog.ListPickerBuilder(currentActivity)
                .setItemsFromArray("  拉黑  ", "  举报  ")
                .setListener((ListPickerDialog.ItemSelectListener<String>) (dialog, position, value) -> {
                    that.onPopupAction(dialog, position, value);
                })
                .showAsDropDown(titleBar.getRightView());
    }

    /**
     * Position 0 only opens a confirmation dialog. The server request runs later, when
     * BlacklistConfirmListener receives the confirm click and calls requestAddToBlacklist. Any
     * other position is ignored.
     */
    private void onPopupAction(BasePopupWindow dialog, int position, String value) {
        if(position == 0) {
            new ConfirmDialog.ConfirmDialogBuilder(currentActivity)
                    .setTitle("提示")
                    .setMessage("是否将对方拉入黑名单？")
                    .setConfirmText(currentActivity.getString(com.pelvelix.hongyou.R.string.common_confirm))
                    .setCancelText(currentActivity.getString(com.pelvelix.hongyou.R.string.common_cancel))
                    .setListener(new BlacklistConfirmListener(this))
                    .show();
        } else if(position == 1) {
            // chatId must be a decimal number within long range, because Long.parseLong throws
            // otherwise.
            RepActivity.start(currentActivity, Long.parseLong(chatId), 3);
        }
    }

    /**
     * Sends the blacklist request for chatId. On success it notifies NotificationCenter observers
     * of THIRD_EVENT_CODE with the partner id as the argument, then shows a success toast.
     * Failures go to the listener's default handling.
     */
    public final void requestAddToBlacklist() {
        EasyHttp.post(currentActivity)
                .api(new BlackListSetApi(chatId))
                .request(new HttpListenerYQImpl<HttpModel<String>>(currentActivity, true) {
                    @Override
                    public void onSucceed(HttpModel<String> data) {
                        NotificationCenter.getInstance().dispatchEvent(NotificationCenter.THIRD_EVENT_CODE, chatId);
                        ToastUtils.show("操作成功");
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * A non-static inner class, so it can reach the activity's current presenter.
     */
    public class MessageRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any other action.
            if (intent == null || !"BROADCAST_REFRESH_MESSAGE".equals(intent.getAction())) {
                return;
            }
            // The sender must put a serialized TUIMessageBean under "msg", because the cast fails
            // for any other type.
            TUIMessageBean message = (TUIMessageBean) intent.getSerializableExtra("msg");
            ConSatActivity.this.presenter.updateMessage(message);
        }
    }

    /**
     * Each call builds a new fragment and presenter. The ChatInfo reaches ConSatFragment as the
     * "chatInfo" argument. The presenter's listeners are initialised before it is handed to the
     * fragment, and the fragment replaces whatever R.id.container holds.
     */
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(logTag, "inti chat " + chatInfo);
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(logTag, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }

        fragment = new ConSatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(bundle);
        presenter = new C2CChatPresenter();
        presenter.initListener();
        fragment.setPresenter(presenter);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved, as when
        // onNewIntent arrives while the activity is stopped. The transaction can then be lost on
        // state restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shared entry for initView and onNewIntent. Without a logged-in IM user, or when the Intent
     * yields no ChatInfo, it toasts and finishes the activity. Otherwise it starts the chat and
     * sets the background.
     */
    public final void chat(Intent intent) {
        Bundle extras = intent.getExtras();
        if (!TUILogin.isUserLogined()) {
            ToastUtil.toastShortMessage(getString(2131886521));
            finish();
            return;
        }
        ChatInfo chatInfo = getChatInfo(intent);
        TUIChatLog.i(logTag, "start chatActivity chatInfo: " + chatInfo);
        if (chatInfo != null) {
            initChat(chatInfo);
            if(isSelfChat) {
                binding.chatBackground.setBackgroundColor(Color.WHITE);
            } else {
                // The avatar is loaded with submit() and no view target, so it is never shown
                // directly. Its Drawable is only reused in the listener to build the blurred
                // background.
                GlideApp.with(currentActivity).load(chatInfo.getFaceFriendUrl()).listener(new RequestListener<Drawable>() {
                    private void compressAndBlur(Drawable resource) {
                        try {
                            // A drawable that is not a BitmapDrawable makes this cast throw, and
                            // the catch below turns that into no background change.
                            BitmapDrawable drawable = (BitmapDrawable) resource;
                            if (drawable == null) {
                                return;
                            }
                            // Compression runs on the worker thread started in onResourceReady. A
                            // null result leaves the background untouched.
                            Bitmap bitmap = ImageUtil.compressImage(drawable.getBitmap());
                            if (bitmap == null) {
                                return;
                            }
                            // The blur writes into a view, so it is posted back to the main
                            // thread.
                            runOnUiThread(() -> {
                                blurBackground(bitmap);
                            });
                        } catch (Exception e) {
                        }
                    }

                    private void blurBackground(Bitmap bitmap) {
                        jp.wasabeef.blurry.Blurry.with(currentActivity).radius(20).sampling(1).color(1342177280).from(bitmap).into(binding.chatBackground);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The compression moves to a new thread so the callback returns at once.
                        // Returning false lets Glide still deliver the resource to its target.
                        new Thread(() -> {
                            compressAndBlur(resource);
                        }).start();
                        return false;
                    }
                }).submit();
            }
        } else {
            ToastUtil.toastShortMessage("init chat failed , chatInfo is empty.");
            TUIChatLog.e(logTag, "init chat failed , chatInfo is empty.");
            finish();
        }
    }

    /**
     * Reuses this instance for a new chat Intent. chat() rebuilds the fragment and presenter from
     * the new intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        TUIChatLog.i(logTag, "onNewIntent");
        super.onNewIntent(intent);
        chatId = intent.getStringExtra("chatId");
        chat(intent);
    }

    /**
     * chatType 1 builds a ChatInfo and 2 builds a GroupInfo. Any other value returns null,
     * including the default 0 when the extra is missing, and so does an empty chatId. The starters
     * in this class always put chatType 1, so for them a null or empty id is the only way to get
     * null.
     */
    public final ChatInfo getChatInfo(Intent intent) {
        ChatInfo chatInfo = null;
        int type = intent.getIntExtra("chatType", 0);
        if (type == 1) {
            chatInfo = new ChatInfo();
        } else if (type == 2) {
            chatInfo = new GroupInfo();
        } else {
            return null;
        }
        chatInfo.setType(type);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));

        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        // A missing draftTime reads as 0.
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);

        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        // Raw List cast, so the element type is not checked here.
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));

        // 我的头像
        chatInfo.setFaceUrl(UserDictUtils.getUserInfo().getUserProfile());
        // 他人的头像
        chatInfo.setFaceFriendUrl(intent.getStringExtra("faceUrl"));

        // Group-only fields are copied only for type 2, which the earlier branch guarantees is a
        // GroupInfo.
        if (type == 2) {
            GroupInfo groupInfo = (GroupInfo) chatInfo;
            groupInfo.setGroupName(intent.getStringExtra("groupName"));
            groupInfo.setGroupType(intent.getStringExtra("groupType"));
            groupInfo.setJoinType(intent.getIntExtra("joinType", 0));
            groupInfo.setMemberCount(intent.getIntExtra("memberCount", 0));
            groupInfo.setMessageReceiveOption(intent.getBooleanExtra("receiveOption", false));
            groupInfo.setNotice(intent.getStringExtra("notice"));
            groupInfo.setOwner(intent.getStringExtra("owner"));
            groupInfo.setMemberDetails((List) intent.getSerializableExtra("memberDetails"));
        }

        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        return chatInfo;
    }

    /**
     * Decodes an image byte array at reduced resolution and returns null if decoding fails or
     * throws. inSampleSize 8 keeps one pixel in eight per dimension: a 1600x1200 image comes back
     * about 200x150, which is 1/64 of the pixels.
     */
    public final Bitmap decodeSampledBitmap(byte[] data) {
        InputStream in = null;
        Bitmap bitmap;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        try {
            in = new ByteArrayInputStream(data);
            SoftReference<Bitmap> bitmapSoftRef = new SoftReference<>(BitmapFactory.decodeStream(in, null, options));
            bitmap = bitmapSoftRef.get();
        } catch (Exception e) {
            bitmap = null;
        }
        // Closing a ByteArrayInputStream does not affect the data, and the IOException branch only
        // logs.
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
