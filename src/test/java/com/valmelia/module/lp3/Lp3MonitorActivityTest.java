package com.valmelia.module.lp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.Lp3RecordBean;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.module.lp3.lmtpdecorder.Lp3BleService;
import com.valmelia.module.lp3.ui.activity.monitor.Lp3MonitorActivity;
import com.valmelia.module.lp3.ui.activity.record.Lp3RecordActivity;
import com.valmelia.module.lp3.ui.activity.setting.Lp3SettingActivity;
import com.valmelia.module.lp3.ui.adapter.Lp3RecordAdapter;
import com.valmelia.module.lp3.ui.fragment.recordlist.Lp3RecordListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import api.ServerStandIn;
import app.config.Spo2AlarmDefaults;
import app.config.UserManager;
import app.database.Lp3Database;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import repository.RecordRepository;
import com.valmelia.luckbaby.host.Touch;

/**
 * The LP3 monitor, opened by the route the device search uses (baby and device passed along): it
 * connects the monitor, shows SpO2, pulse and temperature, warns outside the limits and records a
 * session into the local records.
 */
@RunWith(RobolectricTestRunner.class)
public class Lp3MonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private Lp3BleService service;
    private ServiceController<Lp3BleService> serviceController;
    private ActivityController<Lp3MonitorActivity> controller;
    private Lp3MonitorActivity screen;

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        serviceController = Robolectric.buildService(Lp3BleService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, Lp3BleService.class), service.onBind(null));
        BluetoothDevice monitor = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        BabyInfoBean baby = new Gson().fromJson("{\"id\":3,\"name\":\"Bao\"}", BabyInfoBean.class);
        ARouter.getInstance().build("/lp3/monitor_activity")
                .withSerializable("BabyInfo", baby)
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, monitor)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3MonitorActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(Lp3MonitorActivity.class, started).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        service.gattCallback.onConnectionStateChange(service.bluetoothGatt, 0, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @After
    public void stop() throws IOException, InterruptedException {
        // The screen and its service end as the program ends them, and their threads are waited
        // for (the bar's loop holds its view's lock until it ends).
        Thread reader = service.decoder.readerThread;
        Thread parser = service.decoder.parserThread;
        if (!screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        serviceController.destroy();
        synchronized (screen.binding.spo2Rect) {
        }
        for (Thread thread : new Thread[]{reader, parser, screen.binding.threadWave.drawThread}) {
            if (thread != null) {
                thread.join(1000);
            }
        }
        server.stop();
        if (Lp3Database.instance != null) {
            Lp3Database.instance.close();
            Lp3Database.instance = null;
        }
    }

    private void send(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(Lp3BleService.DATA_CHAR_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(value);
        service.gattCallback.onCharacteristicChanged(service.bluetoothGatt, characteristic);
    }

    /** SpO2 and pulse (0x17), the temperature in tenths (0x1D), then a wave frame so both are cut. */
    private void sendReading(int spo2, int pulse, int tempTenths) {
        send(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, spo2, pulse, 0x00);
        send(0x55, 0xAA, 0x07, 0x1D, tempTenths >> 8, tempTenths & 0xFF, 0x00);
        send(0x55, 0xAA, 0x1A, 0x16, 0x00, 50, 0, 60, 0, 70, 0, 80, 0, 90, 0, 9, 0, 8, 0, 7, 0, 6, 0, 5, 0, 0x00);
        waitFor(() -> String.valueOf(spo2).equals(screen.binding.boldFive.getText().toString())
                && screen.temp == tempTenths * 10);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 3000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReadingsAreShown() {
        assertEquals("Bao", screen.binding.boldOne.getText().toString());
        assertTrue(screen.connected);

        sendReading(98, 72, 365);

        assertEquals("98", screen.binding.boldFive.getText().toString());
        assertEquals("72", screen.binding.boldTwo.getText().toString());
        assertTrue(screen.binding.boldSeven.getText().toString().startsWith("36.5"));
        assertEquals(View.GONE, screen.binding.linearEight.getVisibility());
    }

    @Test
    public void eachTrendTakesPointsFromItsOwnFramesAndTheCurveStartsWithTheMonitoring() {
        // Two SpO2 frames among three temperature frames, then a wave frame to cut the last one.
        send(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 98, 72, 0x00);
        send(0x55, 0xAA, 0x07, 0x1D, 0x01, 0x6D, 0x00);
        send(0x55, 0xAA, 0x07, 0x1D, 0x01, 0x6E, 0x00);
        send(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 97, 71, 0x00);
        send(0x55, 0xAA, 0x07, 0x1D, 0x01, 0x6F, 0x00);
        send(0x55, 0xAA, 0x1A, 0x16, 0x00, 50, 0, 60, 0, 70, 0, 80, 0, 90, 0, 9, 0, 8, 0, 7, 0, 6, 0, 5, 0, 0x00);
        waitFor(() -> screen.temp == 3670);

        assertEquals(List.of(3650, 3660, 3670), screen.binding.thermometer.getValues());
        assertEquals(List.of(98, 97), screen.binding.spo2Trend.values);
        // The bubble's times count from the start, which is when the screen began monitoring, not 1970.
        long sinceStart = System.currentTimeMillis() - screen.binding.thermometer.startTime;
        assertTrue(String.valueOf(sinceStart), sinceStart >= 0 && sinceStart < 60_000);
    }

    @Test
    public void aPulseAboveTheLimitIsShownAndWarned() {
        // The default upper limit is 100 bpm.
        sendReading(98, 150, 365);

        assertEquals("150", screen.binding.boldTwo.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.linearEight.getVisibility());
        assertTrue(screen.binding.textTen.getText().toString().contains("150"));

        // Normal values take the tip away; a new alarm's tip closes by its cross.
        sendReading(97, 72, 365);
        assertFalse(screen.binding.textTen.isShown());
        sendReading(96, 150, 365);
        Touch.tap(screen.binding.imageTwo);
        assertFalse(screen.binding.textTen.isShown());
    }

    @Test
    public void theBluetoothRowDisconnectsAndConnectsAgain() {
        android.bluetooth.BluetoothGatt first = service.bluetoothGatt;
        Touch.tap(screen.binding.linearTwo);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.connected);
        assertEquals(screen.getString(R.string.bluetooth_disconnected), screen.binding.textThree.getText().toString());

        Touch.tap(screen.binding.linearTwo);
        assertTrue(service.bluetoothGatt != first);
        service.gattCallback.onConnectionStateChange(service.bluetoothGatt, 0, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        sendReading(94, 71, 366);
        assertEquals("94", screen.binding.boldFive.getText().toString());
    }

    @Test
    public void aMonitorReconnectedAfterItsLinkDroppedLeavesNoReaderWhenTheScreenCloses() throws InterruptedException {
        Thread firstReader = service.decoder.readerThread;
        service.gattCallback.onConnectionStateChange(service.bluetoothGatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Touch.tap(screen.binding.linearTwo);

        controller.pause().stop().destroy();

        firstReader.join(2000);
        assertFalse(firstReader.isAlive());
    }

    @Test
    public void aTemperatureAboveTheLimitIsWarned() {
        // The default upper limit is 37.5 ℃.
        sendReading(98, 72, 381);

        assertEquals(View.VISIBLE, screen.binding.linearEight.getVisibility());
        assertTrue(screen.binding.textTen.getText().toString().contains("38.1"));
    }

    @Test
    public void aRecordedSessionIsStoredForTheBaby() {
        sendReading(95, 70, 366);

        Touch.tap(screen.binding.shapeText);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(screen.binding.shapeText);
        shadowOf(Looper.getMainLooper()).idle();

        List<Lp3RecordBean> records = RecordRepository.queryRecords(app, 7);
        assertEquals(1, records.size());
        assertEquals(3, records.get(0).getBabyId());
        // SpO2, pulse and temperature (0.01 ℃), then five unused slots.
        assertEquals("[95, 70, 3660, 0, 0, 0, 0, 0]", records.get(0).getData());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3RecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRecordedSessionKeepsTheLowestSpo2() {
        sendReading(95, 70, 366);
        Touch.tap(screen.binding.shapeText);
        shadowOf(Looper.getMainLooper()).idle();
        // The next sample, 5 s later, is higher.
        sendReading(97, 70, 366);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Touch.tap(screen.binding.shapeText);

        Lp3RecordBean record = RecordRepository.queryRecords(app, 7).get(0);
        assertTrue(record.getData(), record.getData().startsWith("[95, 70, 3660, 0, 0, 0, 0, 0, 97,"));
        assertTrue(record.getBase(), record.getBase().contains("\"spo2\":{\"min\":95}"));
    }

    @Test
    public void aRecordedSessionIsListedWithTodaysDates() {
        sendReading(95, 70, 366);

        // Two samples, 5 s apart.
        com.valmelia.luckbaby.host.Touch.tap(screen.binding.shapeText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        com.valmelia.luckbaby.host.Touch.tap(screen.binding.shapeText);
        Lp3RecordActivity records = Robolectric.buildActivity(Lp3RecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Lp3RecordListFragment local = (Lp3RecordListFragment) records.recordFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Lp3RecordListFragment).findFirst().get();
        Lp3RecordAdapter.Lp3RoundViewHolder row = local.adapter.onCreateViewHolder(local.binding.recycler, 0);
        local.adapter.onBindViewHolder(row, 0);

        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
        String shown = Lp3RecordAdapter.Lp3RoundViewHolder.getBinding(row).tvTime.getText().toString();
        assertTrue(shown, shown.startsWith(today) && shown.contains("~" + today));
    }

    @Test
    public void theIntervalUnitAndAlarmWayAreChosenInTheSettings() {
        Touch.tap(screen.binding.titleBinding.imgRightBtn);
        Lp3SettingActivity settings = DeviceServer.open(Lp3SettingActivity.class);

        Touch.tap(settings.binding.llAlarmInterval);
        DeviceServer.choose(settings, "SettingChoiceBottomDialogFragment", 9);
        Touch.tap(settings.binding.llTemp);
        DeviceServer.choose(settings, "SettingChoiceBottomDialogFragment", 1);
        Touch.tap(settings.binding.tvAlarmWayVibrate);

        assertEquals("10" + settings.getString(R.string.unit_minute), settings.binding.tvAlarmInterval.getText().toString());
        assertEquals(10, Spo2AlarmDefaults.getAlarmInterval(0));
        assertEquals(1, Spo2AlarmDefaults.getUnitState(0));
        assertEquals(1, Spo2AlarmDefaults.getAlarmWay(0));
    }

    @Test
    public void aLimitChangedInTheSettingsReachesTheMonitor() {
        Touch.tap(screen.binding.titleBinding.imgRightBtn);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3SettingActivity.class.getName(), next.getComponent().getClassName());
        Lp3SettingActivity settings = Robolectric.buildActivity(Lp3SettingActivity.class, next).setup().get();

        // 90 % up to 91 %, then leaving the settings.
        Touch.tap(settings.binding.ivSpo2Plus);
        settings.finish();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(91, Spo2AlarmDefaults.getLowSpo2(90));
        assertEquals("91", screen.binding.boldSix.getText().toString());
    }

    @Test
    public void aLimitChangedDuringARecordingIsStoredBesideTheLimitsItStartedWith() {
        sendReading(95, 70, 366);
        Touch.tap(screen.binding.shapeText);
        shadowOf(Looper.getMainLooper()).idle();
        // The low SpO2 limit, 90 % when the recording starts, goes up to 91 %.
        Touch.tap(screen.binding.titleBinding.imgRightBtn);
        Lp3SettingActivity settings = DeviceServer.open(Lp3SettingActivity.class);
        Touch.tap(settings.binding.ivSpo2Plus);
        settings.finish();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(screen.binding.shapeText);

        String alarms = RecordRepository.queryRecords(app, 7).get(0).getAlarmSetting();
        assertTrue(alarms, alarms.contains("\"type\":8,\"state\":1,\"value\":90,"));
        assertTrue(alarms, alarms.contains("\"type\":8,\"state\":1,\"value\":91,"));
    }

    @Test
    public void theHighTemperatureAndPulseAreTypedInTheSettings() {
        Touch.tap(screen.binding.titleBinding.imgRightBtn);
        Lp3SettingActivity settings = DeviceServer.open(Lp3SettingActivity.class);

        Touch.tap(settings.binding.tvTempMaxValue);
        com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment edit = (com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        assertEquals("37.5", edit.editText.getText().toString());
        edit.editText.setText("38.5");
        Touch.tap(edit.confirmView);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(settings.binding.tvPrHighValue);
        edit = (com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        edit.editText.setText("120");
        Touch.tap(edit.confirmView);
        Touch.tap(settings.binding.switchPr);

        assertEquals(3850, Spo2AlarmDefaults.getTempMax(0));
        assertEquals("120bpm", settings.binding.tvPrHighValue.getText().toString());
        assertEquals(120, Spo2AlarmDefaults.getPrMax(0));
        assertEquals(0, Spo2AlarmDefaults.getSwPr(1));
    }
}
