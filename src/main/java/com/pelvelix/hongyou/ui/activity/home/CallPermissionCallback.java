/*
 * Handles the outcome of the record-audio and camera permission request made by RoomCheckCallback.
 * On a full grant it either passes the call message to the home activity's handleCallInvitation or
 * opens the video or audio call screen itself; a denial shows a toast or opens the settings
 * screen. The activity and message it uses are read from the RoomCheckCallback it was built with.
 */
package com.pelvelix.hongyou.ui.activity.home;

import android.content.Intent;

import com.pelvelix.hongyou.ui.activity.argo.ChannelAudioActivity;
import com.pelvelix.hongyou.ui.activity.argo.ChannelVideoActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

/**
 * 专用权限回调类
 */
public class CallPermissionCallback implements OnPermissionCallback {
    /**
     * Source of both the launching activity and the incoming call message.
     */
    private final RoomCheckCallback roomCheck;

    public CallPermissionCallback(RoomCheckCallback roomCheck) {
        this.roomCheck = roomCheck;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // A "don't ask again" denial means the dialog cannot reappear, so the permission settings
        // screen for the denied list is opened instead.
        if (doNotAskAgain) {
            XXPermissions.startPermissionActivity(roomCheck.activity.activity, permissions);
        } else {
            ToastUtils.show("获取权限失败");
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant (all is false) does nothing, so no call screen opens.
        if (all) {
            if (roomCheck.activity.isAppInForeground(roomCheck.activity) && roomCheck.activity.floatWindowManager != null) {
                // 通过Activity中转触发
                roomCheck.activity.handleCallInvitation(roomCheck.message);
            } else {
                // Room type "2" selects the video screen; any other value, such as "1", selects
                // audio.
                Intent callIntent = roomCheck.message.getRoomType().equals("2") ?
                        new Intent(roomCheck.activity, ChannelVideoActivity.class) :
                        new Intent(roomCheck.activity, ChannelAudioActivity.class);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // "Called" marks this side as the receiver; the remaining extras come straight
                // from the message.
                callIntent.putExtra("callType", "Called");
                callIntent.putExtra("mTargetId", roomCheck.message.getId());
                callIntent.putExtra("token", roomCheck.message.getToken());
                callIntent.putExtra("userProfile", roomCheck.message.getUserProfile());
                callIntent.putExtra("userNickname", roomCheck.message.getUserNickname());
                callIntent.putExtra("channelName", roomCheck.message.getMesg());
                roomCheck.activity.startActivity(callIntent);
            }
        }
    }
}
