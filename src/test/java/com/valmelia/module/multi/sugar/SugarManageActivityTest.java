package com.valmelia.module.multi.sugar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.multi.ui.activity.sugerlist.SugarManageActivity;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import api.ServerStandIn;
import app.config.UserManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The blood-sugar records screen, opened by its route: the server's readings of the chosen period
 * are counted as low, normal or high against that period's range.
 */
@RunWith(RobolectricTestRunner.class)
public class SugarManageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final java.util.List<String> asked = new java.util.ArrayList<>();
    // 5.6, 4.5 and 3.0 mmol/L (the server sends hundredths).
    private String records = "{\"list\":[{\"bloodSugar\":560,\"createTime\":1700000000000},"
            + "{\"bloodSugar\":450,\"createTime\":1700003600000},{\"bloodSugar\":300,\"createTime\":1700007200000}]}";

    @Before
    public void start() throws IOException {
        server.start();
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                asked.add(request.getPath());
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + records + "}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private SugarManageActivity openScreen() {
        ARouter.getInstance().build("/multi/sugar_manager_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SugarManageActivity.class.getName(), started.getComponent().getClassName());
        SugarManageActivity screen = Robolectric.buildActivity(SugarManageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theReadingsOfThePeriodAreCounted() {
        SugarManageActivity screen = openScreen();

        // The first period's range is 3.3 to 5.3.
        assertEquals("3Times", screen.binding.tvTotalCount.getText().toString());
        assertEquals("1Times", screen.binding.tvLowCount.getText().toString());
        assertEquals("1Times", screen.binding.tvNormalCount.getText().toString());
        assertEquals("1Times", screen.binding.tvHighCount.getText().toString());
        assertEquals(3, screen.listFragment.listView.getAdapter().getCount());
    }

    @Test
    public void afterAMealTheRangeIsHigher() {
        SugarManageActivity screen = openScreen();

        // After breakfast (the third period) the range is 4.4 to 6.7, so 5.6 is normal there.
        screen.binding.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2Times", screen.binding.tvNormalCount.getText().toString());
        assertEquals("0Times", screen.binding.tvHighCount.getText().toString());
    }

    @Test
    public void noReadingsShowTheEmptyState() {
        records = "{\"list\":[]}";
        SugarManageActivity screen = openScreen();

        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
    }

    @Test
    public void eachTabShowsTheRecords() {
        SugarManageActivity screen = openScreen();

        Touch.tap(screen.binding.rbColumn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(3, screen.columnFragment.barChart.getData().getDataSets().get(0).getEntryCount());
        Touch.tap(screen.binding.rbList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.binding.viewPager.getCurrentItem());
        assertEquals(3, screen.listFragment.listView.getAdapter().getCount());
        Touch.tap(screen.binding.rbLine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.binding.viewPager.getCurrentItem());
        assertEquals(3, screen.lineFragment.lineChart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void theWeekButtonAndThePickedRangeAskForTheirDays() {
        SugarManageActivity screen = openScreen();
        Touch.tap(screen.binding.tvMonth);
        shadowOf(Looper.getMainLooper()).idle();
        asked.clear();

        Touch.tap(screen.binding.tvWeek);
        shadowOf(Looper.getMainLooper()).idle();
        String from = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        assertTrue(asked.get(0), asked.get(0).startsWith("/monitor/record/blood/sugar/list?startTime=" + from + "&endTime=" + DateUtils.getDate()));

        // The date field opens the range picker; its range as offered is taken.
        Touch.tap(screen.binding.etDateTime);
        shadowOf(Looper.getMainLooper()).idle();
        UrinalysisDateRangeDialogFragment range = (UrinalysisDateRangeDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment");
        Touch.tap(range.submitView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(from + " - " + DateUtils.getDate(), screen.binding.etDateTime.getText().toString());
        assertTrue(asked.get(1), asked.get(1).startsWith("/monitor/record/blood/sugar/list?startTime=" + from + "&endTime=" + DateUtils.getDate()));
    }
}
