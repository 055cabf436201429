/*
 * Keeps one Lp3 session as an in-memory Lp3RecordLocalBean and mirrors it into a stored
 * Lp3RecordBean through RecordRepository. The constructor stamps the start second, builds the
 * initial alarm-setting list and inserts the record. Later calls to updateAlarmSettings,
 * addConnectRecord and addSensorData change the local bean, re-serialize the changed part to JSON
 * with Gson and write the record back. The record field is shared by every write path and stays
 * null when no base bean was given, in which case nothing reaches the repository. toDataBean turns
 * a stored record back into a summary bean without needing an instance.
 */
package app.lp3.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.library.room.bean.Lp3RecordBean;
import com.valmelia.module.lp3.model.bean.Lp3AlarmSettingBean;
import com.valmelia.module.lp3.model.bean.Lp3BaseBean;
import com.valmelia.module.lp3.model.bean.Lp3ConnectRecordBean;
import com.valmelia.module.lp3.model.bean.Lp3PrBean;
import com.valmelia.module.lp3.model.bean.Lp3RecordLocalBean;
import com.valmelia.module.lp3.model.bean.Lp3Spo2Bean;
import com.valmelia.module.lp3.model.bean.Lp3TempBean;

import java.util.ArrayList;
import java.util.List;

import repository.RecordRepository;

import app.config.Spo2AlarmDefaults;

/**
 * Lp3 检测记录
 */

public class Lp3Recorder {
    /**
     * Passed to every RecordRepository call made by this recorder.
     */
    public Context context;
    /**
     * Working copy of the session: base bean, alarm settings, connect records and sensor data live
     * here and are serialized into record on each write.
     */
    public Lp3RecordLocalBean localRecord;
    /**
     * Assigned only when addSensorData has to create the base bean's missing spo2 part.
     */
    public Lp3Spo2Bean spo2Bean;
    /**
     * Stored entity read back after insert; it is null when createRecord was skipped, and every
     * repository write checks it first.
     */
    public Lp3RecordBean record;
    /**
     * Session start in whole seconds since the epoch, fixed in the constructor and shared by the
     * base bean, the record and the initial alarm entries.
     */
    public long startTime;

    /**
     * State written on both the type 0 and the type 3 alarm entries, so a change to it logs both.
     */
    public int spo2State;
    /**
     * spo2Limit is the value of the type 0 entry and prLimit that of the type 3 entry;
     * updateAlarmSettings compares new values against them.
     */
    public int spo2Limit;
    public int prLimit;
    //记录到的最低脉率
    public int minPr;
    //记录到的最高脉率
    public int maxPr;
    //记录到的最低体温
    public int minTemp;
    //记录到的最高体温
    public int maxTemp;
    //记录到的血氧值
    public int minSpo2;
    /**
     * alarmState8 and limit8 are the state and value of the type 8 entry.
     */
    public int alarmState8;
    public int limit8;
    /**
     * State shared by the type 9 and type 10 entries, whose values are limit9 and limit10.
     */
    public int alarmState9;
    public int limit9;
    public int limit10;

    /**
     * limit4 to limit7 hold the values of types 4 to 7, which carry no state.
     */
    public int limit4;

    public int limit5;

    public int limit6;

    public int limit7;

    public int reserved;

    /**
     * Order matters: startTime is set before the alarm entries and record are stamped with it,
     * localRecord exists before initAlarmSettings stores into it, and the alarm list is built
     * before createRecord serializes it into the new record.
     */
    public Lp3Recorder(Context context, Lp3BaseBean lp3BaseBean, BabyInfoBean baby) {
        this.context = context;
        localRecord = new Lp3RecordLocalBean();
        startTime = System.currentTimeMillis() / 1000;
        initAlarmSettings();
        createRecord(lp3BaseBean, baby);
    }

    /**
     * 将实体类转化为对应的历史数据
     */
    public static Lp3RecordDataBean toDataBean(Lp3RecordBean lp3RecordBean) {
        // Returns null for a null record. Otherwise child id, child and times are copied, while
        // minima and maxima come from the base JSON only when it holds the matching spo2, pr or
        // temp part; missing parts leave the data bean's defaults.
        if (lp3RecordBean != null) {
            Lp3RecordDataBean dataBean = new Lp3RecordDataBean();
            Lp3BaseBean lp3BaseBean = new Gson().fromJson(lp3RecordBean.getBase(), Lp3BaseBean.class);
            //id
            dataBean.setChildId(lp3RecordBean.getBabyId());
            //baby
            dataBean.setChild(new Gson().fromJson(lp3RecordBean.getBaby(), BabyInfoBean.class));
            dataBean.setStartTime(lp3RecordBean.getStartTime());
            dataBean.setEndTime(lp3RecordBean.getEndTime());
            // TextUtils.isEmpty covers both a null and an empty base string, so such a record
            // still yields a data bean holding only id, child and times.
            if (!TextUtils.isEmpty(lp3RecordBean.getBase())) {
                Lp3BaseBean baseBean = new Gson().fromJson(lp3RecordBean.getBase(), Lp3BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getSpo2() != null) {
                        // Only the spo2 minimum is copied; the summary takes no spo2 maximum.
                        dataBean.setMinSpo2(baseBean.getSpo2().getMin());
                    }
                    if (baseBean.getPr() != null) {
                        dataBean.setMinPr(baseBean.getPr().getMin());
                        dataBean.setMaxPr(baseBean.getPr().getMax());
                    }
                    if (baseBean.getTemp() != null) {
                        dataBean.setMinTemp(baseBean.getTemp().getMin());
                        dataBean.setMaxTemp(baseBean.getTemp().getMax());
                    }
                }

            }
            return dataBean;
        }
        return null;
    }

    /**
     * 获取当前记录的开始时间，无记录时返回 0
     */
    public long getRecordStartTime() {
        // Reads the stored record, whose start time createRecord set to startTime; 0 means
        // createRecord stored nothing, for example because the base bean was null.
        if (record != null) {
            return record.getStartTime();
        }
        return 0;
    }

    /**
     * Replaces the whole alarm-setting list with nine entries stamped with startTime and loads
     * each state and limit field from Spo2AlarmDefaults, the baseline updateAlarmSettings compares
     * against. Types 3 and 10 reuse the states of types 0 and 9, and types 4 to 7 get none.
     * Calling it again discards any entries appended since.
     */
    public void initAlarmSettings() {
        List<Lp3AlarmSettingBean> settingArray = new ArrayList<>();
        spo2State = Spo2AlarmDefaults.getSwTemp(1);
        spo2Limit = Spo2AlarmDefaults.getTempMin(3650);
        Lp3AlarmSettingBean setBe1 = new Lp3AlarmSettingBean();
        setBe1.setType(0);
        setBe1.setState(spo2State);
        setBe1.setValue(spo2Limit);
        setBe1.setTime(startTime);
        settingArray.add(setBe1);

        prLimit = Spo2AlarmDefaults.getTempMax(3750);
        Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
        setBe2.setType(3);
        setBe2.setState(spo2State);
        setBe2.setValue(prLimit);
        setBe2.setTime(startTime);
        settingArray.add(setBe2);

        limit4 = Spo2AlarmDefaults.getAlarmWay(0);
        Lp3AlarmSettingBean setBe4 = new Lp3AlarmSettingBean();
        setBe4.setType(4);
        setBe4.setValue(limit4);
        setBe4.setTime(startTime);
        settingArray.add(setBe4);

        limit5 = Spo2AlarmDefaults.getAlarmInterval(5);
        Lp3AlarmSettingBean setBe5 = new Lp3AlarmSettingBean();
        setBe5.setType(5);
        setBe5.setValue(limit5);
        setBe5.setTime(startTime);
        settingArray.add(setBe5);

        limit6 = Spo2AlarmDefaults.getAlarmLimit6(0);
        Lp3AlarmSettingBean setBe6 = new Lp3AlarmSettingBean();
        setBe6.setType(6);
        setBe6.setValue(limit6);
        setBe6.setTime(startTime);
        settingArray.add(setBe6);

        limit7 = Spo2AlarmDefaults.getAlarmLimit7(0);
        Lp3AlarmSettingBean setBe7 = new Lp3AlarmSettingBean();
        setBe7.setType(7);
        setBe7.setValue(limit7);
        setBe7.setTime(startTime);
        settingArray.add(setBe7);

        alarmState8 = Spo2AlarmDefaults.getSwSpo2(1);
        limit8 = Spo2AlarmDefaults.getLowSpo2(90);
        Lp3AlarmSettingBean setBe8 = new Lp3AlarmSettingBean();
        setBe8.setType(8);
        setBe8.setState(alarmState8);
        setBe8.setValue(limit8);
        setBe8.setTime(startTime);
        settingArray.add(setBe8);


        alarmState9 = Spo2AlarmDefaults.getSwPr(1);
        limit9 = Spo2AlarmDefaults.getPrMin(60);
        Lp3AlarmSettingBean setBe9 = new Lp3AlarmSettingBean();
        setBe9.setType(9);
        setBe9.setState(alarmState9);
        setBe9.setValue(limit9);
        setBe9.setTime(startTime);
        settingArray.add(setBe9);

        limit10 = Spo2AlarmDefaults.getPrMax(100);
        Lp3AlarmSettingBean setBe10 = new Lp3AlarmSettingBean();
        setBe10.setType(10);
        setBe10.setState(alarmState9);
        setBe10.setValue(limit10);
        setBe10.setTime(startTime);
        settingArray.add(setBe10);

        localRecord.setAlarmSetting(settingArray);

    }

    /**
     * Writes only the entries whose values changed, stamped with the current second. They are
     * appended to the previous entries, so nothing is added when nothing changed.
     */
    public void updateAlarmSettings(int limit6, int limit7, int isOpenIndex, int spo2State, int spo2Limit, int prLimit, int alarmState9, int limit9,
                             int limit10, int limit4, int limit5, int alarmState8, int limit8) {
        // One stamp in seconds for the whole call, so all entries written together share the same
        // time.
        long time = System.currentTimeMillis() / 1000;
        List<Lp3AlarmSettingBean> settingArray = new ArrayList<>();
        // Types 0 and 3 share spo2State: a state change logs both, a change of only spo2Limit logs
        // type 0, and a change of only prLimit logs type 3. Example: same state, same spo2Limit,
        // new prLimit gives a single type 3 entry.
        if (this.spo2State != spo2State || this.spo2Limit != spo2Limit || this.prLimit != prLimit) {
            if (this.spo2State != spo2State || this.spo2Limit != spo2Limit) {
                Lp3AlarmSettingBean setBe1 = new Lp3AlarmSettingBean();
                setBe1.setType(0);
                setBe1.setState(spo2State);
                setBe1.setValue(spo2Limit);
                setBe1.setTime(time);
                settingArray.add(setBe1);
            }
            if (this.spo2State != spo2State || this.prLimit != prLimit) {
                Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
                setBe2.setType(3);
                setBe2.setState(spo2State);
                setBe2.setValue(prLimit);
                setBe2.setTime(time);
                settingArray.add(setBe2);
            }
            // The fields are updated only after both inner checks, because those checks compare
            // against the old values; assigning earlier would hide a state change from the second
            // check.
            this.spo2State = spo2State;
            this.spo2Limit = spo2Limit;
            this.prLimit = prLimit;
        }

        // Types 4 to 7 are independent of each other: each logs only its own value and has no
        // state.
        if (this.limit4 != limit4) {
            Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
            setBe2.setType(4);
            setBe2.setValue(limit4);
            setBe2.setTime(time);
            settingArray.add(setBe2);
            this.limit4 = limit4;
        }

        if (this.limit5 != limit5) {
            Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
            setBe2.setType(5);
            setBe2.setValue(limit5);
            setBe2.setTime(time);
            settingArray.add(setBe2);
            this.limit5 = limit5;
        }

        if (this.limit6 != limit6) {
            Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
            setBe2.setType(6);
            setBe2.setValue(limit6);
            setBe2.setTime(time);
            settingArray.add(setBe2);
            this.limit6 = limit6;
        }

        if (this.limit7 != limit7) {
            Lp3AlarmSettingBean setBe2 = new Lp3AlarmSettingBean();
            setBe2.setType(7);
            setBe2.setValue(limit7);
            setBe2.setTime(time);
            settingArray.add(setBe2);
            this.limit7 = limit7;
        }

        // Type 8 logs one entry when either its state or its value changes.
        if (this.alarmState8 != alarmState8 || this.limit8 != limit8) {
            Lp3AlarmSettingBean setBe8 = new Lp3AlarmSettingBean();
            setBe8.setType(8);
            setBe8.setState(alarmState8);
            setBe8.setValue(limit8);
            setBe8.setTime(time);
            settingArray.add(setBe8);
            this.alarmState8 = alarmState8;
            this.limit8 = limit8;
        }


        // Same pairing as types 0 and 3: alarmState9 is shared, so its change logs both type 9 and
        // type 10, while a limit change logs only its own type.
        if (this.alarmState9 != alarmState9 || this.limit9 != limit9 || this.limit10 != limit10) {
            if (this.alarmState9 != alarmState9 || this.limit9 != limit9) {
                Lp3AlarmSettingBean setBe9 = new Lp3AlarmSettingBean();
                setBe9.setType(9);
                setBe9.setState(alarmState9);
                setBe9.setValue(limit9);
                setBe9.setTime(time);
                settingArray.add(setBe9);
            }

            if (this.alarmState9 != alarmState9 || this.limit10 != limit10) {
                Lp3AlarmSettingBean setBe10 = new Lp3AlarmSettingBean();
                setBe10.setType(10);
                setBe10.setState(alarmState9);
                setBe10.setValue(limit10);
                setBe10.setTime(time);
                settingArray.add(setBe10);
            }
            // Updated after both inner checks for the same reason as the type 0 and 3 pair.
            this.alarmState9 = alarmState9;
            this.limit9 = limit9;
            this.limit10 = limit10;
        }

        // Builds a new list of the old entries followed by this call's, then writes the whole list
        // to the record as JSON; the repository update runs whenever a record exists, even if
        // settingArray is empty.
        if (localRecord != null) {
            List<Lp3AlarmSettingBean> allSettings = new ArrayList<>();
            if (localRecord.getAlarmSetting() != null) {
                allSettings.addAll(localRecord.getAlarmSetting());
            }
            allSettings.addAll(settingArray);
            localRecord.setAlarmSetting(allSettings);
            if (record != null) {
                record.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
                RecordRepository.updateRecord(context, record);
            }
        }
    }

    /**
     * Does nothing for a null base bean, leaving record null so later writes never reach the
     * repository. The base is stamped with startTime before being stored, and the alarm JSON comes
     * from localRecord, so initAlarmSettings has to run first.
     */
    public void createRecord(Lp3BaseBean lp3BaseBean, BabyInfoBean baby) {
        if (lp3BaseBean != null) {
            lp3BaseBean.setStartTime(startTime);
            localRecord.setBase(lp3BaseBean);
            Lp3RecordBean lp3RecordBean = new Lp3RecordBean();
            lp3RecordBean.setStartTime(startTime);
            lp3RecordBean.setUserId(lp3BaseBean.getUserId());
            lp3RecordBean.setBabyId(lp3BaseBean.getBabyId());
            lp3RecordBean.setBase(new Gson().toJson(localRecord.getBase()));
            lp3RecordBean.setBaby(new Gson().toJson(baby));
            lp3RecordBean.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
            // The value insertRecord returns is used to read the stored entity back into record,
            // which later updates then write through.
            long state = RecordRepository.insertRecord(context, lp3RecordBean);
            record = RecordRepository.getRecord(context, state);
        }
    }

    /**
     * Appends one entry with the caller's mac, type and time rather than the recorder clock, then
     * rewrites the whole connect-record JSON; without a record the entry is kept in memory only.
     */
    public void addConnectRecord(String mac, int type, long time) {
        Lp3ConnectRecordBean lp3ConnectRecordBean = new Lp3ConnectRecordBean();
        lp3ConnectRecordBean.setType(type);
        lp3ConnectRecordBean.setMac(mac);
        lp3ConnectRecordBean.setTime(time);
        if (localRecord != null) {
            localRecord.addConnectRecord(lp3ConnectRecordBean);
            if (record != null) {
                record.setConnectRecord(new Gson().toJson(localRecord.getConnectRecord()));
                RecordRepository.updateRecord(context, record);
            }
        }
    }

    /**
     * Does nothing unless createRecord set a base bean. Each call appends one sample as eight data
     * values: spo2, pr, temp and five zero slots.
     */
    public void addSensorData(int spo2, int pr, int temp) {
        if (localRecord != null && localRecord.getBase() != null) {
            /**
             * 血氧,心率,体温
             */
            localRecord.addData(spo2);
            localRecord.addData(pr);
            localRecord.addData(temp);
            // The zero padding keeps every sample eight values long, which the end-time
            // calculation below relies on.
            localRecord.addData(0);
            localRecord.addData(0);
            localRecord.addData(0);
            localRecord.addData(0);
            localRecord.addData(0);
            if (record != null) {

                // The base's spo2, pr and temp parts are created on first use so the min and max
                // setters below always have a target.
                if (localRecord.getBase().getSpo2() == null) {
                    spo2Bean = new Lp3Spo2Bean();
                    localRecord.getBase().setSpo2(spo2Bean);
                }
                if (localRecord.getBase().getPr() == null) {
                    Lp3PrBean lp3PrBean = new Lp3PrBean();
                    localRecord.getBase().setPr(lp3PrBean);
                }

                if (localRecord.getBase().getTemp() == null) {
                    Lp3TempBean lp3TempBean = new Lp3TempBean();
                    localRecord.getBase().setTemp(lp3TempBean);
                }

                // The full data list is written back in its string form on every sample, so the
                // stored text grows with the session.
                record.setData(localRecord.getData().toString());
                // Readings of zero or below are skipped, and a stored 0 means no minimum yet.
                // Example: minSpo2 0, then samples 97, 0, 95 give 97, unchanged, then 95.
                if (spo2 > 0 && (minSpo2 > spo2 || minSpo2 == 0)) {
                    this.minSpo2 = spo2;
                    localRecord.getBase().getSpo2().setMin(minSpo2);
                }
                if (pr > 0) {
                    if (minPr > pr || minPr == 0) {
                        this.minPr = pr;
                        localRecord.getBase().getPr().setMin(minPr);
                    }
                    // maxPr starts at 0, so the first positive pr also becomes the maximum;
                    // temperature below follows the same rules.
                    if (maxPr < pr) {
                        this.maxPr = pr;
                        localRecord.getBase().getPr().setMax(maxPr);
                    }
                }
                if (temp > 0) {
                    if (minTemp > temp || minTemp == 0) {
                        this.minTemp = temp;
                        localRecord.getBase().getTemp().setMin(minTemp);
                    }
                    if (maxTemp < temp) {
                        this.maxTemp = temp;
                        localRecord.getBase().getTemp().setMax(maxTemp);
                    }
                }
                // 每 8 个数据为一组，每组间隔 5 秒
                int index = 0;
                if (!localRecord.getData().isEmpty()) {
                    // Sample count minus one, taken from the data length. Example: three samples
                    // give 24 values, index 2, so the end time is start plus 10 seconds; one
                    // sample gives index 0 and an end equal to the start.
                    index = Math.max((localRecord.getData().size() / 8) - 1, 0);
                }
                record.setEndTime(record.getStartTime() + index * 5);
                // Duration is recomputed from start and end (seconds) on every sample.
                record.setDuration(record.getEndTime() - record.getStartTime());
                // The base JSON is rewritten so the new minima and maxima are stored with the
                // record.
                record.setBase(new Gson().toJson(localRecord.getBase()));
                RecordRepository.updateRecord(context, record);
            }
        }
    }
}
