package com.valmelia.library.model.model.bean;

public class ExamineNotifyBean {

    private String name;
    private long notifyDate;
    private String tips;

    public String getName() {
        return name;
    }

    public long getNotifyDate() {
        return notifyDate;
    }

    public String getTips() {
        return tips;
    }
}
