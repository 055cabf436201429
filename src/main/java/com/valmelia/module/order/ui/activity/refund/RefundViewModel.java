/*
 * Keeps two LiveData holders, one for order details and one for the refund check, and passes each
 * holder to the model so the model can fill it. Screens observe the holders through the getters.
 * loadOrderDetails fills orderDetails, and submitRefund fills refundCheck.
 */
package com.valmelia.module.order.ui.activity.refund;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.module.base.base.BaseViewModel;



import org.jetbrains.annotations.NotNull;

public class RefundViewModel extends BaseViewModel<app.refund2.RefundViewModel> {
    /**
     * 我的订单详情
     */
    public MutableLiveData<OrderDetailsBean> orderDetails;
    /**
     * 订单检查
     */
    public MutableLiveData<RefundCheckBean> refundCheck;

    public RefundViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model is created before the holders, but it gets no reference to them here. Each
        // load call passes in the holder it should fill.
        model = new app.refund2.RefundViewModel();
        orderDetails = new MutableLiveData<>();
        refundCheck = new MutableLiveData<>();
    }

    public MutableLiveData<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public MutableLiveData<RefundCheckBean> getRefundCheck() {
        return refundCheck;
    }

    /**
     * 加载订单详情
     *
     * @param orderId 订单id
     */
    public void loadOrderDetails(int orderId) {
        // The result arrives later through orderDetails, not as a return value.
        model.loadOrderDetails(orderDetails, orderId);
    }

    /**
     * 退款检查
     */
    public void submitRefund(RefundBody refundBody) {
        // The body is sent to the model's checkRefund, and the result arrives through refundCheck.
        model.checkRefund(refundCheck, refundBody);
    }
}
