/*
 * Serializable snapshot of current monitor values held in public mutable fields: temperature and
 * its maximum, pr with its max and min, spo2 and its minimum, device state, a data alias and an
 * update time. AlarmBean gives temp, spo2 and pr each their own high and low pair.
 */
package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * 当前监护的产品值
 */
public class Lp3ConnectDataBean implements Serializable {

    public int temp;

    /**
     * 最高温度
     */
    public int maxTemp;

    public int deviceState;

    /**
     * 心率
     */
    public int pr;
    public int maxPr;
    public int minPr;

    /**
     * 血氧
     */
    public int spo2;

    /**
     * 最低血氧
     */
    public int minSpo2;

    /**
     * 数据源 别名
     */
    public String dataAlias;
    public long updateTime;

    public AlarmBean alarm;

    public static class AlarmBean implements Serializable {
        public AlarmValueBean temp;
        public AlarmValueBean spo2;
        public AlarmValueBean pr;

        public static class AlarmValueBean implements Serializable {
            public int high;
            public int low;
        }
    }
}
