package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.module.order.ui.activity.guide.GuideActivity;
import com.valmelia.module.order.ui.activity.stopservice.StopServiceActivity;
import com.valmelia.module.order.ui.activity.stopserviceapprovelist.StopZalmeZaListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import api.ServerStandIn;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stopping the service: the refundable service bills come from the server and are sent back as one
 * refund; a pre-computed refund without appeal goes to the guide, an appeal to the approval list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class StopServiceActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private StopServiceActivity stop;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("[{\"billDetailId\":5,\"packageName\":\"30 days\",\"amount\":99.0,\"refundAmount\":60.0,\"preComputeRefundAmount\":true,\"billingWay\":1,\"days\":30}]");
        ARouter.getInstance().build("/order/stop_service_activity").withInt("Int", 1).navigation();
        stop = Robolectric.buildActivity(StopServiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /user/monitor/service/refund/prepare/info", server.request());
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private String submit() throws Exception {
        server.answer("{\"hasTip\":false}");
        OrderHost.tap(stop.binding.shapeButton);
        RecordedRequest sent = server.recorded();
        assertEquals("/user/order/service/batch/refund", sent.getPath());
        ServerStandIn.deliver();
        return sent.getBody().readUtf8();
    }

    @Test
    public void theServiceIsStoppedAndTheGuideShown() throws Exception {
        assertTrue(stop.binding.tvBoldOne.getText().toString().endsWith("60.00"));

        String body = submit();

        assertTrue(body, body.contains("\"billDetailId\":5") && body.contains("\"refundAmount\":60.0") && body.contains("\"appealState\":0"));
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(((CostStateBody) guide.getSerializableExtra("Model")).isSuccess());
        assertTrue(stop.isFinishing());
    }

    @Test
    public void anAppealGoesToTheApprovalList() throws Exception {
        OrderHost.tap(stop.binding.layoutExtra3);
        assertEquals(View.VISIBLE, stop.binding.editText.getVisibility());
        stop.binding.editText.setText("Used only 3 days");

        String body = submit();

        assertTrue(body, body.contains("\"appealState\":1") && body.contains("Used only 3 days"));
        assertEquals(StopZalmeZaListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
