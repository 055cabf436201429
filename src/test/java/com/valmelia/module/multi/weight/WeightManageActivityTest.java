package com.valmelia.module.multi.weight;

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
import com.valmelia.module.multi.ui.activity.weightlist.WeightManageActivity;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.urine.ui.dialog.UrinalysisDateRangeDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import api.ServerStandIn;
import app.config.UserManager;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The weight records screen, opened by its route: the server's weights of the chosen range are
 * listed with their BMI.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightManageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private final List<String> asked = new ArrayList<>();
    // 65.5 kg at 160 cm (the server sends hundredths of a kilogram).
    private String records = "{\"list\":[{\"weight\":6550,\"height\":160,\"createTime\":1700000000000}]}";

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

    private WeightManageActivity openScreen() {
        ARouter.getInstance().build("/multi/weight_management_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WeightManageActivity.class.getName(), started.getComponent().getClassName());
        WeightManageActivity screen = Robolectric.buildActivity(WeightManageActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theWeightsAreListedWithTheirBmi() {
        WeightManageActivity screen = openScreen();

        // 65.5 / 1.6² = 25.6
        String row = (String) screen.listFragment.listView.getAdapter().getItem(0);
        assertTrue(row, row.endsWith("65.5    25.6"));
    }

    @Test
    public void theMonthButtonAsksForTheLastThirtyDays() {
        WeightManageActivity screen = openScreen();
        asked.clear();

        Touch.tap(screen.binding.tvMonth);
        shadowOf(Looper.getMainLooper()).idle();

        String from = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
        assertTrue(asked.get(0), asked.get(0).startsWith("/monitor/record/weight/list?startTime=" + from));
    }

    @Test
    public void noWeightsShowTheEmptyState() {
        records = "{\"list\":[]}";
        WeightManageActivity screen = openScreen();

        assertEquals(View.VISIBLE, screen.binding.loadingView.getVisibility());
    }

    @Test
    public void eachTabShowsTheRecords() {
        WeightManageActivity screen = openScreen();

        Touch.tap(screen.binding.rbColumn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        assertEquals(1, screen.columnFragment.barChart.getData().getDataSets().get(0).getEntryCount());
        Touch.tap(screen.binding.rbList);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.binding.viewPager.getCurrentItem());
        assertEquals(1, screen.listFragment.listView.getAdapter().getCount());
        Touch.tap(screen.binding.rbLine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.binding.viewPager.getCurrentItem());
        assertEquals(1, screen.lineFragment.lineChart.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void theWeekButtonAndThePickedRangeAskForTheirDays() {
        WeightManageActivity screen = openScreen();
        Touch.tap(screen.binding.tvMonth);
        shadowOf(Looper.getMainLooper()).idle();
        asked.clear();

        Touch.tap(screen.binding.tvWeek);
        shadowOf(Looper.getMainLooper()).idle();
        String from = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        assertTrue(asked.get(0), asked.get(0).startsWith("/monitor/record/weight/list?startTime=" + from + "&endTime=" + DateUtils.getDate()));

        // The date field opens the range picker; the range it offers is taken.
        Touch.tap(screen.binding.etDateTime);
        shadowOf(Looper.getMainLooper()).idle();
        UrinalysisDateRangeDialogFragment range = (UrinalysisDateRangeDialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("DateRangeDialogFragment");
        Touch.tap(range.submitView);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = screen.binding.etDateTime.getText().toString();
        assertTrue(shown, shown.startsWith(from + " - "));
        assertTrue(asked.get(1), asked.get(1).startsWith("/monitor/record/weight/list?startTime=" + from + "&endTime=" + shown.substring(from.length() + 3)));
    }
}
