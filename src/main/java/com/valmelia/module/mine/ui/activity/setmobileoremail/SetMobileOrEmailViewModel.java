/*
 * Connects the set-mobile screen to SetMobileOrEmailModel: each request method hands the model a
 * LiveData to fill, and the screen observes it through the getters. Code requests fill
 * verifyCodeLiveData, code login fills resultLiveData, and both binding routes fill loginLiveData.
 */
package com.valmelia.module.mine.ui.activity.setmobileoremail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.net.callback.ErrorListener;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * @desc : 设置手机/邮箱ViewModel
 */
public class SetMobileOrEmailViewModel extends BaseViewModel {
    private SetMobileOrEmailModel model = new SetMobileOrEmailModel();

    private MutableLiveData<VerifyCodeBean> verifyCodeLiveData = new MutableLiveData<>();

    private MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();

    private MutableLiveData<LoginBean> loginLiveData = new MutableLiveData<>();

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
     * Receives model errors forwarded by loginByVerifyCode; the activity sets it right after
     * calling that method.
     */
    private ErrorListener listener;

    public SetMobileOrEmailViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void setErrorListener(ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * accountType 0 binds by verification code and 1 by password; any other value sends nothing.
     * Both routes post to loginLiveData, so the screen's login observer handles either outcome.
     */
    public void submitFindPassword(FindPassWordBody body, int accountType) {
        //验证码方式
        if (accountType == 0) {
            model.bindByVerifyCode(loginLiveData, body);
        }
        //密码方式
        else if (accountType == 1) {
            model.bindByPassword(loginLiveData, body);
        }
    }

    public void loginByVerifyCode(VerityCodeLoginBody body) {
        model.loginByVerifyCode(resultLiveData, body);
        // The forwarder is registered after the request starts and reads this.listener only when
        // an error is reported, so a listener the activity sets just after this call still
        // receives it.
        model.setErrorListener(new ErrorListener() {
            @Override
            public void onError(String msg, int code) {
                listener.onError(msg, code);
            }
        });
    }

    public void requestVerifyCode(VerifyCodeBody body) {
        model.requestVerifyCode(verifyCodeLiveData, body);
    }
}
