package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.multi.ui.activity.icterushorizontal.TallanorHorizontalActivity;
import com.valmelia.module.multi.ui.activity.icterusrecord.TallanorRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;

import api.ServerStandIn;
import app.config.UserManager;
import app.database.JaundiceDatabase;
import app.database.dao.JaundiceDao;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A baby's jaundice records, opened by their route: the readings kept on the phone are listed,
 * one row per measuring time.
 */
@RunWith(RobolectricTestRunner.class)
public class TallanorRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = request.getPath().startsWith("/tallanor/index")
                        ? "{\"children\":[{\"id\":3,\"name\":\"Bao\",\"birthday\":1700000000000}]}" : "null";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        JaundiceDatabase.instance.close();
        JaundiceDatabase.instance = null;
    }

    private static JaundiceBean reading(int position, int value, long time) {
        JaundiceBean bean = new JaundiceBean();
        bean.setUserId(7);
        bean.setChildId(3);
        bean.setPosition(position);
        bean.setValue(value);
        bean.setTime(time);
        return bean;
    }

    /** Opens the records page by its route, as the program does, and lets it load. */
    private TallanorRecordActivity openRecords() {
        ARouter.getInstance().build("/multi/tallanor_record_activity").navigation();
        TallanorRecordActivity screen = Robolectric.buildActivity(TallanorRecordActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theReadingsKeptOnThePhoneAreListed() {
        // Two sites measured together, and one reading a day later.
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        JaundiceDao.insert(app, reading(2, 1300, 1700086400500L));
        JaundiceDao.insert(app, reading(1, 1100, 1700172800000L));

        ARouter.getInstance().build("/multi/tallanor_record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TallanorRecordActivity.class.getName(), started.getComponent().getClassName());
        TallanorRecordActivity screen = Robolectric.buildActivity(TallanorRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, screen.recordFragment.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theLandscapeChartPlotsThePageRecords() {
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        JaundiceDao.insert(app, reading(1, 1100, 1700172800000L));
        TallanorRecordActivity screen = openRecords();

        Touch.tap(screen.recordFragment.binding.ivFirst);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TallanorHorizontalActivity.class.getName(), started.getComponent().getClassName());
        TallanorHorizontalActivity landscape = Robolectric.buildActivity(TallanorHorizontalActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, landscape.lineFragment.getChart().getLineData().getDataSetByIndex(1).getEntryCount());
    }

    @Test
    public void theReplyEntryOpensTheBabysReplies() {
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        TallanorRecordActivity screen = openRecords();

        Touch.tap(screen.recordFragment.binding.llFourth);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.valmelia.module.multi.ui.activity.icterusreply.TallanorReplyActivity", started.getComponent().getClassName());
        assertEquals(3, ((com.valmelia.library.model.model.bean.BabyInfoBean) started.getSerializableExtra("Model")).getId());
    }

    @Test
    public void syncUploadsThePhonesReadingsAndTheChosenBabyIsShown() {
        java.util.List<String> asked = new java.util.ArrayList<>();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                String path = request.getPath();
                String data = path.startsWith("/tallanor/index") ? "{\"children\":[{\"id\":3,\"name\":\"Bao\"},{\"id\":4,\"name\":\"Mei\"}]}"
                        : path.startsWith("/tallanor/upload") ? "[]" : "null";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        TallanorRecordActivity screen = openRecords();

        Touch.tap(screen.recordFragment.binding.titleBar.imgRightBtnMore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(asked.contains("/tallanor/upload"));
        assertTrue(JaundiceDao.queryAll(app, 7, false).isEmpty());

        Touch.tap(screen.recordFragment.binding.llSecond);
        ShadowActivity.IntentForResult choice = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.valmelia.module.thermometer.ui.activity.choiceBaby.ChoiceBabyActivity", choice.intent.getComponent().getClassName());
        BabyInfoBean mei = new Gson().fromJson("{\"id\":4}", BabyInfoBean.class);
        asked.clear();
        shadowOf(screen).receiveResult(choice.intent, Activity.RESULT_OK, new Intent().putExtra("Model", mei));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked.toString(), asked.contains("/tallanor/data?childId=4"));
    }

    @Test
    public void theLandscapeChartFillsTheScreen() {
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        TallanorRecordActivity screen = openRecords();

        Touch.tap(screen.recordFragment.binding.ivFirst);
        TallanorHorizontalActivity landscape = Robolectric.buildActivity(TallanorHorizontalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The full-screen icon and the unit are hidden there: the chart is the whole screen.
        assertEquals(landscape.binding.getRoot().getHeight(), landscape.lineFragment.getChart().getHeight());
    }

    @Test
    public void theLandscapeChartRebuiltAfterTurningIsASingleChart() {
        JaundiceDao.insert(app, reading(1, 1250, 1700086400000L));
        TallanorRecordActivity screen = openRecords();
        Touch.tap(screen.recordFragment.binding.ivFirst);
        ActivityController<TallanorHorizontalActivity> landscape = Robolectric.buildActivity(TallanorHorizontalActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The page asks for landscape, so a phone held upright builds it again at once.
        landscape.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(landscape.get().lineFragment), landscape.get().getSupportFragmentManager().getFragments());
    }
}
