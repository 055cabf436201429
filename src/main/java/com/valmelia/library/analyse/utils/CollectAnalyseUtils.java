package com.valmelia.library.analyse.utils;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.valmelia.library.analyse.room.bean.CollectAnalyseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行为数据采集：启动页记下启动时间，运行时长由它算出
 */
public class CollectAnalyseUtils {

    public static volatile CollectAnalyseUtils instance;

    public final Context context;

    public long startTime;

    /** 打开过的页面（initAnalyse 记下），collectPage 时转成采集记录 */
    public final List<String> pages = new ArrayList<>();
    public final List<CollectAnalyseBean> terminalData = new ArrayList<>();
    public final List<CollectAnalyseBean> eventData = new ArrayList<>();

    public CollectAnalyseUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CollectAnalyseUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (CollectAnalyseUtils.class) {
                if (instance == null) {
                    instance = new CollectAnalyseUtils(context);
                }
            }
        }
        return instance;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * 自启动以来的毫秒数
     */
    public long getRunTime() {
        return System.currentTimeMillis() - startTime;
    }

    public synchronized void recordPage(String page) {
        pages.add(page);
    }

    /**
     * 终端信息：机型、系统版本
     */
    public synchronized void collectTerminal() {
        Map<String, String> terminal = new HashMap<>();
        terminal.put("brand", Build.BRAND);
        terminal.put("model", Build.MODEL);
        terminal.put("osVersion", Build.VERSION.RELEASE);
        CollectAnalyseBean bean = new CollectAnalyseBean("terminal", new Gson().toJson(terminal));
        terminalData.add(bean);
        eventData.add(bean);
    }

    public synchronized void collectPage() {
        for (String page : pages) {
            eventData.add(new CollectAnalyseBean("page", page));
        }
        pages.clear();
    }

    public synchronized void collectInstall(String install) {
        eventData.add(new CollectAnalyseBean("install", install));
    }

    /**
     * 事件采集：事件名为记录类型，内容为事件数据（json）
     */
    public synchronized void collectEvent(String name, String content) {
        eventData.add(new CollectAnalyseBean(name, content));
    }

    public synchronized void collectRunning(String running) {
        eventData.add(new CollectAnalyseBean("running", running));
    }

    /**
     * 已采集的全部记录，没有时为 null
     */
    public synchronized List<CollectAnalyseBean> getEventData() {
        return eventData.isEmpty() ? null : new ArrayList<>(eventData);
    }

    /**
     * 已采集的终端记录，没有时为 null
     */
    public synchronized List<CollectAnalyseBean> getTerminalData() {
        return terminalData.isEmpty() ? null : new ArrayList<>(terminalData);
    }
}
