package app.elbezo.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valmelia.module.lp3.lmtpdecorder.Wave;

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
 * The LP3 monitor's frames (55 AA len type ...), written into the decoder as the BLE service does
 * and reported on its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class LmtpDecoderTest {
    private final LmtpDecoder decoder = new LmtpDecoder();
    private final BlockingQueue<String> heard = new LinkedBlockingQueue<>();

    @Before
    public void start() {
        decoder.setListener(new DecoderListener() {
            @Override
            public void onVersion(String version) {
                heard.add("version " + version);
            }

            @Override
            public void onSpeed(float value) {
                heard.add("value " + value);
            }

            @Override
            public void onWaveA(List<Wave> waves) {
                heard.add("waveA " + amplitudes(waves));
            }

            @Override
            public void onWaveB(List<Wave> waves) {
                heard.add("waveB " + amplitudes(waves));
            }

            @Override
            public void onStatusCode(int code) {
                heard.add("status " + code);
            }

            @Override
            public void onChannelSettings(ChannelSettings settings) {
                heard.add("spo2 " + settings.intensity + " pr " + settings.level);
            }
        });
        decoder.start();
    }

    @After
    public void stop() throws InterruptedException {
        // closePipes only asks the threads to stop, so their end is waited for.
        Thread reader = decoder.readerThread;
        Thread parser = decoder.parserThread;
        decoder.closePipes();
        reader.join(1000);
        parser.join(1000);
    }

    private static List<Integer> amplitudes(List<Wave> waves) {
        List<Integer> values = new ArrayList<>();
        for (Wave wave : waves) {
            values.add(wave.amplitude);
        }
        return values;
    }

    private void write(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            data[i] = (byte) bytes[i];
        }
        decoder.writeData(data, 0, data.length);
    }

    /** A 26-byte wave frame: channel A samples at 5..14, channel B at 15..24, every second byte kept. */
    private void writeWave() {
        write(0x55, 0xAA, 0x1A, 0x16, 0x00,
                10, 0, 20, 0, 30, 0, 40, 0, 0xC8, 0,
                1, 0, 2, 0, 3, 0, 4, 0, 5, 0, 0x00);
    }

    private String next() throws InterruptedException {
        String item = heard.poll(2, TimeUnit.SECONDS);
        return item == null ? "nothing" : item;
    }

    @Test
    public void aWaveFrameGivesFiveSamplesPerChannel() throws InterruptedException {
        writeWave();
        // A frame is cut only once more than 26 bytes wait, so a second one follows it.
        writeWave();

        assertEquals("waveA [10, 20, 30, 40, 200]", next());
        assertEquals("waveB [1, 2, 3, 4, 5]", next());
    }

    @Test
    public void valueFramesAreReadBehindOtherData() throws InterruptedException {
        // Bytes before a header are skipped.
        write(0x01, 0x02, 0x55);
        // 0x17: SpO2 0x0062 = 98 in bytes 5-6, pulse 72 in byte 7.
        write(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 0x62, 72, 0x00);
        // 0x1D: 0x016D = 365 tenths.
        write(0x55, 0xAA, 0x07, 0x1D, 0x01, 0x6D, 0x00);
        // 0xA1: version 1.2.3.
        write(0x55, 0xAA, 0x08, 0xA1, 1, 2, 3, 0x00);
        writeWave();

        assertEquals("spo2 98 pr 72", next());
        assertEquals("value 36.5", next());
        assertEquals("version V1.2.3", next());
    }

    @Test
    public void aNegativeSpo2IsReportedAsZeroAndThePulseIsUnsigned() throws InterruptedException {
        // A high byte of 0x80 makes the SpO2 negative; the pulse byte 0x90 is 144 bpm.
        write(0x55, 0xAA, 0x09, 0x17, 0x00, 0x80, 0x00, 0x90, 0x00);
        writeWave();
        writeWave();

        assertEquals("spo2 0 pr 144", next());
        assertTrue(next().startsWith("waveA"));
    }

    @Test
    public void aTwoByteStrengthOf128OrMoreKeepsItsValue() throws InterruptedException {
        // Bytes 5-6: 0x00C8 = 200.
        write(0x55, 0xAA, 0x09, 0x17, 0x00, 0x00, 0xC8, 72, 0x00);
        writeWave();

        assertEquals("spo2 200 pr 72", next());
    }
}
