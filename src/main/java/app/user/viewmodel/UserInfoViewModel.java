/*
 * Loads client configuration and chat information and submits the user's profile update, each
 * through the API service, with results posted into LiveData the caller supplies. The config call
 * also stores the app config in the ConfigDataUtils singleton and reads that singleton's version
 * list when it builds the request.
 */
package app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.constants3.ApiConfig;

import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import network.ResultCallback;

import network.RxSchedulers;

import app.base.BaseViewModel2;

public class UserInfoViewModel extends BaseViewModel2 {

    /**
     * Returns nothing, unlike the other methods, so the caller must already hold liveData in order
     * to observe it. The version list is read from ConfigDataUtils when the request is built, and
     * the other arguments are fixed literals.
     */
    public void fetchConfig(MutableLiveData<ConfigBean> liveData, String channelName) {
        addDisposable(apiService
                .getClientInfo(ApiConfig.CLIENT_TYPE, "LUCK_BABY_APP_ANDROID", channelName, ConfigDataUtils.getInstance().getVersionDtos(), 6, "2.1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean configBean) {
                        // Posts first and then writes the app config into ConfigDataUtils; the
                        // singleton write happens on the callback's thread, not inside any
                        // observer.
                        liveData.postValue(configBean);
                        ConfigDataUtils.getInstance().setAppConfig(configBean.getAppConfig());
                    }

                    // Failures are dropped here: errorCallback is not called and liveData is not
                    // touched.
                    @Override
                    public void onFailure(String errorMessage, int code) {
                    }
                }));
    }

    public MutableLiveData<ChatInfoBean> fetchChatInfo(MutableLiveData<ChatInfoBean> liveData) {
        addDisposable(apiService
                .getChatInfo(ApiConfig.CLIENT_TYPE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ChatInfoBean>() {
                    @Override
                    public void onSuccess(ChatInfoBean chatInfoBean) {
                        liveData.postValue(chatInfoBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }

    public MutableLiveData<ResultBean> improveUserInfo(MutableLiveData<ResultBean> liveData, ImproveUserInfoBody body) {
        // Sends the same "2.1" literal that fetchConfig passes as its last argument. A success
        // posts the service's ResultBean, and a failure goes to errorCallback when it is set.
        addDisposable(apiService
                .updateSettings("2.1", body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));

        return liveData;
    }
}
