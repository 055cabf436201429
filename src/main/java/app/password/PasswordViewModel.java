package app.password;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;

import app.callback.ErrorCallback;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * Reports failures through its own service field, not the base errorCallback.
 */
public class PasswordViewModel extends BaseViewModel2 {
    public ErrorCallback service;

    /**
     * Stores the callback without calling the base setter, so only service receives this class's
     * errors. Passing null turns reporting off.
     */
    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        service = errorCallback;
    }

    /**
     * Each request posts its result to the passed liveData and returns that same object
     * immediately. The post happens later.
     */
    public MutableLiveData<ResultBean> loginByVerifyCode(MutableLiveData<ResultBean> liveData, VerityCodeLoginBody body) {
        addDisposable(
                api.resetAccount(body).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                // This check lets requests run before a callback is set. Errors
                                // are then dropped.
                                if (service != null) {
                                    service.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }

    public MutableLiveData<VerifyCodeBean> sendVerifyCode(MutableLiveData<VerifyCodeBean> liveData, VerifyCodeBody body) {
        addDisposable(
                api.requestVerifyCode(body).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<VerifyCodeBean>() {
                            @Override
                            public void onSuccess(VerifyCodeBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            // Like the other requests here, a failed send is passed to
                            // service, and no value is posted.
                            @Override
                            public void onFailure(String msg, int code) {
                                if (service != null) {
                                    service.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }

    /**
     * findPassword and resetPassword take the same body and result types and differ only in the
     * api call.
     */
    public MutableLiveData<LoginBean> findPassword(MutableLiveData<LoginBean> liveData, FindPassWordBody body) {
        addDisposable(
                api.bindThirdPartyPassword(body).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                if (service != null) {
                                    service.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }

    public MutableLiveData<LoginBean> resetPassword(MutableLiveData<LoginBean> liveData, FindPassWordBody body) {
        addDisposable(
                api.requestThirdPartyBindVerifyCode(body).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<LoginBean>() {
                            @Override
                            public void onSuccess(LoginBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            @Override
                            public void onFailure(String msg, int code) {
                                if (service != null) {
                                    service.onError(msg, code);
                                }
                            }
                        })
        );

        return liveData;
    }


}
