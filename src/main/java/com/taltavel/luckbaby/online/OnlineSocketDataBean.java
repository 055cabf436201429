/*
 * Serializable holder for six integer lists (battery, fhr1, fhr2, mark, signal and toco), each
 * read and written through a plain getter and setter with no checks. Every list starts as null
 * until a setter or a deserializer fills it.
 */
package com.taltavel.luckbaby.online;

import java.io.Serializable;
import java.util.List;

public class OnlineSocketDataBean implements Serializable {
    /**
     * Setters keep the caller's list reference itself, so changing that list afterwards also
     * changes what the matching getter returns.
     */
    private List<Integer> battery;
    private List<Integer> fhr1;
    private List<Integer> fhr2;
    private List<Integer> mark;
    private List<Integer> signal;
    private List<Integer> toco;

    public List<Integer> getBattery() {
        return battery;
    }

    public List<Integer> getFhr1() {
        return fhr1;
    }

    public List<Integer> getFhr2() {
        return fhr2;
    }

    public List<Integer> getMark() {
        return mark;
    }

    public List<Integer> getSignal() {
        return signal;
    }

    public List<Integer> getToco() {
        return toco;
    }

    public void setBattery(List<Integer> battery) {
        this.battery = battery;
    }

    public void setFhr1(List<Integer> fhr1) {
        this.fhr1 = fhr1;
    }

    public void setFhr2(List<Integer> fhr2) {
        this.fhr2 = fhr2;
    }

    public void setMark(List<Integer> mark) {
        this.mark = mark;
    }

    public void setSignal(List<Integer> signal) {
        this.signal = signal;
    }

    public void setToco(List<Integer> toco) {
        this.toco = toco;
    }
}
