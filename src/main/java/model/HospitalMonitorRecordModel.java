package model;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalMonitorRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 医院胎监预约记录
 */
public class HospitalMonitorRecordModel extends BaseViewModel2 {

    /**
     * 取消预约: the answer is posted into liveData; errors reach errorCallback only when it is set.
     */
    public MutableLiveData<ResultBean> requestResult(MutableLiveData<ResultBean> liveData, int advanceId) {
        addDisposable(apiService.cancelHospitalAppointment(advanceId)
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

    /**
     * One page (10 rows) of the records in state mode. The mode is stamped onto the page as its
     * page state, so each tab keeps only its own answers.
     */
    public MutableLiveData<HospitalMonitorRecordBean> requestRecords(MutableLiveData<HospitalMonitorRecordBean> liveData, int mode, int pageNum) {
        addDisposable(apiService.getHospitalAppointmentList(null, mode, 10, pageNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<HospitalMonitorRecordBean>() {
                    @Override
                    public void onSuccess(HospitalMonitorRecordBean bean) {
                        bean.setPageState(mode);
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
