/*
 * Holds one value as a String, with its testTime and an int id.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class UrinalysisItemValueBean implements Serializable {
    private int id;
    private long testTime;
    private String value;

    /**
     * Boxes the int id into an Integer, so it never returns null.
     */
    public Integer getId() {
        return id;
    }

    public long getTestTime() {
        return testTime;
    }

    public String getValue() {
        return value;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException. A plain int argument
     * picks setId(int) instead.
     */
    public void setId(Integer integer) {
        this.id = integer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
