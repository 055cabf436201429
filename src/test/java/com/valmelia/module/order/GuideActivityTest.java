package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.module.order.ui.activity.guide.GuideActivity;
import com.valmelia.module.order.ui.activity.refunddetailslist.RefundDetailsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import api.ServerStandIn;
import app.config.UserManager;

/**
 * The guide after a refund request: the user's cost state comes from the server, and the guide
 * leads on to the order's refund records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class GuideActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws Exception {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42}", UserInfoBean.class));
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void afterARefundItLeadsToTheRefundRecords() throws Exception {
        CostStateBody state = new CostStateBody();
        state.setState(2);
        state.setRecordId(31);
        state.setSuccess(false);
        server.answer("{\"hasMonitorService\":true,\"hasDeviceActivate\":false}");
        ARouter.getInstance().build("/gravid/guide_activity").withSerializable("Model", state).navigation();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();

        assertEquals("userId=42", server.recorded().getBody().readUtf8());
        assertEquals(guide.getString(R.string.guide_title_10), guide.binding.tvTitle.getText().toString());
        assertFalse(guide.binding.tvBtn2.isShown());
        OrderHost.tap(guide.binding.tvBtn1);

        Intent records = shadowOf(app).getNextStartedActivity();
        assertEquals(RefundDetailsListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(31, records.getIntExtra("OrderId", 0));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void afterADeviceReturnItLeadsToTheDeviceRecord() throws Exception {
        CostStateBody state = new CostStateBody();
        state.setState(1);
        state.setRecordId(12);
        server.answer("{\"hasMonitorService\":true,\"hasDeviceActivate\":true}");
        ARouter.getInstance().build("/gravid/guide_activity").withSerializable("Model", state).navigation();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();

        assertEquals(guide.getString(R.string.guide_title_6), guide.binding.tvTitle.getText().toString());
        assertFalse(guide.binding.tvBtn2.isShown());
        OrderHost.tap(guide.binding.tvBtn1);

        Intent device = shadowOf(app).getNextStartedActivity();
        assertEquals("com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity", device.getComponent().getClassName());
        assertEquals(12, device.getIntExtra("recordId", 0));
        assertTrue(guide.isFinishing());
    }
}
