package com.taltavel.luckbaby.ui.activity.heartplayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.bean.WaveFile;
import com.taltavel.luckbaby.lmtpdecorder.Privenex;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.MainServer;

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
import java.time.Duration;

import app.audio2.MonitorUtils;
import fetal2.ApiUrls;
import com.valmelia.luckbaby.host.Touch;

/**
 * Playback of a Doppler listening session, as the listening screen opens it when recording ends:
 * the session the test writes is played back and uploaded after the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartPlayBackActivityTest {
    private static final String KEY = "1_7_1_1700000000";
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

    /** A session of eight heart frames with its audio of the given length. */
    private void recordSession(int audioMillis) throws IOException {
        WaveFile wave = new WaveFile(app, "Doppler-01");
        wave.fileName = KEY;
        Privenex vitals = new Privenex();
        vitals.pulseRate = -1;
        vitals.state = -1;
        vitals.reserved = -1;
        for (int i = 0; i < 8; i++) {
            byte[] frame = {(byte) (140 + i), 0, 0, 0, 0, (byte) 0x94};
            wave.writeFhrWithPrivenex(frame, vitals, false, true, 1, true, false);
        }
        wave.writeFhrWithPrivenex(null, vitals, true, true, 1, true, false);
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

    private HeartPlayBackActivity openAfterRecording() {
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setFileName(KEY);
        bean.setUpLoad(-1);
        ARouter.getInstance().build("/baby/heart_play_back_activity")
                .withString("f_name", KEY)
                .withSerializable("Bean", bean)
                .withBoolean("Boolean", true)
                .navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HeartPlayBackActivity.class.getName(), started.getComponent().getClassName());
        HeartPlayBackActivity playback = Robolectric.buildActivity(HeartPlayBackActivity.class, started).setup().get();
        MainServer.idle();
        return playback;
    }

    @Test
    public void listeningSessionIsUploadedAfterConfirming() throws Exception {
        recordSession(60_000);
        server.answer("/fetal-heart-data/upload", "{\"dataId\":\"78\",\"mid\":\"m78\"}");
        HeartPlayBackActivity playback = openAfterRecording();
        assertEquals(View.VISIBLE, playback.binding.tvUpload.getVisibility());

        Touch.tap(playback.binding.tvUpload);
        MainServer.idle();
        Touch.tap(((TipsContentDialogFragment) playback.getSupportFragmentManager()
                .findFragmentByTag(TipsContentDialogFragment.class.getSimpleName())).confirmView);
        MainServer.idle();

        assertTrue(server.got("POST /fetal-heart-data/upload"));
        assertEquals(playback.getString(R.string.uploaded_ok), ShadowToast.getTextOfLatestToast());
        assertTrue(playback.isFinishing());
        assertFalse(new File(MonitorUtils.getLocalDir(), KEY + ".fhr").exists());
    }

    @Test
    public void sessionTooShortIsNotUploaded() throws Exception {
        recordSession(5_000);
        HeartPlayBackActivity playback = openAfterRecording();

        Touch.tap(playback.binding.tvUpload);
        MainServer.idle();

        assertEquals(playback.getString(R.string.heart_monitor_upload_discontent_tip), ShadowToast.getTextOfLatestToast());
        assertNull(playback.getSupportFragmentManager().findFragmentByTag(TipsContentDialogFragment.class.getSimpleName()));
    }

    @Test
    public void playButtonPlaysAndPausesTheSession() throws Exception {
        recordSession(60_000);
        HeartPlayBackActivity playback = openAfterRecording();

        Touch.tap(playback.binding.ivPlayRecord);
        assertTrue(playback.mediaPlayer.isPlaying());
        Touch.tap(playback.binding.ivPlayRecord);
        assertFalse(playback.mediaPlayer.isPlaying());
    }

    @Test
    public void playDoesNotStartASessionWithoutAudio() throws Exception {
        recordSession(60_000);
        new File(MonitorUtils.getLocalDir(), KEY + ".mp3").delete();
        HeartPlayBackActivity playback = openAfterRecording();

        Touch.tap(playback.binding.ivPlayRecord);
        assertFalse(playback.mediaPlayer.isPlaying());
    }

    @Test
    public void theOximeterReadingsPlayBackAsTheyWereShown() throws Exception {
        // The listening screen keeps the SpO2 it shows in pulseRate and the pulse rate in state.
        WaveFile wave = new WaveFile(app, "Doppler-01");
        wave.fileName = KEY;
        Privenex vitals = new Privenex();
        vitals.pulseRate = 97;
        vitals.state = 80;
        vitals.reserved = -1;
        for (int i = 0; i < 40; i++) {
            wave.writeFhrWithPrivenex(new byte[]{(byte) 140, 0, 0, 0, 0, (byte) 0x94}, vitals, false, true, 1, true, true);
        }
        wave.writeFhrWithPrivenex(null, vitals, true, true, 1, true, true);
        File mp3 = new File(MonitorUtils.getLocalDir(), KEY + ".mp3");
        Files.write(mp3.toPath(), new byte[64]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3.toString()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        HeartPlayBackActivity playback = openAfterRecording();

        Touch.tap(playback.binding.ivPlayRecord);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        TextView spo2 = playback.binding.heartView.binding.tvSpo2;
        TextView pr = playback.binding.heartView.binding.tvPr;
        assertEquals("97", (spo2.isShown() ? spo2 : playback.binding.heartView.binding.tvSpo22).getText().toString());
        assertEquals("80", (pr.isShown() ? pr : playback.binding.heartView.binding.tvPr2).getText().toString());
    }

    @Test
    public void aServerSessionWithoutADataNamePlaysFromItsLocalFiles() throws Exception {
        recordSession(60_000);
        MonitorUpLoadItemBean bean = new MonitorUpLoadItemBean();
        bean.setUpLoad(0);
        bean.setAudioName("p1/" + KEY + ".mp3");
        ARouter.getInstance().build("/baby/heart_play_back_activity").withSerializable("Bean", bean).navigation();
        HeartPlayBackActivity playback = Robolectric.buildActivity(HeartPlayBackActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();

        Touch.tap(playback.binding.ivPlay);
        assertTrue(playback.mediaPlayer.isPlaying());
    }
}
