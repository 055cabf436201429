package com.valmelia.library.model.model.bean;

import java.util.List;

public class MonitorConfigBean {

    private DictBean dict;
    private NormalRangeBean normalRange;
    private ShareConfigBean shareConfig;

    public DictBean getDict() {
        return dict;
    }

    public NormalRangeBean getNormalRange() {
        return normalRange;
    }

    public ShareConfigBean getShareConfig() {
        return shareConfig;
    }

    public static class DictBean {

        private List<String> bodyState;
        private List<String> physicalCool;
        private List<String> tackMedicine;

        public List<String> getBodyState() {
            return bodyState;
        }

        public List<String> getPhysicalCool() {
            return physicalCool;
        }

        public List<String> getTackMedicine() {
            return tackMedicine;
        }
    }

    public static class NormalRangeBean {

        private int max;
        private int min;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }

    public static class ShareConfigBean {

        private String apiAddress;
        private String tcpAddress;

        public String getApiAddress() {
            return apiAddress;
        }

        public String getTcpAddress() {
            return tcpAddress;
        }
    }
}
