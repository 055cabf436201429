/*
 * Sends the order confirmation requests (addresses, payment methods, deposit info, placing orders)
 * through apiService. Each fetch subscribes on the schedulers from RxSchedulers.applySchedulers,
 * registers the subscription with addSubscribe and posts a success into the LiveData the caller
 * passed in. It returns that same object. Every failure goes through the one shared errorCallback,
 * if one is set, with the server message and code.
 */
package com.valmelia.module.order.ui.activity.confirm;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.DepositPrepareInfoBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.model.model.pay.PlaceOrderBody;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ConfirmOrderRepository extends BaseViewModel2 {




    /**
     * One callback serves every request on this repository, so it can't tell which call failed;
     * with none set, failures are dropped.
     */
    public ErrorCallback errorCallback;


    public interface ErrorCallback {
        /**
         * 异常保存
         *
         * @param message 错误原因
         */
        void onError(String message, int code);
    }
    /**
     * 获取地址列表
     */
    public MutableLiveData<List<AddressBean>> fetchAddresses(MutableLiveData<List<AddressBean>> liveData, boolean isBuy) {
        // isBuy is passed straight to getRecipientList; addSubscribe keeps the subscription so it
        // can be released with the repository.
        addSubscribe(apiService.getRecipientList(isBuy).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<AddressBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(List<AddressBean> data) {
                // postValue can run off the main thread; if several values are posted before
                // observers run, only the last is delivered.
                liveData.postValue(data);
            }
        }));
        // Returns the caller's LiveData at once, before any result, so callers may ignore it and
        // observe their own reference.
        return liveData;
    }


    /**
     * 获取付款方式列表
     */
    public MutableLiveData<PayWaysBean> fetchPayWays(MutableLiveData<PayWaysBean> liveData) {
        // Same request as fetchPayWaysInfo; the two differ only in which LiveData the caller
        // passes.
        addSubscribe(apiService.getPayWays().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<PayWaysBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(PayWaysBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }

    /**
     * 获取押金下单信息
     */
    public MutableLiveData<DepositPrepareInfoBean> fetchDepositPrepareInfo(MutableLiveData<DepositPrepareInfoBean> liveData) {
        addSubscribe(apiService.getDepositPrepareInfo().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<DepositPrepareInfoBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(DepositPrepareInfoBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }


    /**
     * 获取押金详情
     */
    public MutableLiveData<DepositBean> fetchDeposit(MutableLiveData<DepositBean> liveData) {
        // Deposit details come from getMonitorDeviceDepositTallanor and are posted unchanged.
        addSubscribe(apiService.getMonitorDeviceDepositTallanor().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<DepositBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(DepositBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }


    /**
     * 获取押金支付方式
     */
    public MutableLiveData<PayWaysBean> fetchPayWaysInfo(MutableLiveData<PayWaysBean> liveData) {
        addSubscribe(apiService.getPayWays().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<PayWaysBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(PayWaysBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }


    /**
     * 下单
     */
    public MutableLiveData<PayInfoBean> placeOrder(MutableLiveData<PayInfoBean> liveData, PlaceOrderBody body) {
        // Normal orders go to the placeOrder endpoint with the given body; the returned
        // PayInfoBean is posted for payment.
        addSubscribe(apiService.placeOrder(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<PayInfoBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(PayInfoBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }


    /**
     * 押金下单
     */
    public MutableLiveData<PayInfoBean> placeDepositOrder(MutableLiveData<PayInfoBean> liveData, PlaceOrderBody body) {
        // Deposit orders use the placePostOrder endpoint with the same body type and result type
        // as placeOrder.
        addSubscribe(apiService.placePostOrder(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<PayInfoBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(PayInfoBean data) {
                liveData.postValue(data);
            }
        }));
        return liveData;
    }


    /**
     * Set this before starting requests; a callback set later only sees failures that arrive after
     * it.
     */
    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
