package com.valmelia.module.main.hospitalmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.luckbaby.host.Touch;
import com.valmelia.module.main.MainServer;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.hospitalmonitor.HospitalMonitorActivity;
import com.valmelia.module.main.ui.activity.hospitalmonitorsuccess.HospitalMonitorSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import app.config.UserManager;

/**
 * The hospital-monitoring application form: a name is required, a filled form is saved on the server
 * and the success page opens with the application's number.
 */
@RunWith(RobolectricTestRunner.class)
public class HospitalMonitorActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MainServer server = new MainServer();

    @Before
    public void start() throws IOException {
        server.start();
        server.answer("/hospital/fetal/appointment/save", "{\"id\":15}");
    }

    @After
    public void stop() throws IOException {
        server.stop();
    }

    private HospitalMonitorActivity open(String userJson) {
        UserManager.saveUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
        ARouter.getInstance().build("/main/hospital_monitor_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HospitalMonitorActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(HospitalMonitorActivity.class, started).setup().get();
    }

    private void submit(HospitalMonitorActivity form) {
        CheckDoubleClick.lastClickTime = 0;
        Touch.tap(form.binding.tvSubmit);
        MainServer.idle();
    }

    @Test
    public void aFilledFormIsSavedAndTheSuccessPageOpens() {
        HospitalMonitorActivity form = open("{\"id\":7,\"realName\":\"Lin\",\"dueDate\":1800000000000}");

        submit(form);

        assertTrue(server.got("POST /hospital/fetal/appointment/save"));
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(HospitalMonitorSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(15L, success.getLongExtra("Id", 0L));
        HospitalMonitorSuccessActivity page = Robolectric.buildActivity(HospitalMonitorSuccessActivity.class, success).setup().get();
        Touch.tap(page.binding.tvBack);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutANameNothingIsSent() {
        HospitalMonitorActivity form = open("{\"id\":7,\"dueDate\":1800000000000}");

        submit(form);

        assertEquals(form.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(server.got("POST /hospital/fetal/appointment/save"));
    }

    @Test
    public void aPickedLastPeriodSetsTheDueDateAndAnInpatientIsSent() throws Exception {
        HospitalMonitorActivity form = open("{\"id\":7,\"realName\":\"Lin\",\"dueDate\":1800000000000}");

        Touch.tap(form.binding.layoutLmp);
        MainServer.idle();
        ((com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment) form.getSupportFragmentManager().findFragmentByTag("LmpDialog"))
                .listener.onDateSelected(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-01-01"));
        assertEquals("2026-10-08", form.binding.tvDueDate.getText().toString());
        Touch.tap(form.binding.llInpatient);
        assertEquals(1, form.visitType);
        submit(form);

        assertTrue(server.got("POST /hospital/fetal/appointment/save"));
    }

    @Test
    public void theNameAndVisitNumberAreSentAsChecked() throws Exception {
        HospitalMonitorActivity form = open("{\"id\":7,\"dueDate\":1800000000000}");
        form.binding.etName.setText(" Lin ");
        form.binding.etVisitNo.setText(" 123 ");

        submit(form);

        String body = null;
        for (RecordedRequest r; (r = server.server.takeRequest(100, TimeUnit.MILLISECONDS)) != null; ) {
            if (r.getRequestUrl().encodedPath().equals("/hospital/fetal/appointment/save")) {
                body = r.getBody().readUtf8();
            }
        }
        assertTrue(body, body.contains("\"name\":\"Lin\"") && body.contains("\"outpatientNo\":\"123\""));
    }
}
