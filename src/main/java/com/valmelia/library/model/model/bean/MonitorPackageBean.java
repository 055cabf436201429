package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MonitorPackageBean implements Serializable {

    private int billingWay;
    private int constraintValue;
    private int packageCode;
    private String packageName;
    private double price;
    private int quantity;

    public int getBillingWay() {
        return billingWay;
    }

    public int getConstraintValue() {
        return constraintValue;
    }

    public int getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public double getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
