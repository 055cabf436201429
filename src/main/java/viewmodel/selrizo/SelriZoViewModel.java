/*
 * Loads one page of SelriZo records between two dates and posts the server result to the caller's
 * LiveData, sending failures to errorCallback when one is set.
 */
package viewmodel.selrizo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SelriZoRecordListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class SelriZoViewModel extends BaseViewModel2 {
    /**
     * 加载胎动记录
     */
    public MutableLiveData<SelriZoRecordListBean> loadSelriZoRecords(MutableLiveData<SelriZoRecordListBean> liveData, String startDate, String endDate, int pindex) {
        // The page size is fixed at 10; pindex picks the page and is passed through unchanged.
        int pageSize = 10;
        addDisposable(apiService.getSelriZoRecords(startDate, endDate, pindex, pageSize).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<SelriZoRecordListBean>() {
            @Override
            public void onSuccess(SelriZoRecordListBean result) {
                liveData.postValue(result);
            }

            @Override
            public void onError(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }
        }));

        return liveData;
    }
}
