package gf;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.body.OneClickLoginBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * @desc 一键登录的Repository
 */
public class AliLoginModel extends BaseViewModel2 {
    public AliLoginModel() {
        super();
    }

    /**
     * 一键登录：运营商认证得到的 token 换登录信息
     */
    public MutableLiveData<LoginBean> oneClickLogin(MutableLiveData<LoginBean> liveData, OneClickLoginBody body) {
        addDisposable(api.loginOneClick(SystemUtils.getAppVersionName(), body)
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
