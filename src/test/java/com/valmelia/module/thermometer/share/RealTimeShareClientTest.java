package com.valmelia.module.thermometer.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valmelia.library.network.connection.ProtocolHeader;
import com.valmelia.module.lp3.proto.Lp3RealTimeShareProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.tcp.RealTimeShareClient;
import protocol.ProtocolCodec;

/**
 * The second real-time share client (protocol version 2): token, live readings with their alarm
 * ranges, and the server's answers, against a server socket this test opens on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeShareClientTest {
    private ServerSocket server;
    private Socket peer;
    private RealTimeShareClient client;
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    private final CountDownLatch connected = new CountDownLatch(1);

    @Before
    public void connect() throws Exception {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        client = new RealTimeShareClient("127.0.0.1", server.getLocalPort());
        client.setListener(new RealTimeShareClient.RealTimeShareListener() {
            public void onAuthSuccess() { events.add("auth"); }
            public void onAuthFailed(int code) { events.add("auth failed " + code); }
            public void onConnected() { connected.countDown(); }
            public void onDisconnected() { }
            public void onError(String error) { events.add("error"); }
            public void onFault(int fault) { events.add("fault " + fault); }
        });
        peer = server.accept();
        peer.setSoTimeout(5000);
        for (int i = 0; i < 50 && !client.tcpClient.isConnectedState(); i++) {
            Thread.sleep(20);
        }
        assertTrue(client.tcpClient.isConnectedState());
    }

    @After
    public void close() throws IOException {
        client.close();
        peer.close();
        server.close();
    }

    private ProtocolCodec.ProtocolData readFrame() throws IOException {
        byte[] buffer = new byte[1024];
        int length = peer.getInputStream().read(buffer);
        return ProtocolCodec.decode(Arrays.copyOf(buffer, length));
    }

    @Test
    public void theTokenIsVerifiedByTheServer() throws Exception {
        client.sendToken("share-token", 42L);

        ProtocolCodec.ProtocolData frame = readFrame();
        assertEquals(2, frame.getHeader().getVersion());
        assertEquals("share-token", Lp3RealTimeShareProto.TokenVerify.parseFrom(frame.getBody()).getToken());

        ProtocolHeader header = new ProtocolHeader();
        header.setBusinessType((byte) 1);
        header.setCommand((byte) 2);
        OutputStream out = peer.getOutputStream();
        out.write(ProtocolCodec.encode(header, Lp3RealTimeShareProto.AuthResponse.newBuilder().setCode(1).build().toByteArray()));
        out.flush();
        assertEquals("auth", events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void twoAnswersInOneReadAreBothHandled() throws Exception {
        ProtocolHeader auth = new ProtocolHeader();
        auth.setBusinessType((byte) 1);
        auth.setCommand((byte) 2);
        ProtocolHeader fault = new ProtocolHeader();
        fault.setBusinessType((byte) 2);
        fault.setCommand((byte) 1);
        java.io.ByteArrayOutputStream both = new java.io.ByteArrayOutputStream();
        both.write(ProtocolCodec.encode(auth, Lp3RealTimeShareProto.AuthResponse.newBuilder().setCode(1).build().toByteArray()));
        both.write(ProtocolCodec.encode(fault, Lp3RealTimeShareProto.SystemSettingResponse.newBuilder().setFault(3).build().toByteArray()));
        peer.getOutputStream().write(both.toByteArray());

        assertEquals("auth", events.poll(5, TimeUnit.SECONDS));
        assertEquals("fault 3", events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void liveReadingsCarryTheirAlarmRanges() throws Exception {
        client.sendRealTimeData(97, 95, 90, 120, 100, 140, 60, 160, 3752, 3800, 3600, 3850, 1, 99L);

        ProtocolCodec.ProtocolData frame = readFrame();
        assertEquals(3, frame.getHeader().getBusinessType());
        Lp3RealTimeShareProto.DeviceTempData data = Lp3RealTimeShareProto.DeviceTempData.parseFrom(frame.getBody());
        assertEquals(97, data.getSpo2());
        assertEquals(3752, data.getTemp());
        assertEquals(90, data.getAlarm().getSpo2().getLow());
        assertEquals(-1, data.getAlarm().getSpo2().getHigh());
        assertEquals(160, data.getAlarm().getPr().getHigh());
        assertEquals(3850, data.getAlarm().getTemp().getHigh());
    }

    @Test
    public void aNewConnectionIsReportedAsConnected() throws Exception {
        client.tcpClient.disconnect();
        client.tcpClient.connectAsync();

        assertTrue(connected.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void sendingWithoutAConnectionReportsAnError() throws Exception {
        client.tcpClient.disconnect();

        client.sendHeartbeat();

        assertEquals("error", events.poll(5, TimeUnit.SECONDS));
    }
}
