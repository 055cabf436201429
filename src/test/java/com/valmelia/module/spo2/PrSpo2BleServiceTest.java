package com.valmelia.module.spo2;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;

import com.valmelia.module.spo2.lmtpdecorder.PrSpo2BleService;
import com.valmelia.module.spo2.lmtpdecorder.Wave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import spo2.decoder.Spo2Result;

import static org.robolectric.Shadows.shadowOf;

/**
 * The oximeter service: after connect, notified frames starting with the 55 AA header reach its
 * callback; a frame without the header, and everything after the user disconnects, do not.
 */
@RunWith(RobolectricTestRunner.class)
public class PrSpo2BleServiceTest {
    private PrSpo2BleService service;
    private Spo2Device device;
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    @Before
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        service = Robolectric.setupService(PrSpo2BleService.class);
        service.setCallback(new PrSpo2BleService.Spo2Callback() {
            @Override
            public void onWaveSamples(List<Wave> samples) {
            }

            @Override
            public void onWaveFrame(List<Wave> samples) {
            }

            @Override
            public void onSpo2(float value) {
                heard.add("spo2 " + value);
            }

            @Override
            public void onPr(int value) {
                heard.add("pr " + value);
            }

            @Override
            public void onInfo(Spo2Result result) {
                heard.add("info " + result.spo2 + "/" + result.pulseRate);
            }

            @Override
            public void onConnectionChanged(boolean connected) {
            }

            @Override
            public void onMessage(String msg) {
            }
        });
        service.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        device = new Spo2Device(service);
    }

    @After
    public void stop() {
        service.onDestroy();
    }

    private String next() throws InterruptedException {
        String item = heard.poll(2, TimeUnit.SECONDS);
        return item == null ? "nothing" : item;
    }

    @Test
    public void onlyFramesStartingWithTheHeaderAreDecoded() throws InterruptedException {
        // A reading behind a stray byte is dropped; the reading after it is passed on.
        device.send(0x00, 0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 90, 60, 0x00);
        device.sendReading(97, 80);
        device.sendReading(97, 80);

        assertEquals("info 97/80", next());
    }

    @Test
    public void aPulseOf128OrMoreIsPassedOn() throws InterruptedException {
        device.sendReading(97, 150);
        device.sendReading(97, 150);

        assertEquals("info 97/150", next());

        heard.clear();
        // The pulse-only frame (0xA0) likewise; frames are taken once more than a wave frame's bytes wait.
        for (int i = 0; i < 4; i++) {
            device.send(0x55, 0xAA, 0x08, 0xA0, 150, 0, 0, 0x00);
        }
        String heardPulse = next();
        while (heardPulse.startsWith("info")) {
            heardPulse = next();
        }
        assertEquals("pr 150", heardPulse);
    }

    @Test
    public void afterTheUserDisconnectsNothingIsDecoded() throws InterruptedException {
        service.disconnectByUser();
        device.sendReading(97, 80);
        device.sendReading(97, 80);

        assertEquals("nothing", next());
    }
}
