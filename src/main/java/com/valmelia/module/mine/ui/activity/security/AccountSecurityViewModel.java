/*
 * Exposes the account security screen's three LiveData and forwards each request to an
 * AccountViewModel created in the constructor, passing along the LiveData that should receive the
 * outcome. Fetching and local caching both feed securityInfo, so the screen sees server data and
 * its own edits through a single observer.
 */
package com.valmelia.module.mine.ui.activity.security;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.module.base.base.BaseViewModel;

import app.account.viewmodel.AccountViewModel;

import org.jetbrains.annotations.NotNull;

public class AccountSecurityViewModel extends BaseViewModel<AccountViewModel> {

    public MutableLiveData<AccountSecurityBean> securityInfo;
    public MutableLiveData<ResultBean> bindResult;
    public MutableLiveData<ResultBean> logoutResult;
    public MutableLiveData<ResultBean> getLogoutResult() {
        return logoutResult;
    }

    public MutableLiveData<AccountSecurityBean> getSecurityInfo() {
        return securityInfo;
    }

    public MutableLiveData<ResultBean> getBindResult() {
        return bindResult;
    }

    public AccountSecurityViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new AccountViewModel();
        securityInfo = new MutableLiveData<>();
        bindResult = new MutableLiveData<>();
        logoutResult = new MutableLiveData<>();
    }

    /**
     * 注销账号
     */
    public void logoutAccount() {
        model.logout(logoutResult);
    }

    /**
     * 获取安全设置信息
     */
    public void fetchSecurityInfo() {
        model.getAccountSecurity(securityInfo);
    }

    /**
     * 绑定第三方账号
     */
    public void bindThirdAccount(ThirdLoginBody body) {
        model.thirdPartyLogin(bindResult, body);
    }

    /**
     * 缓存安全设置信息
     */
    public void setSecurityInfo(AccountSecurityBean securityInfo) {
        // postValue can be called from any thread, and the value reaches observers later on the
        // main thread. A caller that needs the display updated at once must redraw it itself.
        this.securityInfo.postValue(securityInfo);
    }

}
