package com.valmelia.module.light;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.light.room.LightDatabase;
import com.valmelia.module.light.service.BlueLightBleService;
import com.valmelia.module.light.ui.activity.bluerecord.BlueLightRecordActivity;
import com.valmelia.module.light.ui.activity.blue.BlueLightActivity;
import com.valmelia.module.light.ui.activity.preheat.PreheatActivity;
import com.valmelia.module.light.ui.activity.setting.LightSettingActivity;
import com.valmelia.module.light.ui.fragment.blue.BlueLightFragment;
import com.valmelia.module.light.ui.fragment.record.BlueLightRecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.config.LightLocalState;
import app.device2.DeviceStateController;
import event.BlueLightEvent;
import com.valmelia.luckbaby.host.Touch;

/**
 * The blue-light lamp: its page is opened by its route, finds the lamp in a scan, connects through
 * the light service and shows what the lamp reports; the treatment, setting and preheat pages send
 * their commands to the lamp through the page's service.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueLightDeviceTest {
    private static final UUID FED6 = UUID.fromString("0000fed6-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID FFF2 = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final List<BlueLightEvent> calibrationResults = new ArrayList<>();
    private BlueLightBleService service;
    private BlueLightFragment fragment;
    private BluetoothGattCharacteristic notify;

    @Before
    public void connect() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The alarm sound is a playable file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Bluetooth is on, and the connection tips have been seen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LightLocalState.setNotRemind(true);
        service = Robolectric.setupService(BlueLightBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BlueLightBleService.class), service.onBind(null));

        ARouter.getInstance().build("/blue/blue_light_monitor_activity").navigation();
        BlueLightActivity page = open(BlueLightActivity.class, shadowOf(app).getNextStartedActivity());
        fragment = page.fragment;
        assertNotNull(fragment.searchDialog);

        // The scan started by the page finds the lamp, and the user picks it in the search dialog.
        BluetoothDevice lamp = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(lamp).setName("BL-100");
        wait(1000);
        fragment.scanCallback.onLeScan(lamp, -60, new byte[0]);
        idle();
        View row = fragment.searchDialog.recyclerView.getChildAt(0);
        Touch.tap(row);
        idle();
        assertNotNull(service.gatt);

        BluetoothGattService gattService = new BluetoothGattService(FED6, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(FFF1, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        gattService.addCharacteristic(notify);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(FFF2, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        shadowOf(service.gatt).addDiscoverableService(gattService);
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        service.gattCallback.onServicesDiscovered(service.gatt, 0);
        wait(1000);
        assertTrue(fragment.connected);
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        DeviceStateController.getInstance().setListener(null);
        if (LightDatabase.instance != null) {
            LightDatabase.instance.close();
            LightDatabase.instance = null;
        }
    }

    @Subscribe
    public void onBlueLight(BlueLightEvent event) {
        if (event.getCommand() == 33) {
            calibrationResults.add(event);
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent started) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static byte[] frame(int... bytes) {
        byte[] frame = new byte[bytes.length + 1];
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
            sum += bytes[i];
        }
        frame[bytes.length] = (byte) sum;
        return frame;
    }

    private void lampSends(byte[] frame) {
        notify.setValue(frame);
        service.gattCallback.onCharacteristicChanged(service.gatt, notify);
        idle();
    }

    /** A state report: switches, times in seconds, temperature in tenths of a degree. */
    private void lampReports(int heat, int light, int power, int lightTime, int timing, int temperature, int battery) {
        lampSends(frame(0x55, 0xAA, 0x15, 0, 0, 0x50, heat, 0, 0, light, power,
                lightTime & 0xFF, lightTime >> 8, timing & 0xFF, timing >> 8,
                temperature & 0xFF, temperature >> 8, 1, 0, battery));
    }

    /** The calibration levels the lamp holds, as the position packet carries them. */
    private void lampCalibration(int low, int mid, int high) {
        lampSends(frame(0x55, 0xAA, 0x0E, 0, 0, 0x53, 0x21, low & 0xFF, low >> 8, mid & 0xFF, mid >> 8, high & 0xFF, high >> 8));
    }

    private byte[] lastWritten() {
        return shadowOf(service.gatt).getLatestWrittenBytes();
    }

    @Test
    public void theLampsStateIsShownAndTheTreatmentPageOpens() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);

        View temperature = fragment.binding.blueLightView.binding.tvTemperature;
        assertEquals("36.5", ((android.widget.TextView) temperature).getText().toString());
        assertTrue(temperature.isShown() && temperature.getHeight() > 0);
        assertEquals(app.getString(R.string.blue_light_current_light), fragment.binding.tvStartLight.getText().toString());
        assertTrue(fragment.binding.tvSetting.getText().toString().startsWith(app.getString(R.string.blue_light_power_state_medium) + "/"));
        // The lamp is lighting, so its treatment page opens with the state it reported.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PreheatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("State", 0));
    }

    @Test
    public void startingTheLightSendsTheTimerThenTheLightAndOpensTheTreatmentPage() {
        lampReports(0, 0, 1, 0, 3600, 365, 3);

        Touch.tap(fragment.binding.llStartLight);
        idle();
        // The lamp's 60 minutes go back in seconds (3600 = 0x0E10), then light on at power 1.
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x57, 0x10, 0x0E), lastWritten());
        wait(300);
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x56, 1, 1), lastWritten());

        lampReports(0, 1, 1, 1, 3600, 365, 3);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PreheatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("State", 0));
    }

    @Test
    public void stoppingTheTreatmentTurnsTheLightOffAndClosesThePage() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);
        PreheatActivity preheat = open(PreheatActivity.class, shadowOf(app).getNextStartedActivity());
        lampReports(0, 1, 2, 301, 3600, 365, 3);
        assertEquals("05", preheat.binding.blueLightView.binding.tvMM.getText().toString());

        Touch.tap(preheat.binding.tvEnd);
        idle();
        // Light off (0) at the power the lamp last reported (2).
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x56, 0, 2), lastWritten());

        lampReports(0, 0, 2, 0, 3600, 365, 3);
        assertTrue(preheat.isFinishing());
    }

    @Test
    public void theTreatmentsPowerIsChosenInItsSelector() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);
        PreheatActivity preheat = open(PreheatActivity.class, shadowOf(app).getNextStartedActivity());
        lampReports(0, 1, 1, 301, 3600, 365, 3);
        assertFalse(preheat.binding.blueLightView.binding.tvHigh.isShown());

        Touch.tap(preheat.binding.blueLightView.binding.tvState);
        Touch.tap(preheat.binding.blueLightView.binding.tvHigh);
        idle();
        // Light on (1) at the chosen power (2); the selector closes.
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x56, 1, 2), lastWritten());
        assertFalse(preheat.binding.blueLightView.binding.tvHigh.isShown());
    }

    @Test
    public void aTreatmentIsSavedWhenTheLightGoesOff() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);
        open(PreheatActivity.class, shadowOf(app).getNextStartedActivity());
        wait(60_000);
        lampReports(0, 0, 1, 0, 3600, 365, 3);

        ARouter.getInstance().build("/blue/blue_light_record_activity").navigation();
        BlueLightRecordActivity records = open(BlueLightRecordActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(1, ((BlueLightRecordFragment) records.getSupportFragmentManager().getFragments().get(0)).adapter.getItemCount());
    }

    @Test
    public void theSettingPageSendsPowerAndTimeToTheLamp() {
        // The version asked for 2 s after connecting is answered by the lamp.
        wait(2000);
        assertArrayEquals(frame(0x55, 0xAA, 0x08, 0, 0, 0x5B, 0x01), lastWritten());
        lampSends(frame(0x55, 0xAA, 0x0B, 0, 0, 0x5B, 1, 2, 3));
        lampReports(0, 0, 0, 0, 5400, 300, 3);

        Touch.tap(fragment.binding.llSetting);
        idle();
        LightSettingActivity setting = open(LightSettingActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("V1.2.3", setting.binding.tvVersion.getText().toString());

        Touch.tap(setting.binding.tvHigh);
        idle();
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x56, 0, 2), lastWritten());

        // 90 minutes plus one step of 30 goes to the lamp in seconds: 7200 = 0x1C20.
        Touch.tap(setting.binding.tvAdd);
        idle();
        assertArrayEquals(frame(0x55, 0xAA, 0x09, 0, 0, 0x57, 0x20, 0x1C), lastWritten());
    }

    @Test
    public void aLinkLostWhileTheSettingPageIsInTheBackgroundEndsInTheFailureDialogOnReturn() {
        lampReports(0, 0, 0, 0, 5400, 300, 3);
        Touch.tap(fragment.binding.llSetting);
        idle();
        LightSettingActivity setting = open(LightSettingActivity.class, shadowOf(app).getNextStartedActivity());
        ActivityController<?> page = opened.get(opened.size() - 1);

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        wait(1000);
        page.pause().stop();
        wait(4000);
        page.start().resume();
        idle();

        assertNotNull(setting.getSupportFragmentManager().findFragmentByTag("reconnectFailDialog"));
    }

    @Test
    public void lowCalibrationLevelsAreWrittenAgain() {
        // The calibration query goes out 900 ms after the link came up.
        wait(900);
        assertArrayEquals(frame(0x55, 0xAA, 0x08, 0, 0, 0x53, 0x20), lastWritten());
        lampCalibration(2400, 2800, 3200);
        wait(300);

        assertArrayEquals(frame(0x55, 0xAA, 0x0E, 0, 0, 0x53, 0x21, 0xE4, 0x0C, 0xD8, 0x0E, 0xCC, 0x10), lastWritten());
        assertTrue(calibrationResults.isEmpty());
    }

    @Test
    public void goodCalibrationLevelsAreReportedAndKept() {
        wait(900);
        lampCalibration(3300, 3800, 4300);
        wait(300);

        assertArrayEquals(frame(0x55, 0xAA, 0x08, 0, 0, 0x53, 0x20), lastWritten());
        assertEquals(1, calibrationResults.size());
        assertEquals(0, calibrationResults.get(0).getStatus());
    }

    @Test
    public void aHotBlanketRaisesTheAlarmOnlyAfterSixteenReadings() {
        for (int i = 0; i < 15; i++) {
            lampReports(1, 0, 0, 0, 3600, 410, 3);
        }
        assertFalse(fragment.heatAlarmOn);
        lampReports(1, 0, 0, 0, 3600, 410, 3);
        assertTrue(fragment.heatAlarmOn);
        assertTrue(fragment.binding.blueLightView.heatAlarm);

        lampReports(1, 0, 0, 0, 3600, 380, 3);
        assertFalse(fragment.heatAlarmOn);
    }

    @Test
    public void aLinkThatStaysDownOnTheTreatmentPageEndsInTheFailureDialog() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);
        PreheatActivity preheat = open(PreheatActivity.class, shadowOf(app).getNextStartedActivity());

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        wait(1000);
        assertFalse(fragment.connected);
        assertTrue(preheat.reconnectDialog.isVisible());

        wait(4000);
        assertTrue(preheat.reconnectFailDialog.isVisible());
        assertFalse(preheat.reconnectDialog.isVisible());
    }

    @Test
    public void leavingTheTreatmentPageWhileTheLinkIsDownOffersTheSearchAgain() {
        lampReports(0, 1, 1, 300, 3600, 365, 3);
        PreheatActivity preheat = open(PreheatActivity.class, shadowOf(app).getNextStartedActivity());
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        wait(1000);
        com.valmelia.library.widget.ui.dialog.BluetoothSearchDialogFragment before = fragment.searchDialog;

        Touch.tap(preheat.reconnectDialog.confirmButton);
        wait(1500);

        assertTrue(preheat.isFinishing());
        assertTrue(fragment.searchDialog != before && fragment.searchDialog.isAdded());
    }
}
