/*
 * Requests oxygen records between startTime and endTime, passing the fixed 9999 as the third
 * argument, and posts the list into the caller's LiveData. The subscription goes to addDisposable,
 * and the LiveData is returned before the result arrives.
 */
package app.oxygen;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.OxygenListBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class OxygenViewModel extends BaseViewModel2 {

    /**
     * 获取氧气信息列表
     */
    public MutableLiveData<OxygenListBean> fetchOxygenList(MutableLiveData<OxygenListBean> couponLv, String startTime, String endTime) {
        addDisposable(apiService.getOxygenRecordList(startTime, endTime, 9999)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<OxygenListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Failures reach only the inherited callback, and only when it is set; the
                        // LiveData is left unchanged.
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(final OxygenListBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }
}
