/*
 * Holds the two LiveData streams the add-history screen observes and forwards its submit and
 * upload calls to an UploadViewModel created in the constructor. Each call passes the matching
 * LiveData, so the model posts results into it: upload results into uploadLiveData and the final
 * record submission into resultLiveData.
 */
package com.valmelia.module.mine.ui.activity.historyadd;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import upload.UploadViewModel;

/**
 * 新增就诊记录ViewModel
 *
 */
public class AddMedicalHistoryViewModel extends BaseViewModel<UploadViewModel> {
    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<UpLoadBean> uploadLiveData;

    public AddMedicalHistoryViewModel(@NonNull Application application) {
        super(application);
        model = new UploadViewModel();
        resultLiveData = new MutableLiveData<>();
        uploadLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UpLoadBean> getUploadLiveData() {
        return uploadLiveData;
    }

    public void submitMedicalHistory(String description, String shortUrls) {
        model.postResult(resultLiveData, description, shortUrls);
    }

    /**
     * fileName carries the picture's local path; the activity matches the name in each upload
     * result against those paths.
     */
    public void uploadPicture(File file, String fileName) {
        model.uploadFile(uploadLiveData, file, fileName);
    }

}
