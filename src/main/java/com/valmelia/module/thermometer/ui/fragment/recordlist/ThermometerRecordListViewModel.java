/*
 * Holds the LiveData channels the record list fragment observes and turns its requests into calls
 * on the TempRecordViewModel in model. Listing, deleting, marking and uploading each have their
 * own LiveData, all created in the constructor. An observer can therefore react to one kind of
 * answer without checking which request produced it. The fragment returns itself as the ViewModel
 * owner, so each tab gets its own instance and its own channels.
 */
package com.valmelia.module.thermometer.ui.fragment.recordlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import app.temp.viewmodel.TempRecordViewModel;

public class ThermometerRecordListViewModel extends BaseViewModel<TempRecordViewModel> {


    public MutableLiveData<TempRecordListBean> recordListLiveData;

    public MutableLiveData<UpLoadMonitorBean> uploadResultLiveData;

 
    public MutableLiveData<ResultBean> deleteResultLiveData;


    public MutableLiveData<ResultBean> updateResultLiveData;


    public ThermometerRecordListViewModel(@NonNull Application application) {
        super(application);
        model = new TempRecordViewModel();
        recordListLiveData = new MutableLiveData<>();
        uploadResultLiveData = new MutableLiveData<>();
        deleteResultLiveData = new MutableLiveData<>();
        updateResultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getDeleteResultLiveData() {
        return deleteResultLiveData;
    }

    public MutableLiveData<ResultBean> getUpdateResultLiveData() {
        return updateResultLiveData;
    }

    public MutableLiveData<TempRecordListBean> getRecordListLiveData() {
        return recordListLiveData;
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadResultLiveData() {
        return uploadResultLiveData;
    }


    public void deleteRecord(int recordId) {
        model.deleteTempRecord(deleteResultLiveData, recordId);
    }


    public void updateRecord(int recordId) {
        // Forwards to markRecord rather than deleteTempRecord; the fragment calls this when the
        // delete dialog is confirmed on a server tab, and reloads when updateResultLiveData fires.
        model.markRecord(updateResultLiveData, recordId);
    }

    /**
     * 获取个人的体温记录列表
     */
    public void loadRecordList(Integer userId, Integer childId,
                               Integer measureType, Integer page) {
        // Passes the fixed value 10 before page; the fragment's observer checks the answer's page
        // type against its own monitorType before using it.
        model.getTempRecordList(recordListLiveData, userId, childId, measureType, 10, page);
    }


    /**
     * 上传体温记录
     */
    public void uploadRecords(List<MultipartBody.Part> params) {
        model.uploadTempRecords(uploadResultLiveData, params);
    }
}
