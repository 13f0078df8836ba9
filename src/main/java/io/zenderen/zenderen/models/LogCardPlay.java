package io.zenderen.zenderen.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * One card-play log entry. Annotated fields are serialized under snake_case keys.
 */
public class LogCardPlay extends BaseObservable {

    public int id;

    public int memNo;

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

    /** The play type under its column name in the LogCardPlay table ("type"). */
    public final String getType() {
        return playType;
    }

    public final void setType(String type) {
        this.playType = type;
    }

    /** The play language under its column name in the LogCardPlay table ("lang"). */
    public final String getLang() {
        return playLang;
    }

    public final void setLang(String lang) {
        this.playLang = lang;
    }

    /** The play time under its column name in the LogCardPlay table ("runtime"). */
    public final int getRuntime() {
        return playTime;
    }

    public final void setRuntime(int runtime) {
        this.playTime = runtime;
    }

    /** The end time under its column name in the LogCardPlay table ("endtime"). */
    public final int getEndtime() {
        return endTime;
    }

    public final void setEndtime(int endtime) {
        this.endTime = endtime;
    }

    /** The play quality under its column name in the LogCardPlay table ("quality"). */
    public final String getQuality() {
        return playQuality;
    }

    public final void setQuality(String quality) {
        this.playQuality = quality;
    }

    /**
     * Fixes os to "a", playType to "ahl" and playQuality to "320k". id stays 0.
     */
    public LogCardPlay(int slot, int cardNo, String playLang, String deviceNational, String deviceLang, int playTime, int endTime) {
        this.memNo = slot;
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
