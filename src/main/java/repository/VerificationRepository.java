package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;

import app.constants3.ApiConfig;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * @desc 验证码的Repository：发送验证码、验证码登录、校验找回密码的验证码、客服电话
 */
public class VerificationRepository extends BaseViewModel2 {
    public VerificationRepository() {
        super();
    }

    /**
     * 验证码登录
     */
    public MutableLiveData<LoginBean> loginWithCode(MutableLiveData<LoginBean> liveData, String account, int areaCode, String verifyCode, int accountType) {
        addDisposable(api.loginWithVerifyCode(ApiConfig.API_VERSION, new VerityCodeLoginBody(account, accountType, areaCode, verifyCode))
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<LoginBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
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
     * 发送验证码
     */
    public MutableLiveData<VerifyCodeBean> sendVerifyCode(MutableLiveData<VerifyCodeBean> liveData, VerifyCodeBody body) {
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
     * 校验找回密码的验证码，结果里是设置新密码用的密钥
     */
    public MutableLiveData<ResultBean> checkVerifyCode(MutableLiveData<ResultBean> liveData, VerityCodeLoginBody body) {
        addDisposable(api.findPasswordByService(ApiConfig.API_VERSION, body)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }
                }));
        return liveData;
    }

    /**
     * 获取公司信息（客服电话）
     */
    public MutableLiveData<CompanyInfoBean> fetchCompanyInfo(MutableLiveData<CompanyInfoBean> liveData) {
        addDisposable(api.getDealerDetail(SystemUtils.getLanguage().getValue())
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<CompanyInfoBean>() {
                    @Override
                    public void onFail(String msg, int errorCode) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, errorCode);
                        }
                    }

                    @Override
                    public void onSuccess(CompanyInfoBean data) {
                        liveData.postValue(data);
                    }
                }));
        return liveData;
    }
}
