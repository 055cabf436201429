package com.valmelia.library.model.model.bean;

public class InteractionWebBean {

    private String args;
    private String cmd;

    public String getArgs() {
        return args;
    }

    public String getCmd() {
        return cmd;
    }
}
