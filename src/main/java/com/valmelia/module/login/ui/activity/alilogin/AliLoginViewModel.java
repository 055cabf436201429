/*
 * Holds a LiveData for one-click login results and forwards one-click requests to its
 * AliLoginModel, handing it that same LiveData so observers of getLoginResult can receive the
 * outcome.
 */
package com.valmelia.module.login.ui.activity.alilogin;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.body.OneClickLoginBody;
import com.valmelia.module.base.base.BaseViewModel;

import gf.AliLoginModel;

public class AliLoginViewModel extends BaseViewModel<AliLoginModel> {

    public MutableLiveData<LoginBean> loginResult;

    public AliLoginViewModel(@NonNull  Application application) {
        super(application);
        // The model is built in the constructor, so it exists before oneClickLogin can be called.
        model = new AliLoginModel();
        loginResult = new MutableLiveData<>();
    }

    public MutableLiveData<LoginBean> getLoginResult() {
        return loginResult;
    }

    public void oneClickLogin(OneClickLoginBody oneClickLoginBody) {
        model.oneClickLogin(loginResult, oneClickLoginBody);
    }
}
