package com.taltavel.luckbaby.ui.activity.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.online.IPList;
import com.taltavel.luckbaby.ui.activity.monitorplay.MonitorPlayerActivity;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.luckbaby.host.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import api.ServerStandIn;
import app.audio2.MonitorUtils;
import app.config.ConfigRepository;
import app.config.DeviceSettingAccessor;
import app.config.UserManager;
import decode.ProtocolDecoder;
import app.audio2.RecordFileParser;
import device.BluetoothDeviceService.EventRecord;
import record.MonitorRecordRepo;

/**
 * Fetal monitoring: the screen is opened by its route with the monitor (a BLE device), binds the
 * BLE service, and shows the readings of the frames the monitor sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BLEBluetoothService service;
    private ActivityController<MonitorActivity> controller;
    private MonitorActivity monitor;
    /** The monitor's battery level (0 to 4) its frames report; 0x20 adds FHR2 present. */
    private int power = 4;
    /** Android 12+ without the BLUETOOTH_CONNECT permission. */
    private boolean connectDenied;

    /** Factory mode 1: the start button starts and stops a recording with no lease or device checks. */
    private void open(int factoryMode) {
        DeviceSettingAccessor.setFactoryMode(factoryMode);
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42}", UserInfoBean.class));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        if (connectDenied) {
            shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        }
        service = Robolectric.setupService(BLEBluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEBluetoothService.class), service.onBind(null));

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("iFM10-0001");
        ARouter.getInstance().build("/baby/monitor_activity")
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                .withBoolean("isBLE", true)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(MonitorActivity.class, started).setup();
        monitor = controller.get();
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    /** A bound monitor with a lease: Stop asks first, and the trial limit does not apply. */
    private void openLeased() {
        ConfigDataUtils.getInstance().setLeaseInfo(new Gson().fromJson("{\"state\":0}", LeaseInfoBean.class));
        ConfigDataUtils.getInstance().setClientUserInfo(new Gson().fromJson("{\"deviceSn\":\"iFM10-0001\"}", ClientUserInfoBean.class));
        open(0);
    }

    /** The screen is destroyed, then the service it bound, as when the program leaves them. */
    @After
    public void close() {
        if (controller != null && !monitor.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (service != null) {
            service.onDestroy();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's blink and sample timers run in real time: waits up to 3 s for what they show. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 60 && !shown.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * Twelve copies of one measurement frame, after any other frames given, as the monitor
     * notifies them; waits for the reading.
     */
    private void monitorSends(int fhr1, int toco, String expected, byte[]... before) throws InterruptedException {
        byte[] frame = {0x55, (byte) 0xAA, 0x01, (byte) fhr1, 0, (byte) toco, 1, 0x01, (byte) (0x10 | power), 0};
        ByteArrayOutputStream notification = new ByteArrayOutputStream();
        for (byte[] other : before) {
            notification.write(other, 0, other.length);
        }
        for (int i = 0; i < 12; i++) {
            notification.write(frame, 0, frame.length);
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(notification.toByteArray());
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);
        // The decoder runs on its own threads; the screen gets the reading through its handler.
        for (int i = 0; i < 100 && !expected.contentEquals(monitor.binding.tvFHR1.getText()); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void monitorFrameReachesTheReadings() throws Exception {
        open(1);
        monitorSends(142, 30, "142");

        assertEquals("142", monitor.binding.tvFHR1.getText().toString());
        assertEquals("30", monitor.binding.tvUc.getText().toString());
        assertTrue(monitor.binding.btStart.isEnabled());
        // The alarm is off by default: its row stays hidden.
        assertFalse(monitor.binding.tvAlarm.isShown());

        // Back while not recording stops the monitor and leaves the screen.
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(monitor.isFinishing());
    }

    @Test
    public void readingOutsideTheRangeShowsThePlaceholder() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        // FHR below 30 bpm is no reading.
        String placeholder = monitor.getString(R.string.data_none2);
        monitorSends(20, 30, placeholder);

        assertEquals(placeholder, monitor.binding.tvFHR1.getText().toString());
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void stopEndsTheRecordingAndSavesIt() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);

        // Back while recording only warns; the recording goes on.
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(monitor.isFinishing());

        Touch.tap(monitor.binding.btStart);
        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
    }

    @Test
    public void withoutTheConnectPermissionARecordingStartsAndStops() throws Exception {
        connectDenied = true;
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        monitorSends(150, 30, "150");
        Touch.tap(monitor.binding.btStart);

        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
    }

    @Test
    public void confirmingTheClosingDialogSavesTheRecordAndOpensPlayback() throws Exception {
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        monitorSends(150, 30, "150");
        Touch.tap(monitor.binding.btStart);
        idle();

        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);
        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
        Intent playback = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorPlayerActivity.class.getName(), playback.getComponent().getClassName());
        // The sound recorded with the readings plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<MonitorPlayerActivity> playerController = Robolectric.buildActivity(MonitorPlayerActivity.class, playback).setup();
        MonitorPlayerActivity player = playerController.get();
        Touch.tap(player.binding.ivPlayRecord);
        assertTrue(player.mediaPlayer.isPlaying());
        playerController.pause().stop().destroy();
    }

    @Test
    public void theSoundingAlarmIsPausedAndMutedByTouch() throws Exception {
        DeviceSettingAccessor.setAlarmStatus(1);
        open(1);
        monitorSends(200, 30, "200");
        // The high alarm sounds as its delay ends.
        MonitorActivity.refreshFhrView(monitor, 1);
        idle();
        assertNotNull(monitor.fetalTimer);

        // Pause stops the sound; pressed again, the sound comes back.
        Touch.tap(monitor.binding.tvAlarmPause);
        assertNull(monitor.fetalTimer);
        Touch.tap(monitor.binding.tvAlarmPause);
        assertNotNull(monitor.fetalTimer);
        // Mute stops it too, and an alarm that comes while muted shows without sound.
        Touch.tap(monitor.binding.tvAlarmMute);
        assertNull(monitor.fetalTimer);
        MonitorActivity.refreshFhrView(monitor, 1);
        idle();
        assertTrue(monitor.binding.rlAlarmLight.isShown());
        assertNull(monitor.fetalTimer);
    }

    @Test
    public void anEmptyMonitorBatteryRaisesTheAlarm() throws Exception {
        DeviceSettingAccessor.setAlarmStatus(1);
        open(1);
        power = 0;
        monitorSends(142, 30, "142");
        String label = "**" + monitor.getString(R.string.battery_low);
        waitFor(() -> label.contentEquals(monitor.binding.tvBattery.getText()));

        assertTrue(monitor.binding.rlAlarmLight.isShown());
        assertEquals(label, monitor.binding.tvBattery.getText().toString());
    }

    @Test
    public void aLowReadingShowsTheLowAlarmLabel() throws Exception {
        DeviceSettingAccessor.setAlarmStatus(1);
        open(1);
        monitorSends(80, 30, "80");
        String label = "*" + monitor.getString(R.string.low);
        waitFor(() -> label.contentEquals(monitor.binding.tvAlarm.getText()));
        // The low alarm sounds as its delay ends.
        MonitorActivity.refreshFhrView(monitor, 2);
        idle();

        assertTrue(monitor.binding.tvAlarm.isShown());
        assertEquals(label, monitor.binding.tvAlarm.getText().toString());
    }

    @Test
    public void leavingTheScreenLetsGoOfTheMonitorService() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void closingThroughTheStopTipsLetsGoOfTheMonitorService() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        Touch.tap(monitor.binding.btStart);
        idle();

        // Without a monitor of the user's own, the tips after the recording close the screen.
        Touch.tap(((TipsDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsDialogFragment")).confirmButton);
        assertTrue(monitor.isFinishing());
        controller.pause().stop().destroy();

        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void realtimeMonitoringSendsTheReadingsToTheHospital() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        ServerSocket hospital = new ServerSocket(0);
        // A bound monitor with a lease, online monitoring switched on, a hospital that allows it.
        ConfigDataUtils.getInstance().setLeaseInfo(new Gson().fromJson("{\"state\":0}", LeaseInfoBean.class));
        ConfigDataUtils.getInstance().setClientUserInfo(new Gson().fromJson("{\"deviceSn\":\"iFM10-0001\"}", ClientUserInfoBean.class));
        ConfigRepository.setHospitalInfo(new Gson().fromJson("{\"fetalRealtimeMonitorState\":true}", HospitalInfoBean.class));
        DeviceSettingAccessor.setOnlineStatus(1);
        DeviceSettingAccessor.setCurrentStatus(1);
        open(0);
        monitorSends(142, 30, "142");
        server.answer("{\"serviceAddresses\":[\"127.0.0.1:" + hospital.getLocalPort()
                + "\"],\"hospitalRealtimeViewInfo\":[{\"userId\":7,\"userType\":2,\"roleType\":1}]}");
        Touch.tap(monitor.binding.btStart);
        ServerStandIn.deliver();

        Socket link = hospital.accept();
        link.setSoTimeout(50);
        StringBuilder sent = new StringBuilder();
        byte[] buffer = new byte[4096];
        waitFor(() -> {
            try {
                sent.append(new String(buffer, 0, Math.max(0, link.getInputStream().read(buffer)), "UTF-8"));
            } catch (IOException timeout) {
                // nothing more yet
            }
            return sent.indexOf(IPList._Fhrdat) >= 0;
        });
        monitor.mSM.isStopMonitor = true;
        link.close();
        hospital.close();
        server.stop();

        // The hospital is told the session starts, then gets the readings.
        assertTrue(sent.toString(), sent.indexOf("start_") >= 0);
        String packet = sent.substring(sent.indexOf(IPList._Fhrdat));
        assertTrue(packet, packet.contains("\"mid\":\"" + MonitorActivity.getMonitorStartTime(monitor) + "\""));
        assertTrue(packet, packet.contains("\"fhr1\":[142,142,142,142]"));
        assertTrue(packet, packet.contains("\"battery\":[4,4,4,4]"));
    }

    @Test
    public void inAutomaticCountingAManualTapLeavesTheCountToTheMonitor() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        String count = monitor.binding.tvFM.getText().toString();
        // The fetal movement button takes a tap as one once the double-tap wait is over; the
        // count setting is automatic by default.
        Touch.tap(monitor.binding.btnMove);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(count, monitor.binding.tvFM.getText().toString());
    }

    @Test
    public void aTwinMonitorSwitchesToTheSecondChannelItReports() throws Exception {
        open(1);
        // The device type frame of a twin monitor, then the monitor reports channel two (0-based 1).
        byte[] twin = {0x55, (byte) 0xAA, 0x25, 0, 0, 0, 0, 0, 0, 0};
        byte[] channel = {0x55, (byte) 0xAA, 0x2f, 1, 0, 0, 0};
        monitorSends(142, 30, "142", twin, channel);
        idle();

        assertTrue(monitor.binding.ivFhr2.isShown());
        assertFalse(monitor.binding.ivFhr1.isShown());
    }

    @Test
    public void tappingTheSecondHeartOfATwinMonitorSwitchesToIt() throws Exception {
        open(1);
        power = 0x20 | 4;
        // A twin monitor's device type frame, then readings with both hearts present: the second
        // heart is taken after five frames in a row.
        monitorSends(141, 30, "141", new byte[]{0x55, (byte) 0xAA, 0x25, 0, 0, 0, 0, 0, 0, 0});
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.layoutFhr2);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

        assertTrue(monitor.binding.ivFhr2.isShown());
        assertFalse(monitor.binding.ivFhr1.isShown());
    }

    @Test
    public void theTocoSensitivityChosenInTheSettingsIsSentToTheMonitor() {
        DeviceSettingAccessor.setTocoSens(2);
        open(1);
        service.writeCharacteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // The settings go out to the monitor 3.5 s after it connects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));

        byte[] sent = service.writeCharacteristic.getValue();
        assertEquals(0x2A, sent[2]);
        assertEquals(3, sent[3]);
    }

    @Test
    public void theAlarmVolumeChosenInTheSettingsIsTheAlarmSoundsVolume() {
        DeviceSettingAccessor.setAlarmVolume(2);
        open(1);

        assertEquals(0.8f, monitor.fetalGain, 0f);
    }

    @Test
    public void theMaternalRateTheMonitorSendsIsShown() throws Exception {
        open(1);
        byte[] maternal = {0x55, (byte) 0xAA, 0x20, 85, 0, 0, 0, 0, 0};
        monitorSends(142, 30, "142", maternal);

        assertEquals("85", monitor.binding.tvMHR.getText().toString());
    }

    @Test
    public void stoppingEarlyAsksWithTheNotCompleteMessage() throws Exception {
        openLeased();
        // The host leaves the window's visibility GONE, so the recording time shown would not tick.
        monitor.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Touch.tap(monitor.binding.btStart);
        idle();

        TipsContentDialogFragment dialog = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertEquals(monitor.getString(R.string.monitor_completion), dialog.contentView.getText().toString());
    }

    @Test
    public void theSetMonitoringLengthEndsTheRecording() throws Exception {
        DeviceSettingAccessor.setMonitoringTheLength(1208);
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1209));
        // The sample timer runs in real time; its next sample checks the length.
        waitFor(() -> !MonitorRecordRepo.getRecords(app).isEmpty());

        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
    }

    @Test
    public void aBatteryRunningDownRaisesTheAlarm() throws Exception {
        DeviceSettingAccessor.setAlarmStatus(1);
        open(1);
        monitorSends(142, 30, "142");
        power = 0;
        monitorSends(143, 30, "143");
        String label = "**" + monitor.getString(R.string.battery_low);
        waitFor(() -> label.contentEquals(monitor.binding.tvBattery.getText()));

        assertTrue(monitor.binding.rlAlarmLight.isShown());
    }

    @Test
    public void losingTheSecondHeartShowsAPlainTipAndKeepsTheOnlineStatus() throws Exception {
        open(1);
        power = 0x20 | 4;
        monitorSends(141, 30, "141", new byte[]{0x55, (byte) 0xAA, 0x25, 0, 0, 0, 0, 0, 0, 0});
        monitorSends(142, 30, "142");
        // The second heart's loss is taken after five frames in a row.
        power = 4;
        monitorSends(143, 30, "143");
        monitorSends(144, 30, "144");

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipsContentDialog);
        assertEquals(monitor.getString(R.string.baby_rate2_tip2), ((TipsContentDialog) tip).getContent());
        TextView button = tip.findViewById(R.id.tvConfirm);
        assertEquals(monitor.getString(R.string.tips_i_see_my), button.getText().toString());
        Touch.tap(button);
        assertEquals(0, DeviceSettingAccessor.getCurrentStatusOrDefault(0));
    }

    @Test
    public void theOnlineChoiceOnTheTitleIconIsWhatStartReads() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        ConfigRepository.setHospitalInfo(new Gson().fromJson("{\"fetalRealtimeMonitorState\":true}", HospitalInfoBean.class));
        DeviceSettingAccessor.setOnlineStatus(1);
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.findViewById(R.id.img_right_btn));
        idle();
        TipsContentDialogFragment choice = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertEquals(monitor.getString(R.string.online_choose), choice.contentView.getText().toString());
        Touch.tap(choice.confirmView);
        server.answer("{}");
        Touch.tap(monitor.binding.btStart);
        String request = server.request();
        server.stop();

        assertEquals("GET /user/hospital/realtime/config", request);
    }

    @Test
    public void aLostLinkShowsTheMarkedReconnectLabel() throws Exception {
        DeviceSettingAccessor.setAlarmStatus(1);
        open(1);
        monitorSends(142, 30, "142");
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        String label = "**" + monitor.getString(R.string.blue_reconnect);
        waitFor(() -> label.contentEquals(monitor.binding.tvReconnect.getText()));

        assertTrue(monitor.binding.tvReconnect.isShown());
        assertEquals(label, monitor.binding.tvReconnect.getText().toString());
    }

    @Test
    public void aLeasedRecordIsNotSavedAsAFactoryOne() throws Exception {
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        Touch.tap(monitor.binding.btStart);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

        // Type 0 is the records page's cue to offer the record for a doctor's reply.
        assertEquals(0, MonitorRecordRepo.getRecords(app).get(0).getDeviceType());
    }

    @Test
    public void aLinkThatCannotBeRegainedOffersReconnectOrFinish() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        // The monitor service reports its reconnect tries used up.
        monitor.bluetoothCallback.onStatus("-3");
        idle();

        TipsContentDialogFragment dialog = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertNotNull(dialog);
        assertEquals(monitor.getString(R.string.exception_exit), dialog.contentView.getText().toString());
    }

    @Test
    public void theReconnectOrFinishDialogClosesWhenTheLinkComesBack() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        monitor.bluetoothCallback.onStatus("-3");
        idle();
        TipsContentDialogFragment dialog = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertTrue(dialog.isVisible());
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void reconnectingLeavesOneDecoderReaderRunning() throws Exception {
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        open(1);
        monitorSends(142, 30, "142");
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        monitor.bluetoothCallback.onStatus("-3");
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);
        idle();
        Thread.sleep(100);

        assertEquals(1, Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread instanceof ProtocolDecoder.StreamReader && !earlier.contains(thread)).count());
    }

    @Test
    public void aScreenRebuiltDuringARecordingCarriesOnWithIt() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);

        // The screen is built again while the monitor service goes on recording.
        ActivityController<MonitorActivity> rebuiltController = Robolectric.buildActivity(MonitorActivity.class, monitor.getIntent()).setup();
        MonitorActivity rebuilt = rebuiltController.get();
        idle();

        assertEquals(rebuilt.getString(R.string.stop_record), rebuilt.binding.btStart.getText().toString());
        rebuiltController.pause().stop().destroy();
    }

    @Test
    public void framesAfterTheScreenIsRebuiltGoIntoTheSameRecord() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        monitorSends(150, 30, "150");
        // The frames are decoded in turn: the next reading comes after the last of those is written.
        monitorSends(155, 30, "155");
        String record = service.getSessionId();

        // Rotated while recording: the screen is built again on the service that goes on recording.
        controller.recreate();
        monitor = controller.get();
        idle();
        monitorSends(160, 30, "160");
        // As above: this reading comes after the last 160 frame is written.
        monitorSends(170, 30, "170");
        Touch.tap(monitor.binding.btStart);

        List<Integer> fhr1 = recordedFhr1(record);
        assertTrue(fhr1.toString(), fhr1.contains(150) && fhr1.lastIndexOf(150) < fhr1.indexOf(160));
    }

    /** The FHR1 of each 6-byte frame record the record's saved .fhr holds after its header. */
    private static List<Integer> recordedFhr1(String record) {
        List<Integer> fhr1 = new ArrayList<>();
        for (EventRecord event : RecordFileParser.loadRecords(new File(MonitorUtils.getLocalDir(), record + ".fhr"), new int[3])) {
            fhr1.add(event.fhr1);
        }
        return fhr1;
    }

    @Test
    public void aDestroyedScreenTakesNoMoreSamplesOnItsCurve() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        controller.pause().stop().destroy();
        idle();
        int points = monitor.binding.ecgView.list.size();
        // The sample timer takes a point every 500 ms while it runs.
        Thread.sleep(1200);
        idle();

        assertEquals(points, monitor.binding.ecgView.list.size());
    }

    @Test
    public void aLinkThatDropsAndComesBackLeavesNoHeartbeatBehindTheScreen() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        MonitorActivity.HeartbeatThread first = monitor.receiveThread;
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
        controller.pause().stop().destroy();

        // A stopped heartbeat has let go of its timer.
        assertNull(first.timer);
    }

    @Test
    public void theSavedLengthGoesOnAfterTheLinkComesBack() throws Exception {
        open(1);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Touch.tap(monitor.binding.btStart);

        // 6 s before the drop and 4 s after it; the 2 s without the link are not counted.
        assertEquals(10, MonitorRecordRepo.getRecords(app).get(0).getMilTime());
    }
}
