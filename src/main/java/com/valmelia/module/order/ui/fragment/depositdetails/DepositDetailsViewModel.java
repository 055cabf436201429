/*
 * Holds one LiveData that the repository fills with pages of payment records. The fragment
 * observes this LiveData and calls loadPaymentInfo with a page number.
 */
package com.valmelia.module.order.ui.fragment.depositdetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.PaymentInfoListBean;
import com.valmelia.module.base.base.BaseViewModel;

import command.DepositPaymentRepository;

public class DepositDetailsViewModel extends BaseViewModel<DepositPaymentRepository> {
    public MutableLiveData<PaymentInfoListBean> paymentInfoLiveData;

    public DepositDetailsViewModel(@NonNull Application application) {
        super(application);
        model = new DepositPaymentRepository();
        paymentInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<PaymentInfoListBean> getPaymentInfoLiveData() {
        return paymentInfoLiveData;
    }

    /**
     * 按页加载押金明细
     */
    public void loadPaymentInfo(int pageIndex) {
        // The repository is given the LiveData itself and delivers the result into it, so every
        // page arrives through the same observable.
        model.getPaymentInfoList(paymentInfoLiveData, pageIndex);
    }
}
