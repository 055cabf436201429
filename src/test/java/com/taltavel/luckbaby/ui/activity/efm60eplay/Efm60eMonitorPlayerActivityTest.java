package com.taltavel.luckbaby.ui.activity.efm60eplay;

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
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.MainServer;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.audio2.MonitorUtils;
import fetal2.ApiUrls;
import com.valmelia.luckbaby.host.Touch;

/**
 * Playback of a recorded EFM60E session, as the EFM60E monitoring screen opens it when recording
 * ends: the session the test writes is shown and, being six minutes or more, uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Efm60eMonitorPlayerActivityTest {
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
        WaveFile wave = new WaveFile(app, "EFM60E");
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

    private Efm60eMonitorPlayerActivity openAfterRecording() {
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setFileName(KEY);
        bean.setUpLoad(-1);
        ARouter.getInstance().build("/baby/efm60e_monitor_play_activity").withSerializable("Bean", bean).withBoolean("Boolean", true).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Efm60eMonitorPlayerActivity.class.getName(), started.getComponent().getClassName());
        Efm60eMonitorPlayerActivity player = Robolectric.buildActivity(Efm60eMonitorPlayerActivity.class, started).setup().get();
        MainServer.idle();
        return player;
    }

    @Test
    public void recordedSessionIsShownAndUploaded() throws Exception {
        recordSession(400_000);
        server.answer("/user/client/lease/info", "{\"state\":0}");
        server.answer("/fetal-monitor-data/upload", "{\"dataId\":\"77\",\"mid\":\"m77\"}");
        Efm60eMonitorPlayerActivity player = openAfterRecording();

        assertEquals("3", player.binding.tvFM.getText().toString());
        // The record holds no maternal ECG: its section stays hidden.
        assertFalse(player.binding.tvMHR.isShown());
        assertTrue(player.binding.btnUpload.isEnabled());

        Touch.tap(player.binding.btnUpload);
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
    public void playButtonPlaysAndPausesTheRecord() throws Exception {
        recordSession(400_000);
        Efm60eMonitorPlayerActivity player = openAfterRecording();

        Touch.tap(player.binding.btStart);
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(player.getString(R.string.stop_play), player.binding.btStart.getText().toString());
        Touch.tap(player.binding.btStart);
        assertFalse(player.mediaPlayer.isPlaying());
    }
    @Test
    public void switchButtonPlaysTheSecondHeartTrack() throws Exception {
        recordSession(400_000);
        File fhr2 = new File(MonitorUtils.getLocalDir(), KEY + "_2.mp3");
        Files.write(fhr2.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fhr2.toString()), new ShadowMediaPlayer.MediaInfo(400_000, 0));
        Efm60eMonitorPlayerActivity player = openAfterRecording();

        Touch.tap(player.binding.btnSwitchFM);
        Touch.tap(((TipsContentDialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag("TipsContentDialogFragment")).confirmView);

        assertEquals(2, player.selectedFhr);
        assertTrue(player.mediaPlayer.isPlaying());
        fhr2.delete();
    }

    @Test
    public void aServerRecordWithoutADataNameOpensFromItsLocalFiles() throws Exception {
        recordSession(400_000);
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setAudioName("p1/" + KEY + ".mp3");
        ARouter.getInstance().build("/baby/efm60e_monitor_play_activity").withSerializable("Bean", bean).navigation();
        Efm60eMonitorPlayerActivity player = Robolectric.buildActivity(Efm60eMonitorPlayerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();

        assertEquals("3", player.binding.tvFM.getText().toString());
    }
}
