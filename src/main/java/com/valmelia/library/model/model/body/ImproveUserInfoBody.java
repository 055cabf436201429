package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class ImproveUserInfoBody implements Serializable {

    private int clientUseMode;
    private String poverty;
    private int state;
    private String dueDate;
    private int identityType;
    private String realName;
    private String nickName;
    private String password;

    public ImproveUserInfoBody(String poverty, int state, String dueDate, int identityType, String realName, String nickName) {
        this.poverty = poverty;
        this.state = state;
        this.dueDate = dueDate;
        this.identityType = identityType;
        this.realName = realName;
        this.nickName = nickName;
    }

    public void setClientUseMode(int clientUseMode) {
        this.clientUseMode = clientUseMode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
