package com.valmelia.library.model.model.pay;

import java.util.List;

public class PlaceOrderBody {

    private List<GoodsBean> goods;
    private PayBean pay;

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }
}
