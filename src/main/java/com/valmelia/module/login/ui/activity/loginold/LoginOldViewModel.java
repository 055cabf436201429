/*
 * Holds a LoginModel and one MutableLiveData. login hands that LiveData to the model along with
 * the credentials, so the result reaches the activity through observers and not through a return
 * value.
 */
package com.valmelia.module.login.ui.activity.loginold;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.module.base.base.BaseViewModel;

import model.LoginModel;

import org.jetbrains.annotations.NotNull;

public class LoginOldViewModel extends BaseViewModel<LoginModel> {

    /**
     * The same instance is reused for every attempt, so observers stay attached across retries.
     */
    public MutableLiveData<LoginBean> loginResult;

    public LoginOldViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new LoginModel();
        loginResult = new MutableLiveData<>();
    }

    public MutableLiveData<LoginBean> getLoginResult() {
        return loginResult;
    }

    public void login(String account, String pass) {
        model.login(loginResult, account, pass);
    }
}
