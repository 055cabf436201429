package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.module.order.ui.activity.guide.GuideActivity;
import com.valmelia.module.order.ui.activity.refund.RefundActivity;
import com.valmelia.module.order.ui.adapter.RefundGoodsAdapter;
import com.valmelia.module.order.ui.adapter.RefundServiceAdapter;
import com.valmelia.module.widget.ui.dialog.GuideButtonDialogFragment;
import com.valmelia.module.widget.ui.dialog.GuideGoodsDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ServerStandIn;
import app.config.LocalStateStore;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Requesting a refund: the refundable items come from the server, the ticked ones are sent as the
 * refund, and the guide page tells what happens next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class RefundActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private RefundActivity refund;

    @Before
    public void open() throws Exception {
        server.start();
        LocalStateStore.setGuide(true);
        refund = openRefund(REFUNDABLE);
    }

    private static final String REFUNDABLE = "{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"totalAmount\":300.0,"
                + "\"goodsList\":[{\"goodsType\":0,\"name\":\"Deposit\",\"goodsDetails\":[{\"detailId\":71,\"refundable\":true,\"refundAmount\":300.0,\"realAmount\":300.0}]},"
                + "{\"goodsType\":1,\"goodsDetails\":[{\"detailId\":72,\"name\":\"30 days\",\"refundable\":true,\"preComputeRefundAmount\":true,"
                + "\"days\":10,\"refundAmount\":20.0,\"monitorPackage\":{\"packageCode\":2,\"billingWay\":1,\"price\":3.0}}]}]}";

    private RefundActivity openRefund(String answer) throws Exception {
        server.answer(answer);
        ARouter.getInstance().build("/order/order_my_order_refund_activity").withInt("OrderId", 31).navigation();
        RefundActivity opened = Robolectric.buildActivity(RefundActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ServerStandIn.deliver();
        assertEquals("/user/order/get-refund-prepare-info?orderId=31", server.recorded().getPath());
        return opened;
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void theTickedItemIsRefunded() throws Exception {
        OrderHost.tap(refund.binding.llCheck1);
        server.answer("{\"hasTip\":false}");

        OrderHost.tap(refund.binding.tvBack);

        RecordedRequest sent = server.recorded();
        assertEquals("/user/order/refund", sent.getPath());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"orderNo\":\"N7\"") && body.contains("\"orderDetailId\":71") && body.contains("\"hasCheck\":true"));
        ServerStandIn.deliver();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        CostStateBody next = (CostStateBody) guide.getSerializableExtra("Model");
        assertEquals(31, next.getRecordId());
        assertTrue(refund.isFinishing());
    }

    @Test
    public void theFirstVisitsGuidesCloseByTouch() throws Exception {
        LocalStateStore.setGuide(false);
        RefundActivity first = openRefund("{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"orderGoodInfo\":[{}],\"goodsList\":"
                + "[{\"goodsType\":2,\"goodsDetails\":[{\"detailId\":73,\"name\":\"Belt\",\"refundable\":true,\"refundAmount\":9.0}]}]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        GuideGoodsDialogFragment goods = (GuideGoodsDialogFragment) first.getSupportFragmentManager().findFragmentByTag("GuideGoodsDialogFragment");
        OrderHost.tap(goods.layoutContainer);
        // a page taller than the window scrolls to its end, where the button guide follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GuideButtonDialogFragment button = (GuideButtonDialogFragment) first.getSupportFragmentManager().findFragmentByTag("GuideButtonDialogFragment");
        OrderHost.tap(button.rootLayout);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(goods.isAdded() || button.isAdded());
        // the goods row the guide showed is back in its place, and ticks
        RefundGoodsAdapter.RefundGoodsViewHolder row = (RefundGoodsAdapter.RefundGoodsViewHolder) first.binding.recycler.findViewHolderForAdapterPosition(0);
        OrderHost.tap(row.checkLayout);
        assertNotNull(row.checkIcon.getDrawable());
    }

    @Test
    public void nothingTickedSendsNothing() {
        // a deposit not yet refunded shows no refund-state or real-amount row
        assertFalse(refund.binding.tvDeviceContent1.isShown() || refund.binding.tvDeviceContent3.isShown());
        OrderHost.tap(refund.binding.tvBack);

        assertEquals(refund.getString(R.string.order_my_order_details_refund_guide_tips_text), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.server.getRequestCount());
        assertFalse(refund.isFinishing());
    }

    @Test
    public void aTickedServiceIsRefundedWithItsAppeal() throws Exception {
        RefundServiceAdapter.OrderDetailsViewHolder row = (RefundServiceAdapter.OrderDetailsViewHolder) refund.binding.serviceRecycler.findViewHolderForAdapterPosition(0);
        OrderHost.tap(row.binding.llCheck2);
        OrderHost.tap(row.binding.llSelect);
        row.binding.et.setText("Used only two days");
        server.answer("{\"hasTip\":false}");

        OrderHost.tap(refund.binding.tvBack);

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"orderDetailId\":72") && body.contains("\"appealReason\":\"Used only two days\""));
    }

    @Test
    public void aRefundedServiceKeepsItsTwoAmountRowsWhenAnotherIsTicked() throws Exception {
        RefundActivity page = openRefund("{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"goodsList\":[{\"goodsType\":1,\"goodsDetails\":["
                + "{\"detailId\":72,\"name\":\"30 days\",\"refundState\":2,\"preComputeRefundAmount\":true,\"days\":10,\"refundAmount\":20.0,\"realAmount\":18.0,"
                + "\"monitorPackage\":{\"packageCode\":2,\"billingWay\":1,\"price\":3.0}},"
                + "{\"detailId\":73,\"name\":\"10 times\",\"refundable\":true,\"preComputeRefundAmount\":true,\"quantity\":10,\"refundAmount\":9.0,"
                + "\"monitorPackage\":{\"packageCode\":3,\"billingWay\":2,\"price\":1.0}}]}]}");
        RefundServiceAdapter.OrderDetailsViewHolder refunded = (RefundServiceAdapter.OrderDetailsViewHolder) page.binding.serviceRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(2, refunded.binding.addView1.getChildCount());
        RefundServiceAdapter.OrderDetailsViewHolder other = (RefundServiceAdapter.OrderDetailsViewHolder) page.binding.serviceRecycler.findViewHolderForAdapterPosition(1);

        OrderHost.tap(other.binding.llCheck2);
        ServerStandIn.deliver();

        refunded = (RefundServiceAdapter.OrderDetailsViewHolder) page.binding.serviceRecycler.findViewHolderForAdapterPosition(0);
        assertEquals(2, refunded.binding.addView1.getChildCount());
    }

    @Test
    public void aTickedGoodsRowRefundsOnlyThatRowWhenTheGoodsComeInTwoEntries() throws Exception {
        RefundActivity page = openRefund("{\"id\":31,\"orderNo\":\"N7\",\"orderState\":2,\"goodsList\":["
                + "{\"goodsType\":2,\"goodsDetails\":[{\"detailId\":81,\"name\":\"Belt\",\"refundable\":true,\"refundAmount\":9.0},"
                + "{\"detailId\":82,\"name\":\"Gel\",\"refundable\":true,\"refundAmount\":4.0}]},"
                + "{\"goodsType\":2,\"goodsDetails\":[{\"detailId\":83,\"name\":\"Probe\",\"refundable\":true,\"refundAmount\":50.0}]}]}");
        RefundGoodsAdapter.RefundGoodsViewHolder belt = (RefundGoodsAdapter.RefundGoodsViewHolder) page.binding.recycler.findViewHolderForAdapterPosition(0);
        OrderHost.tap(belt.checkLayout);
        server.answer("{\"hasTip\":false}");

        OrderHost.tap(page.binding.tvBack);

        String body = server.recorded().getBody().readUtf8();
        assertTrue(body, body.contains("\"orderDetailId\":81") && !body.contains("\"orderDetailId\":83"));
    }
}
