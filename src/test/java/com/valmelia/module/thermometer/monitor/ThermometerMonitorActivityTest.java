package com.valmelia.module.thermometer.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.model.bean.TempAlarmSettingBean;
import com.valmelia.module.thermometer.ui.dialog.ThermometerHelpDialogFragment;
import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;
import com.valmelia.module.thermometer.service.BLEBluetoothService;
import com.valmelia.module.thermometer.ui.activity.care.AddCareRecordActivity;
import com.valmelia.module.thermometer.ui.activity.carerecord.CareRecordActivity;
import com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity;
import com.valmelia.module.thermometer.ui.activity.horizontal.ThermometerHorizontalActivity;
import com.valmelia.module.thermometer.ui.activity.monitor.ThermometerMonitorActivity;
import com.valmelia.module.thermometer.ui.activity.setting.ThermometerSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import api.ServerStandIn;
import app.config.ThermometerLocalStateStore;
import app.monitor3.TempMonitorManager;
import db.ThermometerRecordDao;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import com.valmelia.luckbaby.host.Touch;

/**
 * Real-time monitoring: the screen is opened by its route with the baby and the thermometer, binds
 * the Bluetooth service and shows the temperatures the thermometer sends; it waits for a steady
 * temperature before it raises alarms, and records the session when asked.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerMonitorActivityTest {
    private final TestScheduler clock = new TestScheduler();
    private final Application app = RuntimeEnvironment.getApplication();
    private BLEBluetoothService service;
    private ThermometerMonitorActivity monitor;

    @Before
    public void open() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // Alarms vibrate, and the help page has been seen.
        ThermometerLocalStateStore.setAlarmWay(1);
        ThermometerLocalStateStore.setIsHideHelp(true);

        service = Robolectric.setupService(BLEBluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEBluetoothService.class), service.onBind(null));

        BabyInfoBean baby = new Gson().fromJson("{\"id\":3,\"name\":\"Mia\"}", BabyInfoBean.class);
        BluetoothDevice thermometer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(thermometer).setName("LKT-T1-12345");
        ARouter.getInstance().build("/thermometer/monitor_activity")
                .withSerializable("UserInfo", baby)
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, thermometer)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerMonitorActivity.class.getName(), started.getComponent().getClassName());
        monitor = Robolectric.buildActivity(ThermometerMonitorActivity.class, started).setup().get();
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    @After
    public void close() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        TempMonitorManager.getInstance().setListener(null);
        TempMonitorManager.getInstance().reset();
        if (ThermometerDatabase.instance != null) {
            ThermometerDatabase.instance.close();
            ThermometerDatabase.instance = null;
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A temperature frame from the thermometer, in hundredths of a degree. */
    private void thermometerSends(int hundredths) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(new byte[]{0x55, (byte) 0xAA, 0x08, 0, 0, 0x01, (byte) (hundredths & 0xFF), (byte) (hundredths >> 8)});
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);
        idle();
    }

    private void seconds(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** Skips the wait for a steady temperature through the waiting dialog and its confirmation. */
    private void skipSteadyWait() {
        Touch.tap(monitor.stabilityDialog.rootView.findViewById(R.id.tvSkip));
        idle();
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        Touch.tap(confirm.confirmButton);
        idle();
    }

    @Test
    public void theThermometersTemperatureIsShown() {
        thermometerSends(3752);
        seconds(1);

        assertEquals("37.52", monitor.binding.tvValue.getText().toString());
        assertEquals("37.52", monitor.binding.tvMax.getText().toString());
        assertEquals("Mia", monitor.binding.tvBaby.getText().toString());
        assertEquals("12345", monitor.binding.tvBluetooth.getText().toString());
        assertTrue(monitor.isConnected());
        // The screen first waits for the temperature to settle.
        assertTrue(monitor.stabilityDialog.isAdded());
    }

    @Test
    public void theMaximumFollowsAUnitChosenInTheSettings() {
        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.llAlarm);
        ThermometerSettingActivity settings = Robolectric.buildActivity(ThermometerSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.unitLayout);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 1);
        settings.finish();
        idle();

        assertEquals(monitor.getString(R.string.unit_f), monitor.binding.tvMaxUnit.getText().toString());
        assertEquals("98.60", monitor.binding.tvMax.getText().toString());
    }

    @Test
    public void aFeverRaisesTheAlarmOnceTheWaitIsOver() {
        thermometerSends(3950);
        seconds(1);
        seconds(1);
        assertNull(monitor.alarmDialog);

        skipSteadyWait();
        seconds(1);

        assertNotNull(monitor.alarmDialog);
        assertTrue(monitor.alarmDialog.isShowing());
        assertEquals(3900, monitor.alarmLevel);
    }

    @Test
    public void aTemperatureSteadyForHalfAMinuteEndsTheWaitAndAFeverThenRaisesTheAlarm() {
        thermometerSends(3700);
        seconds(1);
        seconds(30);

        assertFalse(monitor.stabilityDialog.isVisible());
        // The steady-temperature tip offers to start a record.
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmButton);
        assertTrue(monitor.recording);
        thermometerSends(3950);
        seconds(1);

        assertTrue(monitor.alarmDialog.isShowing());
    }

    @Test
    public void aLowTemperatureRaisesNoAlarmWhileTheLowAlarmIsOff() {
        thermometerSends(3420);
        seconds(1);
        skipSteadyWait();
        seconds(2);

        assertEquals(3500, monitor.alarmLevel);
        assertNull(monitor.alarmDialog);
    }

    @Test
    public void aRecordingKeepsTheSamplesOfTheSession() {
        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.tvStartRecord);
        long start = monitor.recordHelper.getRecordStartTime();
        seconds(4);

        ThermometerRecordBean row = ThermometerRecordDao.queryByStartTime(app, start);
        // Samples are taken at the first tick of the record and every 4th after.
        assertEquals("[3700, 3700]", row.getData());
        assertEquals(3, row.getBabyId());
        assertEquals(monitor.getString(R.string.monitor_thermometer_end_record), monitor.binding.tvStartRecord.getText().toString());
    }

    @Test
    public void anEndedRecordingTakesNoMoreSamples() {
        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.tvStartRecord);
        long start = monitor.recordHelper.getRecordStartTime();
        seconds(4);
        Touch.tap(monitor.binding.tvStartRecord);
        seconds(8);

        assertEquals("[3700, 3700]", ThermometerRecordDao.queryByStartTime(app, start).getData());
        assertEquals(monitor.getString(R.string.monitor_thermometer_start_record), monitor.binding.tvStartRecord.getText().toString());
    }

    @Test
    public void backDuringARecordingAsksFirstThenEndsWithTheBaby() {
        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.tvStartRecord);
        monitor.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(monitor.isFinishing());
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmButton);

        assertTrue(monitor.isFinishing());
        assertEquals("Mia", ((BabyInfoBean) shadowOf(monitor).getResultIntent().getSerializableExtra("Model")).getName());
        assertFalse(shadowOf(monitor).getResultIntent().getBooleanExtra("Bean", true));
    }

    @Test
    public void aTemperatureSteadyForFiveMinutesAsksWhetherToGoOn() {
        thermometerSends(3700);
        seconds(305);

        assertTrue(monitor.activeRemindDialog.isShowing());
        assertEquals(monitor.getString(R.string.monitor_thermometer_active_tip, "5"), monitor.activeRemindDialog.tvContent.getText().toString());
    }

    @Test
    public void theTopRowsChangeTheBabyOpenTheAlarmSettingsAndEndTheMonitor() {
        Touch.tap(monitor.binding.clUser);
        assertEquals(ChoiceBabyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Touch.tap(monitor.binding.llAlarm);
        assertEquals(ThermometerSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.llBluetooth);
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmButton);

        assertTrue(monitor.isFinishing());
    }

    @Test
    public void losingTheThermometerShowsItDisconnected() {
        thermometerSends(3700);
        seconds(1);
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();

        assertFalse(monitor.isConnected());
        assertEquals("0", monitor.binding.tvValue.getText().toString());
    }

    @Test
    public void theLandscapeScreenFollowsTheMonitor() {
        thermometerSends(3800);
        seconds(1);
        Touch.tap(monitor.binding.ivHorizontal);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThermometerHorizontalActivity.class.getName(), started.getComponent().getClassName());
        ThermometerHorizontalActivity landscape = Robolectric.buildActivity(ThermometerHorizontalActivity.class, started).setup().get();

        thermometerSends(3900);
        seconds(4);

        assertEquals("39.0", landscape.binding.tvMax.getText().toString());
        TempMonitorManager.getInstance().notifyAlarm(3900, "fever");
        idle();
        assertTrue(landscape.alarmDialog.isShowing());
    }

    @Test
    public void aCareRecordAddedDuringARecordingIsKeptWithIt() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            thermometerSends(3800);
            seconds(1);
            Touch.tap(monitor.binding.tvStartRecord);
            long start = monitor.recordHelper.getRecordStartTime();

            Touch.tap(monitor.binding.llCareRecord);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(CareRecordActivity.class.getName(), started.getComponent().getClassName());
            CareRecordActivity careRecords = Robolectric.buildActivity(CareRecordActivity.class, started).setup().get();
            careRecords.onRightClick(null);
            started = shadowOf(app).getNextStartedActivity();
            assertEquals(AddCareRecordActivity.class.getName(), started.getComponent().getClassName());
            server.answer("{\"dict\":{\"bodyState\":[\"sleepy\"],\"physicalCool\":[\"bath\"],\"tackMedicine\":[\"syrup\"]}}");
            AddCareRecordActivity addCare = Robolectric.buildActivity(AddCareRecordActivity.class, started).setup().get();
            idle();
            addCare.binding.editText.setText("cooled with a bath");

            addCare.onRightClick(null);
            idle();

            assertTrue(addCare.isFinishing());
            String stored = ThermometerRecordDao.queryByStartTime(app, start).getCareRecords();
            assertTrue(stored, stored.contains("cooled with a bath"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theHelpShownOnOpeningIsNotShownAgainOnceTicked() {
        ThermometerLocalStateStore.setIsHideHelp(false);
        ThermometerMonitorActivity again = Robolectric.buildActivity(ThermometerMonitorActivity.class, monitor.getIntent()).setup().get();
        idle();
        ThermometerHelpDialogFragment help = (ThermometerHelpDialogFragment) again.getSupportFragmentManager().findFragmentByTag("ThermometerHelpDialogFragment");

        Touch.tap(help.rootView.findViewById(R.id.llNotice));
        Touch.tap(help.rootView.findViewById(R.id.tvConfirm));

        assertTrue(ThermometerLocalStateStore.getIsHideHelp());
    }

    @Test
    public void theAlarmsButtonStopsTheAlarm() {
        thermometerSends(3950);
        seconds(1);
        seconds(1);
        skipSteadyWait();
        seconds(1);
        assertTrue(monitor.alarmDialog.isShowing());

        Touch.tap(monitor.alarmDialog.button);

        assertFalse(monitor.alarmDialog.isShowing());
        assertFalse(monitor.alarmPending);
    }

    @Test
    public void anAlarmRaisedAgainTellsTheTemperatureOfNow() {
        thermometerSends(3950);
        seconds(1);
        skipSteadyWait();
        seconds(1);
        Touch.tap(monitor.alarmDialog.button);

        // The fever rises; the alarm comes back after the 5-minute interval.
        thermometerSends(4050);
        seconds(300);

        assertTrue(monitor.alarmDialog.isShowing());
        assertTrue(monitor.alarmDialog.contentView.getText().toString().contains("40.50"));
    }

    @Test
    public void aLandscapeAlarmRaisedAgainTellsTheTemperatureOfNow() {
        thermometerSends(3700);
        seconds(1);
        skipSteadyWait();
        Touch.tap(monitor.binding.ivHorizontal);
        ThermometerHorizontalActivity landscape = Robolectric.buildActivity(ThermometerHorizontalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        thermometerSends(3950);
        seconds(1);
        Touch.tap(landscape.alarmDialog.button);

        thermometerSends(4050);
        seconds(300);

        assertTrue(landscape.alarmDialog.isShowing());
        assertTrue(landscape.alarmDialog.contentView.getText().toString().contains("40.50"));
    }

    @Test
    public void theLandscapeAlarmsButtonStopsTheMonitorsAlarm() {
        thermometerSends(3700);
        seconds(1);
        seconds(1);
        skipSteadyWait();
        Touch.tap(monitor.binding.ivHorizontal);
        ThermometerHorizontalActivity landscape = Robolectric.buildActivity(ThermometerHorizontalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        thermometerSends(3950);
        seconds(1);
        assertTrue(monitor.alarmPending);
        assertTrue(landscape.alarmDialog.isShowing());

        Touch.tap(landscape.alarmDialog.button);

        assertFalse(landscape.alarmDialog.isShowing());
        assertFalse(monitor.alarmPending);
    }

    @Test
    public void aThresholdSetBackDuringARecordingIsRecordedAsSetBack() {
        thermometerSends(3700);
        seconds(1);
        Touch.tap(monitor.binding.tvStartRecord);
        long start = monitor.recordHelper.getRecordStartTime();
        // The low threshold goes up one step on the alarm settings, then back down.
        for (int id : new int[]{R.id.ivLowPlus, R.id.ivLowMinus}) {
            Touch.tap(monitor.binding.llAlarm);
            ThermometerSettingActivity settings = Robolectric.buildActivity(ThermometerSettingActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            Touch.tap(settings.findViewById(id));
            settings.finish();
            idle();
        }

        List<TempAlarmSettingBean> stored = new Gson().fromJson(
                ThermometerRecordDao.queryByStartTime(app, start).getAlarmSetting(),
                new TypeToken<List<TempAlarmSettingBean>>() {
                }.getType());
        int lowThreshold = 0;
        for (TempAlarmSettingBean setting : stored) {
            if (setting.getType() == 0) {
                lowThreshold = setting.getValue();
            }
        }
        assertEquals(3500, lowThreshold);
    }

    @Test
    public void tipsSwitchedOffInTheSettingsAreNotShown() {
        thermometerSends(3700);
        seconds(1);
        // The disconnect and phone-battery tips are switched off on the alarm settings.
        Touch.tap(monitor.binding.llAlarm);
        ThermometerSettingActivity settings = Robolectric.buildActivity(ThermometerSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.smDisconnect);
        Touch.tap(settings.binding.smPhoneLow);
        settings.finish();
        idle();

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        assertTrue(monitor.tipsDialog == null || !monitor.tipsDialog.isShowing());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 15).putExtra("scale", 100));
        idle();
        assertTrue(monitor.tipsDialog == null || !monitor.tipsDialog.isShowing());
    }

    @Test
    public void bellAndVibrationChosenInTheSettingsBothSoundTheAlarm() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        Touch.tap(monitor.binding.llAlarm);
        ThermometerSettingActivity settings = Robolectric.buildActivity(ThermometerSettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.llAlarmWay);
        com.valmelia.module.device.DeviceServer.choose(settings, "DeviceSettingChoiceDialogFragment", 2);
        settings.finish();
        idle();

        thermometerSends(3950);
        seconds(1);
        seconds(1);
        skipSteadyWait();
        seconds(1);
        // the first sound starts half a second after the alarm
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        assertTrue(monitor.alarmDialog.isShowing());
        assertNotNull(monitor.alarmDialog.player);
        assertTrue(monitor.alarmDialog.player.isPlaying());
        assertTrue(shadowOf((android.os.Vibrator) app.getSystemService(android.content.Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
