package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class MaterialBean implements Serializable {

    private boolean choice;
    private int id;
    private String intro;
    private String name;
    private String photo;
    private double price;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public double getPrice() {
        return price;
    }
}
