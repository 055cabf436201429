package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.order.databinding.ItemDepositDetailsLayoutBinding;
import com.valmelia.module.order.ui.activity.details.OrderDetailsActivity;
import com.valmelia.module.order.ui.activity.servicedetailed.ServiceDetailedActivity;
import com.valmelia.module.order.ui.adapter.DepositDetailedAdapter;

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
 * Service details: the current service bills come from the server and each shows its package;
 * the deposit tab lists the deposit payments, whose order opens the order details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class ServiceDetailedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private ServiceDetailedActivity service;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("{\"state\":1}");
        server.answer("{\"hospitalInfo\":{\"showAmountState\":1},\"monitorService\":{\"list\":[{\"monitorServiceBill\":{\"state\":1,\"startDate\":1700000000000,\"totalAmount\":99},"
                + "\"monitorServiceBillDetails\":[{\"packageName\":\"30 days\",\"amount\":99,\"state\":1,\"billingWay\":1,\"days\":30,\"usedDays\":3,"
                + "\"startDate\":1700000000000,\"monitorAttributes\":\"High risk,Twins\"}]}]}}");
        ARouter.getInstance().build("/order/order_service_details_activity").withInt("State", 1).navigation();
        service = Robolectric.buildActivity(ServiceDetailedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        ServerStandIn.deliver(); // the window lays the list out
        return list;
    }

    @Test
    public void theServiceBillsShowTheirPackages() throws Exception {
        assertEquals("GET /user/client/lease/info", server.request());
        assertEquals("GET /user/monitor/service/detail", server.request());
        RecyclerView list = laidOut(service.monitorServiceFragment.binding.recyclerView);
        View bill = list.findViewHolderForAdapterPosition(0).itemView;

        TextView attributes = bill.findViewById(R.id.tvContent6);
        assertEquals("High risk、Twins", attributes.getText().toString());
        TextView name = bill.findViewById(R.id.tvTitle1);
        assertEquals("30 days", name.getText().toString());
    }

    @Test
    public void aDepositPaymentOpensItsOrder() throws Exception {
        server.request();
        server.request();
        server.answer("{\"list\":[{\"payment\":{\"name\":\"Device deposit\",\"amount\":300,\"createTime\":1700000000000},\"paymentOrder\":{\"orderNo\":\"D1\"}}]}");
        service.binding.viewPager.setCurrentItem(1, false); // a smooth scroll only moves as frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("/user/monitor/device/deposit/payment/list?limit=10&page=1", server.recorded().getPath());

        RecyclerView list = laidOut(service.depositDetailsFragment.binding.recyclerView);
        ItemDepositDetailsLayoutBinding row = DepositDetailedAdapter.DepositDetailedViewHolder.getBinding(
                (DepositDetailedAdapter.DepositDetailedViewHolder) list.findViewHolderForAdapterPosition(0));
        assertEquals("Device deposit", row.tvContent1.getText().toString());
        assertTrue(service.depositDetailsFragment.binding.titleLayout.getChildAt(0).isShown());
        OrderHost.tap(row.layout);

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("D1", details.getStringExtra("orderNo"));
        assertTrue(details.getBooleanExtra("Boolean", false));
    }
}
