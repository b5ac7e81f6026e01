/*
 * Serializable holder for a set of play-page settings: a notice id and on/off flag, unit and
 * amount selections, count and multiplier strings, a selected progress position and a rebate
 * value. It has no logic beyond getters and setters. Fields start from the defaults written at
 * their declarations, so a fresh instance already has usable values.
 */
package com.briderix.pie.data;

import java.io.Serializable;

public class Settingcache implements Serializable {
    /**
     * Fixed at 1L so that serialized copies can still be read back. Changing it makes earlier
     * serialized objects fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private int noticeid; //通知消息id
    private boolean isNoticeOn;// 记录是否开启了更新提示，
    private int danweiid;
    private String danwei = "1"; // 单位，
    /**
     * Kept separately from danwei, and no setter updates the other field, so callers must change
     * both together to keep them consistent.
     */
    private String danweiText = "1元"; // 单位，
    private int jineid;
    /**
     * Stored as text, so callers have to parse it before doing arithmetic. The default is "1".
     */
    private String danzhu = "1"; // 注数,默认1
    private String beishu = "1"; // 倍数,默认1
    private int progress = 0;//奖金号码的选择位置
    private float uiRebate=0f;//玩法页面的当前奖金信息

    public int getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(int noticeid) {
        this.noticeid = noticeid;
    }

    public boolean getIsNoticeOn() {
        return isNoticeOn;
    }

    public void setIsNoticeOn(boolean isNoticeOn) {
        this.isNoticeOn = isNoticeOn;
    }

    public int getDanweiid() {
        return danweiid;
    }

    public void setDanweiid(int danweiid) {
        this.danweiid = danweiid;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public int getJineid() {
        return jineid;
    }

    public void setJineid(int jineid) {
        this.jineid = jineid;
    }

    public String getDanzhu() {
        return danzhu;
    }

    public void setDanzhu(String danzhu) {
        this.danzhu = danzhu;
    }

    public String getBeishu() {
        return beishu;
    }

    public void setBeishu(String beishu) {
        this.beishu = beishu;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public float getUiRebate() {
        return uiRebate;
    }

    public void setUiRebate(float uiRebate) {
        this.uiRebate = uiRebate;
    }

    public String getDanweiText() {
        return danweiText;
    }

    public void setDanweiText(String danweiText) {
        this.danweiText = danweiText;
    }

    /**
     * Returns the constant 1L, the same value the serialization check uses.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
