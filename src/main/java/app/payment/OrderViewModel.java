/*
 * View model for orders and payment. It fetches pages of orders, requests payment info for an
 * order, closes an order and fetches a deposit. Each call subscribes through the inherited api
 * with RxSchedulers' schedulers, registers the subscription with addDisposable and posts results
 * into the caller's MutableLiveData. getMyOrders drops errors without a trace. The other three
 * methods pass errors to the inherited errorCallback and leave liveData unchanged.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MyOrderBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.pay.PayInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class OrderViewModel extends BaseViewModel2 {

    public MutableLiveData<MyOrderBean> getMyOrders(MutableLiveData<MyOrderBean> liveData, int state, int index) {

        // The page size is fixed at 10 and a constant "1.1" argument is sent with each call, while
        // state and index come from the caller.
        addDisposable(api.getMyOrders(state, 10, index, "1.1")
                .compose(RxSchedulers.<MyOrderBean>applySchedulers())
                .subscribeWith(new ResultCallback<MyOrderBean>() {
                    @Override
                    public void onSuccess(MyOrderBean result) {
                        // The requested state is stored on the bean before posting, so an observer
                        // of a liveData shared across states can tell which state the page belongs
                        // to.
                        result.setPageState(state);
                        liveData.postValue(result);
                    }

                    // On error nothing is posted and errorCallback is not called, so observers get
                    // no value and no error for this request.
                    @Override
                    public void onError(String msg, int code) {
                    }
                }));
        return liveData;
    }

    public MutableLiveData<PayInfoBean> getPayInfo(MutableLiveData<PayInfoBean> liveData, String orderNumber, int payType) {
        // The device's Android ID from SystemUtils is sent along with the order number and pay
        // type.
        addDisposable(api.payOrder(orderNumber, payType, SystemUtils.getAndroidId())
                .compose(RxSchedulers.<PayInfoBean>applySchedulers())
                .subscribeWith(new ResultCallback<PayInfoBean>() {
                    @Override
                    public void onSuccess(PayInfoBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        // liveData is returned right away; it receives a PayInfoBean only on success, and failures
        // arrive only through errorCallback.
        return liveData;
    }

    public MutableLiveData<OrderCloseBean> closeOrder(MutableLiveData<OrderCloseBean> liveData, String orderNumber) {
        // Sends closeUserOrder for orderNumber; success posts the OrderCloseBean unchanged.
        addDisposable(api.closeUserOrder(orderNumber)
                .compose(RxSchedulers.<OrderCloseBean>applySchedulers())
                .subscribeWith(new ResultCallback<OrderCloseBean>() {
                    @Override
                    public void onSuccess(OrderCloseBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        return liveData;
    }

    public MutableLiveData<DepositBean> getDeposit(MutableLiveData<DepositBean> liveData) {
        // Takes no input besides liveData; success posts the DepositBean, and errors go the same
        // way as in closeOrder.
        addDisposable(api.getMonitorDeviceDepositTallanor()
                .compose(RxSchedulers.<DepositBean>applySchedulers())
                .subscribeWith(new ResultCallback<DepositBean>() {
                    @Override
                    public void onSuccess(DepositBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // getPayInfo, closeOrder and getDeposit forward errors. The null check covers the case where no
                        // errorCallback has been set.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        return liveData;
    }

}
