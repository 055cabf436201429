package com.valmelia.library.model.model.bean;

public class ReplyModeBean {

    private String content;

    public String getContent() {
        return content;
    }
}
