/*
 * Wraps four payment-related repository calls as Rx subscriptions whose results land in LiveData
 * supplied by the caller. Each method subscribes to a repository stream, composes it with
 * RxSchedulers.applySchedulers and registers the subscription through the inherited addDisposable.
 * It then returns the same LiveData it was given, so the caller can observe it before the result
 * arrives. Successes are delivered with postValue, and handled failures go to the inherited
 * errorCallback only when one is set.
 */
package pay.order;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.pay.PayInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class PayViewModel extends BaseViewModel2 {

    /**
     * 下单接口
     *
     * @param liveData liveData
     * @return LiveData
     */
    public MutableLiveData<PayInfoBean> fetchPayInfo(MutableLiveData<PayInfoBean> liveData,String orderId, int payType) {
        // Places the order, sending the device's Android id from SystemUtils along with the order
        // id and pay type. The result is posted rather than set, so the success callback may run
        // on any thread. By LiveData rules, several posts made before the main thread runs keep
        // only the last value.
        addDisposable(repository.payOrder(orderId, payType, SystemUtils.getAndroidId())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<PayInfoBean>() {
                    @Override
                    public void onError(String error, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(error, code);
                        }
                    }

                    @Override
                    public void onSuccess(PayInfoBean payInfoBean) {
                        liveData.postValue(payInfoBean);
                    }
                }));
        // Returned at once, before the request completes; the value shows up later through
        // postValue.
        return liveData;
    }

    public MutableLiveData<OrderDetailsBean> fetchOrderDetails(MutableLiveData<OrderDetailsBean> liveData, String orderId) {
        // Requests order details with a fixed second argument, "2.1". On failure the LiveData is
        // left unchanged.
        addDisposable(repository.getOrderDetail(orderId, "2.1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<OrderDetailsBean>() {
                    @Override
                    public void onError(String error, int code) {

                    }

                    @Override
                    public void onSuccess(OrderDetailsBean payInfoBean) {
                        liveData.postValue(payInfoBean);
                    }
                }));
        return liveData;
    }

    public MutableLiveData<PayWaysBean> fetchPayWays(MutableLiveData<PayWaysBean> liveData) {
        // Loads the available payment methods and takes no request arguments.
        addDisposable(repository.getPayWays()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<PayWaysBean>() {
                    @Override
                    public void onError(String error, int code) {
                        // Failures are forwarded only when an errorCallback has been set.
                        if (errorCallback != null) {
                            errorCallback.onError(error, code);
                        }
                    }

                    @Override
                    public void onSuccess(PayWaysBean payInfoBean) {
                        liveData.postValue(payInfoBean);
                    }
                }));
        return liveData;
    }

    /**
     * 关闭订单
     *
     * @param liveData liveData
     * @param orderId  订单号
     * @return LiveData
     */
    public MutableLiveData<OrderCloseBean> closeOrder(MutableLiveData<OrderCloseBean> liveData, String orderId) {
        // Closes the order by id. A failure leaves the LiveData untouched and is reported only
        // through errorCallback when one is set.
        addDisposable(repository.closeUserOrder(orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<OrderCloseBean>() {
                    @Override
                    public void onError(String error, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(error, code);
                        }
                    }

                    @Override
                    public void onSuccess(OrderCloseBean responseBean) {
                        liveData.postValue(responseBean);
                    }
                }));
        return liveData;
    }

}
