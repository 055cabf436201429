package com.valmelia.library.model.model.pay;

public class GoodsBean {

    private int businessId;
    private int goodsType;
    private int id;
    private int quantity;

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
