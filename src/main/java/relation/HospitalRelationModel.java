package relation;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 绑定医院
 */
public class HospitalRelationModel extends BaseViewModel2 {

    public MutableLiveData<ResultBean> bind(MutableLiveData<ResultBean> liveData, int hospitalId) {
        addDisposable(apiService.setHospital(hospitalId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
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
