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
import com.valmelia.module.order.ui.activity.serviceapprovedetails.ZalmeZaDetailsActivity;
import com.valmelia.module.order.ui.activity.stopserviceapprovelist.StopZalmeZaListActivity;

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
 * Service-stop approvals: the list comes from the server and a row opens its details, where a
 * request still waiting is withdrawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class ZalmeZaActivityTest {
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
    public void anApprovalOfTheListOpensItsDetails() throws Exception {
        server.answer("{\"list\":[{\"id\":9,\"state\":2,\"createTime\":1700000000000}]}");
        ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
        StopZalmeZaListActivity list = Robolectric.buildActivity(StopZalmeZaListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("/user/monitor/service/refund/approve/list?limit=10&page=1", server.recorded().getPath());

        RecyclerView rows = list.binding.recyclerView;
        ServerStandIn.deliver(); // the window lays the list out
        OrderHost.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ZalmeZaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(9, details.getIntExtra("recordId", 0));
    }

    @Test
    public void aWaitingRequestIsWithdrawn() throws Exception {
        server.answer("{\"approveId\":4,\"approveState\":2,\"hasNurseSubmit\":false,\"serviceDetails\":[]}");
        ARouter.getInstance().build("/gravid/service_approve_details_activity").withInt("recordId", 9).navigation();
        ZalmeZaDetailsActivity details = Robolectric.buildActivity(ZalmeZaDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("GET /monitor/service/approve/detail/9", server.request());
        assertEquals(View.VISIBLE, details.binding.tvBtn.getVisibility());
        // no service details and no answer yet: the price rows and the reason stay hidden
        assertFalse(details.binding.tvPrice.isShown() || details.binding.tvReason.isShown());

        OrderHost.tap(details.binding.tvBtn);
        ServerStandIn.deliver();
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) details.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        server.answer("{}");
        server.answer("{\"approveId\":4,\"approveState\":4,\"hasNurseSubmit\":false,\"serviceDetails\":[]}");
        OrderHost.tap(confirm.confirmView);
        ServerStandIn.deliver();

        assertEquals("POST /monitor/service/stop-service/cancel", server.request());
        assertEquals("GET /monitor/service/approve/detail/9", server.request());
        assertEquals(View.GONE, details.binding.tvBtn.getVisibility());
    }

    @Test
    public void anApprovalOfALaterPageOpensItsDetails() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int id = 1; id <= 10; id++) {
            page.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"state\":2,\"createTime\":1700000000000}");
        }
        server.answer("{\"list\":[" + page + "]}");
        ARouter.getInstance().build("/order/stop_service_approve_list_activity").navigation();
        StopZalmeZaListActivity list = Robolectric.buildActivity(StopZalmeZaListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        server.answer("{\"list\":[{\"id\":11,\"state\":2,\"createTime\":1700000000000}]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // the pull-up at the list's end
        StopZalmeZaListActivity.getRefreshLayout(list).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        server.request();
        ServerStandIn.deliver();
        assertEquals("/user/monitor/service/refund/approve/list?limit=10&page=2", server.recorded().getPath());
        assertEquals(11, list.adapter.getItemCount());

        RecyclerView rows = list.binding.recyclerView;
        rows.scrollToPosition(10);
        ServerStandIn.deliver();
        OrderHost.tap(rows.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.layout));

        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(ZalmeZaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(11, details.getIntExtra("recordId", 0));
    }
}
