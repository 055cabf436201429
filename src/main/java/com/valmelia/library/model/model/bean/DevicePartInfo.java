package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DevicePartInfo implements Serializable {

    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
