/*
 * Tracks one thermometer session both in memory, as a TempRecordLocalBean, and as a database row,
 * a ThermometerRecordBean saved through ThermometerRecordDao. The constructor reads thresholds and
 * switches from ThermometerLocalStateStore. It then runs initAlarmSettings before createRecord, so
 * the inserted row already carries the initial alarm-setting JSON. Each later call updates the
 * in-memory bean, serializes the affected list or fields onto the row and writes the row back.
 * These calls cover setting changes, care notes, connection events and each temperature sample.
 * Every write is skipped while record is null.
 */
package app.monitor3;

import android.content.Context;

import app.config.ThermometerLocalStateStore;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.model.bean.TempAlarmSettingBean;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.model.bean.TempConnectRecordBean;
import com.valmelia.module.thermometer.model.bean.TempRecordLocalBean;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import db.ThermometerRecordDao;

import java.util.ArrayList;
import java.util.List;

public class ThermometerRecorder {
    public Context context;
    /**
     * Holds the growing alarm-setting, connection and data lists, which are serialized into record
     * on each change.
     */
    public TempRecordLocalBean localRecord;
    /**
     * Fixed at construction. It is the time stamped on every entry of the initial alarm-setting
     * list.
     */
    public long startMillis;
    /**
     * The row as read back after insert. If getById returns null, every later update is skipped.
     */
    public ThermometerRecordBean record;
    /**
     * Hold the last applied settings. updateAlarmSettings compares against them to decide which
     * entries to append.
     */
    public int lowAlarmState;
    public int lowValue = 3500;
    public int heatAlarmState;
    public int heatLowValue = 3730;
    public int heatMiddleValue = 3800;
    public int heatHighValue = 3900;
    public int alarmWay;
    public int alarmInterval;
    public boolean offDisconnect;
    public boolean offPowerLow;
    /**
     * Starts at 0, so the first sample above 0 becomes the maximum.
     */
    public int maxTemp;
    /**
     * Uses 0 to mean no sample yet, so the first sample always becomes the minimum.
     */
    public int minTemp;


    public ThermometerRecorder(Context context, TempBaseBean base, BabyInfoBean baby) {
        this.context = context;
        localRecord = new TempRecordLocalBean();
        startMillis = System.currentTimeMillis();
        // Each store call gets the same number as the field's initializer, and its result replaces
        // the field. initAlarmSettings then reads these values again.
        lowValue = ThermometerLocalStateStore.updateValueLow(3500);

        heatLowValue = ThermometerLocalStateStore.updateHeatLow(3730);
        heatMiddleValue = ThermometerLocalStateStore.updateHeatMiddle(3800);
        heatHighValue = ThermometerLocalStateStore.updateHeatHigh(3900);

        // Must run before createRecord, which serializes the alarm list this fills.
        initAlarmSettings();
        createRecord(base, baby);
    }

    public long getRecordStartTime() {
        // Returns 0 when no row was loaded.
        return record != null ? record.getStartTime() : 0;

    }

    public ThermometerRecordBean getRecord() {
        return record;
    }

    /**
     * 初始化设置项
     */
    public void initAlarmSettings() {
        // Builds eight entries with types 0 to 7, all stamped with startMillis. Type 0 is the low
        // alarm, types 1 to 3 are the three heat thresholds, and types 4 to 7 are way, interval
        // and the two switches.
        List<TempAlarmSettingBean> list = new ArrayList<>();
        lowAlarmState = ThermometerLocalStateStore.updateOnOffLow(0);
        lowValue = ThermometerLocalStateStore.updateValueLow(3500);
        TempAlarmSettingBean alarmSetting = new TempAlarmSettingBean();
        alarmSetting.setType(0);
        alarmSetting.setState(lowAlarmState);
        alarmSetting.setValue(lowValue);
        alarmSetting.setTime(startMillis);
        list.add(alarmSetting);
        // The single heat switch state is copied into all three heat entries, types 1 to 3.
        heatAlarmState = ThermometerLocalStateStore.updateOnOffHeat(1);

        heatLowValue = ThermometerLocalStateStore.updateHeatLow(3730);
        TempAlarmSettingBean heat1 = new TempAlarmSettingBean();
        heat1.setType(1);
        heat1.setState(heatAlarmState);
        heat1.setValue(heatLowValue);
        heat1.setTime(startMillis);
        list.add(heat1);

        heatMiddleValue = ThermometerLocalStateStore.updateHeatMiddle(3800);

        TempAlarmSettingBean heat2 = new TempAlarmSettingBean();
        heat2.setType(2);
        heat2.setState(heatAlarmState);
        heat2.setValue(heatMiddleValue);
        heat2.setTime(startMillis);
        list.add(heat2);

        heatHighValue = ThermometerLocalStateStore.updateHeatHigh(3900);

        TempAlarmSettingBean heat3 = new TempAlarmSettingBean();
        heat3.setType(3);
        heat3.setState(heatAlarmState);
        heat3.setValue(heatHighValue);
        heat3.setTime(startMillis);
        list.add(heat3);
        alarmWay = ThermometerLocalStateStore.updateAlarmWay(0);

        // Entries of types 4 to 7 carry only a value and no state.
        TempAlarmSettingBean alarmSetting4 = new TempAlarmSettingBean();
        alarmSetting4.setType(4);
        alarmSetting4.setValue(alarmWay);
        alarmSetting4.setTime(startMillis);
        list.add(alarmSetting4);

        alarmInterval = ThermometerLocalStateStore.updateAlarmInterval(5);
        TempAlarmSettingBean alarmSetting5 = new TempAlarmSettingBean();
        alarmSetting5.setType(5);
        alarmSetting5.setValue(alarmInterval);
        alarmSetting5.setTime(startMillis);
        list.add(alarmSetting5);

        offDisconnect = ThermometerLocalStateStore.updateOffDisconnect(true);
        TempAlarmSettingBean alarmSetting6 = new TempAlarmSettingBean();
        alarmSetting6.setType(6);
        // Booleans are stored as 1 for true and 0 for false.
        alarmSetting6.setValue(offDisconnect ? 1 : 0);
        alarmSetting6.setTime(startMillis);
        list.add(alarmSetting6);
        offPowerLow = ThermometerLocalStateStore.updateOffDeviceLow(true);

        TempAlarmSettingBean alarmSetting7 = new TempAlarmSettingBean();
        alarmSetting7.setType(7);
        alarmSetting7.setValue(offPowerLow ? 1 : 0);
        alarmSetting7.setTime(startMillis);
        list.add(alarmSetting7);
        localRecord.setAlarmSetting(list);
    }

    /**
     * 更新设置
     */
    public void updateAlarmSettings(int stateLow, int valueLow, int stateHeat, int valueHeat,
                                    int valueHeatMiddle, int valueHeatHigh,
                                    int way, int interval, boolean mOffDisconnect, boolean mOffPowerLow) {
        // Appends only the entries whose state or value differs, stamped with the current time, so
        // the stored list grows as a history of changes. The comparison uses lowAlarmState,
        // lowValue and the other fields, which then take the new settings.
        long currentTime = System.currentTimeMillis();
        List<TempAlarmSettingBean> list = new ArrayList<>();

        if (lowAlarmState != stateLow || lowValue != valueLow) {
            TempAlarmSettingBean alarmSetting0 = new TempAlarmSettingBean();
            alarmSetting0.setType(0);
            alarmSetting0.setState(stateLow);
            alarmSetting0.setValue(valueLow);
            alarmSetting0.setTime(currentTime);
            list.add(alarmSetting0);
        }
        // Each heat check also compares stateHeat, so a switch change alone appends all three heat
        // entries. For example, stateHeat going from 1 to 0 with unchanged values adds types 1, 2
        // and 3.
        if (heatAlarmState != stateHeat || heatLowValue != valueHeat) {
            TempAlarmSettingBean alarmSetting1 = new TempAlarmSettingBean();
            alarmSetting1.setType(1);
            alarmSetting1.setState(stateHeat);
            alarmSetting1.setValue(valueHeat);
            alarmSetting1.setTime(currentTime);
            list.add(alarmSetting1);
        }

        if (heatAlarmState != stateHeat || heatMiddleValue != valueHeatMiddle) {
            TempAlarmSettingBean alarmSetting1 = new TempAlarmSettingBean();
            alarmSetting1.setType(2);
            alarmSetting1.setState(stateHeat);
            alarmSetting1.setValue(valueHeatMiddle);
            alarmSetting1.setTime(currentTime);
            list.add(alarmSetting1);
        }

        if (heatAlarmState != stateHeat || heatHighValue != valueHeatHigh) {
            TempAlarmSettingBean alarmSetting1 = new TempAlarmSettingBean();
            alarmSetting1.setType(3);
            alarmSetting1.setState(stateHeat);
            alarmSetting1.setValue(valueHeatHigh);
            alarmSetting1.setTime(currentTime);
            list.add(alarmSetting1);
        }

        if (alarmWay != way) {
            TempAlarmSettingBean alarmSetting4 = new TempAlarmSettingBean();
            alarmSetting4.setType(4);
            alarmSetting4.setValue(way);
            alarmSetting4.setTime(currentTime);
            list.add(alarmSetting4);
        }
        if (alarmInterval != interval) {
            TempAlarmSettingBean alarmSetting2 = new TempAlarmSettingBean();
            alarmSetting2.setType(5);
            alarmSetting2.setValue(interval);
            alarmSetting2.setTime(currentTime);
            list.add(alarmSetting2);
        }
        if (offDisconnect != mOffDisconnect) {
            TempAlarmSettingBean alarmSetting3 = new TempAlarmSettingBean();
            alarmSetting3.setType(6);
            alarmSetting3.setValue(mOffDisconnect ? 1 : 0);
            alarmSetting3.setTime(currentTime);
            list.add(alarmSetting3);
        }
        if (offPowerLow != mOffPowerLow) {
            TempAlarmSettingBean alarmSetting3 = new TempAlarmSettingBean();
            alarmSetting3.setType(7);
            alarmSetting3.setValue(mOffPowerLow ? 1 : 0);
            alarmSetting3.setTime(currentTime);
            list.add(alarmSetting3);
        }
        // The fields are assigned only after every comparison, so each check sees the old value.
        lowAlarmState = stateLow;
        lowValue = valueLow;
        heatAlarmState = stateHeat;
        heatLowValue = valueHeat;
        heatMiddleValue = valueHeatMiddle;
        heatHighValue = valueHeatHigh;
        alarmWay = way;
        alarmInterval = interval;
        offDisconnect = mOffDisconnect;
        offPowerLow = mOffPowerLow;
        // The row is written even when nothing changed and the list is empty. The whole
        // accumulated list is serialized each time.
        if (localRecord != null) {
            localRecord.addAlarmSetting(list);
            if (record != null) {
                record.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
                ThermometerRecordDao.update(context, record);
            }
        }
    }

    /**
     * 更新备注
     */
    public void updateCareRecords(String careRecords) {
        // Replaces the care text as a whole. Without a row, the text is dropped.
        if (record != null) {
            record.setCareRecords(careRecords);
            ThermometerRecordDao.update(context, record);
        }
    }

    /**
     * 更新连接记录
     */
    public void recordConnection(String mac, int type, long currentTime) {
        // This local variable shadows the record field, which is why the row is reached through
        // this.record below.
        TempConnectRecordBean record = new TempConnectRecordBean();
        record.setType(type);
        record.setMac(mac);
        record.setTime(currentTime);
        if (localRecord != null) {
            localRecord.addConnectRecord(record);
            if (this.record != null) {
                // The full connection list is serialized on every event, not just the new entry.
                this.record.setConnectRecord(new Gson().toJson(localRecord.getConnectRecord()));
                ThermometerRecordDao.update(context, this.record);
            }
        }
    }

    /**
     * 创建记录表
     */

    public void createRecord(TempBaseBean base, BabyInfoBean baby) {
        // Start time, user id and baby id are copied from base onto the row, and the baby is
        // stored as Gson JSON.
        localRecord.setBase(base);
        ThermometerRecordBean record = new ThermometerRecordBean();
        record.setStartTime(base.getStartTime());
        record.setUserId(base.getUserId());
        record.setBabyId(base.getBabyId());
        record.setBase(localRecord.getBase().getJson());
        record.setBaby(new Gson().toJson(baby));
        record.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
        long id = ThermometerRecordDao.insert(context, record);
        // Reading the row back by the returned id gives later updates an object loaded from the
        // stored row rather than the unsaved one.
        this.record = ThermometerRecordDao.getById(context, id);
    }

    /**
     * 更新温度曲线
     */
    public void addTemperatureData(int temp) {
        if (localRecord != null) {
            // The sample is appended even when there is no row, so the in-memory data keeps
            // growing.
            localRecord.addData(temp);
            if (record != null) {
                record.setData(localRecord.getData()
                        .toString());
                // Each new extreme rewrites the base JSON on the row.
                if (maxTemp < temp) {
                    maxTemp = temp;
                    if (localRecord != null && localRecord.getBase() != null) {
                        localRecord.getBase()
                                .setMax(maxTemp);
                        record.setBase(localRecord.getBase()
                                .getJson());
                    }
                }
                if (minTemp == 0 || minTemp > temp) {
                    minTemp = temp;
                    if (localRecord != null && localRecord.getBase() != null) {
                        localRecord.getBase()
                                .setMin(minTemp);
                        record.setBase(localRecord.getBase()
                                .getJson());
                    }
                }
                // This is the index of the newest sample, or 0 when the list is empty. With 5
                // samples it is 4, so addToTime receives the start time, 16 and 13.
                int secondTime = localRecord.getData()
                        .size() > 0 ? localRecord.getData()
                        .size() - 1 : localRecord.getData()
                        .size();
                record.setEndTime(TempDataUtils.addToTime(record.getStartTime(), secondTime * 4, 13));
                // The duration is recomputed from start to the new end time, and the row is
                // written on every sample.
                record.setDuration(DateUtils.getIntervalSecond(record.getStartTime(), record.getEndTime()));
                ThermometerRecordDao.update(context, record);
            }
        }
    }
}
