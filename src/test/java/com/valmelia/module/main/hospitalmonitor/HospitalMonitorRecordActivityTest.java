package com.valmelia.module.main.hospitalmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.ui.activity.hospitalmonitorrecord.HospitalMonitorRecordActivity;
import com.valmelia.module.main.ui.fragment.hospitalmonitorrecord.HospitalMonitorRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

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

    @Test
    public void aTabListsTheApplicationsOfItsState() {
        HospitalMonitorRecordFragment all = tab(-1);

        assertEquals(2, all.adapter.getItemCount());
    }

    @Test
    public void aPendingApplicationIsCancelledAfterConfirming() {
        HospitalMonitorRecordFragment all = tab(-1);

        all.adapter.listener.onStatusClick(all.recordList.get(0));
        MainServer.idle();
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) all.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        confirm.buttonListener.onConfirm();
        MainServer.idle();

        assertTrue(server.got("POST /hospital/fetal/appointment/cancel"));
    }
}
