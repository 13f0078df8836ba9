package io.zenderen.zenderen.models;

import binding.Observable2;

import com.google.gson.annotations.SerializedName;

/**
 * One card-play log entry. Annotated fields are serialized under snake_case keys.
 */
public class LogCardPlay extends Observable2 {

    public int index;

    public int slot;

    @SerializedName("card_no")
    private int cardNo;
    public String os;
    @SerializedName("play_type")
    private String playType;
    @SerializedName("play_lang")
    private String playLang;
    @SerializedName("device_national")
    private String deviceNational;
    @SerializedName("device_lang")
    private String deviceLang;
    @SerializedName("play_time")
    private int playTime;
    @SerializedName("end_time")
    private int endTime;
    @SerializedName("play_quality")
    private String playQuality;

    /**
     * Leaves every string null and every int 0. os, playType and playQuality are filled only by
     * the seven-argument constructor.
     */
    public LogCardPlay() {}

    public final void setCardNo(int cardNo) {
        this.cardNo = cardNo;
    }

    public final void setDeviceLang(String deviceLang) {
        this.deviceLang = deviceLang;
    }

    public final void setDeviceNational(String deviceNational) {
        this.deviceNational = deviceNational;
    }

    public final void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public final void setPlayLang(String playLang) {
        this.playLang = playLang;
    }

    public final void setPlayQuality(String playQuality) {
        this.playQuality = playQuality;
    }

    public final void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public final void setPlayType(String playType) {
        this.playType = playType;
    }

    public final int getCardNo() {
        return cardNo;
    }

    public final String getDeviceLang() {
        return deviceLang;
    }

    public final String getDeviceNational() {
        return deviceNational;
    }

    public final int getEndTime() {
        return endTime;
    }

    public final String getPlayLang() {
        return playLang;
    }

    public final String getPlayQuality() {
        return playQuality;
    }

    public final int getPlayTime() {
        return playTime;
    }

    public final String getPlayType() {
        return playType;
    }

    /**
     * Fixes os to "a", playType to "ahl" and playQuality to "320k". index stays 0.
     */
    public LogCardPlay(int slot, int cardNo, String playLang, String deviceNational, String deviceLang, int playTime, int endTime) {
        this.slot = slot;
        this.cardNo = cardNo;
        this.os = "a";
        this.playType = "ahl";
        this.playLang = playLang;
        this.deviceNational = deviceNational;
        this.deviceLang = deviceLang;
        this.playTime = playTime;
        this.endTime = endTime;
        this.playQuality = "320k";
    }

    /**
     * The argument is ignored, so this behaves like the no-argument constructor.
     */
    public LogCardPlay(int i) {}
}
