/*
 * One user slot of the voice-call screen (widget_audio_only_layout_yq): the uid of the user in
 * the slot (tv_user_id) and whether it is this device's user or the peer (tv_user_type). A slot
 * with uid -1 is free and hidden; AudioOnlyLayoutManager hands out the slots.
 */
package com.pelvelix.hongyou.view.widt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvelix.hongyou.databinding.WidgetAudioOnlyLayoutYqBinding;

public class AudioOnlyYqLayout extends FrameLayout {
    public static final int FREE = -1;

    private final WidgetAudioOnlyLayoutYqBinding binding;
    private int reportUid = FREE;

    public AudioOnlyYqLayout(Context context) {
        this(context, null);
    }

    public AudioOnlyYqLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioOnlyYqLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetAudioOnlyLayoutYqBinding.inflate(LayoutInflater.from(context), this, true);
        clear();
    }

    /**
     * Puts a user in the slot and shows it; local tells whether it is this device's user.
     */
    public void setReportUid(int uid, boolean local) {
        reportUid = uid;
        binding.tvUserId.setText(String.valueOf(uid & 0xFFFFFFFFL));
        binding.tvUserType.setText(local ? "本地" : "远端");
        setVisibility(VISIBLE);
    }

    public int getReportUid() {
        return reportUid;
    }

    public boolean isFree() {
        return reportUid == FREE;
    }

    /**
     * Empties and hides the slot.
     */
    public void clear() {
        reportUid = FREE;
        binding.tvUserId.setText("");
        binding.tvUserType.setText("");
        setVisibility(INVISIBLE);
    }
}
