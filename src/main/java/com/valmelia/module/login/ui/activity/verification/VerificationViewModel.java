/*
 * Holds one LiveData for each request the verification screen makes: login, code send, code check
 * and company info. Each request method hands its LiveData, together with the caller's arguments,
 * to the matching VerificationRepository call, which fills it. The activity observes these results
 * through the getters. The constructor creates the repository and all four LiveData objects, so
 * the getters and request methods can be called right after construction without meeting a null.
 */
package com.valmelia.module.login.ui.activity.verification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import repository.VerificationRepository;

import org.jetbrains.annotations.NotNull;

public class VerificationViewModel extends BaseViewModel<VerificationRepository> {

    public MutableLiveData<LoginBean> loginResult;

    public MutableLiveData<VerifyCodeBean> verifyCodeResult;

    public MutableLiveData<ResultBean> setPasswordResult;

    public MutableLiveData<CompanyInfoBean> companyInfoResult;

    public VerificationViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new VerificationRepository();
        loginResult = new MutableLiveData<>();
        verifyCodeResult = new MutableLiveData<>();
        setPasswordResult = new MutableLiveData<>();
        companyInfoResult = new MutableLiveData<>();
    }

    public MutableLiveData<CompanyInfoBean> getCompanyInfoResult() {
        return companyInfoResult;
    }

    public MutableLiveData<ResultBean> getSetPasswordResult() {
        return setPasswordResult;
    }

    public MutableLiveData<LoginBean> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeResult() {
        return verifyCodeResult;
    }

    /**
     * 登录
     *
     * @param username
     * @param verifyCode
     */
    public void loginWithCode(String username, String verifyCode, int areaCode, int accountType) {
        // The repository takes areaCode before verifyCode, the reverse of this method's parameter
        // order.
        model.loginWithCode(loginResult, username, areaCode, verifyCode, accountType);
    }

    /**
     * 发送验证码
     *
     * @param verifyCodeBody
     */
    public void sendVerifyCode(VerifyCodeBody verifyCodeBody) {
        // The whole body is passed unchanged, so a resend uses the same account and type as the
        // first send.
        model.sendVerifyCode(verifyCodeResult, verifyCodeBody);
    }

    public void fetchCompanyInfo() {
        model.fetchCompanyInfo(companyInfoResult);
    }

    /**
     * 验证验证码，根据，验证码获取新密码
     *
     * @param verityCodeLoginBody
     */
    public void checkVerifyCode(VerityCodeLoginBody verityCodeLoginBody) {
        // The result fills setPasswordResult, whose value the activity forwards as the secret for
        // setting a new password.
        model.checkVerifyCode(setPasswordResult, verityCodeLoginBody);
    }
}
