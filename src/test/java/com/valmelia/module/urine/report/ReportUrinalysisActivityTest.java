package com.valmelia.module.urine.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.ui.activity.report.ReportUrinalysisActivity;
import com.valmelia.module.urine.ui.adapter.ReportAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import api.ServerStandIn;

/**
 * The report of one urine test: who was tested (from the family list on the server), every item
 * with its level and an arrow when it is out of range.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUrinalysisActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ReportUrinalysisActivity report;

    @Before
    public void open() throws Exception {
        server.start();
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        server.answer("[{\"memberId\":7,\"name\":\"Ann\",\"gender\":1,\"memberType\":2}]");
        ARouter.getInstance().build("/urinalysis/urinalysis_report_activity").withSerializable("Model", record).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportUrinalysisActivity.class.getName(), started.getComponent().getClassName());
        report = Robolectric.buildActivity(ReportUrinalysisActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        server.stop();
        UrineData.closeDatabase();
    }

    @Test
    public void theReportListsEveryItemAndMarksTheOneOutOfRange() {
        assertEquals("Ann", report.binding.nameText.getText().toString());
        assertEquals(report.getString(R.string.male), report.binding.genderText.getText().toString());
        List<PaperDetailBean> rows = ((ReportAdapter) report.binding.recycler.getAdapter()).data;
        assertEquals(14, rows.size());
        // protein at level 2 of "0,0.15,..." with the symbol "±", above its range
        assertEquals("\u21910.15(±)", rows.get(2).getContent());
        assertEquals("5.0-8.0", rows.get(0).getReferenceRange());
        assertEquals("6.5", rows.get(0).getContent());
    }
}
