/*
 * Sends two kinds of multipart uploads, each through its own repository method, and exposes a
 * separate LiveData for each so callers can tell the first upload's result from the second's.
 */
package com.taltavel.luckbaby.activity.monitorplay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import monitorplaydata.MonitorPlayerRepository;

import okhttp3.MultipartBody;

public class MonitorPlayerViewModel extends BaseViewModel<MonitorPlayerRepository> {

    public MutableLiveData<UpLoadMonitorBean> firstUpload;
    public MutableLiveData<UpLoadMonitorBean> secondUpload;

    public MutableLiveData<UpLoadMonitorBean> getFirstUpload() {
        return firstUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getSecondUpload() {
        return secondUpload;
    }

    /**
     * The constructor only creates the two holders and does not assign repository here, so
     * uploadFirst and uploadSecond need it set before they run.
     */
    public MonitorPlayerViewModel(@NonNull Application application) {
        super(application);
        firstUpload = new MutableLiveData<>();
        secondUpload = new MutableLiveData<>();
    }

    /**
     * @param uploadList 文件集合
     */
    public void uploadFirst(List<MultipartBody.Part> uploadList) {
        repository.uploadFirstData(firstUpload, uploadList);
    }

    /**
     * @param uploadList 文件集合
     */
    public void uploadSecond(List<MultipartBody.Part> uploadList) {
        repository.uploadSecondData(secondUpload, uploadList);
    }
}
