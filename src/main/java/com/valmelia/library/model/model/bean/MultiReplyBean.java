package com.valmelia.library.model.model.bean;

public class MultiReplyBean {

    private DataBean data;
    private int monitorRecordId;

    public DataBean getData() {
        return data;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
