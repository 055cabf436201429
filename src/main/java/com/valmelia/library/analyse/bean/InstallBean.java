package com.valmelia.library.analyse.bean;

/**
 * 安装采集：渠道、首次安装时间、版本名
 */
public class InstallBean {

    public String channel;
    public long installTime;
    public String versionName;

    public InstallBean(String channel, long installTime, String versionName) {
        this.channel = channel;
        this.installTime = installTime;
        this.versionName = versionName;
    }
}
