package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lease details of one record, loaded from the server; a pending application can be withdrawn
 * from here, after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailsActivityTest {
    private static final String PENDING_APPLICATION = "{\"recordId\":31,\"type\":1,\"state\":0,\"typeName\":\"Apply\","
            + "\"createTime\":1700000000000,\"recordInfo\":{\"hospitalName\":\"City Hospital\",\"deviceDeposit\":0}}";
    private final DeviceServer server = new DeviceServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private DeviceDetailsActivity open(String detailsJson) {
        server.on("/user/device/record/31", detailsJson);
        ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", 31).navigation();
        DeviceDetailsActivity details = DeviceServer.open(DeviceDetailsActivity.class);
        DeviceServer.settle();
        return details;
    }

    @Test
    public void aPendingApplicationIsShownAndCanBeWithdrawn() {
        DeviceDetailsActivity details = open(PENDING_APPLICATION);
        assertEquals("City Hospital", details.binding.tvRow1Content.getText().toString());
        assertEquals(View.VISIBLE, details.binding.actionLayout.getVisibility());
        assertEquals(details.getString(R.string.order_my_order_details_refund_apply_cancel_text), details.binding.tvRefresh.getText().toString());

        server.on("/user/device/cancel/1/31", "{}");
        DeviceServer.tap(details.binding.tvRefresh);
        DeviceServer.deliver();
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) details.getSupportFragmentManager()
                .findFragmentByTag(TipsContentDialogFragment.class.getSimpleName());
        DeviceServer.tap(confirm.confirmView);
        DeviceServer.deliver();

        assertTrue(server.paths.contains("POST /user/device/cancel/1/31"));
        // The record is loaded again after the withdrawal: by the screen, and by the refresh notice
        // it sends to the device screens (itself among them).
        assertEquals(3, java.util.Collections.frequency(server.paths, "GET /user/device/record/31"));
    }

    @Test
    public void aZeroDepositReturnHidesTheDepositRow() {
        DeviceDetailsActivity details = open("{\"recordId\":31,\"type\":4,\"state\":3,\"typeName\":\"Return\","
                + "\"createTime\":1700000000000,\"recordInfo\":{\"deviceSn\":\"LC2024001\",\"deviceDeposit\":0}}");

        assertEquals("LC2024001", details.binding.tvRow1Content.getText().toString());
        assertEquals(View.GONE, details.binding.row2Layout.getVisibility());
    }

    @Test
    public void aDamageIsAppealedWithItsReason() {
        DeviceDetailsActivity details = open("{\"recordId\":31,\"type\":4,\"state\":5,\"typeName\":\"Return\",\"createTime\":1700000000000,"
                + "\"recordInfo\":{\"deviceSn\":\"LC2024001\",\"deviceDeposit\":200,\"hasDamage\":true,"
                + "\"damageDetail\":{\"damageFee\":50},\"lateFeeDetail\":{}}}");
        server.on("/user/device/loss-assessment/confirm", "{}");

        DeviceServer.tap(details.binding.llSelect);
        details.binding.etReason.setText("not broken by me");
        DeviceServer.tap(details.binding.tvRefresh);
        DeviceServer.deliver();

        String body = server.bodies.get(server.paths.indexOf("POST /user/device/loss-assessment/confirm"));
        assertTrue(body, body.contains("\"recordId\":31") && body.contains("\"reason\":\"not broken by me\"") && body.contains("\"checkState\":-1"));
    }

    @Test
    public void aReturnWithOnlyALateFeeShowsThatFee() {
        DeviceDetailsActivity details = open("{\"recordId\":31,\"type\":4,\"state\":3,\"typeName\":\"Return\",\"createTime\":1700000000000,"
                + "\"recordInfo\":{\"deviceSn\":\"LC2024001\",\"deviceDeposit\":200,\"hasLateFee\":true,\"lateFeeDetail\":{\"lateFee\":30}}}");

        assertTrue(details.binding.tvRow3Content.getText().toString(), details.binding.tvRow3Content.getText().toString().endsWith("30.00"));
    }
}
