/*
 * Holds the cost state that PayResultActivity observes and hands it to a CostStateViewModel
 * created in the constructor, which fills it when queryCostState is called.
 */
package com.valmelia.module.order.ui.activity.payresult;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.cost.CostStateViewModel;

import org.jetbrains.annotations.NotNull;

public class PayResultViewModel extends BaseViewModel<CostStateViewModel> {
    public MutableLiveData<CostStateBean> costState = new MutableLiveData<>();

    public PayResultViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new CostStateViewModel();
    }

    public MutableLiveData<CostStateBean> getCostState() {
        return costState;
    }

    /**
     * The argument, named consult_mode here, goes straight to fetchCostState together with the
     * LiveData to fill.
     */
    public void queryCostState(int consult_mode) {
        model.fetchCostState(costState, consult_mode);
    }
}
