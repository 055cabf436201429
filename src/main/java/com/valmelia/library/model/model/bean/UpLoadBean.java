package com.valmelia.library.model.model.bean;

public class UpLoadBean {

    private String name;
    private String shortUrl;
    private String showUrl;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getUrl() {
        return url;
    }
}
