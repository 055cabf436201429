/*
 * Loads a page of refunds for pageNo and pageState into the caller's LiveData, with 10 as the
 * second argument, and returns that LiveData before the request completes.
 */
package app.refund;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.RefundListBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class RefundViewModel extends BaseViewModel2 {
    /**
     * 获取退款列表
     *
     * @param couponLv
     * @param pageNo
     */
    public MutableLiveData<RefundListBean> fetchRefundList(MutableLiveData<RefundListBean> couponLv, final int pageNo, final int pageState) {
        addDisposable(apiService.getRefundList(pageNo, 10, pageState)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<RefundListBean>() {
                    // Failures are ignored entirely: nothing is posted and no callback is told, so
                    // observers see no change.
                    @Override
                    public void onFailure(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(RefundListBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }
}
