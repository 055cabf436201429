/*
 * Requests the blood pressure list between a start and an end string and posts the result into the
 * caller's LiveData, sending failures to the inherited errorCallback instead of posting anything.
 */
package bloodpressure.repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BloodPressureRepository extends BaseViewModel2 {
    public MutableLiveData<BloodPressureListBean> loadBloodPressureList(MutableLiveData<BloodPressureListBean> liveData, String start, String end) {
        // start and end go to the request unchanged, with no parsing or range check here, and the
        // third argument is fixed at 9999. The returned liveData receives its value only later,
        // and only on success.
        addDisposable(
                apiService.getBloodPressureList(start, end, 9999).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<BloodPressureListBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(BloodPressureListBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }
}
