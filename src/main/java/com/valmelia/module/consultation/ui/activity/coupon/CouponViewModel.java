/*
 * Holds the coupon list for the coupon screens: each instance creates its own CouponViewModel2 as
 * the model and exposes the result as LiveData.
 */
package com.valmelia.module.consultation.ui.activity.coupon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.coupon.CouponViewModel2;

import com.valmelia.library.model.model.bean.CouponListBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class CouponViewModel extends BaseViewModel<CouponViewModel2> {

    public MutableLiveData<CouponListBean> couponList;

    public CouponViewModel(@NonNull @NotNull Application application) {
        super(application);
        this.model = new CouponViewModel2();
        this.couponList = new MutableLiveData<>();
    }

    public MutableLiveData<CouponListBean> getCouponList() {
        return couponList;
    }

    /**
     * Forwards page and size unchanged along with the LiveData that getCouponList returns, so
     * whatever the model sets there reaches current observers.
     */
    public void loadCoupons(int page, int size) {
        model.fetchCouponList(couponList, page, size);
    }
}
