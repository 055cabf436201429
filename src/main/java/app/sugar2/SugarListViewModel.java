/*
 * Fetches blood-sugar records for a time range and posts the result to the LiveData that was
 * passed in, which is returned at once. A failure posts nothing and is passed to errorCallback
 * when one is set.
 */
package app.sugar2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class SugarListViewModel extends BaseViewModel2 {
    public MutableLiveData<SugarListBean> loadSugarList(MutableLiveData<SugarListBean> liveData, String startTime, String endTime, int pageNo) {
        // The page size of 9999 means one page usually covers the whole range, while pageNo is
        // sent as given.
        addDisposable(apiService.getBloodSugarList(startTime,endTime, pageNo,9999)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<SugarListBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(SugarListBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
}
