package com.valmelia.module.main.cycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.cycle.CycleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.config.UserManager;
import pregnancy.PregnancyDataHelper;

/**
 * The pregnancy week-by-week pages: one tab for week 0 and one for every further seven days of the
 * stored day list; with no stored days there are no pages.
 */
@RunWith(RobolectricTestRunner.class)
public class CycleActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"dueDate\":1800000000000}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        PregnancyDataHelper.getInstance(app).close();
        PregnancyDataHelper.instance = null;
    }

    private void storeDays(int days) {
        SQLiteDatabase db = PregnancyDataHelper.getInstance(app).getWritableDatabase();
        for (int day = 0; day < days; day++) {
            ContentValues row = new ContentValues();
            row.put("day", day);
            row.put("mother", "mother " + day);
            row.put("baby", "baby " + day);
            row.put("size", 0);
            row.put("progress", 0);
            db.insert("GestationBean", null, row);
            ContentValues hint = new ContentValues();
            hint.put("tip", "tip " + day);
            db.insert("HintBean", null, hint);
        }
    }

    private CycleActivity open(int position) {
        ARouter.getInstance().build("/main/cycle_activity").withInt("Position", position).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CycleActivity.class.getName(), started.getComponent().getClassName());
        CycleActivity cycle = Robolectric.buildActivity(CycleActivity.class, started).setup().get();
        MainServer.idle();
        return cycle;
    }

    @Test
    public void twoWeeksOfDaysGiveThreeWeekTabsOpenOnTheDaysWeek() {
        storeDays(14);

        CycleActivity cycle = open(9);

        assertEquals(3, cycle.binding.viewPager.getAdapter().getCount());
        assertEquals(1, cycle.binding.viewPager.getCurrentItem());
    }

    @Test
    public void withoutStoredDaysThereAreNoPages() {
        CycleActivity cycle = open(0);

        assertNull(cycle.binding.viewPager.getAdapter());
    }
}
