/*
 * Sends three requests through the inherited apiService, each composed with
 * RxSchedulers.mainThread and registered with addDisposable. Responses are posted to the LiveData
 * the caller passes in. fetchConfig also stores the app config in the ConfigDataUtils singleton,
 * and the other two methods pass failures to errorCallback when one is set.
 */
package config;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import network.RxSchedulers;
import network.ResultCallback;

import app.constants3.ApiConfig;

import app.base.BaseViewModel2;

public class ConfigViewModel extends BaseViewModel2 {

    public void fetchConfig(MutableLiveData<ConfigBean> outputConfig, String inputClientHost) {
        // Sends the current version list from ConfigDataUtils and the caller's host together with
        // fixed values.
        addDisposable(apiService.getClientInfo(ApiConfig.APP_TYPE, "LUCK_BABY_APP_ANDROID", inputClientHost, ConfigDataUtils.getInstance().getVersionDtos(),6,"2.1")
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean configBean) {
                        // postValue delivers later on the main thread, so by the time observers
                        // run, the config on the next line has already been stored.
                        outputConfig.postValue(configBean);
                        ConfigDataUtils.getInstance().setAppConfig(configBean.getAppConfig());
                    }

                    // Failures stop here: outputConfig gets no value and errorCallback is not
                    // called.
                    @Override
                    public void onError(String errorMsg, int code) {
                    }
                }));
    }

    /**
     * 获取用户信息
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> outputUserInfo) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        outputUserInfo.postValue(userInfoBean);
                    }

                    // Errors are forwarded to errorCallback, as in fetchResult.
                    @Override
                    public void onError(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                }));
        // Returns the same LiveData it was given, so the caller can observe it in one expression;
        // the value arrives later.
        return outputUserInfo;
    }

    /**
     * 获取结果
     */
    public MutableLiveData<ResultBean> fetchResult(MutableLiveData<ResultBean> outputResult, int inputResultId) {
        addDisposable(apiService.setClientUseMode(inputResultId)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        outputResult.postValue(resultBean);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                }));
        // The same pattern as fetchUserInfo: the LiveData is returned at once, and
        // setClientUseMode's ResultBean is posted when it arrives.
        return outputResult;
    }
}
