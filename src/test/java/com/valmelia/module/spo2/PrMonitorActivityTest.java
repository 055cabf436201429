package com.valmelia.module.spo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.module.device.DeviceServer;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.PrTelviVexBean;
import com.valmelia.module.spo2.lmtpdecorder.PrSpo2BleService;
import com.valmelia.module.spo2.ui.activity.monitor.PrMonitorActivity;
import com.valmelia.module.spo2.ui.activity.record.PrRecordActivity;
import com.valmelia.module.spo2.ui.activity.setting.PrSettingActivity;
import com.valmelia.module.spo2.ui.adapter.PrRecordAdapter;
import com.valmelia.module.spo2.ui.fragment.monitor.PrSpo2MonitorFragment;
import com.valmelia.module.spo2.ui.fragment.recordlocal.PrRecordLocalFragment;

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

import api.ServerStandIn;
import app.config.PrSpo2LocalStateStore;
import app.config.UserManager;
import app.database.PrSpo2Database;
import db.TelviVexRepository;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import com.valmelia.luckbaby.host.Touch;

/**
 * The SpO2 monitor, opened by its route: it connects to the last oximeter, shows what the device
 * sends, warns below the low SpO2 limit and records a session into the local records.
 */
@RunWith(RobolectricTestRunner.class)
public class PrMonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private PrSpo2BleService service;
    private ServiceController<PrSpo2BleService> serviceController;
    private ActivityController<PrMonitorActivity> controller;
    private PrSpo2MonitorFragment fragment;
    private Spo2Device device;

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
        // The oximeter used last time.
        PrSpo2LocalStateStore.setPrSpo2LastDeviceAddress("00:11:22:33:44:55");
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        serviceController = Robolectric.buildService(PrSpo2BleService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PrSpo2BleService.class), service.onBind(null));
        ARouter.getInstance().build("/spo2/monitor_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrMonitorActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(PrMonitorActivity.class, started).setup();
        PrMonitorActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = screen.fragment;
        device = new Spo2Device(service);
        device.linkUp();
    }

    @After
    public void stop() throws IOException {
        // The screen and its service end as the program ends them; the bar's loop holds its view's
        // lock until it ends.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        serviceController.destroy();
        synchronized (fragment.binding.dpRect) {
        }
        server.stop();
        if (PrSpo2Database.instance != null) {
            PrSpo2Database.instance.close();
            PrSpo2Database.instance = null;
        }
    }

    @Test
    public void aReadingIsShown() {
        assertEquals("00:11:22:33:44:55", service.device.getAddress());
        assertTrue(fragment.connected);

        device.sendReading(97, 80);
        Spo2Device.waitFor(() -> "97".equals(fragment.binding.tvSpo2.getText().toString()));

        assertEquals("97", fragment.binding.tvSpo2.getText().toString());
        assertEquals("80", fragment.binding.tvPr.getText().toString());
        assertEquals(View.GONE, fragment.binding.llTips.getVisibility());
    }

    @Test
    public void aSpo2BelowTheLowLimitIsWarned() {
        // The default low limit is 90 %.
        device.sendReading(85, 80);
        Spo2Device.waitFor(() -> "85".equals(fragment.binding.tvSpo2.getText().toString()));

        assertEquals(View.VISIBLE, fragment.binding.llTips.getVisibility());
        assertTrue(fragment.binding.tvTip.getText().toString().contains("90"));

        // Normal values take the tip away; a new alarm's tip closes by its cross.
        device.sendReading(97, 80);
        Spo2Device.waitFor(() -> "97".equals(fragment.binding.tvSpo2.getText().toString()));
        assertFalse(fragment.binding.tvTip.isShown());
        device.sendReading(86, 80);
        Spo2Device.waitFor(() -> "86".equals(fragment.binding.tvSpo2.getText().toString()));
        Touch.tap(fragment.binding.ivClose);
        assertFalse(fragment.binding.tvTip.isShown());
    }

    @Test
    public void aRecordedSessionIsStoredAndTheRecordsOpen() {
        device.sendReading(96, 75);
        Spo2Device.waitFor(() -> "96".equals(fragment.binding.tvSpo2.getText().toString()));

        Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idle();

        List<PrTelviVexBean> records = TelviVexRepository.queryPrSpo2Records(app, 7);
        assertEquals(1, records.size());
        // One sample group of eight values: SpO2, pulse, then six unused slots.
        assertEquals("[96, 75, 0, 0, 0, 0, 0, 0]", records.get(0).getData());
        assertTrue(records.get(0).getBase().contains("\"min\":96"));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrRecordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLimitChangedDuringARecordingIsSavedBesideTheLimitsItStartedWith() {
        device.sendReading(96, 75);
        Spo2Device.waitFor(() -> "96".equals(fragment.binding.tvSpo2.getText().toString()));
        Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idle();

        Touch.tap(fragment.binding.includeTitle.imgRightBtn);
        PrSettingActivity settings = Robolectric.buildActivity(PrSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(settings.binding.ivSpo2Plus);
        settings.finish();
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idle();

        // The starting limits (the pulse maximum among them) stay, and the SpO2 low limit of 91 is added.
        String alarms = TelviVexRepository.queryPrSpo2Records(app, 7).get(0).getAlarmSetting();
        assertTrue(alarms, alarms.contains("\"type\":10"));
        assertTrue(alarms, alarms.contains("\"value\":91"));
    }

    @Test
    public void aRecordedSessionIsListedWithTodaysDates() {
        device.sendReading(96, 75);
        Spo2Device.waitFor(() -> "96".equals(fragment.binding.tvSpo2.getText().toString()));

        // Two samples, 5 s apart.
        com.valmelia.luckbaby.host.Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        com.valmelia.luckbaby.host.Touch.tap(fragment.binding.tvStartRecord);
        PrRecordActivity records = Robolectric.buildActivity(PrRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PrRecordLocalFragment local = (PrRecordLocalFragment) records.recordFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrRecordLocalFragment).findFirst().get();
        PrRecordAdapter.PrSpo2RoundViewHolder row = local.adapter.onCreateViewHolder(local.binding.recycler, 0);
        local.adapter.onBindViewHolder(row, 0);

        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
        assertTrue(PrRecordAdapter.PrSpo2RoundViewHolder.getBinding(row).tvStartTime.getText().toString().startsWith(today));
        assertTrue(PrRecordAdapter.PrSpo2RoundViewHolder.getBinding(row).tvEndTime.getText().toString().startsWith(today));
    }

    @Test
    public void anotherOximeterIsFoundBySearchAndConnected() {
        service.gattCallback.onConnectionStateChange(service.gatt, 0, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));

        // Not connected: the Bluetooth button searches, and the user picks what the scan found.
        Touch.tap(fragment.binding.llBluetooth);
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        shadowOf(other).setName("PO-1");
        fragment.scanCallback.onLeScan(other, -60, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.searchDialog.recyclerView;
        Touch.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("00:11:22:33:44:77", service.device.getAddress());
        assertEquals("00:11:22:33:44:77", PrSpo2LocalStateStore.getPrSpo2LastDeviceAddress());
    }

    @Test
    public void theLastOximeterListedFirstIsTheOneConnected() {
        service.gattCallback.onConnectionStateChange(service.gatt, 0, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));

        // The scan finds another oximeter first, then the one used last, which the list shows on top.
        Touch.tap(fragment.binding.llBluetooth);
        BluetoothDevice other = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        shadowOf(other).setName("PO-2");
        BluetoothDevice last = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(last).setName("PO-1");
        fragment.scanCallback.onLeScan(other, -60, new byte[0]);
        fragment.scanCallback.onLeScan(last, -60, new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.searchDialog.recyclerView;
        assertEquals("PO-1", ((android.widget.TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        Touch.tap(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("00:11:22:33:44:55", service.device.getAddress());
    }

    @Test
    public void withoutADeviceNothingIsRecorded() {
        service.gattCallback.onConnectionStateChange(service.gatt, 0, android.bluetooth.BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));

        Touch.tap(fragment.binding.tvStartRecord);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(TelviVexRepository.queryPrSpo2Records(app, 7).isEmpty());
    }

    @Test
    public void aLimitChangedInTheSettingsReachesTheMonitor() {
        Touch.tap(fragment.binding.includeTitle.imgRightBtn);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PrSettingActivity.class.getName(), next.getComponent().getClassName());
        PrSettingActivity settings = Robolectric.buildActivity(PrSettingActivity.class, next).setup().get();

        // 90 % up to 91 %, then leaving the settings.
        Touch.tap(settings.binding.ivSpo2Plus);
        settings.finish();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(91, PrSpo2LocalStateStore.getSpo2());
        assertEquals("91", fragment.binding.tvSpo2Low.getText().toString());
    }

    @Test
    public void theAlarmWayAndIntervalAreChosenInTheSettings() {
        Touch.tap(fragment.binding.includeTitle.imgRightBtn);
        PrSettingActivity settings = DeviceServer.open(PrSettingActivity.class);

        Touch.tap(settings.binding.llAlarmWay);
        DeviceServer.choose(settings, "SettingChoiceBottomDialogFragment", 2);
        Touch.tap(settings.binding.llAlarmInterval);
        DeviceServer.choose(settings, "SettingChoiceBottomDialogFragment", 9);

        assertEquals(2, PrSpo2LocalStateStore.getAlarmWay());
        assertEquals(10, PrSpo2LocalStateStore.getAlarmInterval());
        Touch.tap(settings.binding.tvAlarmWayVibrate);
        assertEquals(settings.getString(R.string.alarm_way_vibrate), settings.binding.tvAlarmWay.getText().toString());
    }

    @Test
    public void theLowLimitStaysWithin80To99() {
        PrSpo2LocalStateStore.setSpo2(99);
        ARouter.getInstance().build("/spo2/setting_activity").navigation();
        PrSettingActivity settings = Robolectric.buildActivity(PrSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        Touch.tap(settings.binding.ivSpo2Plus);

        assertEquals("99%", settings.binding.tvLowValue.getText().toString());
        assertEquals(99, PrSpo2LocalStateStore.getSpo2());
    }

    @Test
    public void thePulseLimitsAreSteppedAndTypedInTheSettings() {
        Touch.tap(fragment.binding.includeTitle.imgRightBtn);
        PrSettingActivity settings = DeviceServer.open(PrSettingActivity.class);

        Touch.tap(settings.binding.ivPrHighPlus);
        Touch.tap(settings.binding.tvPrLowValue);
        com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment edit = (com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment)
                settings.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        edit.editText.setText("45");
        Touch.tap(edit.confirmView);
        Touch.tap(settings.binding.switchPr);

        assertEquals("101bpm", settings.binding.tvPrHighValue.getText().toString());
        assertEquals("45bpm", settings.binding.tvPrLowValue.getText().toString());
        assertEquals(45, PrSpo2LocalStateStore.getPrMin());
        assertEquals(0, PrSpo2LocalStateStore.getSwPr());
    }
}
