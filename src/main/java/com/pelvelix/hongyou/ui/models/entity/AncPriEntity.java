package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

/**
 * Serializable set of five Integer cost values, three plain and two prefixed with anchor, each
 * with its own getter and setter.
 */
public class AncPriEntity implements Serializable {

    /**
     * imTextVoiceCost : 11
     * voicePhoneCost : 22
     * videoPhoneCost : 33
     * anchorVoicePhoneCost : 44
     * anchorVideoPhoneCost : 55
     */

    private Integer imTextVoiceCost;
    /**
     * All five costs are Integer wrappers, so a missing one reads as null, and adding two costs
     * unboxes them and throws a NullPointerException on null; no range check is applied, so
     * negative or zero values pass through as given.
     */
    private Integer voicePhoneCost;
    private Integer videoPhoneCost;
    private Integer anchorVoicePhoneCost;
    private Integer anchorVideoPhoneCost;

    public Integer getAnchorVideoPhoneCost() {
        return anchorVideoPhoneCost;
    }

    public Integer getAnchorVoicePhoneCost() {
        return anchorVoicePhoneCost;
    }

    public Integer getImTextVoiceCost() {
        return imTextVoiceCost;
    }

    public Integer getVideoPhoneCost() {
        return videoPhoneCost;
    }

    public Integer getVoicePhoneCost() {
        return voicePhoneCost;
    }

    public void setAnchorVideoPhoneCost(Integer anchorVideoPhoneCost) {
        this.anchorVideoPhoneCost = anchorVideoPhoneCost;
    }

    public void setAnchorVoicePhoneCost(Integer anchorVoicePhoneCost) {
        this.anchorVoicePhoneCost = anchorVoicePhoneCost;
    }

    public void setImTextVoiceCost(Integer imTextVoiceCost) {
        this.imTextVoiceCost = imTextVoiceCost;
    }

    public void setVideoPhoneCost(Integer videoPhoneCost) {
        this.videoPhoneCost = videoPhoneCost;
    }

    public void setVoicePhoneCost(Integer voicePhoneCost) {
        this.voicePhoneCost = voicePhoneCost;
    }
}
