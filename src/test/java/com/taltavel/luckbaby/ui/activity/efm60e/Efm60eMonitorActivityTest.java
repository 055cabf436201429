package com.taltavel.luckbaby.ui.activity.efm60e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.BLEBluetoothService;
import com.taltavel.luckbaby.ui.activity.efm60eplay.Efm60eMonitorPlayerActivity;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.model.model.bean.AppConfigBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.widget.ui.dialog.FindFhrDialogFragment;
import com.valmelia.module.widget.ui.dialog.MonitorRemindDialogFragment;
import com.valmelia.module.monitor.ui.activity.findheart.FetalHeartFindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.mockwebserver.RecordedRequest;

import api.ServerStandIn;
import app.audio2.MonitorUtils;
import app.config.DeviceSettingAccessor;
import app.config.FhrMonitorSetting;
import device.BluetoothDeviceService;
import app.audio2.RecordFileParser;
import device.BluetoothDeviceService.EventRecord;
import app.config.UserManager;
import record.MonitorRecordRepo;

/**
 * Fetal monitoring on the eFM60E screen: the screen is opened by its route with the monitor (a BLE device), binds the
 * BLE service, and shows the readings of the frames the monitor sends.
 */
@RunWith(RobolectricTestRunner.class)
public class Efm60eMonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<BLEBluetoothService> serviceController;
    private BLEBluetoothService service;
    /** The service's reader (then, if another, the one at close) and decoder threads. */
    private Thread[] serviceThreads;
    private ActivityController<Efm60eMonitorActivity> screen;
    private Efm60eMonitorActivity monitor;
    private int signal = 1;
    /** Status byte of the frames: battery 4 and FHR1 present; 0x20 adds FHR2. */
    private int present = 0x14;
    /** Fetal-move byte of the frames. */
    private int fetalMove = 1;

    @Before
    public void open() {
        close();
        long inTwentyWeeks = System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"dueDate\":" + inTwentyWeeks + "}", UserInfoBean.class));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        serviceController = Robolectric.buildService(BLEBluetoothService.class).create();
        service = serviceController.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEBluetoothService.class), service.onBind(null));

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("iFM10-0001");
        ARouter.getInstance().build("/baby/efm60e_monitor_activity")
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                .withBoolean("isBLE", true)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Efm60eMonitorActivity.class.getName(), started.getComponent().getClassName());
        screen = Robolectric.buildActivity(Efm60eMonitorActivity.class, started).setup();
        monitor = screen.get();
        frame();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
        serviceThreads = new Thread[]{null, service.readThread, service.controller.streamReader, service.controller.decodeWorker};
    }

    /** Ends the screen opened, as the system destroys it, and then the monitor service it was bound to. */
    @After
    public void close() {
        if (screen != null && !monitor.isDestroyed()) {
            screen.pause().stop().destroy();
        }
        if (serviceController != null) {
            // The reader starts as the service connects the device, which may come after open ends.
            serviceThreads[0] = service.readThread;
            serviceController.destroy();
            serviceController = null;
            // Its threads end as it is destroyed (or as Back disconnected it): each is waited for.
            for (Thread thread : serviceThreads) {
                try {
                    if (thread != null) thread.join(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** The monitor bound to the user, with a lease: Stop asks first, and the trial limit does not apply. */
    private void openLeased() {
        ConfigDataUtils.getInstance().setLeaseInfo(new Gson().fromJson("{\"state\":0}", LeaseInfoBean.class));
        ConfigDataUtils.getInstance().setClientUserInfo(new Gson().fromJson("{\"deviceSn\":\"iFM10-0001\"}", ClientUserInfoBean.class));
        open();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next frames draw: messages waiting behind a pending layout run only then. */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Twelve copies of one measurement frame, as the monitor notifies them; waits for the reading. */
    private void monitorSends(int fhr1, int toco, String expected) throws InterruptedException {
        byte[] frame = {0x55, (byte) 0xAA, 0x01, (byte) fhr1, 0, (byte) toco, (byte) fetalMove, (byte) signal, (byte) present, 0};
        byte[] notification = new byte[frame.length * 12];
        for (int i = 0; i < 12; i++) {
            System.arraycopy(frame, 0, notification, i * frame.length, frame.length);
        }
        monitorNotifies(notification);
        // The decoder runs on its own threads; the screen gets the reading through its handler.
        for (int i = 0; i < 100 && !expected.contentEquals(monitor.binding.tvFHR1.getText()); i++) {
            Thread.sleep(50);
            frame();
        }
    }

    private void monitorNotifies(byte[] bytes) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(bytes);
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);
    }

    @Test
    public void monitorFrameReachesTheReadings() throws Exception {
        monitorSends(142, 30, "142");

        assertEquals("142", monitor.binding.tvFHR1.getText().toString());
        assertEquals("30", monitor.binding.tvUc.getText().toString());
        assertTrue(monitor.binding.btStart.isEnabled());
        // Maternal heart rate and ECG are off by default: their sections stay hidden.
        assertFalse(monitor.binding.tvMHR.isShown());
        assertFalse(monitor.binding.ecgDraw.isShown());

        // Back while not recording stops the monitor and leaves the screen.
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(monitor.isFinishing());
    }


    @Test
    public void theLiveCurveDrawsTheFramesSent() throws Exception {
        monitorSends(142, 30, "142");
        Thread.sleep(300);

        BluetoothDeviceService.EventRecord last = monitor.binding.fetalWaveView.list.getLast();
        assertEquals(142, last.fhr1);
        assertEquals(30, last.toco);
    }

    @Test
    public void startWithAMonitorNotBoundToTheUserOffersAPackage() throws Exception {
        monitorSends(142, 30, "142");

        Touch.tap(monitor.binding.btStart);

        assertNotNull(monitor.getSupportFragmentManager().findFragmentByTag("TipsDialogFragment"));
    }

    @Test
    public void theOldVersionButtonOpensTheClassicMonitorOnTheSameBleDevice() {
        Touch.tap(monitor.findViewById(R.id.tvMoreBtn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent classic = shadowOf(app).getNextStartedActivity();
        assertEquals("com.taltavel.luckbaby.ui.activity.monitor.MonitorActivity", classic.getComponent().getClassName());
        assertTrue(classic.getBooleanExtra("isBLE", false));
        assertEquals("iFM10-0001", classic.getStringExtra("DeviceSn"));
    }

    @Test
    public void theConnectingDialogClosesWhenTheMonitorsReadingsArrive() throws Exception {
        assertTrue(monitor.progressDialog.isShowing());
        monitorSends(142, 30, "142");

        assertFalse(monitor.progressDialog.isShowing());
    }

    @Test
    public void theTocoSensitivityChosenInTheSettingsIsSentToTheMonitor() {
        DeviceSettingAccessor.setTocoSens(2);
        open();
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
        open();

        assertEquals(0.8f, monitor.scaleFactor, 0f);
    }

    @Test
    public void withABoundMonitorAndALeaseStartRecordsAndConfirmedStopOpensPlayback() throws Exception {
        // The user now has the monitor bound and a lease: the screen is opened again.
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        assertEquals(monitor.getString(R.string.stop_record), monitor.binding.btStart.getText().toString());
        monitorSends(150, 30, "150");

        Touch.tap(monitor.binding.btStart);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);
        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
        Intent playback = shadowOf(app).getNextStartedActivity();
        assertEquals(Efm60eMonitorPlayerActivity.class.getName(), playback.getComponent().getClassName());
        // The player holds the frames sent while recording (four a second): its record lasts some seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Efm60eMonitorPlayerActivity player = Robolectric.buildActivity(Efm60eMonitorPlayerActivity.class, playback).setup().get();
        String time = player.binding.tvTime.getText().toString();
        assertTrue(time, time.matches("00:00/00:0[1-9]"));
        // And the sound recorded with them plays.
        Touch.tap(player.binding.btStart);
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void withOnlineMonitoringOnStartFetchesTheConfigAndLinksToTheHospital() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        ServerSocket hospital = new ServerSocket(0);
        hospital.setSoTimeout(3000);
        DeviceSettingAccessor.setOnlineStatus(1);
        DeviceSettingAccessor.setCurrentStatus(1);
        openLeased();
        monitorSends(142, 30, "142");
        server.answer("{\"serviceAddresses\":[\"127.0.0.1:" + hospital.getLocalPort()
                + "\"],\"hospitalRealtimeViewInfo\":[{\"userId\":7,\"userType\":2,\"roleType\":1}]}");
        Touch.tap(monitor.binding.btStart);
        ServerStandIn.deliver();

        Socket link = hospital.accept();
        monitor.socketThread.isStopMonitor = true;
        link.close();
        hospital.close();
        server.stop();
        assertEquals(monitor.getString(R.string.stop_record), monitor.binding.btStart.getText().toString());
    }

    @Test
    public void stoppingBeforeFiveMinutesAsksWithTheNotCompleteMessage() throws Exception {
        openLeased();
        // The host leaves the window's visibility GONE, so the recording time shown would not tick.
        monitor.getWindow().getDecorView().dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));

        Touch.tap(monitor.binding.btStart);
        idle();
        assertEquals(monitor.getString(R.string.monitor_completion), ((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).contentView.getText().toString());
    }

    @Test
    public void theMonitoringLengthSetEndsTheRecordingAndALeaseIsNotCutAtTenMinutes() throws Exception {
        // Monitoring length 20 minutes, as the monitor settings store it.
        DeviceSettingAccessor.setMonitoringTheLength(1208);
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        monitorSends(150, 30, "150");
        assertEquals(0, MonitorRecordRepo.getRecords(app).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        monitorSends(151, 30, "151");
        // The limit is checked as a point is added, on the heartbeat timer's own thread.
        for (int i = 0; i < 100 && MonitorRecordRepo.getRecords(app).isEmpty(); i++) {
            Thread.sleep(50);
            frame();
        }
        assertEquals(1, MonitorRecordRepo.getRecords(app).size());
        assertEquals(Efm60eMonitorPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }


    @Test
    public void theRecordingTimeGoesOnWhenTheMonitorLinkComesBack() throws Exception {
        openLeased();
        // The host leaves the window's visibility GONE, so the recording time shown would not tick.
        monitor.getWindow().getDecorView().dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
        String back = monitor.binding.chronometer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(back, monitor.binding.chronometer.getText().toString());
    }

    @Test
    public void readingOutsideTheRangeShowsThePlaceholder() throws Exception {
        monitorSends(142, 30, "142");
        // FHR below 30 bpm is no reading.
        String placeholder = monitor.getString(R.string.data_none2);
        monitorSends(20, 30, placeholder);

        assertEquals(placeholder, monitor.binding.tvFHR1.getText().toString());
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theFetalHeartFindPageGetsTheLiveReadings() throws Exception {
        // The find page opens over the monitor, as the guide opens it.
        ARouter.getInstance().build("/monitor/fetal_heart_find_activity").withInt("State", 3).navigation();
        FetalHeartFindActivity find = Robolectric.buildActivity(FetalHeartFindActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        Touch.tap(find.binding.monitorButton);

        signal = 3;
        monitorSends(142, 30, "142");
        // The page samples the latest reading once a second, ten times by default.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(FetalHeartFindActivity.UiState.RESULT_GOOD, find.uiState);
    }

    @Test
    public void theTitleShowsTheStoredUsersGestationalWeek() {
        String title = ((TextView) monitor.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(title, title.startsWith("20"));
    }


    @Test
    public void theSoundingAlarmIsPausedAndMutedByTouch() throws Exception {
        // With the alarm on, the chart margin is set on every layout pass, which asks for the next one: frames
        // come only as the clock moves, and taps take effect with the next frame.
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        open();
        monitorSends(200, 30, "200");
        // The high alarm sounds as its delay ends.
        Efm60eMonitorActivity.getMessageHandler(monitor).sendEmptyMessage(1);
        frame();
        assertNotNull(monitor.fhrTimer);

        // Pause stops the sound; pressed again, the sound comes back.
        Touch.tap(monitor.binding.tvAlarmPause);
        frame();
        assertNull(monitor.fhrTimer);
        Touch.tap(monitor.binding.tvAlarmPause);
        frame();
        assertNotNull(monitor.fhrTimer);
        // Mute stops it too, and an alarm that comes while muted shows without sound.
        Touch.tap(monitor.binding.tvAlarmMute);
        frame();
        assertNull(monitor.fhrTimer);
        Efm60eMonitorActivity.getMessageHandler(monitor).sendEmptyMessage(1);
        frame();
        assertTrue(monitor.binding.rlAlarmLight.isShown());
        assertNull(monitor.fhrTimer);
    }

    @Test
    public void aLowRateThatTurnsHighDropsTheQueuedLowAlarm() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        open();
        // Below the low limit (110) the low alarm is queued for 15 s; 10 s on, the rate turns high.
        monitorSends(100, 30, "100");
        Thread.sleep(300);
        frame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        monitorSends(200, 30, "200");
        Thread.sleep(300);
        frame();

        // 6 s later the low alarm's time is past and the high alarm's 15 s are not: no alarm shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        frame();
        assertFalse(monitor.binding.rlAlarmLight.isShown());
    }

    @Test
    public void aHighAlarmStopsWhenTheRateIsBackInRange() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        open();
        // Above the high limit (160) for 17 s: the alarm sounds and lights as its 15 s delay ends.
        monitorSends(195, 30, "195");
        Thread.sleep(300);
        frame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        frame();
        assertNotNull(monitor.fhrTimer);
        assertTrue(monitor.binding.rlAlarmLight.isShown());

        monitorSends(138, 30, "138");
        Thread.sleep(300);
        frame();
        assertNull(monitor.fhrTimer);
        assertFalse(monitor.binding.rlAlarmLight.isShown());
    }

    @Test
    public void anAlarmSetToTheMidLevelSoundsTheMidSound() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        DeviceSettingAccessor.setAlarmLevel(1);
        open();
        monitorSends(200, 30, "200");
        Efm60eMonitorActivity.getMessageHandler(monitor).sendEmptyMessage(1);
        frame();
        Thread.sleep(300);

        assertTrue(shadowOf(monitor.soundPool).wasResourcePlayed(R.raw.alarm_m));
    }

    @Test
    public void aLowAlarmLightsTheLightAndSaysTheRateIsLow() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        open();
        // Below the low limit (110) for 16 s: the low alarm shows as its 15 s delay ends.
        monitorSends(100, 30, "100");
        Thread.sleep(300);
        frame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        frame();
        // The light and the words are drawn by their own timers.
        Thread.sleep(1100);
        frame();

        assertTrue(monitor.binding.rlAlarmLight.isShown());
        assertEquals(Color.YELLOW, ((ColorDrawable) monitor.binding.rlAlarmLight.getBackground()).getColor());
        assertEquals("*" + monitor.getString(R.string.baby_rate) + monitor.getString(R.string.low_text),
                monitor.binding.tvAlarm.getText().toString());
    }

    @Test
    public void whileRecordingTocoResetAndFetalMoveAreMarked() throws Exception {
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);

        // Each control locks itself until its mark has gone out.
        Touch.tap(monitor.binding.btUcReset);
        assertFalse(monitor.binding.btUcReset.isEnabled());
        Touch.tap(monitor.binding.btnMove);
        assertEquals("1", monitor.binding.tvFM.getText().toString());
        assertFalse(monitor.binding.btnMove.isEnabled());
    }


    @Test
    public void theFetalMoveCountShowsTheModeSetInTheSettings() {
        assertEquals("(" + monitor.getString(R.string.automatic) + ")", monitor.binding.tvFMMode.getText().toString());
        DeviceSettingAccessor.setFmCount(0);
        open();
        assertEquals("(" + monitor.getString(R.string.manuals) + ")", monitor.binding.tvFMMode.getText().toString());
    }

    @Test
    public void theFindFhrPromptIsTurnedOffByTouchAndItsConfirmOpensTheGuide() {
        DeviceSettingAccessor.setFindFhr(1);
        open();
        FindFhrDialogFragment find = (FindFhrDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("FindFhrDialogFragment");
        Touch.tap(find.rootView.findViewById(R.id.tvNotRemind));
        assertEquals(0, DeviceSettingAccessor.getFindFhrOrDefault(0));

        Touch.tap(find.rootView.findViewById(R.id.tvConfirm));
        idle();
        assertEquals("com.valmelia.module.monitor.ui.activity.guideheart.FetalHeartGuideActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMonitorTipIsTurnedOffWhenConfirmedWithItsBoxTicked() {
        ConfigDataUtils.getInstance().setAppConfig(new Gson().fromJson("{\"monitorPage\":{\"monitorTip\":{\"onOff\":true,"
                + "\"show\":true,\"button\":\"OK\",\"contents\":[\"Lie on your side\"]}}}", AppConfigBean.class));
        open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MonitorRemindDialogFragment tip = (MonitorRemindDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("MonitorRemindDialogFragment");
        assertEquals("Lie on your side\n", tip.contentView.getText().toString());

        Touch.tap(tip.noticeLayout);
        Touch.tap(tip.confirmView);
        idle();
        assertFalse(ConfigDataUtils.getInstance().getAppConfig().getMonitorPage().getMonitorTip().isShow());
        assertNull(monitor.getSupportFragmentManager().findFragmentByTag("MonitorRemindDialogFragment"));
    }

    @Test
    public void theMothersHeartRateTheMonitorSendsIsShown() throws Exception {
        // A maternal frame (0x20): heart rate 80, value 98.
        monitorNotifies(new byte[]{0x55, (byte) 0xAA, 0x20, 80, 98, 0, 0, 0, 0});
        monitorSends(142, 30, "142");

        assertEquals("80", monitor.binding.tvMHR.getText().toString());
    }

    @Test
    public void aSecondHeartLostBeforeRecordingIsTold() throws Exception {
        // Both hearts for a while, then the second is gone: each change is taken after 15 frames in a row.
        present = 0x34;
        monitorSends(141, 30, "141");
        monitorSends(142, 30, "142");
        monitorSends(143, 30, "143");
        present = 0x14;
        monitorSends(144, 30, "144");
        monitorSends(145, 30, "145");
        monitorSends(146, 30, "146");

        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipsContentDialog);
        assertEquals(monitor.getString(R.string.baby_rate2_tip2), ((TipsContentDialog) tip).getContent());
    }

    @Test
    public void theSwitchButtonOfATwinMonitorSwitchesToTheSecondHeart() throws Exception {
        // The device type frame of a twin monitor, then readings with both hearts present.
        monitorNotifies(new byte[]{0x55, (byte) 0xAA, 0x25, 0, 0, 0, 0, 0, 0, 0});
        present = 0x34;
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btnSwitchFM);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

        assertTrue(monitor.binding.ivFhr2.isShown());
        assertFalse(monitor.binding.ivFhr1.isShown());
    }

    @Test
    public void aTocoThatReadsRaisesNoConnectErrorWhileTheHeartIsWatched() throws Exception {
        DeviceSettingAccessor.setFindFhrTip(1);
        openLeased();
        monitorSends(142, 60, "142");
        Touch.tap(monitor.binding.btStart);
        // Four minutes of a toco at 60: only a toco stuck at 20 or below tells of a loose probe.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(241));
        assertNull(monitor.alarmDialog);
    }

    @Test
    public void theFindFhrPromptContinuedComesBackAfterTheTipInterval() throws Exception {
        DeviceSettingAccessor.setFindFhrTip(1);
        FhrMonitorSetting.setTipInterval(1);
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        // A minute of readings fills the check's window: the prompt to find the heart again comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TipsContentDialogFragment prompt = (TipsContentDialogFragment) monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        assertEquals(monitor.getString(R.string.find_fhr_find_error_tip), prompt.contentView.getText().toString());

        // Continue: the prompt comes again once the tip interval (1 s, on the wall clock) is past.
        Touch.tap(prompt.cancelView);
        idle();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Object again = monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        assertNotNull(again);
        assertNotEquals(prompt, again);
    }

    @Test
    public void withFetalMoveCountingManualAndOnlineOnStartFetchesTheOnlineConfig() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        DeviceSettingAccessor.setFmCount(0);
        DeviceSettingAccessor.setOnlineStatus(1);
        DeviceSettingAccessor.setCurrentStatus(1);
        openLeased();
        monitorSends(142, 30, "142");
        server.refuse(500, "busy");
        Touch.tap(monitor.binding.btStart);
        RecordedRequest asked = server.recorded();
        server.stop();
        assertEquals("/user/hospital/realtime/config", asked == null ? null : asked.getRequestUrl().encodedPath());
    }

    @Test
    public void onlineChosenOnTheTitleIconIsWhatStartReads() throws Exception {
        ServerStandIn server = new ServerStandIn();
        server.start();
        DeviceSettingAccessor.setOnlineStatus(1);
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.getRightImageButton());
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);
        server.refuse(500, "busy");
        Touch.tap(monitor.binding.btStart);
        RecordedRequest asked = server.recorded();
        server.stop();
        assertEquals("/user/hospital/realtime/config", asked == null ? null : asked.getRequestUrl().encodedPath());
    }

    @Test
    public void aHighAlarmAtTheTopLevelLightsRedAndSaysTheRateIsHigh() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        DeviceSettingAccessor.setAlarmLevel(2);
        open();
        // Above the high limit (160) for 16 s: the high alarm shows as its 15 s delay ends.
        monitorSends(195, 30, "195");
        Thread.sleep(300);
        frame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        frame();
        Thread.sleep(1100);
        frame();

        // At this level the light blinks, one colour a second.
        for (int i = 0; i < 5 && ((ColorDrawable) monitor.binding.rlAlarmLight.getBackground()).getColor() != Color.RED; i++) {
            Thread.sleep(500);
            frame();
        }
        assertEquals(Color.RED, ((ColorDrawable) monitor.binding.rlAlarmLight.getBackground()).getColor());
        assertEquals("***" + monitor.getString(R.string.baby_rate) + monitor.getString(R.string.height_text),
                monitor.binding.tvAlarm.getText().toString());
    }

    @Test
    public void theTwinSwitchMovesTheMarkerWhateverTheFetalMoveByte() throws Exception {
        monitorNotifies(new byte[]{0x55, (byte) 0xAA, 0x25, 0, 0, 0, 0, 0, 0, 0});
        present = 0x34;
        fetalMove = 0;
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btnSwitchFM);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

        assertTrue(monitor.binding.ivFhr2.isShown());
    }

    @Test
    public void afterAMuteTheReconnectWordsStillBlink() throws Exception {
        ShadowChoreographer.setPaused(true);
        DeviceSettingAccessor.setAlarmStatus(1);
        open();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.tvAlarmMute);
        frame();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        frame();

        // The words blink every 750 ms: within two periods both a yellow and a clear phase show.
        boolean yellow = false;
        boolean clear = false;
        for (int i = 0; i < 30 && !(yellow && clear); i++) {
            Thread.sleep(100);
            frame();
            boolean isYellow = ((ColorDrawable) monitor.binding.tvReconnect.getBackground()).getColor() == Color.YELLOW;
            yellow |= isYellow;
            clear |= !isYellow;
        }
        assertTrue(yellow && clear);
    }

    @Test
    public void leavingTheScreenStopsItsHeartbeat() throws Exception {
        monitorSends(142, 30, "142");
        // The heartbeat adds a point to the curve every 100 ms; the screen left adds none.
        for (int i = 0; i < 50 && monitor.binding.fetalWaveView.list.isEmpty(); i++) {
            Thread.sleep(20);
        }
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(monitor.isFinishing());
        assertEquals(0, curvePointsDuring(500));
    }

    @Test
    public void theReconnectDialogClosesWhenTheMonitorComesBack() throws Exception {
        monitorSends(142, 30, "142");
        // The service gives up on the link (as the SPP service does after its retries): the reconnect dialog shows.
        monitor.bluetoothCallback.onStatus("-3");
        idle();
        TipsContentDialogFragment reconnect = (TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment");
        assertEquals(monitor.getString(R.string.exception_exit), reconnect.contentView.getText().toString());

        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
        assertNull(monitor.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
    }

    @Test
    public void afterTheBleLinkDropsAndReturnsOneHeartbeatFeedsTheCurve() throws Exception {
        monitorSends(142, 30, "142");
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();

        // One heartbeat adds a point every 100 ms (about 10 a second); two would add about 20.
        assertTrue(curvePointsDuring(1000) <= 14);
        monitor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, curvePointsDuring(500));
    }

    @Test
    public void destroyingTheScreenStopsItsHeartbeatAndItsReconnectPrompt() throws Exception {
        monitorSends(142, 30, "142");
        // The link drops (a reconnect prompt is timed) and comes back (a new heartbeat feeds the curve).
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
        Efm60eMonitorActivity.ReconnectPrompter prompt = monitor.reconnectTask;
        assertTrue(curvePointsDuring(300) > 0);

        screen.pause().stop().destroy();
        assertEquals(0, curvePointsDuring(500));
        assertNull(prompt.promptTimer);
    }

    @Test
    public void framesAfterTheScreenIsRebuiltGoIntoTheSameRecord() throws Exception {
        openLeased();
        monitorSends(142, 30, "142");
        Touch.tap(monitor.binding.btStart);
        monitorSends(150, 30, "150");
        // The frames are decoded in turn: the next reading comes after the last of those is written.
        monitorSends(155, 30, "155");
        String record = service.getSessionId();

        // Rotated while recording: the screen is built again on the service that goes on recording.
        screen.recreate();
        monitor = screen.get();
        frame();
        monitorSends(160, 30, "160");
        // As above: this reading comes after the last 160 frame is written.
        monitorSends(170, 30, "170");
        Touch.tap(monitor.binding.btStart);
        idle();
        Touch.tap(((TipsContentDialogFragment) monitor.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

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

    /** Points the curve takes in the given time, counted after the point it ends with now. */
    private int curvePointsDuring(long millis) throws InterruptedException {
        Object mark;
        synchronized (monitor.binding.fetalWaveView) {
            mark = monitor.binding.fetalWaveView.list.getLast();
        }
        Thread.sleep(millis);
        synchronized (monitor.binding.fetalWaveView) {
            return monitor.binding.fetalWaveView.list.size() - 1 - monitor.binding.fetalWaveView.list.lastIndexOf(mark);
        }
    }
}
