package com.taltavel.luckbaby.ui.activity.heartmonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bluetooth.HeartBluetoothService;
import com.taltavel.luckbaby.ui.activity.heartplayback.HeartPlayBackActivity;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.UUID;

import app.audio2.MonitorUtils;
import app.config.UserManager;

/**
 * Doppler listening: the screen is opened by its route with the device, binds the heart service,
 * and shows what the device notifies: fetal-heart frames (ProtocolDecoder) and SpO2/pulse frames
 * (PrivenexDecoder).
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorHeartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HeartBluetoothService service;
    private ActivityController<MonitorHeartActivity> screenController;
    private MonitorHeartActivity screen;
    private Set<Thread> earlier;

    @Before
    public void open() {
        earlier = Thread.getAllStackTraces().keySet();
        long inTwentyWeeks = System.currentTimeMillis() + 20L * 7 * 24 * 3600 * 1000;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"dueDate\":" + inTwentyWeeks + "}", UserInfoBean.class));
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        service = Robolectric.setupService(HeartBluetoothService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HeartBluetoothService.class), service.onBind(null));

        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:88");
        shadowOf(device).setName("Doppler-01");
        ARouter.getInstance().build("/baby/monitor_heart_activity")
                .withParcelable(BluetoothDevice.EXTRA_DEVICE, device)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorHeartActivity.class.getName(), started.getComponent().getClassName());
        screenController = Robolectric.buildActivity(MonitorHeartActivity.class, started).setup();
        screen = screenController.get();
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();
    }

    @After
    public void close() throws InterruptedException {
        if (!screen.isDestroyed()) {
            screenController.pause().stop().destroy();
        }
        service.onDestroy();
        // No draw thread of the screen outlives it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!earlier.contains(thread) && thread.getName().startsWith("DrawPOD")) {
                thread.join(2000);
                assertFalse(thread.getName(), thread.isAlive());
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device notifies the bytes once per notification. */
    private void deviceNotifies(byte[] notification) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(notification);
        service.gattCallback.onCharacteristicChanged(service.gatt, characteristic);
    }

    /** The decoders run on their own threads; waits until one of the views shows the text. */
    private static void waitFor(String expected, TextView... views) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (TextView view : views) {
                if (view.getText().toString().startsWith(expected)) {
                    return;
                }
            }
            Thread.sleep(50);
            idle();
        }
    }

    private static byte[] repeated(byte[] frame, int times, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < times; i++) {
            System.arraycopy(frame, 0, out, i * frame.length, frame.length);
        }
        return out;
    }

    @Test
    public void heartFrameShowsTheFetalHeartRate() throws Exception {
        TextView fhr = screen.binding.heartView.binding.tvFhr1;
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("142", fhr);

        assertTrue(fhr.getText().toString().startsWith("142"));
        assertTrue(screen.binding.tvStart.isEnabled());
        // No oximeter reading yet and the link is up: SpO2 and the warning stay hidden.
        assertFalse(screen.binding.heartView.binding.tvSpo2.isShown() || screen.binding.heartView.binding.tvSpo22.isShown());
        assertFalse(screen.binding.tvWarn.isShown());

        // A rate below 30 bpm is no reading.
        String none = screen.getString(R.string.data_none2);
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, 20, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor(none, fhr);
        assertTrue(fhr.getText().toString().startsWith(none));
    }

    @Test
    public void oximeterFrameShowsSpo2AndPulse() throws Exception {
        // Type B frame (0x17): bytes 5-6 = 98, byte 7 = 80; the screen shows byte 7 as SpO2.
        // The oximeter part takes notifications of 26 or 36 bytes: three frames and padding.
        byte[] frame = {0x55, (byte) 0xAA, 0x00, 0x17, 0x00, 0x00, 0x62, 80, 0x00, 0x2D, 0x00};
        for (int i = 0; i < 3; i++) {
            deviceNotifies(repeated(frame, 3, 36));
        }
        TextView side = screen.binding.heartView.binding.tvSpo2;
        TextView bottom = screen.binding.heartView.binding.tvSpo22;
        waitFor("80", side, bottom);

        assertEquals("80", (side.isShown() ? side : bottom).getText().toString());
    }

    @Test
    public void theWaveViewsDrawTheOximetersWaveFrames() throws Exception {
        // Type A frame (0x16) and padding: bytes 5, 7, 9, 11, 13 are pulse-wave samples, 15 to 23
        // the bar's.
        byte[] frame = new byte[36];
        System.arraycopy(new byte[]{0x55, (byte) 0xAA, 0x1A, 0x16}, 0, frame, 0, 4);
        for (int i = 0; i < 5; i++) {
            frame[5 + 2 * i] = (byte) (101 + i);
            frame[15 + 2 * i] = 9;
        }
        deviceNotifies(frame);
        int[] drawn = screen.binding.drawPrivenex.data;
        for (int i = 0; i < 100 && (drawn[4] != 105 || screen.binding.dpRect.waveValue != 9); i++) {
            Thread.sleep(50);
            idle();
        }

        assertEquals("[101, 102, 103, 104, 105]", Arrays.toString(Arrays.copyOf(drawn, 5)));
        assertEquals(9, screen.binding.dpRect.waveValue);
    }

    @Test
    public void aDestroyedScreenTakesNoMorePointsOnItsCurve() throws Exception {
        byte[] frame = repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120);
        deviceNotifies(frame);
        waitFor("142", screen.binding.heartView.binding.tvFhr1);
        screenController.pause().stop().destroy();
        idle();
        int points = screen.binding.ecgView.list.size();
        // The heartbeat charts a point every other 50 ms tick that follows a new frame.
        for (int i = 0; i < 10; i++) {
            deviceNotifies(frame);
            Thread.sleep(100);
            idle();
        }

        assertEquals(points, screen.binding.ecgView.list.size());
    }

    @Test
    public void aSavedRecordingCarriesTheGestationalWeekOfItsStart() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("142", screen.binding.heartView.binding.tvFhr1);
        Touch.tap(screen.binding.tvStart);
        // The first frame recorded starts the record's file, named by its start time.
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 143, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("143", screen.binding.heartView.binding.tvFhr1);
        // A stop under 10 s discards the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Touch.tap(screen.binding.tvStart);

        Intent playback = shadowOf(app).getNextStartedActivity();
        MonitorUpLoadItemBean record = (MonitorUpLoadItemBean) playback.getSerializableExtra("Bean");
        // Stored as "weeks+days", the form the players and record lists split.
        assertTrue(record.getGestationalWeek(), record.getGestationalWeek().matches("20\\+\\d"));
    }

    @Test
    public void aRecordingStoppedWhileTheLinkIsDownSavesOnlyItsConnectedTime() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("142", screen.binding.heartView.binding.tvFhr1);
        Touch.tap(screen.binding.tvStart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The link stays down: the service has no gatt to reconnect with.
        BluetoothGatt lost = service.gatt;
        service.gatt = null;
        service.gattCallback.onConnectionStateChange(lost, 0, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Touch.tap(screen.binding.tvStart);

        MonitorUpLoadItemBean record = (MonitorUpLoadItemBean) shadowOf(app).getNextStartedActivity().getSerializableExtra("Bean");
        assertEquals(11, record.getTimeLong());
    }

    @Test
    public void aLinkThatComesBackEndsItsReconnectCheck() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_DISCONNECTED);
        Thread check = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().startsWith("Timer-")) {
                check = thread;
            }
        }
        idle();
        service.gattCallback.onConnectionStateChange(service.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        idle();

        // The check that runs every 20 s while the link is down stops once it is back.
        check.join(2000);
        assertFalse(check.isAlive());
    }

    @Test
    public void aRecordedPulseOf135PlaysBackAs135() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("142", screen.binding.heartView.binding.tvFhr1);
        // Type B frame: bytes 5-6 = 135, shown as the pulse; byte 7 = 95, shown as SpO2.
        byte[] oximeter = {0x55, (byte) 0xAA, 0x00, 0x17, 0x00, 0x00, (byte) 135, 95, 0x00, 0x2D, 0x00};
        for (int i = 0; i < 3; i++) {
            deviceNotifies(repeated(oximeter, 3, 36));
        }
        waitFor("135", screen.binding.heartView.binding.tvPr, screen.binding.heartView.binding.tvPr2);
        Touch.tap(screen.binding.tvStart);
        // The record is written five frames at a time.
        for (int fhr = 143; fhr < 149; fhr++) {
            deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) fhr, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
            waitFor("" + fhr, screen.binding.heartView.binding.tvFhr1);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Touch.tap(screen.binding.tvStart);

        Intent started = shadowOf(app).getNextStartedActivity();
        String key = started.getStringExtra("f_name");
        // The recorded audio stands in as a one-minute clip.
        File mp3 = new File(MonitorUtils.getLocalDir(), key + ".mp3");
        Files.write(mp3.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.toString()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ActivityController<HeartPlayBackActivity> controller = Robolectric.buildActivity(HeartPlayBackActivity.class, started).setup();
        HeartPlayBackActivity playback = controller.get();
        Touch.tap(playback.binding.ivPlayRecord);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        TextView pr = playback.binding.heartView.binding.tvPr;
        assertEquals("135", (pr.isShown() ? pr : playback.binding.heartView.binding.tvPr2).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onA640dpPhoneTheMovementButtonShowsAndCountsAFetalMovement() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        // The first oximeter reading adds the SpO2 items and places the button again.
        for (int i = 0; i < 3; i++) {
            deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x00, 0x17, 0x00, 0x00, 0x62, 80, 0x00, 0x2D, 0x00}, 3, 36));
        }
        waitFor("80", screen.binding.heartView.binding.tvSpo2, screen.binding.heartView.binding.tvSpo22);
        Touch.tap(screen.binding.tvStart);

        Rect shown = new Rect();
        assertTrue(screen.binding.fl.getGlobalVisibleRect(shown) && shown.height() == screen.binding.fl.getHeight());
        Touch.tap(screen.binding.fl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals("1", screen.binding.heartView.binding.tvFm.getText().toString());
        screenController.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onA640dpPhoneWithTheOximeterTheCurveAndTheWavesHaveHeight() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        for (int i = 0; i < 3; i++) {
            deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x00, 0x17, 0x00, 0x00, 0x62, 80, 0x00, 0x2D, 0x00}, 3, 36));
        }
        waitFor("80", screen.binding.heartView.binding.tvSpo2, screen.binding.heartView.binding.tvSpo22);
        // Wave frames (type A, 26 bytes) start the SpO2 waves.
        byte[] wave = {0x55, (byte) 0xAA, 0x1A, 0x16, 0, 40, 0, 60, 0, 80, 0, 60, 0, 40, 0, 5, 0, 6, 0, 7, 0, 6, 0, 5, 0, 0};
        for (int i = 0; i < 40 && !screen.binding.dpRect.isShown(); i++) {
            deviceNotifies(wave);
            Thread.sleep(50);
            idle();
        }

        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue(screen.binding.ecgView.getHeight() >= 100 * dp);
        assertTrue(screen.binding.drawPrivenex.getHeight() >= 100 * dp && screen.binding.dpRect.getHeight() >= 100 * dp);
        Rect shown = new Rect();
        assertTrue(screen.binding.fl.getGlobalVisibleRect(shown) && shown.height() == screen.binding.fl.getHeight());
        // The lower wave is reached by scrolling.
        screen.binding.dpRect.requestRectangleOnScreen(new Rect(0, 0, screen.binding.dpRect.getWidth(), screen.binding.dpRect.getHeight()), true);
        idle();
        assertTrue(screen.binding.dpRect.getGlobalVisibleRect(shown) && shown.height() == screen.binding.dpRect.getHeight());

        screenController.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void tappingTheFloatingMovementButtonCountsAFetalMovement() throws Exception {
        deviceNotifies(repeated(new byte[]{0x55, (byte) 0xAA, 0x01, (byte) 142, 0, 0, 1, 0x01, 0x14, 0}, 12, 120));
        waitFor("142", screen.binding.heartView.binding.tvFhr1);
        Touch.tap(screen.binding.tvStart);

        Touch.tap(screen.binding.fl);
        // A single tap is confirmed once the double-tap timeout has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals("1", screen.binding.heartView.binding.tvFm.getText().toString());
        screenController.pause().stop().destroy();
    }
}
