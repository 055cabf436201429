package spo2.decoder;

import static org.junit.Assert.assertEquals;

import com.valmelia.module.spo2.lmtpdecorder.Wave;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The oximeter's frames (55 AA len type ...), fed to the receiver as the BLE service does and
 * reported on its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class Spo2ReceiverTest {
    private final Spo2Receiver receiver = new Spo2Receiver();
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    @Before
    public void start() {
        receiver.setListener(new Spo2Listener() {
            @Override
            public void onSpo2(float spo2) {
                heard.add("spo2 " + spo2);
            }

            @Override
            public void onWaveFirst(List<Wave> waves) {
                heard.add("first " + amplitudes(waves));
            }

            @Override
            public void onWaveSecond(List<Wave> waves) {
                heard.add("second " + amplitudes(waves));
            }

            @Override
            public void onPulse(int pulse) {
                heard.add("pulse " + pulse);
            }

            @Override
            public void onVersion(String version) {
                heard.add("version " + version);
            }

            @Override
            public void onResult(Spo2Result result) {
                heard.add("result " + result.spo2 + "/" + result.pulseRate);
            }
        });
        receiver.startReceiving();
    }

    @After
    public void stop() {
        receiver.release();
    }

    private static List<Integer> amplitudes(List<Wave> waves) {
        List<Integer> values = new ArrayList<>();
        for (Wave wave : waves) {
            values.add(wave.amplitude);
        }
        return values;
    }

    private void feed(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        receiver.feed(data, 0, data.length);
    }

    private void feedWave() {
        feed(0x55, 0xAA, 0x1A, 0x16, 0x00,
                50, 0, 60, 0, 70, 0, 80, 0, 0xFF, 0,
                9, 0, 8, 0, 7, 0, 6, 0, 5, 0, 0x00);
    }

    private String next() throws InterruptedException {
        String item = heard.poll(2, TimeUnit.SECONDS);
        return item == null ? "nothing" : item;
    }

    @Test
    public void aWaveFrameGivesTwoHalves() throws InterruptedException {
        feedWave();
        // A frame is cut only once more than 26 bytes wait.
        feedWave();

        assertEquals("first [50, 60, 70, 80, 255]", next());
        assertEquals("second [9, 8, 7, 6, 5]", next());
    }

    @Test
    public void readingsAreReported() throws InterruptedException {
        // 0x17: SpO2 97 and pulse 80.
        feed(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 97, 80, 0x00);
        // 0x1D: SpO2 in tenths, 0x03D6 = 982.
        feed(0x55, 0xAA, 0x07, 0x1D, 0x03, 0xD6, 0x00);
        // 0xA1: version 2.0.1.
        feed(0x55, 0xAA, 0x08, 0xA1, 2, 0, 1, 0x00);
        feedWave();

        assertEquals("result 97/80", next());
        assertEquals("spo2 98.2", next());
        assertEquals("version V2.0.1", next());
    }

    @Test
    public void nothingIsDecodedWhileStopped() throws InterruptedException {
        receiver.stopReceiving();
        feed(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 97, 80, 0x00);
        feedWave();
        feedWave();

        assertEquals("nothing", heard.poll(300, TimeUnit.MILLISECONDS) == null ? "nothing" : "something");
    }
}
