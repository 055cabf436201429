package com.valmelia.library.model.model.bean;

public class HelpArticleBean {

    private String cover;
    private String shotUrl;
    private String title;

    public String getCover() {
        return cover;
    }

    public String getShotUrl() {
        return shotUrl;
    }

    public String getTitle() {
        return title;
    }
}
