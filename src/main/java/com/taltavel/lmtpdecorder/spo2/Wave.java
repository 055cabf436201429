/*
 * Serializable value pair of two public integers, data and flag, stored exactly as given.
 */
package com.taltavel.lmtpdecorder.spo2;

import java.io.Serializable;

public class Wave implements Serializable {
    public int data;
    public int flag;

    public Wave() {
    }

    public Wave(int data, int flag) {
        this.data = data;
        this.flag = flag;
    }
}
