package com.valmelia.module.spo2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.module.spo2.ui.activity.detail.PrDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import api.ServerStandIn;
import okhttp3.mockwebserver.MockResponse;
import storage.AppStorage;

/**
 * A SpO2 record's details, opened by the route the record lists use: the summary of the record
 * and the average pulse of its samples, inline or in the record file the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class PrDetailActivityTest {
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

    private PrDetailActivity open(PrRecordDataBean record) {
        ARouter.getInstance().build("/spo2/detail_activity").withSerializable("Model", record).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PrDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PrDetailActivity.class, started).setup().get();
    }

    @Test
    public void anInlineRecordIsShown() {
        PrRecordDataBean record = new Gson().fromJson("{\"startTime\":1700000000,\"endTime\":1700000010,\"minSpo2\":93,"
                + "\"maxPr\":80,\"minPr\":70,\"data\":\"[93,70,0,0,0,0,0,0,95,80,0,0,0,0,0,0]\"}", PrRecordDataBean.class);

        PrDetailActivity screen = open(record);

        assertEquals("93%", screen.binding.tvMinSpo2.getText().toString());
        assertEquals("80bpm", screen.binding.tvMaxPr.getText().toString());
        assertEquals("70bpm", screen.binding.tvMinPr.getText().toString());
        assertEquals("75bpm", screen.binding.tvAvgPr.getText().toString());
    }

    @Test
    public void anUploadedRecordsFileIsDownloadedAndShown() {
        server.server.enqueue(new MockResponse().setBody("{\"data\":[96,60,0,0,0,0,0,0,97,64,0,0,0,0,0,0]}"));
        PrRecordDataBean record = new Gson().fromJson("{\"startTime\":1700000000,\"endTime\":1700000010,\"minSpo2\":96,"
                + "\"maxPr\":64,\"minPr\":60}", PrRecordDataBean.class);
        record.setDataUrl(server.server.url("/files/rec7.json").toString());

        PrDetailActivity screen = open(record);
        Spo2Device.waitFor(() -> screen.binding.tvAvgPr.getText().toString().endsWith("bpm"));

        assertEquals("62bpm", screen.binding.tvAvgPr.getText().toString());
    }
}
