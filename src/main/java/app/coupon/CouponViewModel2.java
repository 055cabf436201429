/*
 * Loads one page of coupons into a LiveData the caller owns. The subscription is handed to the
 * inherited addDisposable, and the same LiveData is returned at once, before any result arrives.
 */
package app.coupon;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.CouponListBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class CouponViewModel2 extends BaseViewModel2 {

    /**
     * 获取优惠券列表
     *
     * @param couponLv
     * @param pageNo
     */
    public MutableLiveData<CouponListBean> fetchCouponList(MutableLiveData<CouponListBean> couponLv, final int pageNo, final int pageState) {
        addDisposable(apiService.getCouponList(10, pageNo, pageState)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<CouponListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(CouponListBean data) {
                        // Copies the requested pageState onto the result so observers know which
                        // state the page answers.
                        data.setPageState(pageState);
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

}
