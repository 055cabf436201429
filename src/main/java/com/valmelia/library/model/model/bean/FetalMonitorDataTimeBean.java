package com.valmelia.library.model.model.bean;

public class FetalMonitorDataTimeBean {

    private long createTime;
    private long diagnosticsStartTime;
    private long startDate;
    private long timeLong;

    public long getCreateTime() {
        return createTime;
    }

    public long getDiagnosticsStartTime() {
        return diagnosticsStartTime;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getTimeLong() {
        return timeLong;
    }
}
