package info;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 医院信息
 */
public class HospitalInfoModel extends BaseViewModel2 {

    public MutableLiveData<HospitalInfoBean> fetch(MutableLiveData<HospitalInfoBean> liveData, String hospitalId) {
        addDisposable(apiService.getHospitalInfo(hospitalId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<HospitalInfoBean>() {
                    @Override
                    public void onSuccess(HospitalInfoBean bean) {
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
