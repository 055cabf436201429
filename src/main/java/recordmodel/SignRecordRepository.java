package recordmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SignListBean;

import app.config.UserManager;
import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 签名记录请求
 */
public class SignRecordRepository extends BaseViewModel2 {

    /**
     * 当前用户的签名记录分页列表。失败时不发出值，只交给 errorCallback（若已设置）。
     */
    public MutableLiveData<SignListBean> getSignRecords(MutableLiveData<SignListBean> liveData, int limit, int page) {
        addDisposable(apiService.getAutographList(limit, page, String.valueOf(UserManager.getUserInfo().getId()))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<SignListBean>() {
                    @Override
                    public void onSuccess(SignListBean result) {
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
