package com.valmelia.module.urine.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.consultation.ui.activity.coupon.CouponActivity;
import com.valmelia.luckbaby.ui.activity.splash.SplashActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.UrineData;
import com.valmelia.module.urine.ui.activity.main.UrinalysisMainActivity;
import com.valmelia.module.urine.ui.activity.devicesetting.DeviceSettingActivity;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeFragment;
import com.valmelia.module.urine.ui.fragment.mine.UrinalysisMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import api.ServerStandIn;
import com.valmelia.luckbaby.host.Touch;

/**
 * The urine analyser's main screen: its tabs, home first, switched from the bar and from the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class UrinalysisMainTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ActivityController<UrinalysisMainActivity> controller;
    private UrinalysisMainActivity main;

    @Before
    public void open() throws Exception {
        server.start();
        // every request is answered, the paper files and the family alike, with nothing in it
        server.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        ARouter.getInstance().build("/urinalysis/urinalysis_main_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UrinalysisMainActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(UrinalysisMainActivity.class, started).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        UrineData.closeDatabase();
    }

    @Test
    public void theMainScreenOpensOnItsHomePage() {
        UrinalysisHomeFragment home = (UrinalysisHomeFragment) main.pagerAdapter.getItem(0);

        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertTrue(home.binding.monitorText.isShown());
    }

    @Test
    public void startMonitoringOnTheHomePageOpensTheMonitorTab() {
        UrinalysisHomeFragment home = (UrinalysisHomeFragment) main.pagerAdapter.getItem(0);

        Touch.tap(home.binding.monitorText);

        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertEquals(R.id.monitorFragment, main.binding.bottomNavigationView.getSelectedItemId());
    }

    /** The title of a row of the mine tab, opened by its tab in the bottom bar. */
    private android.widget.TextView mineRow(int position) {
        Touch.tap(main.binding.bottomNavigationView.findViewById(R.id.personalFragment));
        // the pager's slide runs as the window draws, which the host doesn't: its last step is
        // taken once the slide's time is over
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.binding.viewPager.computeScroll();
        UrinalysisMineFragment mine = (UrinalysisMineFragment) main.pagerAdapter.getItem(3);
        return mine.binding.rvMineButton.getChildAt(position).findViewById(R.id.tvTitle);
    }

    @Test
    public void theDeviceSettingRowOfTheMineTabOpensTheSettings() {
        android.widget.TextView row = mineRow(1);
        assertEquals(main.getString(R.string.device_setting_title_text), row.getText().toString());

        Touch.tap(row);

        assertEquals(DeviceSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCaringRowOfTheMineTabOpensTheCoupons() {
        android.widget.TextView row = mineRow(2);
        assertEquals(main.getString(R.string.mine_caring), row.getText().toString());

        Touch.tap(row);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void aNewSystemLanguageStartsTheAppAgain() {
        shadowOf(app).clearNextStartedActivities();
        SecurityManager kept = System.getSecurityManager();
        // the exit that ends the process is stopped here, so that the test goes on
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException exited) {
            // the process ends here
        } finally {
            System.setSecurityManager(kept);
        }

        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
    }
}
