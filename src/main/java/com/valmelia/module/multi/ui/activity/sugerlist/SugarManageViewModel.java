/*
 * Holds the LiveData the activity observes and passes it, with each request's range and type, to a
 * SugarListViewModel that fills it.
 */
package com.valmelia.module.multi.ui.activity.sugerlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.sugar2.SugarListViewModel;

import org.jetbrains.annotations.NotNull;

public class SugarManageViewModel extends BaseViewModel<SugarListViewModel> {

    /**
     * Created once in the constructor and passed to every load call, so one observer receives
     * every result.
     */
    public MutableLiveData<SugarListBean> sugarListData;

    public SugarManageViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new SugarListViewModel();
        sugarListData = new MutableLiveData<>();
    }

    public MutableLiveData<SugarListBean> getSugarListData() {
        return sugarListData;
    }

    /**
     * Forwards the arguments unchanged; queryType comes from the activity's 1-based tab number.
     */
    public void requestSugarList(String startTime, String EndTime, int queryType) {
        model.loadSugarList(sugarListData, startTime, EndTime, queryType);
    }
}
