package com.valmelia.module.thermometer.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.thermometer.proto.TempRealTimeShareProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.config.ThermometerLocalStateStore;
import app.thermometer.ThermometerClient;
import protocol.ProtocolCodec;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The real-time share client of the thermometer: it connects to the share server named by the
 * tcp address setting (here a server socket this test opens on this machine), sends the token and
 * the readings as protobuf bodies behind the protocol header, and reports the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ThermometerClientTest {
    private ServerSocket server;
    private Socket peer;
    private ThermometerClient client;
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    @Before
    public void connect() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        ThermometerLocalStateStore.setTcpAddress("127.0.0.1:" + server.getLocalPort());
        String[] address = ThermometerLocalStateStore.getTcpAddress().split(":");
        client = new ThermometerClient(address[0], Integer.parseInt(address[1]));
        client.setListener(new ThermometerClient.ThermometerListener() {
            public void onFault(int flag) { events.add("fault " + flag); }
            public void onAuthSuccess() { events.add("auth"); }
            public void onAuthFailed(int code) { events.add("auth failed " + code); }
            public void onConnected2() { events.add("connected"); }
            public void onError(String errorMsg) { events.add("error"); }
        });
        peer = server.accept();
        peer.setSoTimeout(5000);
        for (int i = 0; i < 50 && !client.client.isConnected(); i++) {
            Thread.sleep(20);
        }
        assertTrue(client.client.isConnected());
    }

    @After
    public void close() throws IOException {
        client.disconnect();
        peer.close();
        server.close();
    }

    private ProtocolCodec.ProtocolData readFrame() throws IOException {
        byte[] buffer = new byte[1024];
        int length = peer.getInputStream().read(buffer);
        return ProtocolCodec.decode(Arrays.copyOf(buffer, length));
    }

    /** The next event, past the connect report (which arrives only if the listener was set in time). */
    private String next() throws InterruptedException {
        String event = events.poll(5, TimeUnit.SECONDS);
        return "connected".equals(event) ? events.poll(5, TimeUnit.SECONDS) : event;
    }

    private void answer(int businessType, int command, byte[] body) throws IOException {
        ProtocolHeader header = new ProtocolHeader();
        header.setVersion((byte) 1);
        header.setBusinessType((byte) businessType);
        header.setCommand((byte) command);
        OutputStream out = peer.getOutputStream();
        out.write(ProtocolCodec.encode(header, body));
        out.flush();
    }

    @Test
    public void theTokenGoesOutAndTheServersAnswerComesBack() throws Exception {
        client.sendToken("token-1", 1700000000000L);

        ProtocolCodec.ProtocolData frame = readFrame();
        assertEquals(1, frame.getHeader().getBusinessType());
        assertEquals(1, frame.getHeader().getCommand());
        TempRealTimeShareProto.TokenVerify token = TempRealTimeShareProto.TokenVerify.parseFrom(frame.getBody());
        assertEquals("token-1", token.getToken());
        assertEquals(1700000000000L, token.getStartTime());

        answer(1, 2, TempRealTimeShareProto.AuthResponse.newBuilder().setCode(1).build().toByteArray());
        assertEquals("auth", next());
        answer(2, 1, TempRealTimeShareProto.SystemSettingResponse.newBuilder().setFault(3).build().toByteArray());
        assertEquals("fault 3", next());
    }

    @Test
    public void readingsAreSentWithTheirAlarmRange() throws Exception {
        client.sendTempData(3500, 3730, 3752, 3800, 0, 1700000004000L);

        ProtocolCodec.ProtocolData frame = readFrame();
        assertEquals(3, frame.getHeader().getBusinessType());
        TempRealTimeShareProto.DeviceTempData data = TempRealTimeShareProto.DeviceTempData.parseFrom(frame.getBody());
        assertEquals(3752, data.getTemp());
        assertEquals(3800, data.getMaxTemp());
        assertEquals(3730, data.getTempAlarm().getHigh());
        assertEquals(3500, data.getTempAlarm().getLow());
    }

    @Test
    public void aRefusedTokenIsNotReportedAsSuccess() throws Exception {
        client.sendToken("bad", 1L);
        assertNotNull(readFrame());

        answer(1, 2, TempRealTimeShareProto.AuthResponse.newBuilder().setCode(2).build().toByteArray());
        Thread.sleep(300);
        answer(2, 1, TempRealTimeShareProto.SystemSettingResponse.newBuilder().setFault(1).build().toByteArray());

        assertEquals("auth failed 2", next());
        assertEquals("fault 1", next());
    }

    @Test
    public void framesJoinedOrSplitAcrossReadsAreEachReported() throws Exception {
        ProtocolHeader header = new ProtocolHeader();
        header.setBusinessType((byte) 1);
        header.setCommand((byte) 2);
        byte[] refused = ProtocolCodec.encode(header, TempRealTimeShareProto.AuthResponse.newBuilder().setCode(2).build().toByteArray());
        byte[] accepted = ProtocolCodec.encode(header, TempRealTimeShareProto.AuthResponse.newBuilder().setCode(1).build().toByteArray());
        byte[] both = Arrays.copyOf(refused, refused.length + accepted.length);
        System.arraycopy(accepted, 0, both, refused.length, accepted.length);

        // The first answer and the start of the second in one write, the rest of the second later.
        peer.getOutputStream().write(both, 0, refused.length + 3);
        peer.getOutputStream().flush();
        Thread.sleep(300);
        peer.getOutputStream().write(both, refused.length + 3, accepted.length - 3);

        assertEquals("auth failed 2", next());
        assertEquals("auth", next());
    }

    @Test
    public void aRequestAfterTheServerClosedTheConnectionReportsAnError() throws Exception {
        peer.close();
        Thread.sleep(300);

        client.requestSystemSetting();

        assertEquals("error", next());
    }

    @Test
    public void aFrameShorterThanItsHeaderSaysIsNotDecoded() {
        ProtocolHeader header = new ProtocolHeader();
        header.setBusinessType((byte) 1);
        byte[] frame = ProtocolCodec.encode(header, new byte[]{1, 2, 3});

        assertNull(ProtocolCodec.decode(Arrays.copyOf(frame, frame.length - 1)));
        assertNull(ProtocolCodec.decode(new byte[]{1, 2}));
    }
}
