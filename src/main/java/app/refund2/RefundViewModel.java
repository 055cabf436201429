/*
 * Loads refund preparation details for an order and submits a refund request, each through the
 * inherited api with the schedulers from RxSchedulers applied. Successful responses are posted to
 * the LiveData the caller passes in, and that LiveData is also returned immediately. Failures are
 * forwarded to the base class's errorCallback when one is set. Subscriptions are registered with
 * addDisposable, so they are tied to the view model's lifecycle.
 */
package app.refund2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.body.RefundBody;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @ Description：退款
 */
public class RefundViewModel extends BaseViewModel2 {

    public MutableLiveData<OrderDetailsBean> loadOrderDetails(MutableLiveData<OrderDetailsBean> liveData, int orderId) {
        addDisposable(api.getRefundPrepareInfo(orderId, "2.0").compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(String msg, int failCallType) {
                // With no errorCallback set, the failure is neither posted nor reported.
                if (errorCallback != null)
                    errorCallback.onError(msg, failCallType);
            }
        }));
        return liveData;
    }

    public MutableLiveData<RefundCheckBean> checkRefund(MutableLiveData<RefundCheckBean> liveData, RefundBody body) {
        // The device's Android ID is sent alongside the body, and the response arrives as a
        // RefundCheckBean rather than order details.
        addDisposable(api.submitRefund(body, SystemUtils.getAndroidId(), "1.1").compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<RefundCheckBean>() {
            @Override
            public void onSuccess(RefundCheckBean data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(String msg, int failCallType) {
                if (errorCallback != null)
                    errorCallback.onError(msg, failCallType);
            }
        }));
        return liveData;
    }
}
