package com.taltavel.luckbaby.ui.activity.monitorplay;

import app.config.DeviceSettingAccessor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.module.main.MainServer;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.ui.dialog.MonitorUploadBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import app.audio2.MonitorUtils;
import fetal2.ApiUrls;
import com.valmelia.luckbaby.host.Touch;

/**
 * Playback of a recorded fetal-monitoring session, as the monitoring screen opens it when recording
 * ends: the session the test writes is shown, and a record of six minutes or more is uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorPlayerActivityTest {
    private static final String KEY = "0_7_1_1700000000";
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    /** A session of eight frames, three of them marked as fetal moves, with its audio of the given length. */
    private void recordSession(int audioMillis) throws IOException {
        WaveFile wave = new WaveFile(app, "iFM10");
        wave.fileName = KEY;
        Privenex vitals = new Privenex();
        for (int i = 0; i < 8; i++) {
            byte[] frame = {(byte) (130 + i), 0, 0, 15, (byte) (i < 3 ? 0x0C : 0), (byte) 0x94};
            wave.writeFhrWithPrivenex(frame, vitals, false, true, 0, true, false);
        }
        wave.writeFhrWithPrivenex(null, vitals, true, true, 0, true, false);
        File mp3 = new File(MonitorUtils.getLocalDir(), KEY + ".mp3");
        FileOutputStream out = new FileOutputStream(mp3);
        out.write(new byte[64]);
        out.close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.toString()), new ShadowMediaPlayer.MediaInfo(audioMillis, 0));
        // The upload reads the app's folder as it was first computed; in a test run that may be an
        // earlier test's folder, so the session is put there too.
        File uploadDir = new File(ApiUrls.rootDir);
        if (!uploadDir.equals(MonitorUtils.getLocalDir())) {
            uploadDir.mkdirs();
            for (String name : new String[]{KEY + ".fhr", KEY + ".mp3"}) {
                Files.copy(new File(MonitorUtils.getLocalDir(), name).toPath(), new File(uploadDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private MonitorPlayerActivity openAfterRecording() {
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setFileName(KEY);
        bean.setUpLoad(-1);
        ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).withBoolean("Boolean", true).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorPlayerActivity.class.getName(), started.getComponent().getClassName());
        MonitorPlayerActivity player = Robolectric.buildActivity(MonitorPlayerActivity.class, started).setup().get();
        MainServer.idle();
        return player;
    }

    @Test
    public void recordedSessionIsShownAndUploaded() throws Exception {
        recordSession(400_000);
        server.answer("/user/client/lease/info", "{\"state\":0}");
        server.answer("/fetal-monitor-data/upload", "{\"dataId\":\"77\",\"mid\":\"m77\"}");
        MonitorPlayerActivity player = openAfterRecording();

        assertEquals("3", player.binding.tvFm.getText().toString());
        assertTrue(player.binding.tvUpload.isEnabled());

        Touch.tap(player.binding.tvUpload);
        MainServer.idle();
        MonitorUploadBottomDialogFragment sheet = (MonitorUploadBottomDialogFragment)
                player.getSupportFragmentManager().findFragmentByTag("MonitorUploadDialogFragment");
        Touch.tap(sheet.uploadView);
        MainServer.idle();

        assertTrue(server.got("POST /fetal-monitor-data/upload"));
        assertEquals(player.getString(R.string.uploaded_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
        assertFalse(new File(MonitorUtils.getLocalDir(), KEY + ".fhr").exists());
    }

    @Test
    public void recordUnderSixMinutesCantBeUploaded() throws Exception {
        recordSession(300_000);
        // Single fetus: the second FHR section is hidden, the contraction section shown.
        DeviceSettingAccessor.setSingleDoubleStatus(0);
        MonitorPlayerActivity player = openAfterRecording();

        assertEquals("3", player.binding.tvFm.getText().toString());
        assertFalse(player.binding.tvFHR2.isShown());
        assertTrue(player.binding.tvToco.isShown());
        assertFalse(player.binding.tvUpload.isEnabled());
    }

    @Test
    public void playButtonPlaysAndPausesTheRecord() throws Exception {
        recordSession(400_000);
        MonitorPlayerActivity player = openAfterRecording();

        Touch.tap(player.binding.ivPlayRecord);
        assertTrue(player.mediaPlayer.isPlaying());
        Touch.tap(player.binding.ivPlayRecord);
        assertFalse(player.mediaPlayer.isPlaying());
    }

    /** A record of 8 samples and its audio on the server, as the record list hands it to the player. */
    private MonitorUpLoadItemBean serverRecord(String name) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            data.append(i == 0 ? "" : ",").append(140 + i).append(",0,0,15,0,0,0,0,0");
        }
        server.answers.put("/files/" + name + ".json", "{\"key\":{\"a\":0,\"b\":0,\"c\":0,\"d\":0,\"e\":0,\"f\":0,\"g\":0,\"h\":0,\"i\":0},\"data\":[" + data + "]}");
        server.answers.put("/files/" + name + ".mp3", "ID3 audio");
        File mp3 = new File(MonitorUtils.getDownloadDir(), name + ".mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(400_000, 0));
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setAudioName("p1/" + name + ".mp3");
        bean.setDataName("p1/" + name + ".json");
        bean.setDataUrl(server.server.url("/files/" + name + ".json").toString());
        bean.setAudioUrl(server.server.url("/files/" + name + ".mp3").toString());
        return bean;
    }

    @Test
    public void serverRecordIsDownloadedPlayedAndShared() throws Exception {
        MonitorUpLoadItemBean bean = serverRecord("rec01");
        bean.setMid("m1");
        ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).navigation();
        MonitorPlayerActivity player = Robolectric.buildActivity(MonitorPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        player.fhrDownloadThread.join(10_000);
        MainServer.idle();
        assertEquals("140", player.binding.tvFHR1.getText().toString());

        Touch.tap(player.binding.ivPlay);
        player.mp3DownloadThread.join(10_000);
        MainServer.idle();
        assertTrue(player.mediaPlayer.isPlaying());

        Touch.tap(player.getRightImageView());
        MainServer.idle();
        assertTrue(player.shareDialog.isAdded());
    }

    @Test
    public void aFailedAudioDownloadIsRetriedFromItsUrl() throws Exception {
        MonitorUpLoadItemBean bean = serverRecord("rec02");
        Dispatcher answers = server.server.getDispatcher();
        // The first fetch of the audio fails; the next one is answered.
        server.server.setDispatcher(new Dispatcher() {
            boolean failed;

            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/files/rec02.mp3") && !failed) {
                    failed = true;
                    return new MockResponse().setResponseCode(503);
                }
                return answers.dispatch(request);
            }
        });
        ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).navigation();
        MonitorPlayerActivity player = Robolectric.buildActivity(MonitorPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        player.fhrDownloadThread.join(10_000);
        MainServer.idle();

        Touch.tap(player.binding.ivPlay);
        player.mp3DownloadThread.join(10_000);
        // The failure queues the one retry, which downloads on a thread of its own.
        MainServer.idle();
        player.mp3DownloadThread.join(10_000);
        MainServer.idle();
        assertTrue(player.mediaPlayer != null && player.mediaPlayer.isPlaying());
    }

    @Test
    public void theSecondHeartRateTrackIsPlayedByTouch() throws Exception {
        recordSession(400_000);
        File mp3 = new File(MonitorUtils.getLocalDir(), KEY + "_2.mp3");
        Files.write(mp3.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.toString()), new ShadowMediaPlayer.MediaInfo(400_000, 0));
        DeviceSettingAccessor.setSingleDoubleStatus(1);
        MonitorPlayerActivity player = openAfterRecording();

        Touch.tap(player.binding.layoutFhr2);
        MainServer.idle();
        Touch.tap(((TipsContentDialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);
        MainServer.idle();

        assertEquals(2, player.selectedFhr);
        assertTrue(player.binding.ivFhr2.isShown());
        assertEquals(DataSource.toDataSource(mp3.toString()), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void anUploadSendsTheFetalMovesOfTheRecord() throws Exception {
        recordSession(400_000);
        server.answer("/user/client/lease/info", "{\"state\":0}");
        server.answer("/fetal-monitor-data/upload", "{\"dataId\":\"77\",\"mid\":\"m77\"}");
        MonitorPlayerActivity player = openAfterRecording();
        assertEquals("3", player.binding.tvFm.getText().toString());

        Touch.tap(player.binding.tvUpload);
        MainServer.idle();
        Touch.tap(((MonitorUploadBottomDialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("MonitorUploadDialogFragment")).uploadView);
        MainServer.idle();

        String body = "";
        for (RecordedRequest request; (request = server.server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().startsWith("/fetal-monitor-data/upload")) {
                body = request.getBody().readUtf8();
            }
        }
        assertTrue(body, body.matches("(?s).*name=\"fmCount\"\r\n.*?\r\n\r\n3\r\n.*"));
    }

    @Test
    public void aServerRecordWithoutADataNameOpensFromItsLocalFiles() throws Exception {
        recordSession(400_000);
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setAudioName("p1/" + KEY + ".mp3");
        ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).navigation();
        MonitorPlayerActivity player = Robolectric.buildActivity(MonitorPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();

        assertEquals("3", player.binding.tvFm.getText().toString());
    }

    @Test
    public void anAudioDownloadThatBreaksOffTwiceLeavesNoPartialFile() throws Exception {
        MonitorUpLoadItemBean bean = serverRecord("rec03");
        Dispatcher answers = server.server.getDispatcher();
        // Every fetch of the audio breaks off halfway through its body.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/files/rec03.mp3")) {
                    return new MockResponse().setChunkedBody("ID3 audio ID3 audio ID3 audio", 4)
                            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                }
                return answers.dispatch(request);
            }
        });
        ARouter.getInstance().build("/baby/monitor_player_activity").withSerializable("Bean", bean).navigation();
        MonitorPlayerActivity player = Robolectric.buildActivity(MonitorPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        player.fhrDownloadThread.join(10_000);
        MainServer.idle();

        Touch.tap(player.binding.ivPlay);
        player.mp3DownloadThread.join(10_000);
        MainServer.idle();
        player.mp3DownloadThread.join(10_000);
        MainServer.idle();
        assertEquals(player.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(MonitorUtils.getDownloadDir(), "rec03.mp3").exists());
    }
}
