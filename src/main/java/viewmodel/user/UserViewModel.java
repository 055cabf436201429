/*
 * Fetches the current user's info and submits a code through the API, posting each success to the
 * caller's LiveData. Failures in both methods post nothing, so the LiveData keeps its last value.
 */
package viewmodel.user;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class UserViewModel extends BaseViewModel2 {
    /**
     * 加载个人信息
     */
    public MutableLiveData<UserInfoBean> loadUserInfo(MutableLiveData<UserInfoBean> liveData) {
        addDisposable(apiService.getCurrentUserInfo().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                liveData.postValue(result);
            }

            @Override
            public void onError(String msg, int code) {
            }
        }));
        return liveData;
    }

    /**
     * 提交码
     */
    public MutableLiveData<ResultBean> submitCode(MutableLiveData<ResultBean> liveData, String code) {
        // The submitted code is sent to setDueDate unchanged.
        addDisposable(apiService.setDueDate(code).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                liveData.postValue(result);
            }

            // Inside this method code is the int error code, which shadows the submitted String
            // parameter.
            @Override
            public void onError(String msg, int code) {
            }
        }));
        return liveData;
    }
}
