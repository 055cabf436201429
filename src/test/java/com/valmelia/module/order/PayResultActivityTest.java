package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.device.ui.activity.qr.QrCodeActivity;
import com.valmelia.module.order.ui.activity.details.OrderDetailsActivity;
import com.valmelia.module.order.ui.activity.payresult.PayResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import api.ServerStandIn;
import app.config.UserManager;

/**
 * The payment result: a cancelled payment says so and offers to pay again from the order details;
 * a paid one asks the server for the cost state and shows success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class PayResultActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private boolean payEvent;

    @Subscribe
    public void onPay(PayEvent event) {
        payEvent = event.isPaySuccess();
    }

    @Before
    public void open() throws Exception {
        server.start();
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42}", UserInfoBean.class));
        EventBus.getDefault().register(this);
    }

    @After
    public void close() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    private PayResultActivity show(String payInfoJson) {
        ARouter.getInstance().build("/order/confirm_pay_result_activity")
                .withSerializable("PayInfoBean", new Gson().fromJson(payInfoJson, PayInfoBean.class)).navigation();
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        return result;
    }

    @Test
    public void aCancelledPaymentLeadsBackToTheOrderToPayAgain() {
        PayResultActivity result = show("{\"orderNo\":\"N100\",\"payState\":3,\"success\":false,\"goodsType\":3}");
        assertEquals(result.getString(R.string.order_buy_pay_cancel_text), result.binding.tvTitle.getText().toString());
        assertEquals(result.getString(R.string.order_buy_pay_fail_again_text), result.binding.tvButton.getText().toString());
        assertFalse(result.binding.tvDevice.isShown());

        OrderHost.tap(result.binding.tvButton);

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("N100", details.getStringExtra("orderNo"));
        assertTrue(payEvent);
        assertTrue(result.isFinishing());
    }

    @Test
    public void aPaidPackageAsksForTheCostState() throws Exception {
        server.answer("{\"hasDeviceActivate\":false}");
        PayResultActivity result = show("{\"orderNo\":\"N100\",\"success\":true,\"goodsType\":1}");

        assertEquals("POST /user/cost/state", server.request());
        assertEquals(result.getString(R.string.order_buy_pay_success_text), result.binding.tvTitle.getText().toString());
        assertEquals(android.view.View.VISIBLE, result.binding.ll2.getVisibility());
    }

    @Test
    public void aFailureWithAMessageOnlyCloses() {
        PayResultActivity result = show("{\"payState\":2,\"success\":false,\"errorMessage\":\"sold out\"}");
        assertEquals("sold out", result.binding.tvContent.getText().toString());

        OrderHost.tap(result.binding.tvButton);

        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertTrue(result.isFinishing());
    }

    @Test
    public void activatingTheDeviceOpensTheScannerOnceTheCameraIsAllowed() throws Exception {
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":42,\"dueDate\":1893456000000}", UserInfoBean.class));
        server.answer("{\"hasDeviceActivate\":false}");
        PayResultActivity result = show("{\"orderNo\":\"N100\",\"success\":true,\"goodsType\":1}");

        OrderHost.tap(result.binding.tvDevice);
        assertFalse(result.isFinishing());
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        result.onRequestPermissionsResult(PayResultActivity.CAMERA_REQUEST_CODE, new String[]{android.Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});

        assertEquals(QrCodeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
