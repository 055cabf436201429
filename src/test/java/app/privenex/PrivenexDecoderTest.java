package app.privenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.taltavel.luckbaby.bean.Wave;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PrivenexDecoderTest {

    static class Recorder implements PrivenexListener {
        volatile List<Wave> first;
        volatile Privenex privenex;
        final CountDownLatch waves = new CountDownLatch(1);

        public void onPrivenex(Privenex p) { privenex = p; }
        public void onIntValue(int data) { }
        public void onDecimalValue(float data) { }
        public void onFirstWaveList(List<Wave> w) { first = w; waves.countDown(); }
        public void onSecondWaveList(List<Wave> w) { }
        public void onThirdWaveList(List<Wave> w) { }
        public void onVersion(String version) { }
    }

    @Test
    public void waveNotificationsBecomeFiveSamples() throws Exception {
        PrivenexDecoder decoder = new PrivenexDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        assertTrue(decoder.openPipes());
        decoder.start();
        byte[] frame = new byte[FrameConstants.FRAME_LENGTH_A];
        frame[0] = FrameConstants.HEADER_FIRST;
        frame[1] = FrameConstants.HEADER_SECOND;
        frame[3] = FrameConstants.FRAME_TYPE_A;
        for (int i = 5; i < 15; i++) {
            frame[i] = (byte) (100 + i);
        }
        decoder.feedBytes(frame, 0, frame.length);
        decoder.feedBytes(frame, 0, frame.length);
        assertTrue(r.waves.await(5, TimeUnit.SECONDS));
        decoder.release();

        assertEquals(5, r.first.size());
        assertEquals(105, r.first.get(0).data);
        assertEquals(113, r.first.get(4).data);
    }

    @Test
    public void pulseFrameIsClampedAndRounded() {
        PrivenexDecoder decoder = new PrivenexDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        Frame f = new Frame();
        f.type = 2;
        f.data[5] = (byte) 0x80;
        f.data[7] = 72;
        f.data[9] = 45;
        decoder.processFrame(f);
        assertEquals(72, r.privenex.pulseRate);
        assertEquals(0, r.privenex.state);
        assertEquals(4.5, r.privenex.perfusionIndex, 0.0001);
    }
}
