/*
 * Exposes one LiveData of CostStateBean created in the constructor. loadCostState hands that
 * holder and a user id to the CostStateViewModel stored in the inherited model field.
 * GuideActivity observes it through getCostState, and this class never sets the value itself.
 */
package com.valmelia.module.order.ui.activity.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.cost.CostStateViewModel;

import org.jetbrains.annotations.NotNull;

public class GuideViewModel extends BaseViewModel<CostStateViewModel> {

    public MutableLiveData<CostStateBean> costStateLiveData;
    public GuideViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new CostStateViewModel();
        costStateLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<CostStateBean> getCostState() {
        return costStateLiveData;
    }

    public void loadCostState(int userId) {
        model.fetchCostState(costStateLiveData, userId);
    }
}
