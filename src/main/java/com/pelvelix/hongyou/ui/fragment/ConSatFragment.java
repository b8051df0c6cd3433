/*
 * Chat screen for one peer, built on the TUI one-to-one chat fragment, with extra toolbar buttons.
 * Each button first sends a CheMsgApi request for chatId and runs its action only in that
 * request's onSucceed. Most buttons use check type 1, voice uses 2 and video uses 3. Voice and
 * video end in startCall, which gets a token and channel name from RmApi and opens the audio or
 * video call activity. Gifts go from showGiftDialog to requestGiveGift to sendGiftMsg, and quick
 * phrases are fetched once into goodTalk. onViewCreated must run first, since it fills activity,
 * chatId and faceUrl, which every other method reads.
 */
package com.pelvelix.hongyou.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.http.request.BaPathApi;
import com.pelvelix.hongyou.http.request.CheMsgApi;
import com.pelvelix.hongyou.http.request.LotGiveGiftApi;
import com.pelvelix.hongyou.http.request.RmApi;
import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.activity.news.ConSatActivity;
import com.pelvelix.hongyou.ui.activity.us.UsHomeActivity;
import com.pelvelix.hongyou.ui.models.entity.ArgoEntity;
import com.pelvelix.hongyou.ui.models.entity.QuickMessEntity;
import com.pelvelix.hongyou.ui.models.entity.SvgEntity;
import com.google.gson.Gson;
import com.hjq.base.BaseDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.hjq.http.EasyHttp;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

import app.dialog.ConfirmDialog;
import app.dialog.GiftSelectDialog;
import dialog.MenuDialog;

import app.util.AppUtils;
import app.util.UserDictUtils;

/**
 *    desc   : 聊天界面
 */
public class ConSatFragment extends TUIC2CChatFragment {

    /**
     * Log tag passed to TUIChatLog. It holds the runtime class's simple name, so a subclass logs
     * under its own name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * Null until onViewCreated assigns it. HTTP listeners, dialogs and permission requests all use
     * it as their context.
     */
    public ConSatActivity activity;
    /**
     * True while a gift dialog is open. showGiftDialog uses it to refuse a second dialog, and the
     * dialog's dismiss listener clears it.
     */
    public boolean giftDialog = false;

    /**
     * Cache of quick-phrase texts. When it is empty, showQuickMessageDialog fetches from the
     * server instead of showing a dialog.
     */
    public List<String> goodTalk = new ArrayList<>();
    /**
     * Peer id read from the "chatId" intent extra. Most handlers pass it to Integer.parseInt, so
     * it is expected to be a numeric string.
     */
    public String chatId;
    /**
     * Read from the "faceUrl" intent extra and forwarded to the call activity as the "userProfile"
     * extra.
     */
    public String faceUrl;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be a ConSatActivity; any other type throws
        // ClassCastException here.
        activity = (ConSatActivity) requireActivity();
        chatId = activity.getIntent().getStringExtra("chatId");
        faceUrl = activity.getIntent().getStringExtra("faceUrl");
        view.findViewById(R.id.iv_chat_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check type 1 guards the quick-phrase button. The dialog appears only after the
                // check succeeds, and onFail adds nothing beyond the base listener.
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                showQuickMessageDialog();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }
                        });
            }
        });
        // This button and iv_chat_photo_kf below behave the same way. After the type-1 check they
        // open the input layout's picture picker. Which of the two is reachable depends on the
        // ll_more / ll_more_kf swap further down.
        view.findViewById(R.id.iv_chat_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                chatView.getInputLayout().clickPicture();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }
                        });
            }
        });


        view.findViewById(R.id.iv_chat_photo_kf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                chatView.getInputLayout().clickPicture();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                            }
                        });
            }
        });


        view.findViewById(R.id.iv_chat_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                // The button is disabled while the check is pending so repeated taps cannot queue
                // several requests. Both callbacks re-enable it, so a failure does not leave it
                // stuck.
                toggleButton.setClickable(false);
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                // showGiftDialog also returns early if a dialog is already open,
                                // so a late duplicate success cannot stack dialogs.
                                showGiftDialog();
                                toggleButton.setClickable(true);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                toggleButton.setClickable(true);
                            }
                        });
            }
        });
        view.findViewById(R.id.iv_chat_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                toggleButton.setClickable(false);
                // The voice button uses check type 2, unlike the type 1 used by the message
                // buttons.
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 2))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                toggleButton.setClickable(true);
                                // The call time is saved before startCall. Voice calls start with
                                // call type "1" straight away, with no permission check in this
                                // class.
                                UserDictUtils.saveCallTime(chatId);
                                startCall(chatId, "1");
                            }

                            @Override
                            public void onFail(Exception e) {
                                toggleButton.setClickable(true);
                                super.onFail(e);
                            }
                        });

            }
        });
        view.findViewById(R.id.iv_chat_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                toggleButton.setClickable(false);
                // The video button uses check type 3. On success it goes through startVideoCall,
                // which checks microphone and camera permission before calling.
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 3))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                toggleButton.setClickable(true);
                                UserDictUtils.saveCallTime(chatId);
                                startVideoCall();
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                toggleButton.setClickable(true);
                            }
                        });

            }
        });

        view.findViewById(com.pelvelix.hongyou.R.id.iv_chat_selfie).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                // This button parses chatId defensively. A null or non-numeric chatId leaves id at
                // 0; for example, "abc" means no request is sent at all.
                int id = 0;
                try {
                    id = Integer.parseInt(chatId);
                } catch (Exception ignore) {
                }
                if (id == 0) {
                    return;
                }
                EasyHttp.post(activity).api(new CheMsgApi(id, 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                // Success passes true and the tapped view to clickMessge, and
                                // failure passes false, so the input layout is told the outcome
                                // either way.
                                chatView.getInputLayout().clickMessge(true, toggleButton);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                chatView.getInputLayout().clickMessge(false, toggleButton);
                            }
                        });
            }
        });


        //first date
        view.findViewById(com.pelvelix.hongyou.R.id.iv_first_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                // Same flow as the selfie button, but without the zero-id check.
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                chatView.getInputLayout().clickMessge(true, toggleButton);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                chatView.getInputLayout().clickMessge(false, toggleButton);
                            }
                        });
            }
        });


        //first gift
        view.findViewById(com.pelvelix.hongyou.R.id.iv_first_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toggleButton) {
                // Same flow as the first-date button. The view itself is hidden by the swap below
                // when that condition holds.
                EasyHttp.post(activity).api(new CheMsgApi(Integer.parseInt(chatId), 1))
                        .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                            @Override
                            public void onSucceed(HttpModel<String> result) {
                                chatView.getInputLayout().clickMessge(true, toggleButton);
                            }

                            @Override
                            public void onFail(Exception e) {
                                super.onFail(e);
                                chatView.getInputLayout().clickMessge(false, toggleButton);
                            }
                        });
            }
        });


        // The stored user id is compared with chatId and with AppUtils.getCurrentUserId(), which
        // is turned into a string by concatenation. If either matches, ll_more is replaced by
        // ll_more_kf and the first-gift button is hidden.
        if (UserDictUtils.getUserId().equals(chatId) || UserDictUtils.getUserId().equals(AppUtils.getCurrentUserId() + "")) {
            view.findViewById(R.id.ll_more).setVisibility(View.GONE);
            view.findViewById(R.id.ll_more_kf).setVisibility(View.VISIBLE);
            view.findViewById(com.pelvelix.hongyou.R.id.iv_first_gift).setVisibility(View.GONE);
        }

        // Sets avatar corner radius to 50 for every message row.
        chatView.getMessageLayout().setAvatarRadius(50);

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageBean) {
                // Tapping a gift message replays its animation from the animationUrl that
                // sendGiftMsg stored in the message.
                if (messageBean instanceof CustomGiftMessageBean) {
                    CustomGiftMessageBean icm = (CustomGiftMessageBean) messageBean;
                    activity.playSvga(icm.getAnimationUrl());
                }
            }

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
                TUIChatLog.d(tag, "chatfragment onTextSelected selectedText = ");
                // All three pop-menu calls pass position - 1 rather than position. Keep that
                // offset consistent if the list indexing changes.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {
                // A null bean is ignored. Only text messages can be re-edited: their text is
                // appended to the input, and any other element type is only logged as an error.
                if (messageBean == null) {
                    return;
                }
                int type = messageBean.getMsgType();
                if (type == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    chatView.getInputLayout().appendText(messageBean.getV2TIMMessage().getTextElem().getText());
                } else {
                    TUIChatLog.e(tag, "error type: " + type);
                }
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                CallingMessageBean bean = (CallingMessageBean) messageBean;
                // callType 2 maps to "video" and 1 maps to "audio". Any other value leaves type as
                // the empty string.
                int callType = bean.getCallType();
                String type = "";
                if (callType == 2) {
                    type = "video";
                } else if (callType == 1) {
                    type = "audio";
                }

                // TUICallingService's "call" receives a one-element userIDs array holding the
                // message's user id, plus the type string.
                Map<String, Object> param = new HashMap<>();
                param.put("userIDs", new String[]{
                        messageBean.getUserId()
                });
                param.put("type", type);
                TUICore.callService("TUICallingService", "call", param);
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageBean) {
                // Text selection records the position before opening the same item menu that a
                // long press opens.
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onTranslationLongClick(View view, int position, TUIMessageBean messageBean) {
                chatView.getMessageLayout().showTranslationItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageBean) {
                // Opens the profile of the message's sender.
                UsHomeActivity.launchById(activity, messageBean.getSender());
            }
        });


    }


    /**
     * Loads quick phrases lazily. An empty cache triggers reqGoodTalk, which calls back here only
     * when it found phrases, so the two methods cannot loop. For example, the first tap sends a
     * request, the server returns 3 phrases, and this method runs again and shows them; later taps
     * reuse the cache without a request.
     */
    public final void showQuickMessageDialog() {
        if (goodTalk.size() == 0) {
            reqGoodTalk();
        } else {
            MenuDialog.Builder checkDialog = new MenuDialog.Builder(activity);
            checkDialog
                    .setGravity(Gravity.CENTER)
                    .setList(goodTalk)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String data) {
                            // The chosen phrase is appended to the current input; it does not
                            // replace it and is not sent.
                            chatView.getInputLayout().appendText(data);
                        }
                    })
                    .show();
        }
    }


    /**
     * 判断权限，发起电话
     */
    private void startAudioCall(BaseDialog dialog) {
        // Requests microphone and camera. PermissionResultListener handles the result and, when
        // everything is granted, starts call type "2", the same path startVideoCall uses.
        XXPermissions.with(getContext())
                .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                .request(new PermissionResultListener(this));
    }

    public final void startVideoCall() {
        // Three paths, all ending in startCall(chatId, "2") once every permission is granted. On
        // Huawei a reason dialog comes first, other devices request directly, and an
        // already-granted check still goes through a request handled by PermissionResultListener.
        if (!XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO", "android.permission.CAMERA")) {
            if (AppUtils.isHuawei()) {
                // The confirm dialog shows the camera-permission reason first. The permission
                // request itself only happens from its listener, through startAudioCall.
                new ConfirmDialog.ConfirmDialogBuilder(activity)
                        .setTitle("提示")
                        .setMessageRes(com.pelvelix.hongyou.R.string.tuicalling_permission_camera_reason)
                        .setConfirmText(activity.getString(com.pelvelix.hongyou.R.string.common_confirm))
                        .setCancelText(activity.getString(com.pelvelix.hongyou.R.string.common_cancel))
                        .setListener(dialog -> startAudioCall(dialog))
                        .show();
            } else {
                XXPermissions.with(activity)
                        .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial ("never") opens the permission settings
                                // screen for the denied list. Any other denial just shows a toast.
                                if (never) {
                                    XXPermissions.startPermissionActivity(activity, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all false) does nothing, so the call starts
                                // only with both permissions.
                                if (all) {
                                    startCall(chatId, "2");
                                }
                            }
                        });
            }
        } else {
            XXPermissions.with(activity)
                    .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                    .request(new PermissionResultListener(this));
        }

    }


    public void showGiftDialog() {
        // Guard paired with the dismiss listener below; without resetting the flag, no later
        // dialog could open.
        if (giftDialog) {
            return;
        }
        giftDialog = true;
        // Picking a gift calls requestGiveGift with the gift's id, the peer's chatId and the
        // chosen entity. The message is sent only after the server accepts the gift.
        new GiftSelectDialog.GiftSelectBuilder((AppCompatActivity) requireActivity())
                .setListener((dialog, entity) -> requestGiveGift(String.valueOf(entity.getId()), chatId, entity))
                .addOnDismissListener(dialog -> {
                    giftDialog = false;
                })
                .requestData();
    }

    /**
     * url is the server's response data from requestGiveGift. It goes into the message's
     * animationUrl, while the sender's own playback uses the entity's trendsUrl.
     */
    public final void sendGiftMsg(SvgEntity entity, String url) {
        Gson gson = new Gson();
        // 构造一个自定义消息
        CustomGiftMessage customGiftMessage = new CustomGiftMessage();
        customGiftMessage.version = TUIChatConstants.version;
        customGiftMessage.id = entity.getId();
        customGiftMessage.name = entity.getGiftName();
        customGiftMessage.imgUrl = entity.getGiftUrl();
        customGiftMessage.animationUrl = url;
        // goldCoin comes from the entity's species value through Integer.valueOf.
        customGiftMessage.goldCoin = Integer.valueOf(entity.getSpeciesValue());
        customGiftMessage.sendType = entity.getSendType();
        // The whole CustomGiftMessage is serialised to JSON, and that JSON is what
        // buildCustomMessage receives first. The gift name is used both as the description and, as
        // bytes, as the third argument.
        String uuid = gson.toJson(customGiftMessage);
        TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(uuid, customGiftMessage.name, customGiftMessage.name.getBytes());
        // The animation plays from sendMessage's callback, so it runs after the send call reports
        // back rather than immediately.
        chatView.sendMessage(messageBean, () -> {
            activity.playSvga(entity.getTrendsUrl());
        });
    }

    public final void requestGiveGift(String id, String toUser, SvgEntity svgEntity) {
        // No onFail override here, so a rejected gift is handled only by the base listener and no
        // chat message is sent.
        EasyHttp.post(this).api(new LotGiveGiftApi(id, toUser))
                .request(new HttpListenerYQImpl<HttpModel<String>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<String> result) {
                        sendGiftMsg(svgEntity, result.getData());
                    }
                });
    }

    public final void reqGoodTalk() {
        EasyHttp.post(this).api(new BaPathApi("/fast-msg/list"))
                .request(new HttpListenerYQImpl<HttpModel<List<QuickMessEntity>>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<List<QuickMessEntity>> result) {
                        List<QuickMessEntity> resultData = result.getData();
                        // The cache is cleared before refilling, so repeated loads replace entries
                        // instead of duplicating them.
                        goodTalk.clear();
                        for (QuickMessEntity entity : resultData) {
                            goodTalk.add(entity.getContent());
                        }
                        // An empty server list leaves goodTalk empty, so the next tap fetches
                        // again instead of caching "nothing".
                        if (goodTalk.size() > 0) {
                            showQuickMessageDialog();
                        } else {
                            ToastUtils.show("暂未配置常用语");
                        }
                    }
                });
    }

    public final void startCall(String targetId, String callType) {
        // RmApi is asked for a token and channel name for this call type and target. Nothing is
        // launched unless it succeeds.
        EasyHttp.post(activity).api(new RmApi(callType, targetId))
                .request(new HttpListenerYQImpl<HttpModel<ArgoEntity>>(activity, false) {
                    @Override
                    public void onSucceed(HttpModel<ArgoEntity> result) {
                        ArgoEntity callInfo = result.getData();
                        Intent intent;
                        // "1" opens the audio activity and any other type opens the video
                        // activity. Both mark this side as "Caller".
                        if (callType.equals("1")) {
                            intent = new Intent(getContext(), ChannelAudioActivity.class);
                            intent.putExtra("callType", "Caller");
                        } else {
                            intent = new Intent(getContext(), ChannelVideoActivity.class);
                            intent.putExtra("callType", "Caller");
                        }
                        intent.putExtra("mTargetId", targetId);
                        // Token and channel name come from the RmApi response, so the call
                        // activity joins the channel the server assigned.
                        intent.putExtra("token", callInfo.getToken());
                        intent.putExtra("userProfile", faceUrl);
                        intent.putExtra("channelName", callInfo.getChannelName());
                        // FLAG_ACTIVITY_NEW_TASK is set on the intent before startActivity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

}
