package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Buying a service package: how many days or times (priced as the package says), then paying with
 * one of the ways the server offers.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogsTest {

    private static PayWaysBean ways(String json) {
        return new Gson().fromJson(json, PayWaysBean.class);
    }

    @Test
    public void choosingAlipayPaysWithIt() {
        PayOrderBottomDialogFragment dialog = DialogHost.show(new PayOrderBottomDialogFragment("199.00",
                ways("{\"payWays\":[{\"code\":\"1\",\"desc\":\"微信\"},{\"code\":\"2\",\"desc\":\"支付宝\"}]}")));
        List<Integer> paid = new ArrayList<>();
        dialog.setListener(paid::add);

        assertEquals("199.00", dialog.priceText.getText().toString());
        DialogHost.tap(dialog.aliLayout);
        DialogHost.tap(dialog.confirmButton);

        assertEquals("[0]", paid.toString());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void onlyTheOfferedWayIsShownAndPreselected() {
        PayOrderBottomDialogFragment dialog = DialogHost.show(new PayOrderBottomDialogFragment("20.00",
                ways("{\"payWays\":[{\"code\":\"1\",\"desc\":\"微信\"}]}")));

        assertEquals(View.VISIBLE, dialog.weChatLayout.getVisibility());
        assertEquals(View.GONE, dialog.aliLayout.getVisibility());
        assertEquals(1, dialog.payWay);
        DialogHost.tap(dialog.closeButton);
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void withoutAnyPaymentWayThereIsNothingToConfirm() {
        PayOrderBottomDialogFragment dialog = DialogHost.show(new PayOrderBottomDialogFragment("20.00", ways("{\"payWays\":[]}")));

        assertFalse(dialog.confirmButton.isEnabled());
    }

    private static ChoiceDayBottomDialogFragment daysDialog(String packageJson) {
        List<BabyPositionItem> quickChoices = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            BabyPositionItem choice = new BabyPositionItem();
            choice.setText(i + "d");
            quickChoices.add(choice);
        }
        return DialogHost.show(new ChoiceDayBottomDialogFragment(quickChoices, new Gson().fromJson(packageJson, PackageInfoBean.class)));
    }

    @Test
    public void daysPickedOnTheWheelArePricedAndPassedOn() {
        ChoiceDayBottomDialogFragment dialog = daysDialog("{\"billingWay\":1,\"price\":9.9}");
        List<Integer> days = new ArrayList<>();
        dialog.setDayListener(days::add);

        ((WheelView) dialog.rootView.findViewById(R.id.wheelDays)).onItemSelectedListener.onItemSelected(7);
        assertEquals("69.30", dialog.priceView.getText().toString());
        DialogHost.tap(dialog.confirmView);

        assertEquals("[7]", days.toString());
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void daysAndTimesArePricedTogether() {
        ChoiceDayBottomDialogFragment dialog = daysDialog("{\"billingWay\":3,\"price\":10,\"timesPrice\":5,\"days\":2,\"quantity\":3}");
        List<String> confirmed = new ArrayList<>();
        dialog.setConfirmListener(new ChoiceDayBottomDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(int selectedDay, int selectedTimes, double totalPrice) {
                confirmed.add(selectedDay + "/" + selectedTimes + "/" + totalPrice);
            }

            @Override
            public void onDismiss() {
            }
        });

        ((WheelView) dialog.rootView.findViewById(R.id.wheelTimes)).onItemSelectedListener.onItemSelected(4);
        DialogHost.tap(dialog.confirmView);

        assertEquals("[2/4/40.0]", confirmed.toString());
    }

    @Test
    public void aDaysDialogBuiltAgainWithItsScreenClosesItself() {
        ActivityController<AppCompatActivity> screen = DialogHost.rebuildableScreen();
        DialogHost.show(screen.get(), new ChoiceDayBottomDialogFragment(new ArrayList<>(), new Gson().fromJson("{\"billingWay\":1,\"price\":9.9}", PackageInfoBean.class)));

        screen.recreate();
        DialogHost.idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("ChoiceDayBottomDialogFragment"));
    }
}
