package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.module.order.ui.activity.buymaterial.BuyMaterialActivity;
import com.valmelia.module.order.ui.activity.confirm.ConfirmOrderActivity;
import com.valmelia.module.order.ui.activity.details.OrderDetailsActivity;
import com.valmelia.module.order.ui.activity.refund.RefundActivity;
import com.valmelia.module.order.ui.adapter.MaterialAdapter;
import com.valmelia.module.pay.PayUtils;
import com.valmelia.module.widget.ui.dialog.PayOrderBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import api.ServerStandIn;
import app.config.LocalStateStore;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Order details: the order is read from the server by its number; an unpaid one is paid from here
 * (it stays unpaid unless the payment answers paid, which reloads the details), a paid one offers
 * the refund request; an unpaid one is cancelled through the choice dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class OrderDetailsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private OrderDetailsActivity open(int state) throws Exception {
        server.answer("{\"id\":31,\"orderNo\":\"N7\",\"orderState\":" + state + ",\"totalAmount\":99.0,\"createTime\":1700000000000,"
                + "\"goodsList\":[{\"goodsType\":3,\"name\":\"Probe\",\"goodsDetails\":[{\"name\":\"Probe\",\"price\":99.0}]}]}");
        ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", "N7").navigation();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /order/detail/N7", server.request());
        return details;
    }

    private void payWithWeChat(OrderDetailsActivity details, String... answersAfterPaying) throws Exception {
        OrderHost.offerWeChatPay();
        OrderHost.tap(details.binding.tvNext);
        ServerStandIn.deliver();
        PayOrderBottomDialogFragment pay = (PayOrderBottomDialogFragment) details.getSupportFragmentManager().findFragmentByTag("PayOrderDialogFragment");
        server.answer("{\"orderNo\":\"N7\",\"payType\":1}");
        // A tap runs what follows it through, the payment's answer included.
        for (String answer : answersAfterPaying) {
            server.answer(answer);
        }
        OrderHost.tap(pay.confirmButton);
        RecordedRequest paid = server.recorded();
        assertEquals("/user/order/payment", paid.getPath());
        assertTrue(paid.getBody().readUtf8().contains("orderNo=N7"));
        ServerStandIn.deliver();
    }

    @Test
    public void anUnpaidOrderIsPaidAndStaysUnpaid() throws Exception {
        OrderDetailsActivity details = open(0);
        assertEquals(details.getString(R.string.order_my_order_state_0_text), details.binding.tvOrderState.getText().toString());
        assertEquals(View.VISIBLE, details.binding.layoutUnpaid.getVisibility());
        // a probe order shows its goods, not the device, monitor-service or delivery sections
        assertTrue(details.binding.tvGoodsName.isShown());
        assertFalse(details.binding.tvDeviceName.isShown() || details.binding.llMonitorService.isShown() || details.binding.tvAddress.isShown());

        payWithWeChat(details);

        assertEquals(2, server.server.getRequestCount());
    }

    @Test
    public void aPaidAnswerReloadsTheDetails() throws Exception {
        OrderDetailsActivity details = open(0);
        PayUtils.answerNextPaymentPaid();

        payWithWeChat(details, "{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"goodsList\":[]}");

        assertEquals("GET /order/detail/N7", server.request());
        assertEquals(details.getString(R.string.order_my_order_state_2_text), details.binding.tvOrderState.getText().toString());
        // the paid order names no next step, so the old pay button is gone
        assertFalse(details.binding.tvNext.isShown());
    }

    @Test
    public void anUnpaidOrderIsCancelledThroughTheChoiceDialog() throws Exception {
        OrderDetailsActivity details = open(0);

        OrderHost.tap(details.binding.tvClose);
        Dialog choice = ShadowDialog.getLatestDialog();
        server.answer("{}");
        server.answer("{\"id\":31,\"orderNo\":\"N7\",\"orderState\":-1,\"goodsList\":[]}");
        OrderHost.tap(choice.findViewById(R.id.dialog_transaction_confirm_button));
        RecordedRequest closed = server.recorded();
        assertEquals("/user/order/close", closed.getPath());
        assertTrue(closed.getBody().readUtf8().contains("orderNo=N7"));
        ServerStandIn.deliver();

        assertEquals("GET /order/detail/N7", server.request());
        assertEquals(details.getString(R.string.order_my_order_state_01_text), details.binding.tvOrderState.getText().toString());
        assertEquals(View.GONE, details.binding.layoutUnpaid.getVisibility());
    }

    @Test
    public void aPaidOrderOffersTheRefundRequest() throws Exception {
        OrderDetailsActivity details = open(2);
        assertEquals(View.VISIBLE, details.binding.tvBack.getVisibility());

        OrderHost.tap(details.binding.tvBack);

        Intent refund = shadowOf(app).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(31, refund.getIntExtra("OrderId", 0));
    }

    @Test
    public void aFinishedOrderIsBoughtAgain() throws Exception {
        OrderDetailsActivity details = open(3);

        OrderHost.tap(details.binding.tvNext);

        assertEquals(BuyMaterialActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedOrderIsBoughtAgainWithAChosenMaterial() throws Exception {
        OrderDetailsActivity details = open(5);
        server.answer("{\"list\":[{\"id\":5,\"name\":\"Gel\",\"intro\":\"250 ml\",\"photo\":\"\",\"price\":20.5}]}");
        OrderHost.tap(details.binding.tvNext);
        BuyMaterialActivity buy = Robolectric.buildActivity(BuyMaterialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /hospital/goods/list", server.request());

        OrderHost.tap(((MaterialAdapter.MaterialViewHolder) buy.binding.recycler.findViewHolderForAdapterPosition(0)).layout);
        OrderHost.tap(buy.binding.tvSubmit);

        Intent confirm = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(2, confirm.getIntExtra("State", 0));
        assertTrue(((MaterialListBean) confirm.getSerializableExtra("MaterialListBean")).getList().get(0).isChoice());
    }

    @Test
    public void aMaterialsPicturesAreViewedByTouch() throws Exception {
        OrderDetailsActivity details = open(5);
        server.answer("{\"list\":[{\"id\":5,\"name\":\"Gel\",\"intro\":\"250 ml\",\"photo\":\"http://img/1.jpg,http://img/2.jpg\",\"price\":20.5}]}");
        OrderHost.tap(details.binding.tvNext);
        BuyMaterialActivity buy = Robolectric.buildActivity(BuyMaterialActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();

        OrderHost.tap(((MaterialAdapter.MaterialViewHolder) buy.binding.recycler.findViewHolderForAdapterPosition(0)).picture);
        ServerStandIn.deliver();

        com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment viewer = (com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment)
                buy.getSupportFragmentManager().findFragmentByTag("PictureSeeDialogFragment");
        assertEquals("1/2", viewer.tv_numb.getText().toString());
        assertFalse(buy.materialListBean.getList().get(0).isChoice());
    }

    @Test
    public void aRefundRequestedFromTheDetailsReloadsThemWithoutRepeatingTheRefundRows() throws Exception {
        String mixed = "{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"totalAmount\":330.0,\"createTime\":1700000000000,\"goodsList\":["
                + "{\"goodsType\":0,\"name\":\"Deposit\",\"goodsDetails\":[{\"detailId\":71,\"name\":\"Deposit\",\"price\":300.0,\"refundState\":2,\"realAmount\":300.0}]},"
                + "{\"goodsType\":1,\"goodsDetails\":[{\"detailId\":72,\"name\":\"30 days\",\"refundable\":true,\"days\":10,\"refundAmount\":20.0,"
                + "\"monitorPackage\":{\"packageCode\":2,\"billingWay\":1,\"price\":3.0}}]}]}";
        server.answer(mixed);
        ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", "N7").navigation();
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        server.request();
        // the refunded deposit's state and real amount
        assertEquals(2, details.binding.llRefundInfo.getChildCount());

        // the package is refunded from the refund page the details open
        LocalStateStore.setGuide(true);
        server.answer(mixed);
        OrderHost.tap(details.binding.tvBack);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        server.request();
        OrderHost.tap(refund.binding.serviceRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCheck2));
        server.answer("{\"hasTip\":false}");
        server.answer(mixed);
        OrderHost.tap(refund.binding.tvBack);
        assertEquals("/user/order/refund", server.recorded().getPath());
        ServerStandIn.deliver();

        assertEquals("GET /order/detail/N7", server.request());
        assertEquals(2, details.binding.llRefundInfo.getChildCount());
    }
}
