package com.valmelia.library.model.model.bean;

public class ResultBean {

    private String result;

    public String getResult() {
        return result;
    }
}
