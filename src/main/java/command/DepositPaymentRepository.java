package command;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.PaymentInfoListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 代收押金记录（分页，每页 10 条）
 */
public class DepositPaymentRepository extends BaseViewModel2 {

    public MutableLiveData<PaymentInfoListBean> getPaymentInfoList(MutableLiveData<PaymentInfoListBean> liveData, int page) {
        addDisposable(apiService.getDepositPaymentList(10, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<PaymentInfoListBean>() {
                    @Override
                    public void onSuccess(PaymentInfoListBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));
        return liveData;
    }
}
