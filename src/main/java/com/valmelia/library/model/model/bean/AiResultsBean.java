package com.valmelia.library.model.model.bean;

public class AiResultsBean {

    private String desc;
    private String key;
    private String tip;

    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTip() {
        return tip;
    }
}
