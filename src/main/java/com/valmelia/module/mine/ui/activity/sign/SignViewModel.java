/*
 * Uploads the signature file through a FileUploadViewModel model and exposes the result as a
 * single LiveData that SignActivity observes.
 */
package com.valmelia.module.mine.ui.activity.sign;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import viewmodel.upload.FileUploadViewModel;

public class SignViewModel extends BaseViewModel<FileUploadViewModel> {

    public MutableLiveData<ResultBean> resultLiveData;

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public SignViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new FileUploadViewModel();
        resultLiveData = new MutableLiveData<>();
    }

    /**
     * The model posts its result into resultLiveData. SignActivity treats any posted value as a
     * successful upload.
     */
    public void uploadSignature(File file) {
        model.uploadFile(resultLiveData, file);
    }


}
