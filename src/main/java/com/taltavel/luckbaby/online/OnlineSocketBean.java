/*
 * Serializable holder for one received data frame: an index plus a list of sample groups, the
 * shape MakeFhrDataJson sends under 'index' and 'data'.
 */
package com.taltavel.luckbaby.online;

import java.io.Serializable;
import java.util.List;

public class OnlineSocketBean implements Serializable {

    /**
     * data : [{"fhr1":[167,168,168,168],"fhr2":[170,170,170,170],"toco":[53,53,53,53],"mark":[0,0,0,0],"battery":[80,80,80,80],"signal":[30,30,30,30]}]
     * index : 1332
     */

    private int index;
    private List<OnlineSocketDataBean> data;

    public List<OnlineSocketDataBean> getData() {
        return data;
    }

    public void setData(List<OnlineSocketDataBean> data) {
        this.data = data;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
