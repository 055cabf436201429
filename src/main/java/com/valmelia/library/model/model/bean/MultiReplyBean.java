package com.valmelia.library.model.model.bean;

public class MultiReplyBean {

    private DataBean data;
    private int monitorRecordId;
    private String content;
    private long createTime;
    private int userType;

    public DataBean getData() {
        return data;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * 0：用户本人，其它：医生
     */
    public int getUserType() {
        return userType;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
