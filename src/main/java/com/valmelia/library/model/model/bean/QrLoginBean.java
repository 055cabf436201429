package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class QrLoginBean implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
