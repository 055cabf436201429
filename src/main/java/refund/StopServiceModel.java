package refund;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.body.RefundBody;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 停止服务：读取可退的服务账单，提交批量退款
 */
public class StopServiceModel extends BaseViewModel2 {

    /**
     * 退款准备信息（当前用户的服务账单）
     */
    public MutableLiveData<List<MonitorServiceBillDetailsBean>> loadBillDetails(MutableLiveData<List<MonitorServiceBillDetailsBean>> liveData) {
        addDisposable(apiService.getUserRefundPrepareInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<MonitorServiceBillDetailsBean>>() {
                    @Override
                    public void onSuccess(List<MonitorServiceBillDetailsBean> result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    /**
     * 批量退款服务
     */
    public MutableLiveData<RefundCheckBean> submitRefund(MutableLiveData<RefundCheckBean> liveData, RefundBody body) {
        addDisposable(apiService.batchRefundOrderService(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundCheckBean>() {
                    @Override
                    public void onSuccess(RefundCheckBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
