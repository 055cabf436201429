/*
 * Backs a refund detail screen with two LiveData holders and forwards each request, with its id,
 * to a RefundViewModel model that is given the holder to fill. Details go to
 * refundDetailsLiveData. The result, audit and cancel actions all share refundResultLiveData, so
 * one observer of that holder sees the outcome of whichever action was called last.
 */
package com.valmelia.module.order.ui.activity.refunddetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.refund.viewmodel.RefundViewModel;

import com.valmelia.library.model.model.bean.RefundDetailsBean;
import com.valmelia.library.model.model.bean.RefundResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class RefundDetailsViewModel extends BaseViewModel<RefundViewModel> {

    public MutableLiveData<RefundDetailsBean> refundDetailsLiveData;
    public MutableLiveData<RefundResultBean> refundResultLiveData;

    public RefundDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model is created here rather than passed in, so each instance of this view model
        // works with its own RefundViewModel.
        model = new RefundViewModel();
        refundDetailsLiveData = new MutableLiveData<>();
        refundResultLiveData = new MutableLiveData<>();

    }

    public void requestRefundResult(int id) {
        model.refundByType(refundResultLiveData, id);
    }

    public void requestRefundAudit(int id) {
        model.refundByRemark(refundResultLiveData, id);
    }

    public void requestRefundCancel(int id) {
        model.refundByCode(refundResultLiveData, id);
    }


    public MutableLiveData<RefundDetailsBean> getRefundDetailsLiveData() {
        return refundDetailsLiveData;
    }

    public MutableLiveData<RefundResultBean> getRefundResultLiveData() {
        return refundResultLiveData;
    }

    public void requestRefundDetails(int id) {
        model.fetchRefundDetails(refundDetailsLiveData, id);
    }
}
