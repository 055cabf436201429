package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PriceBean implements Serializable {

    private int minute;
    private double price;
    private int people;

    public int getMinute() {
        return minute;
    }

    public double getPrice() {
        return price;
    }

    public int getPeople() {
        return people;
    }
}
