package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class MonitorConsultationBean implements Serializable {

    private boolean state;
    private List<TimesBean> times;
    private String message;

    public boolean isState() {
        return state;
    }

    public List<TimesBean> getTimes() {
        return times;
    }

    public String getMessage() {
        return message;
    }

    public static class TimesBean implements Serializable {

        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
