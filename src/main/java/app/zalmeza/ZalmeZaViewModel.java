/*
 * Loads one page of the refund-approval list, ten entries per page, into the LiveData that was
 * passed in, which is returned at once.
 */
package app.zalmeza;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ZalmeZaListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ZalmeZaViewModel extends BaseViewModel2 {
    public MutableLiveData<ZalmeZaListBean> loadZalmeZaList(MutableLiveData<ZalmeZaListBean> liveData, int pageNo) {
        addDisposable(apiService.getServiceRefundApproveList(10, pageNo)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ZalmeZaListBean>() {
                    // Failures are dropped: errorCallback is not called, and the LiveData keeps
                    // its last value.
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ZalmeZaListBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
}
