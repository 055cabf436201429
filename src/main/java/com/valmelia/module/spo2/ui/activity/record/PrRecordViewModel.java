/*
 * Backs the record screen with three LiveData holders, created in the constructor, for the record
 * list, single results and uploads. Each request method only hands its holder and arguments to a
 * UserViewModel. Screens observe the getters for outcomes instead of reading return values.
 */
package com.valmelia.module.spo2.ui.activity.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.PrRecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import app.user.viewmodel2.UserViewModel;

public class PrRecordViewModel extends BaseViewModel<UserViewModel> {

    public MutableLiveData<PrRecordListBean> recordListLiveData;
    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<UpLoadMonitorBean> uploadLiveData;

    public PrRecordViewModel(@NonNull Application application) {
        super(application);
        this.model = new UserViewModel();
        this.uploadLiveData = new MutableLiveData<>();
        this.recordListLiveData = new MutableLiveData<>();
        this.resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<PrRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadLiveData() {
        return uploadLiveData;
    }

    public void fetchRecordList(Integer pageNumber) {
        // Passes a fixed 10 along with the caller's page number, and every page request targets
        // the same recordListLiveData.
        model.getRecordList(recordListLiveData,10,pageNumber);
    }

    public void fetchResult(int id) {
        model.getResultById(resultLiveData, id);
    }

    public void uploadMonitorData(List<MultipartBody.Part> files) {
        // Same model call as PrMonitorViewModel.uploadMonitorData, with the parts list passed
        // through as given.
        model.uploadMonitorData(uploadLiveData,files);
    }
}
