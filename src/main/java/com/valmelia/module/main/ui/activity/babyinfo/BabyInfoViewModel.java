/*
 * Forwards each screen action to the model (app.baby.BabyInfoViewModel) together with the LiveData
 * the model fills. The activity observes those same three LiveData through the getters. This keeps
 * the request and its result on one channel per kind: saving, due date and avatar upload.
 */
package com.valmelia.module.main.ui.activity.babyinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

public class BabyInfoViewModel extends BaseViewModel<app.baby.BabyInfoViewModel> {


    public MutableLiveData<BabyInfoBean> babyInfoLiveData;
    public MutableLiveData<ResultBean> dueDateLiveData;
    public MutableLiveData<UpLoadBean> uploadLiveData;


    public BabyInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model and all three LiveData are created in the constructor, so the getters never
        // return null.
        model = new app.baby.BabyInfoViewModel();
        babyInfoLiveData = new MutableLiveData<>();
        dueDateLiveData = new MutableLiveData<>();
        uploadLiveData = new MutableLiveData<>();

    }

    public void createBabyInfo(BabyInfoBean babyInfoBean) {
        // Create and update both deliver to babyInfoLiveData, so one observer in the activity
        // handles either outcome.
        model.saveBabyInfo(babyInfoLiveData, babyInfoBean);
    }

    public MutableLiveData<BabyInfoBean> getBabyInfoLiveData() {
        return babyInfoLiveData;
    }

    public MutableLiveData<ResultBean> getDueDateLiveData() {
        return dueDateLiveData;
    }

    public MutableLiveData<UpLoadBean> getUploadLiveData() {
        return uploadLiveData;
    }

    public void updateBabyInfo(BabyInfoBean babyInfoBean) {
        // Existing records go through queryBabyInfo, as opposed to saveBabyInfo for new ones.
        model.queryBabyInfo(babyInfoLiveData, babyInfoBean);
    }

    public void fetchDueDate(String dateStr) {
        model.fetchResult(dueDateLiveData, dateStr);
    }

    public void uploadAvatar(File file) {
        model.uploadAvatar(uploadLiveData, file);
    }


}
