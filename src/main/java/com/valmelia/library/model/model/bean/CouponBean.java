package com.valmelia.library.model.model.bean;

public class CouponBean {

    private long expireTime;
    private int id;
    private String name;
    private int number;
    private ProductBean product;
    private int quantity;
    private String remark;
    private long startTime;
    private int state;
    private int timeLong;
    private int usedQuantity;

    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public ProductBean getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public int getUsedQuantity() {
        return usedQuantity;
    }

    public static class ProductBean {

        private int timeLong;

        public int getTimeLong() {
            return timeLong;
        }
    }
}
