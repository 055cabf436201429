/*
 * Sits between SetMobileOrEmailActivity and a PasswordViewModel and exposes one LiveData per
 * outcome. Each request method passes the matching LiveData to the repository, which fills it.
 * Errors from the code-login path are relayed to whatever ErrorCallback the activity registered.
 */
package com.valmelia.module.login.ui.activity.setmobileoremail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.callback.ErrorCallback;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

import app.password.PasswordViewModel;

public class SetMobileOrEmailViewModel extends BaseViewModel {


    /**
     * 密码操作
     */
    public PasswordViewModel repository = new PasswordViewModel();

    /**
     * Filled by sendVerifyCode. The activity starts its countdown when this is non-empty.
     */
    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData = new MutableLiveData<>();

    /**
     * Filled by the code-login request and used as the success signal for a phone or e-mail
     * change.
     */
    public MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();

    /**
     * Filled by either third-party binding call, and drives navigation after login.
     */
    public MutableLiveData<LoginBean> loginLiveData = new MutableLiveData<>();

    public ErrorCallback accountCallback;

    public SetMobileOrEmailViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void registerCallback(ErrorCallback callback) {
        this.accountCallback = callback;
    }

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    /**
     * 第三方登录
     */
    public void findPassword(FindPassWordBody findPassWordBody, int accountType) {
        // Only 0 and 1 are handled. Any other accountType sends no request and leaves
        // loginLiveData unchanged.
        if (accountType == 0) {//验证码
            repository.resetPassword(loginLiveData, findPassWordBody);
        } else if (accountType == 1) {//密码
            repository.findPassword(loginLiveData, findPassWordBody);
        }

    }

    /**
     * 验证码登录
     */
    public void loginByVerifyCode(VerityCodeLoginBody verityCodeLoginBody) {
        repository.loginByVerifyCode(resultLiveData, verityCodeLoginBody);
        // The anonymous forwarder reads accountCallback when an error arrives, not when it is
        // created, so registering after this call still counts.
        repository.setErrorCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                accountCallback.onError(msg, code);
            }
        });

    }


    /**
     * 获取验证码
     */
    public void requestVerifyCode(VerifyCodeBody verifyCodeBody) {
        repository.sendVerifyCode(verifyCodeLiveData, verifyCodeBody);
    }

}
