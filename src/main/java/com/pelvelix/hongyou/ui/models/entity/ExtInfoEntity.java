/*
 * Groups a user's earnings, invitation and gold totals for the day, week, month and all time, plus
 * increase figures and an invitation code, in one holder with a getter and setter per field. The
 * fields mix three kinds of type, and that decides what an absent value looks like: Integer fields
 * read null, int fields read 0, and String fields read null and hold text that must be parsed
 * before use. Nothing here computes one figure from another, so a total and its period parts can
 * disagree.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class ExtInfoEntity implements Serializable {

    /**
     * Earnings and invite counts are Integer, where null means not set. Unboxing one into an int,
     * as in int d = getDayEarnings(), throws NullPointerException when it is null.
     */
    private Integer totalEarnings;
    private Integer dayEarnings;
    private Integer weekEarnings;
    private Integer monthEarnings;
    private Integer totalInvite;
    private Integer dayInvite;
    private Integer weekInvite;
    private Integer monthInvite;
    /**
     * accumulateInvite and the Increase fields are strings, so a week increase of 3 arrives as the
     * text "3" and needs Integer.parseInt or similar. A null or non-numeric value fails at that
     * parse, not in this class.
     */
    private String accumulateInvite;
    private String weekInviteIncrease;
    private String monthInviteIncrease;
    private String dayInviteIncrease;
    /**
     * The Species increase fields use the same String form as the invite increases but are stored
     * apart from them and never derived from them.
     */
    private String weekSpeciesIncrease;
    private String monthSpeciesIncrease;
    private String daySpeciesIncrease;
    /**
     * Gold counts are primitive int, so they read 0 until set, and a real 0 cannot be told apart
     * from a value never set. Their setters take int, so passing a null Integer unboxes and throws
     * NullPointerException.
     */
    private int todayGoldNum;
    private int weekGoldNum;
    private int monthGoldNum;
    private int totalGoldNum;
    /**
     * invitationCode is opaque text stored exactly as given.
     */
    private String invitationCode;

    public String getAccumulateInvite() {
        return this.accumulateInvite;
    }

    public Integer getDayEarnings() {
        return this.dayEarnings;
    }

    public Integer getDayInvite() {
        return this.dayInvite;
    }

    public String getDayInviteIncrease() {
        return this.dayInviteIncrease;
    }

    public String getDaySpeciesIncrease() {
        return this.daySpeciesIncrease;
    }

    public String getInvitationCode() {
        return this.invitationCode;
    }

    public Integer getMonthEarnings() {
        return this.monthEarnings;
    }

    public int getMonthGoldNum() {
        return this.monthGoldNum;
    }

    public Integer getMonthInvite() {
        return this.monthInvite;
    }

    public String getMonthInviteIncrease() {
        return this.monthInviteIncrease;
    }

    public String getMonthSpeciesIncrease() {
        return this.monthSpeciesIncrease;
    }

    public int getTodayGoldNum() {
        return this.todayGoldNum;
    }

    public Integer getTotalEarnings() {
        return this.totalEarnings;
    }

    /**
     * Returns only the stored field. It is not the sum of the today, week and month gold values,
     * and no setter updates it when those change.
     */
    public int getTotalGoldNum() {
        return this.totalGoldNum;
    }

    public Integer getTotalInvite() {
        return this.totalInvite;
    }

    public Integer getWeekEarnings() {
        return this.weekEarnings;
    }

    public int getWeekGoldNum() {
        return this.weekGoldNum;
    }

    public Integer getWeekInvite() {
        return this.weekInvite;
    }

    public String getWeekInviteIncrease() {
        return this.weekInviteIncrease;
    }

    public String getWeekSpeciesIncrease() {
        return this.weekSpeciesIncrease;
    }

    public void setAccumulateInvite(String accumulateInvite) {
        this.accumulateInvite = accumulateInvite;
    }

    public void setDayEarnings(Integer dayEarnings) {
        this.dayEarnings = dayEarnings;
    }

    public void setDayInvite(Integer dayInvite) {
        this.dayInvite = dayInvite;
    }

    public void setDayInviteIncrease(String dayInviteIncrease) {
        this.dayInviteIncrease = dayInviteIncrease;
    }

    public void setDaySpeciesIncrease(String daySpeciesIncrease) {
        this.daySpeciesIncrease = daySpeciesIncrease;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setMonthEarnings(Integer monthEarnings) {
        this.monthEarnings = monthEarnings;
    }

    public void setMonthGoldNum(int monthGoldNum) {
        this.monthGoldNum = monthGoldNum;
    }

    public void setMonthInvite(Integer monthInvite) {
        this.monthInvite = monthInvite;
    }

    public void setMonthInviteIncrease(String monthInviteIncrease) {
        this.monthInviteIncrease = monthInviteIncrease;
    }

    public void setMonthSpeciesIncrease(String monthSpeciesIncrease) {
        this.monthSpeciesIncrease = monthSpeciesIncrease;
    }

    public void setTodayGoldNum(int todayGoldNum) {
        this.todayGoldNum = todayGoldNum;
    }

    public void setTotalEarnings(Integer totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public void setTotalGoldNum(int totalGoldNum) {
        this.totalGoldNum = totalGoldNum;
    }

    public void setTotalInvite(Integer totalInvite) {
        this.totalInvite = totalInvite;
    }

    public void setWeekEarnings(Integer weekEarnings) {
        this.weekEarnings = weekEarnings;
    }

    public void setWeekGoldNum(int weekGoldNum) {
        this.weekGoldNum = weekGoldNum;
    }

    public void setWeekInvite(Integer weekInvite) {
        this.weekInvite = weekInvite;
    }

    public void setWeekInviteIncrease(String weekInviteIncrease) {
        this.weekInviteIncrease = weekInviteIncrease;
    }

    public void setWeekSpeciesIncrease(String weekSpeciesIncrease) {
        this.weekSpeciesIncrease = weekSpeciesIncrease;
    }
}
