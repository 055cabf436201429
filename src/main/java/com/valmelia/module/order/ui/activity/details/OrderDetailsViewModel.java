/*
 * Holds four LiveData holders for an order screen (details, close result, payment info and payment
 * ways) and forwards each request method to a PayViewModel created in the constructor, handing
 * over the matching holder. This class never sets a value itself; observers subscribe through the
 * getters. Each holder is created once per instance, so an observer attached before a request
 * stays on the same holder that request receives.
 */
package com.valmelia.module.order.ui.activity.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import pay.order.PayViewModel;

import org.jetbrains.annotations.NotNull;

public class OrderDetailsViewModel extends BaseViewModel<PayViewModel> {

    /**
     * Every request method below reads this field at call time, so replacing the public reference
     * redirects all later requests.
     */
    public PayViewModel repository;
    public MutableLiveData<OrderDetailsBean> orderDetails;
    public MutableLiveData<OrderCloseBean> orderClose;
    public MutableLiveData<PayInfoBean> payInfo;
    public MutableLiveData<PayWaysBean> payWays;

    public OrderDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new PayViewModel();
        orderDetails = new MutableLiveData<>();
        orderClose = new MutableLiveData<>();
        payInfo = new MutableLiveData<>();
        payWays = new MutableLiveData<>();
    }


    public MutableLiveData<OrderCloseBean> getOrderClose() {
        return orderClose;
    }

    public MutableLiveData<OrderDetailsBean> getOrderDetails() {
        return orderDetails;
    }

    public MutableLiveData<PayWaysBean> getPayWays() {
        return payWays;
    }

    public MutableLiveData<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public void requestPayWays() {
        repository.fetchPayWays(payWays);
    }

    public void closeOrder(String orderCode) {
        repository.closeOrder(orderClose, orderCode);
    }

    public void loadOrderDetails(String orderCode) {
        repository.fetchOrderDetails(orderDetails, orderCode);
    }

    /**
     * payType is passed through unchanged together with orderCode, with no range check here.
     */
    public void loadPayInfo(String orderCode, int payType) {
        repository.fetchPayInfo(payInfo, orderCode, payType);
    }

}
