package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class CategoryBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
