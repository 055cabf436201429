package com.valmelia.library.analyse.room.bean;

/**
 * 一条采集记录：类型（terminal / page / install / running）、内容（json 或页面名）、采集时间
 */
public class CollectAnalyseBean {

    public String type;
    public String content;
    public long createTime;

    public CollectAnalyseBean(String type, String content) {
        this.type = type;
        this.content = content;
        this.createTime = System.currentTimeMillis();
    }
}
