package com.valmelia.module.urine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.model.event.DeviceSettingEvent;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.ui.activity.bluetooth.BluetoothModifyActivity;
import com.valmelia.module.urine.ui.activity.devicesetting.DeviceSettingActivity;
import com.valmelia.module.urine.ui.activity.monitor.UrinalysisMonitorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.LocalStateStore;
import app.urine.db.PaperDao;
import com.valmelia.luckbaby.host.Touch;

/**
 * The settings of the urine analyser: the paper it tests with, and a new Bluetooth name, which the
 * measurement screen writes to the analyser and whose answer closes the rename page.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<DeviceSettingEvent> sent = new ArrayList<>();

    @Before
    public void start() {
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        UrineData.closeDatabase();
    }

    @Subscribe
    public void onSetting(DeviceSettingEvent event) {
        sent.add(event);
    }

    private Intent navigate(String path) {
        ARouter.getInstance().build(path).navigation();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theChosenPaperIsKeptAndSentToTheAnalyser() throws Exception {
        UrineData.paper14(app);
        PaperBean eleven = new PaperBean();
        eleven.setId(11);
        eleven.setPaperType(11);
        eleven.setPaperName("11项尿液分析试纸");
        PaperDao.save(app, eleven);
        LocalStateStore.setPaperCode(14);
        Intent started = navigate("/urinalysis/urinalysis_device_setting_activity");
        assertEquals(DeviceSettingActivity.class.getName(), started.getComponent().getClassName());
        DeviceSettingActivity setting = Robolectric.buildActivity(DeviceSettingActivity.class, started).setup().get();
        assertEquals("14项尿液分析试纸", setting.binding.tvPager.getText().toString());

        Touch.tap(setting.binding.llSetPaper);
        setting.onOptionsSelect(setting.paperNames.indexOf("11项尿液分析试纸"), 0, 0, null);

        assertEquals(11, LocalStateStore.getPaperCode());
        assertEquals("11项尿液分析试纸", setting.binding.tvPager.getText().toString());
        assertEquals(11, sent.get(sent.size() - 1).getPaperCode());
    }

    @Test
    public void renamingTheAnalyserStartsFromTheSearch() {
        DeviceSettingActivity setting = Robolectric.buildActivity(DeviceSettingActivity.class,
                navigate("/urinalysis/urinalysis_device_setting_activity")).setup().get();

        Touch.tap(setting.binding.llSetDeviceName);

        assertTrue(sent.get(0).isReleaseConnect());
        Intent monitor = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisMonitorActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals(1, monitor.getIntExtra("State", 0));
    }

    private BluetoothModifyActivity rename() {
        ARouter.getInstance().build("/urinalysis/urinalysis_bluetooth_modify_activity").withString("DeviceName", "URINE-A1").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BluetoothModifyActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BluetoothModifyActivity.class, started).setup().get();
    }

    @Test
    public void aNewNameIsSentAndTheAnalysersAnswerClosesThePage() {
        BluetoothModifyActivity modify = rename();
        assertEquals("URINE-A1", modify.binding.editText.getText().toString());

        modify.binding.editText.setText(" Urine2 ");
        Touch.tap(modify.binding.confirmButton);
        assertEquals("Urine2", sent.get(0).getBluetoothName());
        assertEquals(0, sent.get(0).getResult());

        // the measurement screen passes on the analyser's answer: 0, renamed
        DeviceSettingEvent answer = new DeviceSettingEvent(-1, "Urine2");
        answer.setResult(1);
        answer.setStatus(0);
        EventBus.getDefault().post(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(modify.getString(R.string.tips_update_success), ShadowToast.getTextOfLatestToast());
        assertTrue(modify.isFinishing());
    }

    @Test
    public void onlyLettersAndDigitsUpTo32AreAccepted() {
        BluetoothModifyActivity modify = rename();

        Touch.tap(modify.binding.closeIcon);
        Touch.tap(modify.binding.confirmButton);
        assertEquals(modify.getString(R.string.urinalysis_bluetooth_name_empty), ShadowToast.getTextOfLatestToast());
        modify.binding.editText.setText("A123456789012345678901234567890123");
        Touch.tap(modify.binding.confirmButton);
        assertEquals(modify.getString(R.string.urinalysis_bluetooth_name_length_limit), ShadowToast.getTextOfLatestToast());
        modify.binding.editText.setText("urine_2");
        Touch.tap(modify.binding.confirmButton);
        assertEquals(modify.getString(R.string.urinalysis_bluetooth_name_format_error), ShadowToast.getTextOfLatestToast());

        assertTrue(sent.isEmpty());
        assertFalse(modify.isFinishing());
    }
}
