/*
 * Holds the two LiveData streams the hospital monitor screens observe. Each fetch is forwarded to
 * the model together with the stream it should fill.
 */
package com.valmelia.module.main.ui.activity.hospitalmonitorrecord;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.HospitalMonitorRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import model.HospitalMonitorRecordModel;

/**
 * Requests go through HospitalMonitorRecordModel, which writes its responses into the two LiveData fields below.
 */
public class HospitalMonitorRecordViewModel extends BaseViewModel<HospitalMonitorRecordModel> {

    public MutableLiveData<com.valmelia.library.model.model.bean.HospitalMonitorRecordBean> recordLiveData;
    public MutableLiveData<ResultBean> resultLiveData;

    public HospitalMonitorRecordViewModel(@NonNull Application application) {
        super(application);
        model = new HospitalMonitorRecordModel();
        recordLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    /**
     * advanceId goes to the model unchanged. The outcome arrives through resultLiveData, not as a
     * return value.
     */
    public void fetchResult(int advanceId) {
        model.requestResult(resultLiveData, advanceId);
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<com.valmelia.library.model.model.bean.HospitalMonitorRecordBean> getRecordLiveData() {
        return recordLiveData;
    }

    /**
     * mode and pageNum are forwarded as given. Every page lands in the same recordLiveData and
     * replaces the previous value.
     */
    public void fetchRecords(final int mode, int pageNum) {
        model.requestRecords(recordLiveData, mode, pageNum);
    }
}
