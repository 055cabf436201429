/*
 * Drives account flows against the server: password login, login by verification code, requesting
 * a code, resetting a password, completing user profile data and loading customer-service chat
 * info. Each method builds a request body or passes one through, subscribes via BaseViewModel2's
 * subscribe() on RxSchedulers.io_main(), and returns the caller's LiveData immediately. The
 * response is posted to that LiveData on success, and failures go only to notifier when it is set.
 * A code obtained through getVerifyCode is not stored here, so callers must carry it into
 * loginByVerityCode or the FindPassWordBody themselves.
 */
package app.login2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;

import app.constants3.ApiConfig;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class LoginViewModel extends BaseViewModel2 {
    /**
     * 根据验证码登录
     */
    public MutableLiveData<LoginBean> loginByVerityCode(MutableLiveData<LoginBean> loginBeanMutableLiveData, String account, int registerType, String verificationCode) {
        // The literal 2 is always sent as the second argument of VerityCodeLoginBody; only
        // account, registerType and the code vary per call. Here registerType is an int, whereas
        // login takes it as a String.
        subscribe(apiService.loginWithVerifyCode(ApiConfig.API_VERSION, new VerityCodeLoginBody(account, 2, registerType,verificationCode))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        loginBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return loginBeanMutableLiveData;
    }

    /**
     * 验证码校对成功后重置密码
     */
    public MutableLiveData<ResultBean> findPassword(MutableLiveData<ResultBean> resultBeanMutableLiveData, FindPassWordBody body) {
        // The body is sent unchanged; nothing here checks that a code was verified first.
        subscribe(apiService.resetFindPassword(body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        resultBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return resultBeanMutableLiveData;
    }

    /**
     * 获取客服信息
     */
    public MutableLiveData<ChatInfoBean> getChatInfo(MutableLiveData<ChatInfoBean> chatInfoBeanMutableLiveData) {
        // Uses ApiConfig.API_VERSION like both login calls, so changing that constant changes the
        // version these requests carry.
        subscribe(apiService.getChatInfo(ApiConfig.API_VERSION)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<ChatInfoBean>() {
                    @Override
                    public void onSuccess(ChatInfoBean data) {
                        chatInfoBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return chatInfoBeanMutableLiveData;
    }

    /**
     * 登录账号
     */
    public MutableLiveData<LoginBean> login(MutableLiveData<LoginBean> loginBeanMutableLiveData, String loginAccount, String registerType, String loginPassword) {
        // Only the output of CipherUtil.getEncryption goes into LoginBody, so the plain password
        // never enters the request body; the same fixed 2 is sent as in loginByVerityCode.
        subscribe(apiService.loginService(ApiConfig.API_VERSION, new LoginBody(loginAccount, 2, registerType, CipherUtil.getEncryption(loginPassword)))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        loginBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return loginBeanMutableLiveData;
    }
    /**
     * 完善用户信息
     */
    public MutableLiveData<ResultBean> improveUserInfo(MutableLiveData<ResultBean> resultBeanMutableLiveData, ImproveUserInfoBody body) {
        // The version argument is the fixed string "2.1" rather than ApiConfig.API_VERSION, so
        // this call does not follow changes to that constant.
        subscribe(apiService.updateSettings("2.1",body)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        resultBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return resultBeanMutableLiveData;
    }

    /**
     * 获取邮箱或手机验证码
     *
     * @param verifyCodeType 验证码类型
     * @param receiver       手机号或邮箱格式
     */
    public MutableLiveData<VerifyCodeBean> getVerifyCode(MutableLiveData<VerifyCodeBean> verifyCodeBeanMutableLiveData,
                                                         String receiver, int verifyCodeType,int areaId, int codeUseCase) {
        // VerifyCodeBody takes areaId before verifyCodeType, the reverse of this method's
        // parameter order; swapping them compiles without complaint because both are int.
        subscribe(apiService.requestVerifyCode(new VerifyCodeBody(receiver,areaId,verifyCodeType, codeUseCase))
                .compose(RxSchedulers.io_main())
                .subscribeWith(new ResultCallback<VerifyCodeBean>() {
                    @Override
                    public void onSuccess(VerifyCodeBean data) {
                        verifyCodeBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFailure(String statusCode, int errorCode) {
                        if (notifier != null) {
                            notifier.onError(statusCode,errorCode);
                        }
                    }
                }));
        return verifyCodeBeanMutableLiveData;
    }
}
