package com.valmelia.library.analyse.bean;

/**
 * 运行采集：启动时间、已运行毫秒数
 */
public class RunningBean {

    public long startTime;
    public long runTime;

    public RunningBean(long startTime, long runTime) {
        this.startTime = startTime;
        this.runTime = runTime;
    }
}
