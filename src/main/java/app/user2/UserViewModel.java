/*
 * Runs three user requests against localSvrConfig: a delete keyed by an int id, a list fetch and a
 * save. Each subscribes a ResultCallback through RxSchedulers.applySchedulers(), registers it with
 * addDisposable, and posts the success value into the caller's MutableLiveData. Each returns that
 * same object at once, before any reply arrives. Failures go to errorListener when one is set and
 * are otherwise dropped.
 */
package app.user2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.ResultBean;

import java.util.List;

import app.base.BaseViewModel2;
import network.ResultCallback;
import network.RxSchedulers;

public class UserViewModel extends BaseViewModel2 {

    /**
     * Calls deleteAskDoctorUser with habitId and posts that call's ResultBean reply.
     */
    public MutableLiveData<ResultBean> loadUserById(MutableLiveData<ResultBean> result, int habitId) {
        addDisposable(localSvrConfig.deleteAskDoctorUser(habitId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String errorMsg, int errorType) {
                if (errorListener != null) {
                    errorListener.onError(errorMsg, errorType);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                result.postValue(response);
            }
        }));
        return result;
    }

    // 获取用户列表
    public MutableLiveData<List<AddUserBean>> loadUserList(MutableLiveData<List<AddUserBean>> userInfo) {
        // The whole list is posted as one value. An empty list is posted like any other.
        addDisposable(localSvrConfig.getAskDoctorUsers().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<AddUserBean>>() {
            @Override
            public void onFailure(String errorMsg, int errorType) {
                if (errorListener != null) {
                    errorListener.onError(errorMsg, errorType);
                }
            }

            @Override
            public void onSuccess(List<AddUserBean> response) {
                userInfo.postValue(response);
            }
        }));
        return userInfo;
    }

    public MutableLiveData<ResultBean> addUser(MutableLiveData<ResultBean> userInfo, AddUserBean node) {
        // node is handed to saveAskDoctorUser exactly as given. The reply posted is a ResultBean,
        // not the saved user.
        addDisposable(localSvrConfig.saveAskDoctorUser(node).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String errorMsg, int errorType) {
                if (errorListener != null) {
                    errorListener.onError(errorMsg, errorType);
                }
            }

            @Override
            public void onSuccess(ResultBean response) {
                userInfo.postValue(response);
            }
        }));
        return userInfo;
    }
}
