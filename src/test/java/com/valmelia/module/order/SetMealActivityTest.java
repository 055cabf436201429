package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.module.order.ui.activity.confirm.ConfirmOrderActivity;
import com.valmelia.module.order.ui.activity.setmeal.SetMealActivity;
import com.valmelia.module.widget.ui.dialog.ChoiceDayBottomDialogFragment;
import com.valmelia.module.order.ui.adapter.SetMealAdapter;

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

/**
 * Choosing a service package: the hospital's packages come from the server, tapping one prices it,
 * and going on hands the chosen package to the order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class SetMealActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private SetMealActivity setMeal;

    @Before
    public void open() throws Exception {
        server.start();
        server.answer("{\"deviceDeposit\":0,\"hasDeviceDepositPayOrder\":true,\"packages\":["
                + "{\"id\":7,\"name\":\"30 days\",\"price\":99.0,\"billingWay\":1,\"days\":30,\"packageCode\":2},"
                + "{\"id\":8,\"name\":\"10 times\",\"price\":59.0,\"billingWay\":2,\"quantity\":10}]}");
        server.answer("{\"list\":[]}");
        ARouter.getInstance().build("/order/set_meal_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        setMeal = Robolectric.buildActivity(SetMealActivity.class, started).setup().get();
        // the pull-to-refresh the screen starts runs its load
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("GET /user/hospital/package", server.request());
        assertEquals("GET /hospital/goods/list", server.request());
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    private SetMealAdapter.SetMealViewHolder row(int position) {
        shadowOf(Looper.getMainLooper()).idle(); // the window lays the list out
        return (SetMealAdapter.SetMealViewHolder) setMeal.binding.recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theChosenPackageGoesOnToTheOrderConfirmation() {
        assertEquals(2, setMeal.adapter.getItemCount());
        OrderHost.tap(row(1).getLayout());
        assertTrue(setMeal.binding.tvTotalMoney.getText().toString().endsWith("59.00"));

        OrderHost.tap(setMeal.binding.tvNext);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        PackageListBean handed = (PackageListBean) next.getSerializableExtra("PackageListBean");
        assertTrue(handed.getPackages().get(1).isChoice());
        assertEquals(59.0, handed.getTotalMoney(), 0.001);
    }

    @Test
    public void withNothingChosenItDoesNotGoOn() {
        OrderHost.tap(setMeal.binding.tvNext);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(setMeal.getString(R.string.order_buy_setmeal_next_tips_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDaysOfAPackageAreConfirmedInTheDayChoice() {
        OrderHost.tap(row(0).getMoney());
        ChoiceDayBottomDialogFragment days = (ChoiceDayBottomDialogFragment) setMeal.getSupportFragmentManager().findFragmentByTag("ChoiceDayDialogFragment");
        OrderHost.tap(days.confirmView);

        assertEquals(1, setMeal.packageList.getPackages().get(0).getNumb());
        assertEquals("1" + setMeal.getString(R.string.unit_day), setMeal.packageList.getPackages().get(0).getChoiceText());
    }
}
