package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.module.widget.DialogHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Paying an order: the payment ways the server offers, the one the user picks.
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
    }

    @Test
    public void withoutAnyPaymentWayThereIsNothingToConfirm() {
        PayOrderBottomDialogFragment dialog = DialogHost.show(new PayOrderBottomDialogFragment("20.00", ways("{\"payWays\":[]}")));

        assertFalse(dialog.confirmButton.isEnabled());
    }
}
