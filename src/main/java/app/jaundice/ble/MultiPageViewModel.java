/*
 * Fetches one page of monitor records for a device from getMonitorTallanorPage and posts it into a
 * LiveData the caller supplies.
 */
package app.jaundice.ble;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MultiListBean;

import network.ResultCallback;

import network.RxSchedulers;

import app.base.BaseViewModel2;

public class MultiPageViewModel extends BaseViewModel2 {

    /**
     * The page size is fixed at 20, while MultiViewModel.fetchPagedRecords uses 10 for the same
     * call. The requested pageType is written onto the bean before posting, so the observer
     * receives it along with the data. Failures leave liveData untouched and go to errorCallback
     * when it is set.
     */
    public MutableLiveData<MultiListBean> fetchMultiList(MutableLiveData<MultiListBean> liveData, int deviceId, int type, int page, int pageType) {
        addDisposable(apiService
                .getMonitorTallanorPage(deviceId, type, page, pageType, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiListBean>() {
                    @Override
                    public void onSuccess(MultiListBean multiListBean) {
                        multiListBean.setPageType(pageType);
                        liveData.postValue(multiListBean);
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
