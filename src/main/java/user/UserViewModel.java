/*
 * Fetches the current user's info and sends two user settings to the server: one keyed by user id
 * through setClientUseMode, and one by a string code through setDueDate. Each method subscribes
 * through RxSchedulers.applySchedulers, registers the subscription with addDisposable, posts a
 * success into the caller's LiveData, and returns that LiveData before the response arrives.
 */
package user;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class UserViewModel extends BaseViewModel2 {

    public MutableLiveData<UserInfoBean> loadUserInfo(MutableLiveData<UserInfoBean> userInfoBean) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean info) {
                        userInfoBean.postValue(info);
                    }

                    // Unlike the other two methods, this one ignores a failure: errorCallback is
                    // not called, and the LiveData keeps whatever value it had.
                    @Override
                    public void onFail(String msg, int code) {

                    }
                }));

        return userInfoBean;
    }

    /**
     * Posts the ResultBean from setClientUseMode for userId. A failure reaches errorCallback only
     * when it is set.
     */
    public MutableLiveData<ResultBean> loadResult(MutableLiveData<ResultBean> resultBean, int userId) {
        addDisposable(apiService.setClientUseMode(userId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onResult(ResultBean result) {
                        resultBean.postValue(result);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return resultBean;
    }

    /**
     * Sends the string code to setDueDate. The callback's onFail parameter is also named code and
     * shadows this argument inside that method.
     */
    public MutableLiveData<ResultBean> loadResultByCode(MutableLiveData<ResultBean> resultBean, String code) {
        addDisposable(apiService.setDueDate(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onResult(ResultBean result) {
                        resultBean.postValue(result);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return resultBean;
    }


}
