/*
 * Holds a BabyInfoViewModel as its model and exposes three LiveData channels. Each request method
 * passes the model the matching channel along with its argument. Add and update share
 * babyInfoLiveData, so an observer can't tell which one produced a value. updateDueDate uses
 * resultLiveData and uploadAvatar uses uploadLiveData.
 */
package com.valmelia.module.thermometer.ui.activity.addBaby;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.babyinfo.BabyInfoViewModel;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.BabyInfoBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

public class AddBabyViewModel extends BaseViewModel<BabyInfoViewModel> {

    public MutableLiveData<BabyInfoBean> babyInfoLiveData;

    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<UpLoadBean> uploadLiveData;


    /**
     * The model and the three channels are created once here, so the getters hand out the same
     * instances that observers subscribe to.
     */
    public AddBabyViewModel(@NonNull Application application) {
        super(application);
        model = new BabyInfoViewModel();
        babyInfoLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        uploadLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<BabyInfoBean> getBabyInfoLiveData() {
        return babyInfoLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<UpLoadBean> getUploadLiveData() {
        return uploadLiveData;
    }

    public void addBabyInfo(BabyInfoBody bean) {
        model.addBabyInfo(babyInfoLiveData, bean);
    }

    public void updateBabyInfo(BabyInfoBody body) {
        model.updateBabyInfo(babyInfoLiveData, body);
    }

    /**
     * Forwards the date string to the model's queryDueDate, with resultLiveData as the target.
     */
    public void updateDueDate(String dueDateStamp) {
        model.queryDueDate(resultLiveData, dueDateStamp);
    }


    /**
     * 上传图片
     */
    public void uploadAvatar(File file) {
        model.uploadAvatar(uploadLiveData, file);
    }
}
