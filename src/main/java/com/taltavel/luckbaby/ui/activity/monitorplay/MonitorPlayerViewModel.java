/*
 * Uploads two separate batches of multipart file parts through an UploadEfm60eViewModel model.
 * Each batch reports its result into its own LiveData, so a screen can observe the first and
 * second uploads independently.
 */
package com.taltavel.luckbaby.ui.activity.monitorplay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import efmupload.UploadEfm60eViewModel;

public class MonitorPlayerViewModel extends BaseViewModel<UploadEfm60eViewModel> {
    /**
     * Both LiveData fields exist from construction, so observers can subscribe before any upload
     * starts.
     */
    public MutableLiveData<UpLoadMonitorBean> primaryUpload = new MutableLiveData<>();
    public MutableLiveData<UpLoadMonitorBean> secondaryUpload = new MutableLiveData<>();
    public MonitorPlayerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<UpLoadMonitorBean> getPrimaryUpload() {
        return primaryUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getSecondaryUpload() {
        return secondaryUpload;
    }

    /**
     * Results are not returned; the model posts them into primaryUpload.
     */
    public void uploadPrimary(List<MultipartBody.Part> files){
        model.uploadFirstFile(primaryUpload,files);
    }
    /**
     * Same flow as uploadPrimary, but through the model's second-file upload, with results going
     * to secondaryUpload.
     */
    public void uploadSecondary(List<MultipartBody.Part> files){
        model.uploadSecondFile(secondaryUpload,files);
    }
}
