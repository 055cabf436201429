/*
 * Bridges weight screens to WeightModel. The constructor creates the model and three LiveData
 * holders, and each action method hands one holder and its input to the model; observers read from
 * the same holder through the getters. The holders are created once and never replaced in this
 * class, so an observer attached at any time watches the same object.
 */
package com.valmelia.module.multi.ui.activity.weight;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import weight.WeightModel;

import org.jetbrains.annotations.NotNull;

/**
 * describe: 体重ViewModel
 */
public class WeightViewModel extends BaseViewModel<WeightModel> {
    public MutableLiveData<WeightBean> weightData;
    public MutableLiveData<ResultBean> updateResult;
    public MutableLiveData<ResultBean> addResult;

    public WeightViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model and holders must exist before any action method runs, since each call
        // dereferences them directly.
        model = new WeightModel();
        weightData = new MutableLiveData<>();
        updateResult = new MutableLiveData<>();
        addResult = new MutableLiveData<>();
    }

    /**
     * 修改体重数据
     *
     * @param weightInfoBean
     */
    public void updateWeight(WeightInfoBean weightInfoBean) {
        model.updateWeight(updateResult, weightInfoBean);
    }

    /**
     * 新增体重数据
     *
     * @param weightInfoBean
     */
    public void addWeight(WeightInfoBean weightInfoBean) {
        model.addWeight(addResult, weightInfoBean);
    }

    public MutableLiveData<ResultBean> getUpdateResult() {
        return updateResult;
    }

    public MutableLiveData<ResultBean> getAddResult() {
        return addResult;
    }

    public MutableLiveData<WeightBean> getWeightData() {
        return weightData;
    }

    /**
     * 获取体重数据
     */
    public void loadWeightData() {
        model.getWeight(weightData);
    }
}
