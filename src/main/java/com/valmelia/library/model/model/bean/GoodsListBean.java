package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable {

    private List<OrderMonitorServiceInfoBean> goodsDetails;
    private int goodsType;
    private String name;

    public List<OrderMonitorServiceInfoBean> getGoodsDetails() {
        return goodsDetails;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getName() {
        return name;
    }
}
