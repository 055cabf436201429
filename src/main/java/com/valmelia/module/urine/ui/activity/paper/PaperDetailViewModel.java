/*
 * Holds the trend values for the paper detail screen. loadItemValues hands the item ids, user id,
 * member type and date strings to UrinalysisViewModel together with the itemValues LiveData. The
 * activity observes that same LiveData through getItemValues and draws its chart from it.
 */
package com.valmelia.module.urine.ui.activity.paper;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.urinalysis.UrinalysisViewModel;

import com.valmelia.library.model.model.bean.UrinalysisItemValuesBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

public class PaperDetailViewModel extends BaseViewModel<UrinalysisViewModel> {

    public MutableLiveData<List<UrinalysisItemValuesBean>> itemValues;

    public PaperDetailViewModel(@NonNull Application application) {
        super(application);
        model = new UrinalysisViewModel();
        itemValues = new MutableLiveData<>();
    }

    public MutableLiveData<List<UrinalysisItemValuesBean>> getItemValues() {
        return itemValues;
    }
    public void loadItemValues(List<Integer> itemIdList, Integer userId, Integer memberType, String beginTime,
                               String endTime){
        model.loadUrinalysisItems(itemValues,  itemIdList, userId,memberType, beginTime, endTime);
    }
}
