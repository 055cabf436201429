package com.valmelia.module.main.hospitalmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.hospitalmonitordetails.HospitalMonitorDetailsActivity;
import com.valmelia.module.main.ui.activity.hospitalmonitorrecord.HospitalMonitorRecordActivity;
import com.valmelia.module.main.ui.fragment.hospitalmonitorrecord.HospitalMonitorRecordFragment;

import com.taltavel.luckbaby.ui.activity.monitorplay.MonitorPlayerActivity;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

/**
 * The hospital-monitoring records: each state tab lists the applications the server gives for it, and
 * a pending application can be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalMonitorRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        server.answer("/hospital/fetal/appointment/list",
                "{\"list\":[{\"id\":3,\"appointmentState\":0,\"weeks\":\"32+5\"},{\"id\":4,\"appointmentState\":1}]}");
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private HospitalMonitorRecordFragment tab(int state) {
        ARouter.getInstance().build("/main/hospital_monitor_record_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalMonitorRecordActivity.class.getName(), started.getComponent().getClassName());
        HospitalMonitorRecordActivity page = Robolectric.buildActivity(HospitalMonitorRecordActivity.class, started).setup().get();
        MainServer.idle();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HospitalMonitorRecordFragment && ((HospitalMonitorRecordFragment) fragment).state == state) {
                return (HospitalMonitorRecordFragment) fragment;
            }
        }
        throw new AssertionError("no tab for state " + state);
    }

    private View row(HospitalMonitorRecordFragment tab, int position) {
        return tab.binding.recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTabListsTheApplicationsOfItsState() {
        HospitalMonitorRecordFragment all = tab(-1);

        assertEquals(2, all.adapter.getItemCount());
        // A row opens the application's details.
        Touch.tap(row(all, 1).findViewById(R.id.layout));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalMonitorDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(4, ((HospitalMonitorBean) details.getSerializableExtra("Bean")).getId());
    }

    @Test
    public void aPendingApplicationIsCancelledAfterConfirming() {
        HospitalMonitorRecordFragment all = tab(-1);

        Touch.tap(row(all, 0).findViewById(R.id.tvAction));
        Touch.tap(((TipsContentDialogFragment) all.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        MainServer.idle();

        assertTrue(server.got("POST /hospital/fetal/appointment/cancel"));
    }

    @Test
    public void aRefreshWithNoApplicationsLeftEmptiesTheList() {
        HospitalMonitorRecordFragment all = tab(-1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.answer("/hospital/fetal/appointment/list", "{\"list\":[]}");

        // the pull-down on the list
        all.binding.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(0, all.adapter.getItemCount());
        assertTrue(all.recordList.isEmpty());
    }

    @Test
    public void aDoneApplicationsDetailsPlayItsMonitorData() {
        server.answer("/hospital/fetal/appointment/info", "{\"id\":4,\"appointmentState\":3,\"dataId\":9}");
        server.answer("/fetal-monitor-data/detail/9", "{\"fetalMonitorData\":{\"id\":9,\"timeLong\":1200}}");
        Touch.tap(row(tab(-1), 1).findViewById(R.id.layout));
        HospitalMonitorDetailsActivity details = Robolectric.buildActivity(HospitalMonitorDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        MainServer.idle();

        assertTrue(details.binding.layoutFetalInfo.isShown());
        Touch.tap(details.binding.tvModify);

        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(MonitorPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(9, ((MonitorUpLoadItemBean) play.getSerializableExtra("Bean")).getId());
    }
}
