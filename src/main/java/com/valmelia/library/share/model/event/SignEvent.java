package com.valmelia.library.share.model.event;

public class SignEvent {

    private boolean sign;

    public SignEvent(boolean sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return sign;
    }
}
