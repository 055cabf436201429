package com.valmelia.module.urine.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.ui.activity.paper.PaperDetailActivity;
import com.valmelia.module.urine.ui.view.LineOriginalView;
import com.valmelia.module.urine.ui.view.LineView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import api.ServerStandIn;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;
import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.monitor.MonitorRecordHelper;

/**
 * One item of a urine test, opened from the result: its level against the range with the tip
 * for it, and, for a record kept on the server, its history of the last week as a chart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class PaperDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
        UrineData.closeDatabase();
    }

    private PaperDetailActivity open(MonitorRecordBean record, MonitorDetailBean item) {
        ARouter.getInstance().build("/urinalysis/urinalysis_paper_detail_activity")
                .withSerializable("Model", record).withSerializable("Bean", item).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PaperDetailActivity.class.getName(), started.getComponent().getClassName());
        PaperDetailActivity detail = Robolectric.buildActivity(PaperDetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void anItemAboveItsRangeShowsTheHighTip() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);

        PaperDetailActivity detail = open(record, protein);

        assertEquals("蛋白质", detail.binding.tvPager.getText().toString());
        assertEquals("阴性", detail.binding.tvRange.getText().toString());
        assertEquals("蛋白质高于参考范围。", detail.binding.tvRecommend.getText().toString());
        assertEquals(View.VISIBLE, detail.binding.ivArrow.getVisibility());
        // a record kept on this phone has no history on the server
        assertEquals(View.GONE, detail.binding.llWave.getVisibility());
        // nor a colour card to compare with
        assertEquals(View.GONE, detail.binding.layoutGenerate.getVisibility());
    }

    @Test
    public void theHistoryOfAnUploadedRecordIsDrawnFromTheServer() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        // the record was uploaded: it is on the server only
        MonitorRecordDao.deleteById(app, record.getId());
        long now = System.currentTimeMillis();
        server.answer("[{\"type\":3,\"name\":\"蛋白质\",\"values\":[{\"id\":1,\"testTime\":" + (now - 86_400_000L)
                + ",\"value\":\"0.3\"},{\"id\":2,\"testTime\":" + now + ",\"value\":\"0.15\"}]}]");
        // the page opens on the last seven days
        PaperDetailActivity detail = open(record, protein);

        assertTrue(server.request().startsWith("GET /monitor/record/urine/item/history"));
        assertEquals(View.VISIBLE, detail.binding.llWave.getVisibility());
        assertEquals(1, detail.binding.addLineView.getChildCount());
        assertTrue(detail.binding.addLineView.getChildAt(0) instanceof LineView);
    }

    @Test
    public void aWeekHoldingOnlyAnotherRecordsValueIsDrawn() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        MonitorRecordDao.deleteById(app, record.getId());
        server.answer("[{\"type\":3,\"name\":\"蛋白质\",\"values\":[{\"id\":99,\"testTime\":" + System.currentTimeMillis() + ",\"value\":\"0.3\"}]}]");

        PaperDetailActivity detail = open(record, protein);

        assertEquals(1, ((LineView) detail.binding.addLineView.getChildAt(0)).entries.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheels measure their rows by the font
    public void theHistoryIsRedrawnForTheMonthTheWeekAndAChosenRange() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        MonitorRecordDao.deleteById(app, record.getId());
        for (int i = 0; i < 4; i++) {
            server.answer("[]");
        }
        PaperDetailActivity detail = open(record, protein);

        Touch.tap(detail.binding.tvMonth);
        assertEquals(DateUtils.longToString(System.currentTimeMillis() - 29 * 86_400_000L, "yyyy/MM/dd"), detail.startDate);
        Touch.tap(detail.binding.tvWeek);
        assertEquals(DateUtils.longToString(System.currentTimeMillis() - 6 * 86_400_000L, "yyyy/MM/dd"), detail.startDate);
        Touch.tap(detail.binding.llDate);
        UrinalysisDateRangeDialogFragment range = (UrinalysisDateRangeDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment");
        // the start's day wheel pulled down one row: the day before, if the month has one
        dragOneRowDown(range.timePicker.wheels[2]);
        Touch.tap(range.submitView);

        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -6);
        start.set(Calendar.DAY_OF_MONTH, Math.max(1, start.get(Calendar.DAY_OF_MONTH) - 1));
        assertEquals(DateUtils.longToString(start.getTimeInMillis(), "yyyy/MM/dd"), detail.startDate);
        // the range picked in the dialog is written out
        assertEquals(detail.startDate + "-" + detail.endDate, detail.binding.tvDate.getText().toString());
    }

    @Test
    public void aValueEarlyOnTheWeeksFirstDayGetsItsPointAndTheRecordsOwnIsSelected() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        MonitorRecordDao.deleteById(app, record.getId());
        Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.DAY_OF_YEAR, -6);
        // a second after midnight on the week's first day, before the time of day it is now
        long early = MonitorRecordHelper.getStartOfDayMillis(firstDay.getTimeInMillis()) + 1000;
        server.answer("[{\"type\":3,\"name\":\"蛋白质\",\"values\":[{\"id\":99,\"testTime\":" + early + ",\"value\":\"0.3\"},{\"id\":"
                + record.getId() + ",\"testTime\":" + (System.currentTimeMillis() - 86_400_000L) + ",\"value\":\"0.15\"}]}]");

        PaperDetailActivity detail = open(record, protein);

        LineView chart = (LineView) detail.binding.addLineView.getChildAt(0);
        assertEquals(2, chart.entries.size());
        assertEquals(chart.entries.get(1), chart.selectedEntry);
    }

    @Test
    public void aValueAtMidnightOfTheWeeksFirstDayGetsItsPoint() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        MonitorRecordDao.deleteById(app, record.getId());
        Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.DAY_OF_YEAR, -6);
        // exactly the chart's first instant
        long midnight = MonitorRecordHelper.getStartOfDayMillis(firstDay.getTimeInMillis());
        server.answer("[{\"type\":3,\"name\":\"蛋白质\",\"values\":[{\"id\":99,\"testTime\":" + midnight + ",\"value\":\"0.3\"},{\"id\":"
                + record.getId() + ",\"testTime\":" + (System.currentTimeMillis() - 86_400_000L) + ",\"value\":\"0.15\"}]}]");

        PaperDetailActivity detail = open(record, protein);

        LineView chart = (LineView) detail.binding.addLineView.getChildAt(0);
        assertEquals(2, chart.entries.size());
        assertEquals(chart.entries.get(1), chart.selectedEntry);
    }

    @Test
    public void aValueFromBeforeTheWeekGetsNoPointAndTheRecordsOwnIsStillSelected() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        MonitorDetailBean protein = MonitorDetailDao.getListByRecordId(app, record.getId()).get(2);
        MonitorRecordDao.deleteById(app, record.getId());
        long now = System.currentTimeMillis();
        server.answer("[{\"type\":3,\"name\":\"蛋白质\",\"values\":[{\"id\":99,\"testTime\":" + (now - 10 * 86_400_000L) + ",\"value\":\"0.3\"},{\"id\":"
                + record.getId() + ",\"testTime\":" + (now - 86_400_000L) + ",\"value\":\"0.15\"}]}]");

        PaperDetailActivity detail = open(record, protein);

        LineView chart = (LineView) detail.binding.addLineView.getChildAt(0);
        assertEquals(1, chart.entries.size());
        assertEquals(chart.entries.get(0), chart.selectedEntry);
    }

    @Test
    public void aTapOnAPointOfTheChartWithoutHistorySelectsIt() throws Exception {
        MonitorRecordBean record = UrineData.record(app, 1_765_000_000_000L, 3, 4, 2, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1);
        PaperDetailActivity detail = open(record, MonitorDetailDao.getListByRecordId(app, record.getId()).get(2));
        detail.paperDetail.setMaxDateRange(7);
        LineOriginalView chart = new LineOriginalView(detail);
        // the record two days into the week
        chart.bindData(detail.paperDetail, java.util.Collections.singletonList(record), record.getCreateTime() - 2 * 86_400_000L);
        detail.addContentView(chart, new android.view.ViewGroup.LayoutParams(-1, -2));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        // the only point is the nearest to a tap on the chart
        Touch.tap(chart.binding.linechart);

        assertEquals(chart.entries.get(0), chart.selectedEntry);
    }

    /** A finger pulls the wheel down by one of its seven rows and holds still before it lifts. */
    private static void dragOneRowDown(View wheel) {
        assertTrue("not shown, or 0 px: " + wheel, wheel.isShown() && wheel.getWidth() > 0 && wheel.getHeight() > 0);
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        float x = at[0] + wheel.getWidth() / 2f;
        float y = at[1] + wheel.getHeight() / 2f;
        float row = wheel.getHeight() / 7f;
        View window = wheel.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + row, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 480, MotionEvent.ACTION_MOVE, x, y + row, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y + row, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
