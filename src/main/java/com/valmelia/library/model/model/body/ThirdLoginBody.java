package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class ThirdLoginBody implements Serializable {

    private String openId;
    private int platformType;
    private String unionId;

    public ThirdLoginBody(String openId, int platformType, String unionId) {
        this.openId = openId;
        this.platformType = platformType;
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getUnionId() {
        return unionId;
    }
}
