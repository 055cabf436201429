/*
 * Runs the sign-in requests: phone and password login, a verification-code request, and
 * third-party login. Each method subscribes a ResultCallback on the main thread and keeps the
 * subscription through addDisposable. A successful response is posted into the LiveData the caller
 * supplies, and failures go to errorCallback when one is set. Methods return their LiveData
 * argument at once, so an observer must be attached to see the later value.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;

import app.constants3.ApiConfig;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @desc Login的Repository
 */
public class LoginRepository extends BaseViewModel2 {
    public LoginRepository() {
        super();
    }

    /**
     * 登录
     */
    public MutableLiveData<LoginBean> login(MutableLiveData<LoginBean> liveData, String cellphone, String password, String deviceId) {
        // Builds a LoginBody from the phone, the fixed value 1, the password and the device id,
        // and sends ApiConfig.TOKEN with it.
        addDisposable(api.loginService(ApiConfig.TOKEN, new LoginBody(cellphone, 1, password, deviceId))
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        // Login failures reach the caller only through errorCallback. The LiveData
                        // keeps any earlier LoginBean, so an old value there does not mean this
                        // attempt succeeded.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(LoginBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 验证码
     */
    public MutableLiveData<VerifyCodeBean> verifyCode(MutableLiveData<VerifyCodeBean> liveData, VerifyCodeBody body) {
        // The VerifyCodeBody is passed through as built; unlike login, no token is sent.
        addDisposable(api.requestVerifyCode(body)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<VerifyCodeBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(VerifyCodeBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

    /**
     * 第三方登录
     */
    public MutableLiveData<ThirdLoginBean> thirdPartyLogin(MutableLiveData<ThirdLoginBean> liveData, ThirdLoginBody body) {
        // Sent without ApiConfig.TOKEN; all identity data comes from the ThirdLoginBody.
        addDisposable(api.loginThirdParty(body)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ThirdLoginBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ThirdLoginBean data) {
                        liveData.postValue(data);
                    }
                }));

        return liveData;
    }

}
