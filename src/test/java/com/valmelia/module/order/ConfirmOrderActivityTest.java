package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.order.ui.activity.confirm.ConfirmOrderActivity;
import com.valmelia.module.order.ui.activity.payresult.PayResultActivity;
import com.valmelia.module.pay.PayUtils;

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
 * Confirming a chosen package: the pay ways come from the server, submitting places the order, and
 * the payment goes to the payment apps. Here no payment app can pay, so the order stays unpaid and
 * the result page tells it was cancelled; only a paid answer set by the test shows success.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class ConfirmOrderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ConfirmOrderActivity confirm;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("{\"payTimeLong\":900,\"payWays\":[{\"code\":\"1\",\"desc\":\"微信\"},{\"code\":\"0\",\"desc\":\"支付宝\"}]}");
        PackageListBean packages = new Gson().fromJson(
                "{\"totalMoney\":99.0,\"packages\":[{\"id\":7,\"name\":\"30 days\",\"price\":99.0,\"billingWay\":1,\"days\":30,\"choice\":true}]}",
                PackageListBean.class);
        ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("PackageListBean", packages).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), started.getComponent().getClassName());
        confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, started).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /hospital/pay/way", server.request());
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private PayInfoBean submitAndPay() throws Exception {
        server.answer("{\"orderNo\":\"N100\",\"payType\":1,\"goodsType\":1}");
        OrderHost.tap(confirm.binding.tvSubmit);
        RecordedRequest placed = server.recorded();
        assertEquals("/user/order/place-order", placed.getPath());
        String body = placed.getBody().readUtf8();
        assertTrue(body, body.contains("\"goodsType\":1") && body.contains("\"id\":7") && body.contains("\"payType\":1"));
        ServerStandIn.deliver();
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        return (PayInfoBean) result.getSerializableExtra("PayInfoBean");
    }

    @Test
    public void theOrderIsPlacedAndTheUnpaidPaymentShowsAsCancelled() throws Exception {
        assertTrue(confirm.binding.tvSubmit.isEnabled());
        assertEquals("99.00", confirm.binding.tvTotal.getText().toString().replaceAll("[^0-9.]", ""));

        PayInfoBean answered = submitAndPay();

        assertFalse(answered.isSuccess());
        assertEquals(3, answered.getPayState());
        assertEquals("N100", answered.getOrderNo());
    }

    @Test
    public void aPaidAnswerOpensTheResultAsPaid() throws Exception {
        PayUtils.answerNextPaymentPaid();

        PayInfoBean answered = submitAndPay();

        assertTrue(answered.isSuccess());
    }

    @Test
    public void tappingAlipayPaysWithAlipay() throws Exception {
        OrderHost.tap(confirm.binding.llFreight);
        server.answer("{\"orderNo\":\"N101\",\"payType\":0}");
        OrderHost.tap(confirm.binding.tvSubmit);
        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"payType\":0"));
    }

    @Test
    public void aRefusedOrderOpensTheResultWithTheServerMessage() throws Exception {
        server.refuse(500, "sold out");
        OrderHost.tap(confirm.binding.tvSubmit);
        ServerStandIn.deliver();

        Intent result = shadowOf(app).getNextStartedActivity();
        PayInfoBean shown = (PayInfoBean) result.getSerializableExtra("PayInfoBean");
        assertEquals(2, shown.getPayState());
        assertEquals("sold out", shown.getErrorMessage());
    }

    @Test
    public void withoutAnyPayWaySubmitIsOff() throws Exception {
        confirm.finish();
        server.answer("{\"payTimeLong\":900,\"payWays\":[]}");
        PackageListBean packages = new Gson().fromJson("{\"packages\":[]}", PackageListBean.class);
        ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("PackageListBean", packages).navigation();
        ConfirmOrderActivity other = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();

        assertFalse(other.binding.tvSubmit.isEnabled());
        assertEquals(View.GONE, other.binding.llPayType.getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDeviceDepositIsOrderedAsADepositGood() throws Exception {
        confirm.finish();
        server.answer("{\"payTimeLong\":900,\"payWays\":[{\"code\":\"1\",\"desc\":\"微信\"}]}");
        server.answer("{\"payPayment\":false}");
        DepositBean deposit = new Gson().fromJson("{\"id\":3,\"name\":\"Device deposit\",\"amount\":300.0}", DepositBean.class);
        ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("DeviceDepositBean", deposit).navigation();
        ConfirmOrderActivity depositOrder = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /hospital/pay/way", server.request());
        assertEquals("POST /user/order/monitor-device-deposit/place-order/prepare-info", server.request());
        assertEquals("300.00", depositOrder.binding.tvTotal.getText().toString().replaceAll("[^0-9.]", ""));

        server.answer("{\"orderNo\":\"D9\",\"payType\":1}");
        OrderHost.tap(depositOrder.binding.tvSubmit);

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"goodsType\":3") && body.contains("\"id\":3") && body.contains("\"amount\":300.0"));
        ServerStandIn.deliver();
        assertEquals(PayResultActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDepositPricedOnlyByItsPriceIsChargedTheShownTotal() throws Exception {
        confirm.finish();
        server.answer("{\"payTimeLong\":900,\"payWays\":[{\"code\":\"1\",\"desc\":\"微信\"}]}");
        server.answer("{\"payPayment\":false}");
        DepositBean deposit = new Gson().fromJson("{\"id\":3,\"name\":\"Device deposit\",\"price\":300.0}", DepositBean.class);
        ARouter.getInstance().build("/order/confirm_order_activity").withSerializable("DeviceDepositBean", deposit).navigation();
        ConfirmOrderActivity depositOrder = Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        server.request();
        server.request();
        assertEquals("300.00", depositOrder.binding.tvTotal.getText().toString().replaceAll("[^0-9.]", ""));

        server.answer("{\"orderNo\":\"D10\",\"payType\":1}");
        OrderHost.tap(depositOrder.binding.tvSubmit);

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"amount\":300.0"));
    }
}
