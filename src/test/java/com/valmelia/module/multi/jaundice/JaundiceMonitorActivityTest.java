package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceBleService;
import com.valmelia.module.multi.ui.activity.icterushorizontal.TallanorHorizontalActivity;
import com.valmelia.module.multi.ui.activity.jaundice.JaundiceMonitorActivity;
import com.valmelia.module.multi.ui.fragment.jaundice.JaundiceFragment;
import com.valmelia.luckbaby.host.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import api.ServerStandIn;
import app.config.LocalStateStore;
import app.config.UserManager;
import app.database.JaundiceDatabase;
import app.database.dao.JaundiceDao;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The jaundice meter screen, opened by its route: a reading the meter sends is shown on it.
 */
@RunWith(RobolectricTestRunner.class)
public class JaundiceMonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private JaundiceBleService service;

    @Before
    public void start() throws IOException {
        server.start();
        // Every request gets an empty successful answer.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":null}");
            }
        });
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":7}", UserInfoBean.class));
    }

    @After
    public void stop() throws IOException {
        server.stop();
        if (JaundiceDatabase.instance != null) {
            JaundiceDatabase.instance.close();
            JaundiceDatabase.instance = null;
        }
    }

    private JaundiceFragment openScreen() {
        // The user has allowed the app to use Bluetooth.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The meter's service, bound by the screen as the system would bind it.
        service = Robolectric.setupService(JaundiceBleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, JaundiceBleService.class), service.onBind(null));
        ARouter.getInstance().build("/multi/jaundice_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JaundiceMonitorActivity.class.getName(), started.getComponent().getClassName());
        JaundiceMonitorActivity screen = Robolectric.buildActivity(JaundiceMonitorActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.jaundiceFragment;
    }

    @Test
    public void aReadingFromTheMeterIsShown() {
        JaundiceFragment fragment = openScreen();

        // 55 AA 08 00 A6 7D 00 ck: a single reading of 125 tenths.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(JaundiceBleService.NOTIFY_UUID), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.setValue(new byte[]{0x55, (byte) 0xAA, 0x08, 0x00, (byte) 0xA6, 0x7D, 0x00, (byte) 0xCA});
        service.handleCharacteristicData(characteristic);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("12.5", fragment.binding.tvValue.getText().toString());
    }

    @Test
    public void theChartTabShowsTheChartPage() {
        // A baby born two days before her one reading.
        answer("[{\"id\":31,\"name\":\"Mia\",\"birthday\":1699827200000}]", "[{\"id\":5,\"childId\":31,\"value\":1250,\"position\":1,\"time\":1700000000000}]");
        JaundiceFragment fragment = openScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Touch.tap(fragment.binding.rbChart);
        assertEquals(1, fragment.binding.viewPager.getCurrentItem());
        // The chart page's full-screen icon opens the landscape chart, which draws the page's reading. The
        // pager's slide runs as the window draws, which the host doesn't: its last step is taken once the
        // slide's time is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        fragment.binding.viewPager.computeScroll();
        // The chart fills its page under the full-screen icon.
        View page = fragment.lineFragment.binding.getRoot();
        assertEquals(page.getHeight() - fragment.lineFragment.binding.ivFull.getHeight(), fragment.lineFragment.binding.lineChart.getHeight(), 60);
        Touch.tap(fragment.lineFragment.binding.ivFull);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TallanorHorizontalActivity.class.getName(), started.getComponent().getClassName());
        TallanorHorizontalActivity landscape = Robolectric.buildActivity(TallanorHorizontalActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fragment.lineFragment.getChart().getLineData().getDataSetByIndex(1).getEntryCount());
        assertEquals(1, landscape.lineFragment.getChart().getLineData().getDataSetByIndex(1).getEntryCount());
        Touch.tap(fragment.binding.rbList);
        assertEquals(0, fragment.binding.viewPager.getCurrentItem());
    }

    @Test
    public void withoutABabyTheReadingIsNotSavedAndTheTipAsksForTheBaby() {
        JaundiceFragment fragment = openScreen();

        Touch.tap(fragment.binding.saveDataBtn);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(android.view.View.VISIBLE, fragment.binding.llBirthWeightTip.getVisibility());
        assertNull(JaundiceDao.queryLatest(app, 7));
    }

    @Test
    public void openedAgainTheServersRecordsReplaceTheirStoredCopiesAndAreListed() {
        answer("[{\"id\":31,\"name\":\"Mia\"}]", "[{\"id\":5,\"childId\":31,\"value\":1250,\"position\":1,\"time\":1700000000000}]");
        JaundiceFragment fragment = null;
        for (int i = 0; i < 2; i++) {
            fragment = openScreen();
            // The baby's records are asked for 200 ms after the baby is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        assertEquals(1, JaundiceDao.queryList(app, 7, 31).size());
        assertEquals(1, fragment.recordFragment.multiItems.size());
        assertEquals(true, fragment.recordFragment.adapter.getItemCount() > 0);
        // The record list pulled down asks the server for the records again.
        int asked = server.server.getRequestCount();
        pullDown(fragment.recordFragment2.binding.recyclerView, 2000);
        assertEquals(true, server.server.getRequestCount() > asked);
    }

    /** A finger pulls the view down px px, 20 px a step, and lifts. */
    private static void pullDown(View view, int px) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        int steps = px / 20;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps + 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, x, y + 20 * Math.min(i, steps), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The server's babies and their jaundice records; every other request gets an empty answer. */
    private void answer(String babies, String records) {
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = path.startsWith("/user/child/list") ? babies
                        : path.startsWith("/monitor/record/tallanor/list") ? records : "null";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
    }

    @Test
    public void aBabyWithABirthWeightHidesTheTipAndTheBabyRowOpensTheChoice() {
        answer("[{\"id\":31,\"name\":\"Mia\",\"birthWeight\":325}]", "null");
        JaundiceFragment fragment = openScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("Mia", fragment.binding.tvName.getText().toString());
        // The tip asking for the birth weight is gone with its buttons.
        assertFalse(fragment.binding.includeTip.confirmView.isShown());
        Touch.tap(fragment.binding.clBaby);
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theRecordsPagePulledDownAsksTheServerAgain() {
        answer("[{\"id\":31,\"name\":\"Mia\"}]", "[{\"id\":5,\"childId\":31,\"value\":1250,\"position\":1,\"time\":1700000000000}]");
        // The user's babies, kept from before.
        ConfigDataUtils.getInstance().setBabyInfoList(Collections.singletonList(new Gson().fromJson("{\"id\":31,\"name\":\"Mia\"}", BabyInfoBean.class)));
        JaundiceFragment fragment = openScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // A short pull on the list: the refresh takes it, not the page's scroll view.
        int asked = server.server.getRequestCount();
        pullDown(fragment.recordFragment.binding.recyclerView, 400);
        assertEquals(asked + 1, server.server.getRequestCount());
    }

    @Test
    public void theServiceTipIsNotSilencedByTheDoctorReplyTipsDontRemind() {
        // The user once chose "don't remind" on the doctor-reply tip, a tip of its own.
        LocalStateStore.setIsNotTipDoctorReply(true);
        ConfigDataUtils.getInstance().setHospitalInfo(new Gson().fromJson("{\"hospitalName\":\"H\"}",
                com.valmelia.library.model.model.bean.HospitalInfoBean.class));
        // A baby with a birth weight, and no multi-monitor service.
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = path.startsWith("/user/child/list") ? "[{\"id\":31,\"name\":\"Mia\",\"birthWeight\":325}]"
                        : path.startsWith("/user/monitor/device/deposit/tallanor") ? "{\"hasMoreMonitorService\":false}" : "null";
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
            }
        });
        JaundiceFragment fragment = openScreen();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment tip = (com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment)
                fragment.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        assertNotNull(tip);
        assertEquals(fragment.getString(com.valmelia.module.multi.R.string.multi_jaundice_tip_9), tip.contentView.getText().toString());
    }
}
