package com.valmelia.module.main.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.widget.ui.dialog.ConsultServiceDialogFragment;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.monitor.FetalMonitorSearchActivity;
import com.valmelia.module.main.ui.fragment.monitor.MonitorFragment;
import com.valmelia.module.widget.ui.dialog.OverdueReminderDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;

import app.config.LocalStateStore;

/**
 * The fetal-monitor search page: the start button runs its checks in order (overdue service,
 * permissions) and, once they pass, asks for the monitoring notice before the Bluetooth search.
 */
@RunWith(RobolectricTestRunner.class)
public class FetalMonitorSearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        ConfigDataUtils.getInstance().setLeaseInfo(null);
        LocalStateStore.setDeviceDisablePrefixes(null);
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private MonitorFragment open() {
        ARouter.getInstance().build("/main/fetal_monitor_search_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FetalMonitorSearchActivity.class.getName(), started.getComponent().getClassName());
        FetalMonitorSearchActivity page = Robolectric.buildActivity(FetalMonitorSearchActivity.class, started).setup().get();
        MainServer.idle();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        return (MonitorFragment) fragment;
    }

    private void tapStart(MonitorFragment monitor) {
        CheckDoubleClick.lastClickTime = 0;
        Touch.tap(monitor.binding.btnStart);
        MainServer.idle();
    }

    @Test
    public void withPermissionsTheNoticeComesAndAgreeingStartsTheSearch() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MonitorFragment monitor = open();

        tapStart(monitor);
        TipsContentDialogFragment notice = (TipsContentDialogFragment) monitor.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        assertNotNull(notice);
        notice.buttonListener.onConfirm();

        assertEquals(View.VISIBLE, monitor.binding.llScanning.getVisibility());
    }

    @Test
    public void withoutPermissionsThePermissionDialogComesFirst() {
        MonitorFragment monitor = open();

        tapStart(monitor);

        assertNotNull(monitor.getChildFragmentManager().findFragmentByTag("PermissionDialogFragment"));
    }

    @Test
    public void aDisabledDeviceIsNotStarted() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        server.answer("/user/device/info", "{\"deviceName\":\"LK-0001\"}");
        LocalStateStore.setDeviceDisablePrefixes("[LK-]");
        MonitorFragment monitor = open();

        tapStart(monitor);

        assertNull(monitor.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
        assertNull(monitor.getChildFragmentManager().findFragmentByTag("PermissionDialogFragment"));
    }

    @Test
    public void anOverdueServiceStopsAtTheReminderWhoseReturnCallsService() {
        ConfigDataUtils.getInstance().setLeaseInfo(new Gson().fromJson("{\"state\":1,\"stopTime\":1000}", LeaseInfoBean.class));
        ConfigDataUtils.getInstance().setHospitalInfo(new Gson().fromJson("{\"serviceTel\":\"4001234567\"}", HospitalInfoBean.class));
        MonitorFragment monitor = open();

        tapStart(monitor);

        OverdueReminderDialogFragment reminder = (OverdueReminderDialogFragment) monitor.getChildFragmentManager().findFragmentByTag("OverdueReminderDialogFragment");
        Touch.tap(reminder.rootView.findViewById(R.id.tvReturnDevice));
        ConsultServiceDialogFragment service = (ConsultServiceDialogFragment) monitor.getChildFragmentManager().findFragmentByTag("ConsultServiceDialogFragment");
        Touch.tap(service.rootView.findViewById(R.id.layoutPhone));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
