package userinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import app.constants3.ApiConfig;
import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 修改真实姓名 / 昵称
 */
public class UpdateNameRepository extends BaseViewModel2 {

    /**
     * 修改真实姓名
     */
    public MutableLiveData<ResultBean> updateRealName(MutableLiveData<ResultBean> liveData, String realName) {
        addDisposable(apiService.setRealName(ApiConfig.userKey, realName)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }

    /**
     * 修改昵称
     */
    public MutableLiveData<ResultBean> updateNickName(MutableLiveData<ResultBean> liveData, String nickname) {
        addDisposable(apiService.setNickname(ApiConfig.userKey, nickname)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
