/*
 * Stores twelve int monitoring settings, such as signal and fhr thresholds, durations and a range,
 * each with a plain getter and setter. Nothing in the class checks a value or relates one field to
 * another.
 */
package com.valmelia.library.model.model.bean;

public class FhrMonitorSettingBean {

    private int fhrSignal;
    private int fhrValue;
    /**
     * Kept as a plain int; every value set is stored unchanged.
     */
    private int invalid;

    private int minDuration;
    private int minSignal;

    private int monitorTime;
    /**
     * The nice and poor pairs are stored independently; no code here keeps niceFhr apart from
     * poorFhr or niceSignal apart from poorSignal.
     */
    private int niceFhr;
    private int niceSignal;
    private int poorFhr;
    private int poorSignal;
    private int range;
    /**
     * Unlike the other fields this one is public, so code can write it directly without
     * setTipInterval; both routes set the same value.
     */
    public int tipInterval;

    public int getFhrSignal() {
        return fhrSignal;
    }

    public int getFhrValue() {
        return fhrValue;
    }

    public int getInvalid() {
        return invalid;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getMinSignal() {
        return minSignal;
    }

    /**
     * Returns 0 if never set, as every int here does, so a zero may mean either unset or a real
     * zero.
     */
    public int getMonitorTime() {
        return monitorTime;
    }

    public int getNiceFhr() {
        return niceFhr;
    }

    public int getNiceSignal() {
        return niceSignal;
    }

    public int getPoorFhr() {
        return poorFhr;
    }

    public int getPoorSignal() {
        return poorSignal;
    }

    public int getRange() {
        return range;
    }

    public int getTipInterval() {
        return tipInterval;
    }

    public void setFhrSignal(int fhrSignal) {
        this.fhrSignal = fhrSignal;
    }

    public void setFhrValue(int fhrValue) {
        this.fhrValue = fhrValue;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    public void setMinSignal(int minSignal) {
        this.minSignal = minSignal;
    }

    public void setMonitorTime(int monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setNiceFhr(int niceFhr) {
        this.niceFhr = niceFhr;
    }

    public void setNiceSignal(int niceSignal) {
        this.niceSignal = niceSignal;
    }

    public void setPoorFhr(int poorFhr) {
        this.poorFhr = poorFhr;
    }

    public void setPoorSignal(int poorSignal) {
        this.poorSignal = poorSignal;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public void setTipInterval(int tipInterval) {
        this.tipInterval = tipInterval;
    }
}
