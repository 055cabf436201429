/*
 * Holds two independent URL strings for one review image, shortUrl and showUrl. Each is null until
 * set, and neither is derived from the other.
 */
package com.valmelia.library.model.model.bean;

public class ServiceReviewsImagesBean {

    private String shortUrl;
    private String showUrl;

    public String getShortUrl() {
        return shortUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }
}
