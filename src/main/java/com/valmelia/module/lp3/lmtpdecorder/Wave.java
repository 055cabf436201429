/*
 * Serializable holder pairing a wave sample's amplitude with its index, delivered in lists to the
 * service Callback.
 */
package com.valmelia.module.lp3.lmtpdecorder;

import java.io.Serializable;

/**
 * 波形数据
 */
public class Wave implements Serializable {

    //振幅
    public int amplitude;
    //索引
    public int index;

    public Wave() {

    }

    public Wave(int amplitude, int index) {
        this.amplitude = amplitude;
        this.index = index;
    }
}
