package com.valmelia.library.model.model.bean;

public class PictureBean {

    private String shortUrl;
    private String showUrl;
    private boolean upload;
    private String url;

    public PictureBean(String url) {
        this.url = url;
    }

    public PictureBean() {
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public String getUrl() {
        return url;
    }
}
