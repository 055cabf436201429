package decode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import protocol.CommandBuilder;
import protocol.EventData;
import protocol.MonitorData;
import protocol.Packet;
import protocol.PacketBuffer;
import protocol.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class ProtocolDecoderTest {

    /** Measurement frame as the monitor sends it: 0x55 0xAA 0x01 fhr1 fhr2 toco afm flags status sum. */
    static byte[] measurement(int fhr1, int fhr2, int toco, int afm, int flags, int status) {
        byte[] f = {0x55, (byte) 0xAA, 0x01, (byte) fhr1, (byte) fhr2, (byte) toco, (byte) afm, (byte) flags, (byte) status, 0};
        for (int i = 0; i < 9; i++) f[9] += f[i];
        return f;
    }

    /** Numbered measurement frame (0x13): sequence little-endian, checksum over bytes 0..10. */
    static byte[] numbered(int seq, int fhr1) {
        byte[] f = {0x55, (byte) 0xAA, 0x13, (byte) seq, (byte) (seq >> 8), (byte) fhr1, 0, 20, 0, 1, 0x12, 0};
        for (int i = 0; i < 11; i++) f[11] += f[i];
        return f;
    }

    static Packet packet(int type, byte[] bytes) {
        Packet p = new Packet();
        p.type = type;
        System.arraycopy(bytes, 0, p.data, 0, bytes.length);
        return p;
    }

    static class Recorder implements DecoderListener {
        final List<MonitorData> data = new ArrayList<>();
        final List<byte[]> sent = new ArrayList<>();
        VersionInfo version;
        EventData event;
        CountDownLatch first = new CountDownLatch(1);

        public void onRawFrame(byte[] d) { sent.add(d); }
        public void onDataPoint(int value) { }
        public void onVersion(String v) { }
        public void onLeadStatus(int status) { }
        public void onHeartRate(int bpm) { }
        public void onDeviceType(VersionInfo info) { version = info; }
        public void onDeviceInfo(EventData info) { event = info; }
        public void onMeasureIndex(int index) { }
        public void onMeasurement(MonitorData d) { data.add(d); first.countDown(); }
    }

    @Test
    public void bytesFromTheLinkBecomeMeasurements() throws Exception {
        ProtocolDecoder decoder = new ProtocolDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        assertTrue(decoder.open());
        decoder.start();
        byte[] frame = measurement(140, 0, 25, 3, 0x06, 0x35);
        for (int i = 0; i < 12; i++) {
            decoder.writeInput(frame, 0, frame.length);
        }
        assertTrue(r.first.await(5, TimeUnit.SECONDS));
        decoder.close();

        MonitorData d = r.data.get(0);
        assertEquals(140, d.fhr1);
        assertEquals(25, d.toco);
        assertEquals(3, d.afm);
        assertEquals(2, d.fhrSignal);
        assertEquals(1, d.afmFlag);
        assertEquals(5, d.devicePower);
        assertEquals(1, d.isHaveFhr1);
        assertEquals(1, d.isHaveFhr2);
    }

    @Test
    public void measurementsGoOnWhenTheLinkIsStartedAgain() throws Exception {
        ProtocolDecoder decoder = new ProtocolDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        assertTrue(decoder.open());
        decoder.start();
        // The link's read thread feeds the decoder; a reconnect ends it and starts the decoder again.
        Thread link = new Thread(() -> feed(decoder, 140));
        link.start();
        link.join();
        assertTrue(r.first.await(5, TimeUnit.SECONDS));
        while (decoder.pipeIn.available() > 0) {
            Thread.sleep(10);
        }
        Thread formerReader = decoder.streamReader;
        decoder.start();
        formerReader.join(5000);
        CountDownLatch after = new CountDownLatch(1);
        decoder.setListener(new Recorder() {
            @Override
            public void onMeasurement(MonitorData d) {
                if (d.fhr1 == 150) after.countDown();
            }
        });
        new Thread(() -> feed(decoder, 150)).start();

        boolean measured = after.await(5, TimeUnit.SECONDS);
        decoder.stop();
        assertTrue(measured);
    }

    private static void feed(ProtocolDecoder decoder, int fhr1) {
        byte[] frame = measurement(fhr1, 0, 25, 3, 0x06, 0x35);
        for (int i = 0; i < 12; i++) {
            decoder.writeInput(frame, 0, frame.length);
        }
    }

    @Test
    public void numberedFramesNeedTheirChecksumAndSequence() {
        ProtocolDecoder decoder = new ProtocolDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        decoder.setMeasuring(true);
        r.sent.clear();

        byte[] bad = numbered(0, 150);
        bad[11]++;
        decoder.dispatch(packet(3, bad));
        assertEquals(0, r.data.size());
        assertEquals(0, r.sent.size());

        decoder.dispatch(packet(3, numbered(0, 150)));
        decoder.dispatch(packet(3, numbered(5, 151)));
        decoder.dispatch(packet(3, numbered(6, 152)));
        assertEquals(2, r.data.size());
        assertEquals(150, r.data.get(0).fhr1);
        assertEquals(152, r.data.get(1).fhr1);
        // every good frame is acknowledged with its index, also the one out of sequence
        assertEquals(3, r.sent.size());
        assertArrayEquals(CommandBuilder.indexCommand(5), r.sent.get(1));
    }

    @Test
    public void notMeasuringAnswersWithModeOff() {
        ProtocolDecoder decoder = new ProtocolDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        decoder.dispatch(packet(3, numbered(0, 150)));
        assertArrayEquals(CommandBuilder.modeCommand(false, 0), r.sent.get(0));
    }

    @Test
    public void deviceTypeAndMaternalValues() {
        ProtocolDecoder decoder = new ProtocolDecoder();
        Recorder r = new Recorder();
        decoder.setListener(r);
        decoder.dispatch(packet(10, new byte[]{0x55, (byte) 0xAA, 0x25, 1, 0, 0, 0, 0, 0, 0}));
        assertEquals(1, r.version.version);
        decoder.dispatch(packet(7, new byte[]{0x55, (byte) 0xAA, 0x20, 82, 97, 0, 0, 0, 0}));
        assertEquals(82, r.event.mhr);
        assertEquals(97, r.event.value);
    }

    @Test
    public void bufferSkipsBytesBeforeAHeader() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put((byte) 0x33);
        byte[] frame = measurement(120, 0, 10, 0, 0, 0);
        for (int i = 0; i < 11; i++) {
            buffer.putAll(frame, 0, frame.length);
        }
        assertNull(buffer.readPacket());
        Packet p = buffer.readPacket();
        assertEquals(2, p.type);
        assertEquals(120, p.data[3] & 0xFF);
    }
}
