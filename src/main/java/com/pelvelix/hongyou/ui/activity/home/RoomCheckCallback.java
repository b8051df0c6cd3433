/*
 * Handles the server's room-status reply for an incoming call message. A closed room ends the
 * flow; otherwise record-audio and camera permissions are checked, and if they are missing the
 * request is handed to CallPermissionCallback. When both are held, the message goes to
 * MainHomeActivity's handleCallInvitation or a video or audio call activity is started with the
 * call details. The activity and message fields are package-visible so CallPermissionCallback can
 * repeat this launch after a grant.
 */
package com.pelvelix.hongyou.ui.activity.home;

import android.content.Context;
import android.content.Intent;

import com.pelvelix.hongyou.http.model.HttpListenerYQImpl;
import com.pelvelix.hongyou.http.model.HttpModel;
import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;
import com.pelvelix.hongyou.ui.models.entity.PayResultEntity;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SysMessage;

import com.hjq.permissions.XXPermissions;

/**
 * 处理房间状态检查结果
 */
public class RoomCheckCallback extends HttpListenerYQImpl<HttpModel<PayResultEntity>> {
    final MainHomeActivity activity;
    final SysMessage message;

    public RoomCheckCallback(MainHomeActivity activity, Context context, boolean canDialog, SysMessage message) {
        super(context, canDialog);
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSucceed(HttpModel<PayResultEntity> result) {
        if (result.getData().isRoomClosed()) return;
        // Both permissions must already be granted; if either is missing, both are requested
        // together.
        if (!XXPermissions.isGranted(activity.activity, "android.permission.RECORD_AUDIO", "android.permission.CAMERA")) {
            XXPermissions.with(activity)
                    .permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA")
                    .request(new CallPermissionCallback(this));
        } else {
            // The activity route is taken only when the app is in the foreground and
            // floatWindowManager is set.
            if (activity.isAppInForeground(activity) && activity.floatWindowManager != null) {
                // 通过Activity中转触发
                activity.handleCallInvitation(message);
            } else {
                Intent callIntent;
                if (message.getRoomType().equals("2")) {
                    callIntent = new Intent(activity, ChannelVideoActivity.class);
                } else {
                    callIntent = new Intent(activity, ChannelAudioActivity.class);
                }
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                callIntent.putExtra("callType", "Called");
                callIntent.putExtra("mTargetId", message.getId());
                callIntent.putExtra("token", message.getToken());
                callIntent.putExtra("userProfile", message.getUserProfile());
                callIntent.putExtra("userNickname", message.getUserNickname());
                callIntent.putExtra("channelName", message.getMesg());
                activity.startActivity(callIntent);
            }
        }
    }

    @Override
    public void onFail(Exception e) {
        // On failure no call screen opens; the base listener does all the handling.
        super.onFail(e);
    }

}
