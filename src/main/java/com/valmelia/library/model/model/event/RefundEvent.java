package com.valmelia.library.model.model.event;

public class RefundEvent {

    private boolean refund;

    public RefundEvent(boolean refund) {
        this.refund = refund;
    }

    public boolean isRefund() {
        return refund;
    }
}
