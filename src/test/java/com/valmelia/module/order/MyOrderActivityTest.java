package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.order.ui.activity.details.OrderDetailsActivity;
import com.valmelia.module.order.ui.activity.myorder.MyOrderActivity;
import com.valmelia.module.order.ui.fragment.myorder.MyOrderFragment;
import com.valmelia.module.widget.ui.dialog.PayOrderBottomDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import api.ServerStandIn;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * My orders: the first tab lists all orders from the server; an unpaid order is paid from its row
 * (the payment apps can't pay here, so it stays unpaid and the list is left as it was), and a row
 * opens the order details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class MyOrderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private MyOrderActivity orders;
    private MyOrderFragment all;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("{\"list\":[{\"orderNo\":\"N7\",\"orderState\":0,\"orderAmount\":99.0,\"createTime\":1700000000000,"
                + "\"goodsList\":[{\"goodsType\":3,\"name\":\"Probe\",\"goodsDetails\":[{\"name\":\"Probe\",\"price\":99.0}]}]}]}");
        ARouter.getInstance().build("/order/order_my_order_activity").navigation();
        orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecordedRequest listed = server.recorded();
        assertEquals("/user/order/list?orderState=0&limit=10&page=1", listed.getPath());
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment && f.isResumed()) {
                all = (MyOrderFragment) f;
            }
        }
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private View row(int id) {
        RecyclerView list = all.binding.recyclerView;
        ServerStandIn.deliver(); // the window lays the list out
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void anUnpaidOrderIsPaidFromItsRowAndStaysUnpaid() throws Exception {
        assertEquals(1, all.adapter.getItemCount());
        OrderHost.offerWeChatPay();
        OrderHost.tap(row(R.id.tvNext));
        ServerStandIn.deliver();
        PayOrderBottomDialogFragment pay = (PayOrderBottomDialogFragment) orders.getSupportFragmentManager().findFragmentByTag("PayOrderDialogFragment");
        server.answer("{\"orderNo\":\"N7\",\"payType\":1}");

        OrderHost.tap(pay.confirmButton);

        RecordedRequest paid = server.recorded();
        assertEquals("/user/order/payment", paid.getPath());
        assertTrue(paid.getBody().readUtf8().contains("orderNo=N7"));
        ServerStandIn.deliver();
        // not paid: the list is not reloaded
        assertEquals(2, server.server.getRequestCount());
    }

    @Test
    public void anUnpaidOrderIsClosedFromItsRowAfterTheChoice() throws Exception {
        OrderHost.tap(row(R.id.tvClose));
        server.answer("{}");
        OrderHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_transaction_confirm_button));

        RecordedRequest closed = server.recorded();
        assertEquals("/user/order/close", closed.getPath());
        assertTrue(closed.getBody().readUtf8().contains("orderNo=N7"));
    }

    @Test
    public void aRowOpensTheOrderDetails() {
        OrderHost.tap(row(R.id.layout));

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("N7", details.getStringExtra("orderNo"));
    }
}
