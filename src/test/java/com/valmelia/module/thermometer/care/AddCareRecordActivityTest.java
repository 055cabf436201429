package com.valmelia.module.thermometer.care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.ui.activity.care.AddCareRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import api.ServerStandIn;

/**
 * Adding a care record to a record kept on the server: the tags come from the monitor config, an
 * empty record is refused, and a record with content is saved by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCareRecordActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private AddCareRecordActivity addCare;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("{\"dict\":{\"bodyState\":[\"sleepy\"],\"physicalCool\":[\"bath\"],\"tackMedicine\":[\"syrup\"]}}");
        ARouter.getInstance().build("/thermometer/add_care_activity").withInt("Id", 21).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCareRecordActivity.class.getName(), started.getComponent().getClassName());
        addCare = Robolectric.buildActivity(AddCareRecordActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/monitor/record/temperature/index", server.recorded().getRequestUrl().encodedPath());
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void anEmptyRecordIsRefused() {
        addCare.onRightClick(null);

        assertEquals(addCare.getString(R.string.thermometer_care_record_empty_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(addCare.isFinishing());
    }

    @Test
    public void aRecordWithATagIsSavedOnTheServer() throws Exception {
        server.answer("{\"id\":5,\"note\":\"\"}");
        addCare.takeMedicineCards.get(0).setSelected(true);

        addCare.onRightClick(null);
        ServerStandIn.deliver();

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"takeMedicine\":[\"syrup\"]"));
        assertTrue(body, body.contains("\"monitorRecordId\":21"));
        assertTrue(addCare.isFinishing());
    }

    @Test
    public void aTagTouchedIsSavedByTheSaveButton() throws Exception {
        server.answer("{\"id\":6,\"note\":\"\"}");

        com.valmelia.luckbaby.host.Touch.tap(addCare.binding.flowLayout2.getChildAt(0));
        com.valmelia.luckbaby.host.Touch.tap(addCare.findViewById(R.id.tvRightBtn));
        ServerStandIn.deliver();

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"physicalCool\":[\"bath\"]"));
        assertTrue(addCare.isFinishing());
    }
}
