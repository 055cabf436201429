/*
 * Holds one shared session of thermometer readings and its start time, and passes device events to
 * a single registered listener. Producers call setStartTime and addValue, then notifyValues,
 * notifyMessage, notifyConnection or notifyAlarm; each notification is dropped while no listener
 * is set. clear, reset and stop all empty the list and set the start time back to 0.
 */
package app.monitor3;

import java.util.ArrayList;
import java.util.List;

/**
 * 体温计监测数据管理（单例）
 */
public class TempMonitorManager {
    /**
     * volatile covers only the reference; getValues and notifyValues hand out this same list
     * object, so receivers see later additions and clears.
     */
    public volatile List<Integer> values = new ArrayList<>();
    public long startTime;

    /**
     * 监测回调接口
     */
    public interface MonitorListener {

        /**
         * 添加监测值
         *
         * @param value 监测值
         */
        void onValueAdded(int value);

        /**
         * 通知监测值数据变化
         *
         * @param values 所有数据
         */
        void onValuesNotified(List<Integer> values);

        /**
         * 通知体温计连接状态
         *
         * @param connect 体温计的连接状态true：连接 | false：断开
         */
        void onConnectionChanged(boolean connect);

        /**
         * 通知体温计消息播报
         *
         * @param msg   播报消息
         * @param alarm 消息附带的整型值
         */
        void onMessage(String msg, int alarm);

        /**
         * 通知体温计告警
         *
         * @param alarmTemperature 告警级别
         * @param unit             告警内容
         */
        void onAlarm(int alarmTemperature, String unit);
    }

    /**
     * A single slot: setListener replaces any earlier listener, and null turns notifications off.
     */
    public MonitorListener listener;

    // 单例模式设计
    public static volatile TempMonitorManager instance;

    // 获取单例实例
    public static TempMonitorManager getInstance() {
        // Double-checked creation: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the lock lets only one thread create it.
        if (instance == null) {
            synchronized (TempMonitorManager.class) {
                if (instance == null) {
                    instance = new TempMonitorManager();
                }
            }
        }
        return instance;
    }

    // 注册回调
    public void setListener(MonitorListener listener) {
        this.listener = listener;
    }

    /** 添加监测值 */
    public void addValue(int value) {
        // The listener hears the value before it is appended, so inside onValueAdded the list does
        // not yet contain it.
        if (listener != null) {
            listener.onValueAdded(value);
        }
        values.add(value);
    }

    /** 清空监测值 */
    public void clear() {
        if (values != null) {
            values.clear();
        }
        // Only the contents are cleared, not the list object, so lists already obtained from
        // getValues stay valid and become empty.
        startTime = 0;
    }

    /** 获取开始监测值的时间 */
    public long getStartTime() {
        return startTime;
    }

    /** 设置开始监测值的时间 */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** 通知体温值数据变化 */
    public void notifyValues() {
        if (listener != null) {
            listener.onValuesNotified(values);
        }
    }

    /** 获取所有体温值数据 */
    public List<Integer> getValues() {
        return values;
    }

    /** 重置监测数据 */
    public void reset() {
        clear();
    }

    /** 通知体温计消息播报 */
    public void notifyMessage(String content, int res) {
        if (listener != null) {
            listener.onMessage(content, res);
        }
    }

    /** 通知 ble 连接状态 */
    public void notifyConnection(boolean isConnect) {
        if (listener != null) {
            listener.onConnectionChanged(isConnect);
        }
    }

    /** 通知体温计告警 */
    public void notifyAlarm(int alarmLv, String content) {
        if (listener != null) {
            listener.onAlarm(alarmLv, content);
        }
    }

    public void stop() {
        clear();
    }


}
