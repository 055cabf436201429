/*
 * Holds one LiveData for approval list pages. fetchApproveList passes it, with the page number, to
 * ZalmeZaViewModel, which fills it. StopZalmeZaListActivity observes the holder and supplies
 * 1-based page numbers.
 */
package com.valmelia.module.order.ui.activity.stopserviceapprovelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ZalmeZaListBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.zalmeza.ZalmeZaViewModel;

import org.jetbrains.annotations.NotNull;

public class StopZalmeZaListViewModel extends BaseViewModel<ZalmeZaViewModel> {
    public MutableLiveData<ZalmeZaListBean> approveListResult;

    public StopZalmeZaListViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.model = new ZalmeZaViewModel();
        this.approveListResult = new MutableLiveData<>();
    }

    public MutableLiveData<ZalmeZaListBean> getApproveListResult() {
        return approveListResult;
    }

    /**
     * pageIndex goes to the model as given; the caller keeps the paging state.
     */
    public void fetchApproveList(int pageIndex) {
        model.loadZalmeZaList(approveListResult, pageIndex);
    }
}
