package com.valmelia.library.model.model.bean;

public class MessageParamsBean {

    private ExtraBean extra;
    private int recordId;

    public ExtraBean getExtra() {
        return extra;
    }

    public int getRecordId() {
        return recordId;
    }

    public static class ExtraBean {

        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }
    }
}
