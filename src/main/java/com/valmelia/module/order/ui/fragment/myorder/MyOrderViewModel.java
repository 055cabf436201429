/*
 * Holds one MutableLiveData per result the fragment observes and passes each request to the
 * repository together with the LiveData it should fill. The methods return nothing; the fragment
 * sees results only through these objects, filtering orders by page state and the other results by
 * current tab.
 */
package com.valmelia.module.order.ui.fragment.myorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.payment.OrderViewModel;

import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MyOrderBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

public class MyOrderViewModel extends BaseViewModel<OrderViewModel> {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The repository is created here as a field, not taken from the base class.
     */
    public OrderViewModel repository = new OrderViewModel();

    /**
     * 我的订单
     */
    public MutableLiveData<MyOrderBean> orderLiveData = new MutableLiveData<>();

    public MutableLiveData<MyOrderBean> getOrderLiveData() {
        return orderLiveData;
    }

    /**
     * 加载订单
     *
     * @param state state
     */
    public void loadOrders(int state, int pageNum) {
        // Results for any requested state and page land in this single LiveData, which is why the
        // fragment compares each bean's page state with its own.
        repository.getMyOrders(orderLiveData, state, pageNum);
    }

    /**
     * 关闭订单
     */
    public MutableLiveData<OrderCloseBean> orderCloseLiveData = new MutableLiveData<>();

    public MutableLiveData<OrderCloseBean> getOrderCloseLiveData() {
        return orderCloseLiveData;
    }

    public void cancelOrder(String orderNo) {
        // The fragment treats any value here as a signal to reload page 1.
        repository.closeOrder(orderCloseLiveData, orderNo);
    }

    /**
     * 支付信息
     */
    public MutableLiveData<PayInfoBean> payLiveData = new MutableLiveData<>();

    public MutableLiveData<PayInfoBean> getPayLiveData() {
        return payLiveData;
    }

    public MutableLiveData<DepositBean> depositLiveData = new MutableLiveData<>();

    public MutableLiveData<DepositBean> getDepositLiveData() {
        return depositLiveData;
    }

    /**
     * 加载购买设备状态
     */
    public void loadDeposit() {
        repository.getDeposit(depositLiveData);
    }

    /**
     * 支付订单
     *
     * @param orderNo orderNo
     */
    public void payOrder(String orderNo, int payType) {
        // payType is passed through unchanged; the fragment later reads the returned pay type,
        // where 0 selects Alipay.
        repository.getPayInfo(payLiveData, orderNo, payType);
    }
}
