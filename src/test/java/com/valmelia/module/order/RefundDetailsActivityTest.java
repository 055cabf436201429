package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.order.ui.activity.refunddetails.RefundDetailsActivity;
import com.valmelia.module.order.ui.activity.refunddetailslist.RefundDetailsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import api.ServerStandIn;

/**
 * After-sales: an order's refunds are listed from the server, a refund opens its details, and a
 * refund that can still be cancelled is cancelled there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class RefundDetailsActivityTest {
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

    @Test
    public void aRefundOfTheOrderOpensItsDetails() throws Exception {
        server.answer("{\"list\":[{\"id\":12,\"state\":1,\"approvalState\":0,\"amount\":300.0,\"createTime\":1700000000000}]}");
        ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", 31).navigation();
        RefundDetailsListActivity list = Robolectric.buildActivity(RefundDetailsListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("/user/order/refund/list?orderId=31&limit=10&page=1", server.recorded().getPath());

        RecyclerView rows = list.binding.recycler;
        ServerStandIn.deliver(); // the window lays the list out
        OrderHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(RefundDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, details.getIntExtra("OrderId", 0));
    }

    @Test
    public void aRefundOfTheSecondPageOpensItsOwnDetails() throws Exception {
        server.answer("{\"list\":[{\"id\":12,\"state\":0,\"amount\":300.0,\"createTime\":1700000000000}]}");
        server.answer("{\"list\":[{\"id\":13,\"state\":2,\"amount\":50.0,\"createTime\":1700000000000}]}");
        ARouter.getInstance().build("/order/order_refund_details_list_activity").withInt("OrderId", 31).navigation();
        RefundDetailsListActivity list = Robolectric.buildActivity(RefundDetailsListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the pull-up at the list's end
        list.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.request();
        assertEquals("/user/order/refund/list?orderId=31&limit=10&page=2", server.recorded().getPath());

        ServerStandIn.deliver();
        OrderHost.tap(list.binding.recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout));

        assertEquals(13, shadowOf(app).getNextStartedActivity().getIntExtra("OrderId", 0));
    }

    @Test
    public void aCancellableRefundIsCancelled() throws Exception {
        server.answer("{\"goodsType\":1,\"name\":\"30 days\",\"orderNo\":\"N7\",\"refundState\":1,\"canBeCancelled\":true,"
                + "\"goodsInfo\":{\"name\":\"30 days\",\"refundAmount\":60.0,\"monitorPackage\":{\"billingWay\":1}}}");
        ARouter.getInstance().build("/order/order_refund_details_activity").withInt("OrderId", 12).navigation();
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("GET /user/order/refund/detail/12", server.request());
        assertEquals(View.VISIBLE, details.binding.tvBack.getVisibility());
        // a service refund in review: the goods section and the real-amount row stay hidden
        assertFalse(details.binding.mDeviceName.isShown() || details.binding.realAmount1.isShown());

        OrderHost.tap(details.binding.tvBack);
        ServerStandIn.deliver();
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) details.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        server.answer("{\"id\":12}");
        server.answer("{\"goodsType\":1,\"refundState\":2,\"canBeCancelled\":false,\"goodsInfo\":{\"monitorPackage\":{\"billingWay\":1}}}");
        OrderHost.tap(confirm.confirmView);
        ServerStandIn.deliver();

        assertEquals("POST /monitor/service/refund-approve/cancel", server.request());
        assertEquals("GET /user/order/refund/detail/12", server.request());
        assertEquals(View.GONE, details.binding.tvBack.getVisibility());
    }

    @Test
    public void aCancellableDepositRefundIsCancelled() throws Exception {
        server.answer("{\"goodsType\":3,\"name\":\"Deposit\",\"refundState\":1,\"canBeCancelled\":true,"
                + "\"goodsInfo\":{\"name\":\"Deposit\",\"refundAmount\":200.0}}");
        ARouter.getInstance().build("/order/order_refund_details_activity").withInt("OrderId", 14).navigation();
        RefundDetailsActivity details = Robolectric.buildActivity(RefundDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        server.request();

        OrderHost.tap(details.binding.tvBack);
        ServerStandIn.deliver();
        server.answer("{\"id\":14}");
        server.answer("{\"goodsType\":3,\"refundState\":2,\"canBeCancelled\":false,\"goodsInfo\":{}}");
        OrderHost.tap(((TipsContentDialogFragment) details.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView);
        ServerStandIn.deliver();

        assertEquals("POST /device-deposit/refund-approve/cancel", server.request());
    }
}
