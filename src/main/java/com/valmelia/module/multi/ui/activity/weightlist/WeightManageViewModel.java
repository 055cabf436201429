/*
 * Connects the weight record page to WeightManageModel. The constructor creates the model and one
 * LiveData holder, and queryWeights passes that holder with the date range to the model; observers
 * register on the holder through getWeightListData.
 */
package com.valmelia.module.multi.ui.activity.weightlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.module.base.base.BaseViewModel;

import weightlist.WeightManageModel;

import org.jetbrains.annotations.NotNull;

/**
 * describe: 体重记录
 */
public class WeightManageViewModel extends BaseViewModel<WeightManageModel> {
    public MutableLiveData<WeightListBean> weightListData;

    public WeightManageViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new WeightManageModel();
        weightListData = new MutableLiveData<>();
    }

    public MutableLiveData<WeightListBean> getWeightListData() {
        return weightListData;
    }

    /**
     * Start and end strings are passed through unchanged; the activity sends either a preset range
     * or the dialog's range.
     */
    public void queryWeights(String startTime, String endTime) {
        model.queryWeightList(weightListData, startTime, endTime);
    }
}
