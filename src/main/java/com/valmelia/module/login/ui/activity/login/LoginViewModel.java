/*
 * Links LoginActivity to LoginRepository: each request method hands one of three MutableLiveData
 * holders, with its arguments, to the repository, and the activity observes the same holders
 * through the getters. The constructor creates the holders once, so observers registered at any
 * later time watch the very objects given to the repository.
 */
package com.valmelia.module.login.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.login.LoginRepository;

import org.jetbrains.annotations.NotNull;

/**
 * 登录 视图模型
 */
public class LoginViewModel extends BaseViewModel<LoginRepository> {

    public MutableLiveData<LoginBean> loginLiveData;

    public MutableLiveData<ThirdLoginBean> thirdLoginLiveData;

    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;

    public LoginViewModel(@NonNull @NotNull Application application) {
        super(application);
        // model is the repository that all three request methods call.
        model = new LoginRepository();
        loginLiveData = new MutableLiveData<>();
        thirdLoginLiveData = new MutableLiveData<>();
        verifyCodeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }
    public MutableLiveData<ThirdLoginBean> getThirdLoginLiveData() {
        return thirdLoginLiveData;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    /**
     * 登录
     * @param phone 手机号
     * @param password 密码
     * @param countryCode 国家码
     */
    public void loginWithPassword(String phone,String password,String countryCode) {
        // The argument order changes here: the repository receives phone, then countryCode, then
        // the already encrypted password.
        model.login(loginLiveData,phone,countryCode,password);
    }

    /**
     * 验证码发送
     */
    public void requestVerifyCode(VerifyCodeBody verifyCode) {
        // The result is delivered through verifyCodeLiveData, which the activity turns into
        // navigation to the verification screen.
        model.verifyCode(verifyCodeLiveData, verifyCode);
    }

    /**
     * 三方登录
     */
    public void thirdPartyLogin(ThirdLoginBody thirdLogin) {
        model.thirdPartyLogin(thirdLoginLiveData,thirdLogin);
    }
}
