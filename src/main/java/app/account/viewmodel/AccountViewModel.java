/*
 * Account-level requests: logout, binding a third-party login, and reading account security info.
 * Each method starts a request through apiService, registers the subscription with addDisposable,
 * and returns the caller's own MutableLiveData straight away, before any reply arrives. The result
 * is delivered later through postValue. Failures never touch the LiveData and go to errorCallback
 * only when one is set, so observers see no change on error.
 */
package app.account.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ThirdLoginBody;

import app.constants3.ApiConfig;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class AccountViewModel extends BaseViewModel2 {





    /**
     * Calls removeUser. Callers should observe the returned LiveData, which is the same instance
     * they passed in, rather than read its value on return.
     */
    public MutableLiveData<ResultBean> logout(MutableLiveData<ResultBean> response) {
        addDisposable(apiService.removeUser()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        // postValue is used instead of setValue because it may run off the main
                        // thread; several posts made in quick succession can be merged so that
                        // only the last one is seen.
                        response.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                        if (errorCallback!=null)
                            errorCallback.onError(msg,code);
                    }
                }));
        return response;
    }


    /**
     * Sends thirdLoginBody unchanged to bindThirdParty, and the ResultBean reply is posted as it
     * comes.
     */
    public MutableLiveData<ResultBean> thirdPartyLogin(MutableLiveData<ResultBean> response, ThirdLoginBody thirdLoginBody) {
        addDisposable(apiService.bindThirdParty(thirdLoginBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        response.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }
                }));
        return response;
    }
    /**
     * 检测账号安全
     *
     * @param response
     **/
    
    public MutableLiveData<AccountSecurityBean> getAccountSecurity(MutableLiveData<AccountSecurityBean> response) {

        // The query type is always the fixed ApiConfig.SECURITY_TYPE, so no caller input changes
        // this request.
        addDisposable(apiService.getSecurityInfo(ApiConfig.SECURITY_TYPE)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<AccountSecurityBean>() {
                    @Override
                    public void onSuccess(AccountSecurityBean result) {
                        response.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }
                }));
        return response;
    }
}
