/*
 * Connects the baby-choice screen to BabyViewModel through two LiveData holders: one for the baby
 * list and one for delete results. loadBabies and deleteBaby pass the matching holder to the
 * model, and the model fills it; the activity observes both through the getters. Both holders are
 * created in the constructor, so the getters never return null.
 */
package com.valmelia.module.thermometer.ui.activity.choiceBaby;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.baby2.BabyViewModel;

public class ChoiceBabyViewModel extends BaseViewModel<BabyViewModel> {


    public MutableLiveData<List<BabyInfoBean>> babyListLiveData;

    public MutableLiveData<ResultBean> resultLiveData;

    public ChoiceBabyViewModel(@NonNull Application application) {
        super(application);
        // The inherited model field is set here to a new BabyViewModel, and both load calls go
        // through it.
        model = new BabyViewModel();
        babyListLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyList() {
        return babyListLiveData;
    }

    public MutableLiveData<ResultBean> getResult() {
        return resultLiveData;
    }


    public void loadBabies() {
        model.getBabyList(babyListLiveData);
    }

    public void deleteBaby(int babyId) {
        // The chosen id is handed to model.queryBaby together with resultLiveData; the activity's
        // result observer reacts to whatever arrives there.
        model.queryBaby(resultLiveData, babyId);
    }
}
