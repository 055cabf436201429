/*
 * Holds the LiveData for bill details and for the refund submission result. It forwards both
 * requests to StopServiceModel, passing the matching holder for the model to fill.
 * StopServiceActivity calls fetchBillDetails from loadData and calls submitRefund after building a
 * RefundBody, and it observes both holders.
 */
package com.valmelia.module.order.ui.activity.stopservice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.module.base.base.BaseViewModel;

import refund.StopServiceModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StopServiceViewModel extends BaseViewModel<StopServiceModel> {

    public MutableLiveData<RefundCheckBean> refundCheck;

    public MutableLiveData<List<MonitorServiceBillDetailsBean>> billDetails;

    public StopServiceViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new StopServiceModel();
        this.billDetails = new MutableLiveData<>();
        this.refundCheck = new MutableLiveData<>();
    }

    public MutableLiveData<RefundCheckBean> getRefundCheck() {
        return refundCheck;
    }

    public MutableLiveData<List<MonitorServiceBillDetailsBean>> getBillDetails() {
        return billDetails;
    }

    public void fetchBillDetails() {
        model.loadBillDetails(billDetails);
    }

    /**
     * The body is passed on unchanged, and its outcome arrives through refundCheck.
     */
    public void submitRefund(RefundBody refundBody) {
        model.submitRefund(refundCheck, refundBody);
    }
}
