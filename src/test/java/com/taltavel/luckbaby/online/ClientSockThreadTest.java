package com.taltavel.luckbaby.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClientSockThreadTest {

    static class Recorder implements MasCtrlcmdHandler {
        volatile int login = 99;
        volatile String toco;
        volatile String startFrom;
        volatile String startSid;
        final CountDownLatch loggedIn = new CountDownLatch(1);
        final CountDownLatch reset = new CountDownLatch(1);
        final CountDownLatch started = new CountDownLatch(1);

        public void WebStart(String from, String sid) { startFrom = from; startSid = sid; started.countDown(); }
        public void SetNetstat(int result) { }
        public int LoginSuccess(int result) { login = result; loggedIn.countDown(); return result; }
        public void FhrDataLoss(String result) { }
        public void ChatData(String result) { }
        public void ResetToco(String result) { toco = result; reset.countDown(); }
    }

    @Test
    public void logsInAndTakesTheHospitalsTocoResetAndStart() throws Exception {
        ServerSocket server = new ServerSocket(0);
        IPList._ip = "127.0.0.1";
        IPList._Port = server.getLocalPort();
        ClientSockThread client = new ClientSockThread(RuntimeEnvironment.getApplication());
        Recorder r = new Recorder();
        client.SetInterface(r);
        client.setUserInfo("token-1", "7@1");
        client.setIpAndPort("127.0.0.1", server.getLocalPort());

        Socket hospital = server.accept();
        BufferedReader in = new BufferedReader(new InputStreamReader(hospital.getInputStream(), "UTF-8"));
        char[] buf = new char[256];
        String login = new String(buf, 0, in.read(buf));
        assertTrue(login.startsWith(IPList._Head + IPList._Login + " "));
        assertTrue(login.contains("\"token\":\"token-1\""));

        Thread reader = new Thread(client);
        reader.start();
        OutputStream out = hospital.getOutputStream();
        out.write("@L$login {\"errmsg\":\"0\"}*$&#".getBytes("UTF-8"));
        out.flush();
        assertTrue(r.loggedIn.await(5, TimeUnit.SECONDS));
        assertEquals(0, r.login);

        out.write("@L$tocrst {\"value\":\"10\"}*$&#".getBytes("UTF-8"));
        out.flush();
        assertTrue(r.reset.await(5, TimeUnit.SECONDS));
        assertEquals("10", r.toco);

        // The hospital's start names its sender and session, which the answer goes back to.
        out.write("@L$start_ {\"from\":\"web-3\",\"sid\":\"s-9\",\"to\":\"7@1\"}*$&#".getBytes("UTF-8"));
        out.flush();
        assertTrue(r.started.await(5, TimeUnit.SECONDS));
        assertEquals("web-3", r.startFrom);
        assertEquals("s-9", r.startSid);

        client.isStopMonitor = true;
        hospital.close();
        server.close();
    }

    @Test
    public void messagesJoinedOrSplitAcrossReadsAreEachTaken() throws Exception {
        ServerSocket server = new ServerSocket(0);
        IPList._ip = "127.0.0.1";
        IPList._Port = server.getLocalPort();
        ClientSockThread client = new ClientSockThread(RuntimeEnvironment.getApplication());
        Recorder r = new Recorder();
        client.SetInterface(r);
        client.setUserInfo("token-1", "7@1");
        client.setIpAndPort("127.0.0.1", server.getLocalPort());
        Socket hospital = server.accept();
        new Thread(client).start();

        // The login answer and the start of the toco reset in one write, the rest of it later.
        OutputStream out = hospital.getOutputStream();
        out.write("@L$login {\"errmsg\":\"0\"}*$&#@L$tocrst {\"val".getBytes("UTF-8"));
        out.flush();
        Thread.sleep(300);
        out.write("ue\":\"10\"}*$&#".getBytes("UTF-8"));
        out.flush();

        assertTrue(r.loggedIn.await(5, TimeUnit.SECONDS));
        assertEquals(0, r.login);
        assertTrue(r.reset.await(5, TimeUnit.SECONDS));
        assertEquals("10", r.toco);
        client.isStopMonitor = true;
        hospital.close();
        server.close();
    }

    @Test
    public void aHospitalThatClosesTheLinkIsDialledAgain() throws Exception {
        ServerSocket server = new ServerSocket(0);
        IPList._ip = "127.0.0.1";
        IPList._Port = server.getLocalPort();
        ClientSockThread client = new ClientSockThread(RuntimeEnvironment.getApplication());
        client.SetInterface(new Recorder());
        client.setUserInfo("token-1", "7@1");
        client.setIpAndPort("127.0.0.1", server.getLocalPort());
        Socket first = server.accept();
        new Thread(client).start();

        first.close();
        server.setSoTimeout(10_000);
        Socket second = server.accept();

        assertTrue(second.isConnected());
        client.isStopMonitor = true;
        second.close();
        server.close();
    }

    @Test
    public void aMonitorFrameWithItsDataCanBeSerialized() throws Exception {
        OnlineSocketBean bean = new OnlineSocketBean();
        bean.setData(Collections.singletonList(new OnlineSocketDataBean()));

        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(bean);
    }
}
