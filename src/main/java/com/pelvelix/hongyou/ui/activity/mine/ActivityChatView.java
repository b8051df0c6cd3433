/*
 * Turns the recording held by the shared audio recorder into a voice message, sends it through the
 * chat helper, and returns its duration and file path to the calling screen as the activity
 * result. initView and initData do nothing, so sendVoiceMessage carries all of the behavior.
 */
package com.pelvelix.hongyou.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import com.pelvelix.hongyou.databinding.ActivityChatVoiceBinding;
import com.pelvelix.hongyou.manage.nbase.BaseContActivity;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import app.util.ChatMessageHelper;

public class ActivityChatView extends BaseContActivity<ActivityChatVoiceBinding> implements View.OnClickListener {
    public boolean recording;
    public float   touchStartY;

    @Override
    public ActivityChatVoiceBinding createViewBinding() {
        return ActivityChatVoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    /**
     * Reads the duration and path from the recorder before sending, so they describe its last
     * recording. The result is set and the activity finished once the send callback reports back,
     * so the caller gets RESULT_OK with the "duration" and "path" extras only when sending
     * succeeds, and RESULT_CANCELED when it fails.
     */
    public final void sendVoiceMessage(boolean longTouch) {
        int duration = AudioRecorder.getInstance().getDuration();
        SoundMessageBean soundMessageBean = (SoundMessageBean) ChatMessageBuilder.buildAudioMessage(
                AudioRecorder.getInstance().getPath(), duration);
        String path=soundMessageBean.getDataPath();
        // The recipient and the second text argument are fixed literals.
        ChatMessageHelper.sendOfflineMessage(soundMessageBean, "10001", "sdf", new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                super.onError(module, errCode, errMsg);
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onSuccess(TUIMessageBean data) {
                data.getV2TIMMessage().getElemType();
                super.onSuccess(data);
                Intent intent=new Intent();
                intent.putExtra("duration", duration);
                intent.putExtra("path",path);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
