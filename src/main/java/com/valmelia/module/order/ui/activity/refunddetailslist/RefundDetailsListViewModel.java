/*
 * Keeps one LiveData for the refund list and lets the list activity fill it through a
 * RefundViewModel created for each instance.
 */
package com.valmelia.module.order.ui.activity.refunddetailslist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.refund.RefundViewModel;

import com.valmelia.library.model.model.bean.RefundListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class RefundDetailsListViewModel extends BaseViewModel {


    public RefundViewModel refundListModel;

    /**
     * 列表
     */
    public MutableLiveData<RefundListBean> refundListLiveData;


    public RefundDetailsListViewModel(@NonNull @NotNull Application application) {
        super(application);
        refundListModel = new RefundViewModel();
        refundListLiveData = new MutableLiveData<>();

    }


    public MutableLiveData<RefundListBean> getRefundListLiveData() {
        return refundListLiveData;
    }

    public void requestRefundList(int id, int page) {
        // Every page's response lands in the same holder, so the observer must track which page it
        // asked for to tell replacing from appending.
        refundListModel.fetchRefundList(refundListLiveData, id, page);
    }

}
