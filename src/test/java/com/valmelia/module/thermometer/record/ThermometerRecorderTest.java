package com.valmelia.module.thermometer.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.thermometer.model.bean.TempAlarmSettingBean;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.model.bean.TempConnectRecordBean;
import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.config.ThermometerLocalStateStore;
import app.monitor3.ThermometerRecorder;
import db.ThermometerRecordDao;

/**
 * A recorded session: the recorder writes the row when it starts and keeps it up to date with each
 * sample, connection change and settings change.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerRecorderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ThermometerRecorder recorder;

    @Before
    public void start() {
        TempBaseBean base = new TempBaseBean();
        base.setUserId(7);
        base.setBabyId(3);
        base.setStartTime(1700000000000L);
        base.setSampleRate(4);
        recorder = new ThermometerRecorder(context, base, new BabyInfoBean());
    }

    @After
    public void closeDatabase() {
        ThermometerDatabase.getInstance(context).close();
        ThermometerDatabase.instance = null;
    }

    private ThermometerRecordBean stored() {
        return ThermometerRecordDao.queryByStartTime(context, 1700000000000L);
    }

    @Test
    public void samplesGoIntoTheRowWithTheirPeakAndEnd() {
        recorder.addTemperatureData(3650);
        recorder.addTemperatureData(3812);
        recorder.addTemperatureData(3700);

        ThermometerRecordBean row = stored();
        assertEquals("[3650, 3812, 3700]", row.getData());
        TempBaseBean base = new Gson().fromJson(row.getBase(), TempBaseBean.class);
        assertEquals(3812, base.getMax());
        assertEquals(3650, base.getMin());
        // Samples are 4 s apart: the third one ends the record 8 s after its start.
        assertEquals(1700000008000L, row.getEndTime());
        assertEquals(8, row.getDuration());
        assertEquals(7, row.getUserId());
    }

    @Test
    public void connectionChangesAreKept() {
        recorder.recordConnection("00:11:22:33:44:55", 1, 1700000001000L);

        List<TempConnectRecordBean> connects = new Gson().fromJson(stored().getConnectRecord(),
                new TypeToken<List<TempConnectRecordBean>>() { }.getType());
        assertEquals(1, connects.size());
        assertEquals("00:11:22:33:44:55", connects.get(0).getMac());
        assertEquals(1, connects.get(0).getType());
    }

    @Test
    public void onlyChangedSettingsAreAddedToTheHistory() {
        List<TempAlarmSettingBean> before = new Gson().fromJson(stored().getAlarmSetting(),
                new TypeToken<List<TempAlarmSettingBean>>() { }.getType());
        assertEquals(8, before.size());

        recorder.updateAlarmSettings(0, ThermometerLocalStateStore.updateValueLow(3500), 1, 3730, 3800, 3950, 0, 5, true, true);

        List<TempAlarmSettingBean> after = new Gson().fromJson(stored().getAlarmSetting(),
                new TypeToken<List<TempAlarmSettingBean>>() { }.getType());
        assertEquals(9, after.size());
        assertEquals(3, after.get(8).getType());
        assertEquals(3950, after.get(8).getValue());
        assertTrue(after.get(8).getTime() >= after.get(0).getTime());
    }
}
