package model;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.body.LoginBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * @desc 旧版账号登录的Repository
 */
public class LoginModel extends BaseViewModel2 {
    public LoginModel() {
        super();
    }

    /**
     * 旧版登录：账号 + 密码（密码由调用方加密）
     */
    public MutableLiveData<LoginBean> login(MutableLiveData<LoginBean> liveData, String account, String password) {
        addDisposable(api.loginOld(new LoginBody(account, 0, null, password))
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
}
