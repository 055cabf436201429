package com.valmelia.module.main.mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.notification.NotifyStateUtils;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.NotifyBean;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.service.NotifyService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.config.UserManager;
import app.database.JaundiceDatabase;
import db.NotifyDbHelper;

/**
 * The reminder service the main screen binds: the stored user's reminders of category 0 are checked against the
 * current minute; one due now is posted as the service's foreground notification, one due an hour from now (or
 * an hour ago) as a plain notification; other categories are not checked.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<NotifyService> service;

    @Before
    public void start() {
        BaseApplication.appContext = app;
        JaundiceDatabase.instance = null;
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7,\"clientUseMode\":1,\"realName\":\"Lin\"}", UserInfoBean.class));
    }

    @After
    public void stop() {
        if (service != null) {
            service.destroy();
        }
        JaundiceDatabase.instance = null;
    }

    private void remind(int category, long at) {
        NotifyBean notify = new NotifyBean();
        notify.userId = 7;
        notify.notifyCategory = category;
        notify.notifyTime = DateUtils.longToStringMinute2(at);
        notify.notifyId = "fetal_move";
        notify.notifyTitle = "Count";
        notify.notifyContent = "Time to count the movements";
        NotifyDbHelper.insertNotify(app, notify);
    }

    private NotifyService run() {
        service = Robolectric.buildService(NotifyService.class).create();
        MainServer.idle();
        return service.get();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aReminderDueNowIsTheForegroundNotification() {
        remind(0, System.currentTimeMillis());

        NotifyService notify = run();

        assertNotNull(shadowOf(notify).getLastForegroundNotification());
    }

    @Test
    public void theReminderNotificationsIntentCannotBeFilledInBelowAndroid12() {
        remind(0, System.currentTimeMillis());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            NotifyService notify = run();

            assertTrue(shadowOf(shadowOf(notify).getLastForegroundNotification().contentIntent).isImmutable());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
        }
    }

    @Test
    public void aReminderAnHourAwayIsAPlainNotification() {
        remind(0, DateUtils.getNetHourTime(System.currentTimeMillis(), 1));

        NotifyService notify = run();

        assertNull(shadowOf(notify).getLastForegroundNotification());
        assertEquals(1, shadowOf(notifications()).size());
    }

    @Test
    public void remindersGoOnAfterOneDueWhileMovementsAreCounted() {
        long now = System.currentTimeMillis();
        remind(0, now);
        remind(0, now + 2 * 60_000);
        ActivityManager.RunningServiceInfo counting = new ActivityManager.RunningServiceInfo();
        counting.service = new ComponentName(app, NotifyStateUtils.FETAL_MOVE_SERVICE);
        ShadowActivityManager manager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        manager.setServices(java.util.List.of(counting));

        NotifyService notify = run();
        assertNull(shadowOf(notify).getLastForegroundNotification());
        // The counting ends; the next reminder comes due two minutes later.
        manager.setServices(java.util.List.of());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));

        assertNotNull(shadowOf(notify).getLastForegroundNotification());
    }

    @Test
    public void otherCategoriesAreNotChecked() {
        remind(1, System.currentTimeMillis());

        NotifyService notify = run();

        assertNull(shadowOf(notify).getLastForegroundNotification());
        assertEquals(0, shadowOf(notifications()).size());
    }
}
