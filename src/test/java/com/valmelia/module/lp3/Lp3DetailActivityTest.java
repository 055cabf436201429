package com.valmelia.module.lp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.lp3.ui.activity.detail.Lp3DetailActivity;
import com.valmelia.module.widget.widget.thermometer.BubbleDrawer;
import com.valmelia.module.widget.widget.thermometer.ThermometerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import api.ServerStandIn;
import app.config.Spo2AlarmDefaults;
import okhttp3.mockwebserver.MockResponse;
import storage.AppStorage;

/**
 * An LP3 record's details, opened by the route the record lists use: the summary, and the average
 * pulse of the samples in the record file the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class Lp3DetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws IOException {
        server.start();
        // The app's "local" storage folder, which an installed app already has.
        new File(AppStorage.getRootDir(), "local").mkdirs();
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    @Test
    public void theRecordsFileIsDownloadedAndShown() {
        server.server.enqueue(new MockResponse().setBody("{\"data\":[95,70,3650,0,0,0,0,0,96,74,3660,0,0,0,0,0]}"));
        Lp3RecordDataBean record = new Gson().fromJson("{\"startTime\":1700000000,\"endTime\":1700000010,\"minSpo2\":95,"
                + "\"maxPr\":74,\"minPr\":70,\"minTemp\":3650,\"maxTemp\":3660,\"dataUrl\":\"" + server.server.url("/files/lsc7.json") + "\"}",
                Lp3RecordDataBean.class);
        ARouter.getInstance().build("/lp3/detail_activity").withSerializable("Model", record).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Lp3DetailActivity.class.getName(), started.getComponent().getClassName());

        Lp3DetailActivity screen = Robolectric.buildActivity(Lp3DetailActivity.class, started).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (!screen.binding.tvAvgPr.getText().toString().endsWith("bpm") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("95%", screen.binding.tvMinSpo2.getText().toString());
        assertTrue(screen.binding.tvMaxTemp.getText().toString().startsWith("36.6"));
        assertEquals("72bpm", screen.binding.tvAvgPr.getText().toString());
    }

    @Test
    public void aRecordFileCutShortShowsTheDownloadError() {
        server.server.enqueue(new MockResponse().setBody("{\"data\":[95,70,36"));
        Lp3RecordDataBean record = new Gson().fromJson("{\"startTime\":1700000000,\"endTime\":1700000010,\"dataUrl\":\""
                + server.server.url("/files/lsc9.json") + "\"}", Lp3RecordDataBean.class);
        ARouter.getInstance().build("/lp3/detail_activity").withSerializable("Model", record).navigation();
        Lp3DetailActivity screen = Robolectric.buildActivity(Lp3DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String error = screen.getString(R.string.download_error);
        long end = System.currentTimeMillis() + 3000;
        while (!error.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    // the curve stands below the values: a tall screen shows it without scrolling
    @Test
    @Config(qualifiers = "h1400dp")
    public void theTemperatureCurvesBubbleShowsTheLp3Unit() {
        // °F, as the LP3 settings screen stores it
        Spo2AlarmDefaults.setUnitState(1);
        Lp3RecordDataBean record = new Gson().fromJson("{\"startTime\":1700000000,\"endTime\":1700000010,"
                + "\"data\":\"[95,70,3650,0,0,0,0,0,96,74,3700,0,0,0,0,0]\"}", Lp3RecordDataBean.class);
        ARouter.getInstance().build("/lp3/detail_activity").withSerializable("Model", record).navigation();
        Lp3DetailActivity screen = Robolectric.buildActivity(Lp3DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ThermometerView curve = screen.binding.tempChartView;
        String[] bubble = new String[1];
        curve.bubbleDrawer = new BubbleDrawer(screen, 100, 50) {
            @Override
            public void draw(Canvas canvas, float x, float y, ArrowDirection direction, String text) {
                bubble[0] = text;
            }
        };

        // a touch on the curve past its last sample, 37.0 °C
        Touch.tap(curve);
        curve.draw(new Canvas(Bitmap.createBitmap(curve.getWidth(), curve.getHeight(), Bitmap.Config.ARGB_8888)));

        assertTrue(bubble[0], bubble[0].contains("98.6" + screen.getString(R.string.unit_f)));
    }
}
