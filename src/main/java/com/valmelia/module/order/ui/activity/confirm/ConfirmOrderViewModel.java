/*
 * Owns one LiveData per confirmation-screen result and passes each load to ConfirmOrderRepository,
 * which posts into those fields. The screen observes the fields through the getters and starts
 * requests with the load and place methods. Failures are not posted as LiveData values; they go to
 * the ErrorCallback installed through setErrorCallback.
 */
package com.valmelia.module.order.ui.activity.confirm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.DepositPrepareInfoBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.model.model.pay.PlaceOrderBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConfirmOrderViewModel extends BaseViewModel<ConfirmOrderRepository> {

    //获取地址列表
    public MutableLiveData<List<AddressBean>> addressList;
    //获取下单信息
    public MutableLiveData<PayInfoBean> payInfo;
    //获取付款方式
    public MutableLiveData<PayWaysBean> payWays;
    //获取押金下单信息
    public MutableLiveData<DepositPrepareInfoBean> depositPrepareInfo;
    //获取押金详情
    public MutableLiveData<DepositBean> deposit;


    /**
     * Creates all five LiveData objects here, so the getters never return null and observers can
     * attach before any load.
     */
    public ConfirmOrderViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new ConfirmOrderRepository();
        payInfo = new MutableLiveData<>();
        payWays = new MutableLiveData<>();
        depositPrepareInfo = new MutableLiveData<>();
        deposit = new MutableLiveData<>();
        addressList = new MutableLiveData<>();
    }


    public MutableLiveData<List<AddressBean>> getAddressList() {
        return addressList;
    }

    public MutableLiveData<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public MutableLiveData<DepositPrepareInfoBean> getDepositPrepareInfo() {
        return depositPrepareInfo;
    }

    public MutableLiveData<DepositBean> getDeposit() {
        return deposit;
    }


    public MutableLiveData<PayWaysBean> getPayWays() {
        return payWays;
    }

    /**
     * 获取地址列表
     */
    public void loadAddresses(boolean isBuy) {
        model.fetchAddresses(addressList, isBuy);
    }

    /**
     * 获取付款方式列表
     */
    public void loadPayWays() {
        model.fetchPayWays(payWays);
    }

    /**
     * 下单
     */
    public void placeOrder(PlaceOrderBody body) {
        // Normal and deposit orders both post into payInfo, so an observer can't tell which kind
        // of order produced a value.
        model.placeOrder(payInfo, body);
    }

    /**
     * 下单 押金
     */
    public void placeDepositOrder(PlaceOrderBody body) {
        model.placeDepositOrder(payInfo, body);
    }

    /**
     * 获取押金下单信息
     */
    public void loadDepositPrepareInfo() {
        model.fetchDepositPrepareInfo(depositPrepareInfo);
    }

    /**
     * 获取模型错误信息
     */
    public void setErrorCallback(ConfirmOrderRepository.ErrorCallback errorCallback) {
        // Passed straight to the repository, replacing any earlier callback; one callback serves
        // every load and place call.
        model.setErrorCallback(errorCallback);
    }

    /**
     * 获取押金详情
     */
    public void loadDeposit() {
        model.fetchDeposit(deposit);
    }


    /**
     * 获取押金支付方式
     */
    public void loadPayWaysDetail() {
        // Feeds the same payWays LiveData as loadPayWays through the same endpoint, so either call
        // updates the same observer.
        model.fetchPayWaysInfo(payWays);
    }
}
