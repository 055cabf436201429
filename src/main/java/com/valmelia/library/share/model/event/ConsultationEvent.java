package com.valmelia.library.share.model.event;

public class ConsultationEvent {

    private String chatId;
    private int recordId;
    private int subType;

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
