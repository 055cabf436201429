/*
 * Holds one MutableLiveData per request kind and forwards each call to a LoginViewModel, passing
 * it the LiveData it should fill with the result. The activity observes these through the getters.
 * Code and password login both write to loginLiveData, so one observer handles both. Profile
 * completion and chat info use separate channels, and the activity chains them by calling
 * loadChatInfo when improveInfoLiveData changes.
 */
package com.valmelia.module.login.ui.activity.setpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.login2.LoginViewModel;

import org.jetbrains.annotations.NotNull;

public class SetPasswordViewModel extends BaseViewModel<LoginViewModel> {

    public MutableLiveData<ResultBean> improveInfoLiveData;

    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;

    public MutableLiveData<LoginBean> loginLiveData;

    public MutableLiveData<ResultBean> resetPasswordLiveData;

    public MutableLiveData<ChatInfoBean> chatInfoLiveData;

    /**
     * Creates the model and every LiveData up front, so the getters never return null and any
     * method can be called straight after construction.
     */
    public SetPasswordViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new LoginViewModel();
        improveInfoLiveData = new MutableLiveData<>();
        verifyCodeLiveData = new MutableLiveData<>();
        loginLiveData = new MutableLiveData<>();
        resetPasswordLiveData = new MutableLiveData<>();
        chatInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ChatInfoBean> getChatInfoLiveData() {
        return chatInfoLiveData;
    }

    public MutableLiveData<ResultBean> getResetPasswordLiveData() {
        return resetPasswordLiveData;
    }

    public MutableLiveData<LoginBean> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<ResultBean> getImproveInfoLiveData() {
        return improveInfoLiveData;
    }

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    public void loadChatInfo() {
        model.getChatInfo(chatInfoLiveData);
    }

    /**
     * The int parameter named code is the area code, passed on as the second argument. The
     * verification code itself is the last argument.
     */
    public void loginByCode(String phone, int code, String verifyCode) {
        model.loginByVerityCode(loginLiveData, phone, code, verifyCode);
    }

    public void findPassword(FindPassWordBody findPassWordBody) {
        model.findPassword(resetPasswordLiveData, findPassWordBody);
    }

    /**
     * The argument order goes unchanged to model.login. The activity puts the email into phone and
     * leaves email empty.
     */
    public void loginByPassword(String phone, String email, String pass) {
        model.login(loginLiveData, phone, email, pass);
    }

    public void improveUserInfo(ImproveUserInfoBody improveUserInfoBody) {
        model.improveUserInfo(improveInfoLiveData, improveUserInfoBody);
    }

    /**
     * useType and mode are forwarded unchanged. The activity passes 2 for both.
     */
    public void requestVerifyCode(String account, int areaCode, int useType, int mode) {
        model.getVerifyCode(verifyCodeLiveData, account, areaCode, useType, mode);
    }

}
