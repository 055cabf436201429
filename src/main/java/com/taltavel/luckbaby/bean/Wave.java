/*
 * Serializable pair of two public integers, data and flag, with a no-argument constructor.
 */
package com.taltavel.luckbaby.bean;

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
