/*
 * Pairs a VideoRechargeEntity with a VoiceRechargeEntity. No constructor sets them, so each stays
 * null until its setter is called, and the getters return the stored references as they are.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class VideoPriseEntity implements Serializable {
    private VideoRechargeEntity videoRecharge;
    private VoiceRechargeEntity voiceRecharge;

    public VideoRechargeEntity getVideoRecharge() {
        return videoRecharge;
    }

    public VoiceRechargeEntity getVoiceRecharge() {
        return voiceRecharge;
    }

    public void setVideoRecharge(VideoRechargeEntity videoRecharge) {
        this.videoRecharge = videoRecharge;
    }

    public void setVoiceRecharge(VoiceRechargeEntity voiceRecharge) {
        this.voiceRecharge = voiceRecharge;
    }
}
