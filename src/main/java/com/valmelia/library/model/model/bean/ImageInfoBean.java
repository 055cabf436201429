package com.valmelia.library.model.model.bean;

public class ImageInfoBean {

    private String showUrl;

    public String getShowUrl() {
        return showUrl;
    }
}
