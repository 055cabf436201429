/*
 * Handles two separate uploads. uploadFirst and uploadSecond each pass multipart parts to the
 * UploadEfm60eViewModel model, together with their own LiveData, firstUpload or secondUpload.
 * Keeping one LiveData per step lets observers tell the two results apart, even when both uploads
 * are in flight.
 */
package com.taltavel.luckbaby.ui.activity.efm60eplay;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import efmupload.UploadEfm60eViewModel;

public class Efm60ePlayerViewModel extends BaseViewModel<UploadEfm60eViewModel> {
    public MutableLiveData<UpLoadMonitorBean> firstUpload;
    public MutableLiveData<UpLoadMonitorBean> secondUpload;

    public Efm60ePlayerViewModel(@NonNull Application application) {
        super(application);
        // Both LiveData objects are created at construction, before any upload call can target
        // them.
        firstUpload = new MutableLiveData<>();
        secondUpload = new MutableLiveData<>();
    }

    public MutableLiveData<UpLoadMonitorBean> getFirstUpload() {
        return firstUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getSecondUpload() {
        return secondUpload;
    }

    public void uploadFirst(List<MultipartBody.Part> parts) {
        model.uploadFirstFile(firstUpload, parts);
    }

    public void uploadSecond(List<MultipartBody.Part> parts) {
        model.uploadSecondFile(secondUpload, parts);
    }
}
