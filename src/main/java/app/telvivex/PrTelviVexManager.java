/*
 * Tracks one pulse-oximeter measurement session and mirrors it into a database row through
 * TelviVexRepository. The constructor fixes the session start in epoch seconds, builds the initial
 * alarm-setting history and then inserts the row. After that, addSampleData, addConnectRecord and
 * updateAlarmSettings first change the in-memory PrTelviVexLocalBean, then re-serialize the
 * changed part with Gson into recordBean and update the row. Every database write needs
 * recordBean, which exists only when the constructor received a non-null base. toRecordData is a
 * static converter that works on any stored row.
 */
package app.telvivex;

import android.content.Context;
import android.text.TextUtils;

import app.config.PrSpo2LocalStateStore;
import app.config.Spo2AlarmDefaults;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.library.room.bean.PrTelviVexBean;
import com.valmelia.module.spo2.model.bean.PrSpo2AlarmSettingBean;
import com.valmelia.module.spo2.model.bean.PrSpo2BaseBean;
import com.valmelia.module.spo2.model.bean.PrSpo2ConnectRecordBean;
import com.valmelia.module.spo2.model.bean.PrSpo2PrBean;
import com.valmelia.module.spo2.model.bean.PrTelviVexLocalBean;
import com.valmelia.module.spo2.model.bean.PrSpo2Spo2Bean;

import java.util.ArrayList;
import java.util.List;

import db.TelviVexRepository;

public class PrTelviVexManager {
    public Context context;

    /**
     * The session row as read back after insert, so it carries the generated id that each update
     * uses. It stays null when no base was supplied.
     */
    public PrTelviVexBean recordBean;

    /**
     * Spo2 summary bean, created lazily by addSampleData when the base has none.
     */
    public PrSpo2Spo2Bean spo2Bean;
    /**
     * Running extremes of the samples. The value 0 means no valid sample yet, and the comparisons
     * in addSampleData rely on that.
     */
    public int minSpo2;
    public int minPr;
    public int maxPr;

    /**
     * Session start in seconds since the epoch. It is the record's start time and the timestamp of
     * every initial alarm entry.
     */
    public long startTime;

    /********本地测量报告数据********/
    public PrTelviVexLocalBean localRecord;


    /**
     * firstAlarmValue to fourthAlarmValue hold the current settings of types 4, 5, 6 and 7.
     * updateAlarmSettings compares against them to decide which entries to record.
     */
    public int firstAlarmValue;
    public int secondAlarmValue;
    public int thirdAlarmValue;
    public int fourthAlarmValue;
    public int fifthAlarmValue;
    /**
     * 血氧告警开关
     */
    public int spo2AlarmState;
    /****spo2告警阈值*****/
    public int spo2AlarmValue;
    /**
     * 脉率告警开关
     */
    public int prAlarmState;
    /****脉率最小值告警阈值*****/
    public int prMinAlarmValue;
    /****脉率最大值告警阈值*****/
    public int prMaxAlarmValue;

    /**
     * Order matters here: startTime must be set before initAlarmSettings stamps its entries with
     * it, and initRecord serializes the alarm list that initAlarmSettings just stored in
     * localRecord.
     */
    public PrTelviVexManager(Context context, PrSpo2BaseBean prSpo2BaseBean) {
        this.context = context;
        localRecord = new PrTelviVexLocalBean();
        startTime = System.currentTimeMillis() / 1000;
        initAlarmSettings();
        initRecord(prSpo2BaseBean);
    }


    /***
     * PrTelviVexBean 转 PrRecordDataBean
     * @param recordBean
     * @return
     */
    public static PrRecordDataBean toRecordData(PrTelviVexBean recordBean) {
        // Returns null for a null row. Otherwise the start and end times are copied. When the base
        // JSON is non-empty and parses, the minimum spo2 and the min/max pulse rate are copied
        // from whichever of its spo2 and pr parts exist.
        PrRecordDataBean record = null;
        if (recordBean != null) {
            record = new PrRecordDataBean();
            record.setStartTime(recordBean.getStartTime());
            record.setEndTime(recordBean.getEndTime());
            if (!TextUtils.isEmpty(recordBean.getBase())) {

                PrSpo2BaseBean base = new Gson().fromJson(recordBean.getBase(), PrSpo2BaseBean.class);
                if (base != null) {
                    if (base.getSpo2()!=null){
                        record.setMinSpo2(base.getSpo2().getMin());
                    }
                    if (base.getPr()!=null){
                        record.setMinPr(base.getPr().getMin());
                        record.setMaxPr(base.getPr().getMax());
                    }
                }

            }
        }
        return record;
    }

    public long getRecordStartTime() {
        if (recordBean != null) {
            return recordBean.getStartTime();
        }
        // 0 stands for no stored record.
        return 0;
    }

    /**
     * 初始化默认报警数据
     */
    public void initAlarmSettings() {
        // Builds seven entries, types 4 to 10, all stamped with startTime. Types 8, 9 and 10 also
        // carry an on/off state, and 9 and 10 share the pulse-rate switch. The list replaces
        // whatever localRecord held and is not written to the database here; initRecord persists
        // it.
        List<PrSpo2AlarmSettingBean> alarmSettingBeans = new ArrayList<>();

        firstAlarmValue = PrSpo2LocalStateStore.updateAlarmWay(0);

        PrSpo2AlarmSettingBean firstBean = new PrSpo2AlarmSettingBean();
        firstBean.setType(4);
        firstBean.setValue(firstAlarmValue);
        firstBean.setTime(startTime);
        alarmSettingBeans.add(firstBean);
        secondAlarmValue = PrSpo2LocalStateStore.updateAlarmInterval(5);
        PrSpo2AlarmSettingBean secondBean = new PrSpo2AlarmSettingBean();
        secondBean.setType(5);
        secondBean.setValue(secondAlarmValue);
        secondBean.setTime(startTime);
        alarmSettingBeans.add(secondBean);

        /**********默认PI阈值**************/
        thirdAlarmValue = Spo2AlarmDefaults.getAlarmLimit6(0);
        PrSpo2AlarmSettingBean thirdBean = new PrSpo2AlarmSettingBean();
        thirdBean.setType(6);
        thirdBean.setValue(thirdAlarmValue);
        thirdBean.setTime(startTime);
        alarmSettingBeans.add(thirdBean);


        /**********默认PVi阈值**************/
        fourthAlarmValue = Spo2AlarmDefaults.getAlarmLimit7(0);
        PrSpo2AlarmSettingBean fourthBean = new PrSpo2AlarmSettingBean();
        fourthBean.setType(7);
        fourthBean.setValue(fourthAlarmValue);
        fourthBean.setTime(startTime);
        alarmSettingBeans.add(fourthBean);
        // The spo2 switch and threshold are kept together in a single type 8 entry.
        spo2AlarmState = PrSpo2LocalStateStore.updateSwSpo2(1);
        spo2AlarmValue = PrSpo2LocalStateStore.updateSpo2(0x5A);

        PrSpo2AlarmSettingBean spo2Bean = new PrSpo2AlarmSettingBean();
        spo2Bean.setType(8);
        spo2Bean.setState(spo2AlarmState);
        spo2Bean.setValue(spo2AlarmValue);
        spo2Bean.setTime(startTime);
        alarmSettingBeans.add(spo2Bean);

        prAlarmState = PrSpo2LocalStateStore.updateSwPr(1);
        prMinAlarmValue = PrSpo2LocalStateStore.updatePrMin(60);

        //最小值
        PrSpo2AlarmSettingBean prMinBean = new PrSpo2AlarmSettingBean();
        prMinBean.setType(9);
        prMinBean.setState(prAlarmState);
        prMinBean.setValue(prMinAlarmValue);
        prMinBean.setTime(startTime);
        alarmSettingBeans.add(prMinBean);


        prMaxAlarmValue = PrSpo2LocalStateStore.updatePrMax(100);
        //最大值
        PrSpo2AlarmSettingBean prMaxBean = new PrSpo2AlarmSettingBean();
        prMaxBean.setType(10);
        prMaxBean.setState(prAlarmState);
        prMaxBean.setValue(prMaxAlarmValue);
        prMaxBean.setTime(startTime);
        alarmSettingBeans.add(prMaxBean);
        localRecord.setAlarmSetting(alarmSettingBeans);

    }


    /***
     * 更新测量时报警数据
     *
     * @param thirdAlarmValue  平均PI阈值
     * @param fourthAlarmValue 平均PVi阈值
     * @param prAlarmState     脉率告警总开关
     * @param prMinAlarmValue  脉率最小告警阈值
     * @param prMaxAlarmValue  脉率最大告警阈值
     * **/
    public void updateAlarmSettings(int thirdAlarmValue, int fourthAlarmValue, int prAlarmState,
                                    int prMinAlarmValue, int prMaxAlarmValue, int firstAlarmValue, int secondAlarmValue, int spo2AlarmState,
                                    int spo2AlarmValue) {
        /** 当前时间 **/
        long currentTime = System.currentTimeMillis() / 1000;

        // Only settings that differ from the stored ones are added, stamped with the current time;
        // they are appended to the stored list, which is saved even if nothing changed.
        List<PrSpo2AlarmSettingBean> alarmSettingBeans = new ArrayList<>();
        // The parameters shadow the fields, so this. refers to the stored value and the bare name
        // to the new one.
        if (this.firstAlarmValue != firstAlarmValue) {
            PrSpo2AlarmSettingBean firstBean = new PrSpo2AlarmSettingBean();
            firstBean.setType(4);
            firstBean.setValue(firstAlarmValue);
            firstBean.setTime(currentTime);
            alarmSettingBeans.add(firstBean);
            this.firstAlarmValue = firstAlarmValue;
        }
        if (this.secondAlarmValue != secondAlarmValue) {
            PrSpo2AlarmSettingBean secondBean = new PrSpo2AlarmSettingBean();
            secondBean.setType(5);
            secondBean.setValue(secondAlarmValue);
            secondBean.setTime(currentTime);
            alarmSettingBeans.add(secondBean);
            this.secondAlarmValue = secondAlarmValue;
        }
        if (this.thirdAlarmValue != thirdAlarmValue) {
            PrSpo2AlarmSettingBean thirdBean = new PrSpo2AlarmSettingBean();
            thirdBean.setType(6);
            thirdBean.setValue(thirdAlarmValue);
            thirdBean.setTime(currentTime);
            alarmSettingBeans.add(thirdBean);
            this.thirdAlarmValue = thirdAlarmValue;
        }

        if (this.fourthAlarmValue != fourthAlarmValue) {
            PrSpo2AlarmSettingBean fourthBean = new PrSpo2AlarmSettingBean();
            fourthBean.setType(7);
            fourthBean.setValue(fourthAlarmValue);
            fourthBean.setTime(currentTime);
            alarmSettingBeans.add(fourthBean);
            this.fourthAlarmValue = fourthAlarmValue;
        }
        if (this.spo2AlarmState != spo2AlarmState || this.spo2AlarmValue != spo2AlarmValue) {
            PrSpo2AlarmSettingBean spo2AlarmSettingBean = new PrSpo2AlarmSettingBean();
            spo2AlarmSettingBean.setType(8);
            spo2AlarmSettingBean.setState(spo2AlarmState);
            spo2AlarmSettingBean.setValue(spo2AlarmValue);
            spo2AlarmSettingBean.setTime(currentTime);
            alarmSettingBeans.add(spo2AlarmSettingBean);
            this.spo2AlarmState = spo2AlarmState;
            this.spo2AlarmValue = spo2AlarmValue;
        }
        // A change of the pulse-rate switch writes both the type 9 and type 10 entries, while a
        // change of only one limit writes just that entry. For example, changing only the maximum
        // from 100 to 120 adds a single type 10 entry with the unchanged switch state.
        if (this.prAlarmState != prAlarmState || this.prMinAlarmValue != prMinAlarmValue || this.prMaxAlarmValue != prMaxAlarmValue) {

            //脉率最小报警
            if (this.prAlarmState != prAlarmState || this.prMinAlarmValue != prMinAlarmValue) {
                PrSpo2AlarmSettingBean PrSpo2AlarmSettingMinBean = new PrSpo2AlarmSettingBean();
                PrSpo2AlarmSettingMinBean.setType(9);
                PrSpo2AlarmSettingMinBean.setState(prAlarmState);
                PrSpo2AlarmSettingMinBean.setValue(prMinAlarmValue);
                PrSpo2AlarmSettingMinBean.setTime(currentTime);
                alarmSettingBeans.add(PrSpo2AlarmSettingMinBean);
            }

            //脉率最大报警
            if (this.prAlarmState != prAlarmState || this.prMaxAlarmValue != prMaxAlarmValue) {
                PrSpo2AlarmSettingBean PrSpo2AlarmSettingMaxBean = new PrSpo2AlarmSettingBean();
                PrSpo2AlarmSettingMaxBean.setType(10);
                PrSpo2AlarmSettingMaxBean.setState(prAlarmState);
                PrSpo2AlarmSettingMaxBean.setValue(prMaxAlarmValue);
                PrSpo2AlarmSettingMaxBean.setTime(currentTime);
                alarmSettingBeans.add(PrSpo2AlarmSettingMaxBean);
            }
            // All three pulse-rate fields are updated after both checks, because each check
            // compares against the old values.
            this.prAlarmState = prAlarmState;
            this.prMinAlarmValue = prMinAlarmValue;
            this.prMaxAlarmValue = prMaxAlarmValue;
        }

        // Without localRecord the new entries are discarded, even though the fields above already
        // hold the new values.
        if (localRecord != null) {
            alarmSettingBeans.addAll(0, localRecord.getAlarmSetting());
            localRecord.setAlarmSetting(alarmSettingBeans);
            if (recordBean != null) {
                // The whole alarm list is re-serialized each time, so the row always holds the
                // full history.
                recordBean.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
                TelviVexRepository.update(context, recordBean);
            }
        }
    }

    /** 初始化测量记录 **/
    public void initRecord(PrSpo2BaseBean newBase) {
        // With a null base nothing is inserted and recordBean stays null, so later calls only
        // change the in-memory record.
        if (newBase != null) {
            // The base's own start time is overwritten, so the base, the row and the alarm entries
            // all share the manager's startTime.
            newBase.setStartTime(startTime);

            localRecord.setBase(newBase);
            PrTelviVexBean recordBean = new PrTelviVexBean();
            recordBean.setStartTime(startTime);
            recordBean.setUserId(newBase.getUserId());
            recordBean.setBase(new Gson().toJson(localRecord.getBase()));
            recordBean.setAlarmSetting(new Gson().toJson(localRecord.getAlarmSetting()));
            // insert returns the new row id. Reading the row back by that id gives a bean with its
            // id set, which later update calls need. The local variable shadows the field, so only
            // the next assignment sets the field.
            long recordId = TelviVexRepository.insert(context, recordBean);
            this.recordBean = TelviVexRepository.queryById(context, recordId);
        }
    }

    /** 添加连接记录点 **/
    public void addConnectRecord(String mac, int connectState, long currentTime) {
        // connectState is stored as the entry's type. Each call appends one entry and rewrites the
        // full connect list into the row.
        PrSpo2ConnectRecordBean connectRecordBean = new PrSpo2ConnectRecordBean();
        connectRecordBean.setType(connectState);
        connectRecordBean.setMac(mac);
        connectRecordBean.setTime(currentTime);
        if (localRecord != null) {
            localRecord.addConnectRecord(connectRecordBean);
            if (recordBean != null) {
                recordBean.setConnectRecord(new Gson().toJson(localRecord.getConnectRecord()));
                TelviVexRepository.update(context, recordBean);
            }
        }
    }

    /** 添加采样数据 **/
    public void addSampleData(final int spo2, final int pr) {
        // 测量记录不为空
        if (localRecord != null && localRecord.getBase() != null) {
            //血氧
            localRecord.addData(spo2);
            //脉率
            localRecord.addData(pr);
            //pi
            localRecord.addData(0);
            //pvi
            localRecord.addData(0);
            //rt
            localRecord.addData(0);
            //rv
            localRecord.addData(0);
            //体温
            localRecord.addData(0);
            //红灯基线
            localRecord.addData(0);
            if (recordBean != null) {
                // Missing spo2 and pr summary beans are created on first use, so the min and max
                // setters below have a target.
                if (localRecord.getBase().getSpo2()==null){
                    spo2Bean = new PrSpo2Spo2Bean();
                    localRecord.getBase().setSpo2(spo2Bean);
                }
                PrSpo2PrBean prBean = null;
                if (localRecord.getBase().getPr()==null){
                    prBean = new PrSpo2PrBean();
                    localRecord.getBase().setPr(prBean);
                }
                // List.toString of Integers gives text such as "[95, 72, 0, 0, 0, 0, 0, 0]", which
                // is a JSON array that buildUploadParts later parses back with Gson.
                recordBean.setData(localRecord.getData().toString());
                /** 最小血氧 **/
                if (spo2 > 0 && (minSpo2 > spo2 || minSpo2 == 0)) {
                    minSpo2 = spo2;
                    localRecord.getBase().getSpo2().setMin(minSpo2);
                }

                if (pr > 0) {
                    /** 最小脉率 **/
                    if (minPr > pr || minPr == 0) {
                        minPr = pr;
                        localRecord.getBase().getPr().setMin(minPr);
                    }
                    /** 最大脉率 **/
                    if (maxPr < pr) {
                        maxPr = pr;
                        localRecord.getBase().getPr().setMax(maxPr);
                    }
                }
                // Counts the five-second steps after the first sample. After 3 samples the list
                // holds 24 values, giving 24 / 8 - 1 = 2 steps, so the end time is start + 10. An
                // empty list gives 0.
                int size = !localRecord.getData().isEmpty() ? Math.max(localRecord.getData().size() / 8 - 1, 0) : 0;
               // Each sample after the first adds 5 seconds to the end time, so the end
               // time follows the sample count, not the wall clock.
               recordBean.setEndTime(recordBean.getStartTime() + size * 5);
               // Duration is recomputed from start and end (seconds) on every sample.
               recordBean.setDuration(recordBean.getEndTime() - recordBean.getStartTime());
               // The base is re-serialized on every sample, so the stored min and max stay
               // current.
               recordBean.setBase(new Gson().toJson(localRecord.getBase()));
                TelviVexRepository.update(context, recordBean);
            }
        }
    }


}
