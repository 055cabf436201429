/*
 * User requests: current user info, removal by id through removePulseOxRecord, uploading monitor
 * data parts, and a paged list of uploaded records. Each method registers its subscription with
 * addDisposable and returns the caller's MutableLiveData immediately, with the reply posted later.
 * Failures reach errorCallback when it is set, except in getUserInfo, which ignores them.
 */
package app.user.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.PrRecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class UserViewModel extends BaseViewModel2 {



    public MutableLiveData<UserInfoBean> getUserInfo(MutableLiveData<UserInfoBean> response) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        response.postValue(result);
                    }

                    // Failures are dropped here: errorCallback is not called and the LiveData
                    // keeps its earlier value, so a previously loaded user stays visible.
                    @Override
                    public void onFailure(String msg, int code) {
                    }
                }));
        return response;
    }

    
    /**
     * Sends id to removePulseOxRecord and posts the ResultBean reply. No local data is changed
     * here.
     */
    public MutableLiveData<ResultBean> getResultById(MutableLiveData<ResultBean> response, int id) {
        addDisposable(apiService.removePulseOxRecord(id)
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
     * multipartBodies is sent unchanged to uploadPulseOxRecords in one request. Callers build all
     * the parts, and an empty list is forwarded as it is.
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData(MutableLiveData<UpLoadMonitorBean> response, List<MultipartBody.Part> multipartBodies) {
        addDisposable(apiService.uploadPulseOxRecords(multipartBodies)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onSuccess(UpLoadMonitorBean result) {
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
     * 已上传的血氧记录，分页；失败时 errorCallback 收到错误。
     */
    public MutableLiveData<PrRecordListBean> getRecordList(MutableLiveData<PrRecordListBean> response, Integer limit, Integer pageNum) {
        // limit and pageNum are boxed and may be null; they go to getPulseOxRecordList unchanged.
        // This class keeps no page counter, so callers must track paging themselves.
        addDisposable(apiService.getPulseOxRecordList(limit, pageNum)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<PrRecordListBean>() {
                    @Override
                    public void onSuccess(PrRecordListBean result) {
                        // Each page replaces the LiveData value rather than being appended, so
                        // observers must merge pages themselves.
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
