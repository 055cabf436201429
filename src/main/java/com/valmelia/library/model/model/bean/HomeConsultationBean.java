package com.valmelia.library.model.model.bean;

public class HomeConsultationBean {

    private String button;
    private boolean has160;
    private String subTitle;
    private String title;

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public boolean isHas160() {
        return has160;
    }

    public void setHas160(boolean has160) {
        this.has160 = has160;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
