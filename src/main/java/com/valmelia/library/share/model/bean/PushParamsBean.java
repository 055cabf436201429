package com.valmelia.library.share.model.bean;

public class PushParamsBean {

    private ExtraBean extra;
    private int recordId;
    private int subType;
    private int type;

    public ExtraBean getExtra() {
        return extra;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }

    public static class ExtraBean {

        private String chatId;
        private String deviceToken;
        private int fetalPackageType;
        private int id;
        private int monitorType;
        private int serviceState;
        private int type;

        public String getChatId() {
            return chatId;
        }

        public String getDeviceToken() {
            return deviceToken;
        }

        public int getFetalPackageType() {
            return fetalPackageType;
        }

        public int getId() {
            return id;
        }

        public int getMonitorType() {
            return monitorType;
        }

        public int getServiceState() {
            return serviceState;
        }

        public int getType() {
            return type;
        }
    }
}
