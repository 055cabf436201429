/*
 * Wraps calls on the inherited apiService for user, version, family, urinalysis-record and removal
 * requests. Each method subscribes through RxSchedulers.applySchedulers and a ResultCallback,
 * registers the subscription with addDisposable, and returns the LiveData it was given, which
 * later receives the result through postValue. Failures go to errorCallback when one is set,
 * except in loadUserInfo. loadVersionInfo and loadUrinalysisRecords also turn ToastUtils display
 * off while their request is pending, sharing toastMuteCount so that overlapping requests restore
 * toasts only when the last one ends.
 */
package urinalysis;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MultipartBody;

import viewmodel.BaseViewModel2;

import network.ResultCallback;
import network.RxSchedulers;

public class UrinalysisViewModel extends BaseViewModel2 {

    /**
     * Number of pending requests that have turned toasts off; toasts are switched back on only
     * when it falls to 0.
     */
    private int toastMuteCount;

    /**
     * Each request owns one flag, and getAndSet lets only the first of its callback and doFinally
     * calls decrement the count. For example, with two muting requests pending, the first to
     * finish takes the count from 2 to 1 and toasts stay off; the second takes it to 0 and turns
     * them on.
     */
    private void unmuteToasts(AtomicBoolean muted) {
        if (muted.getAndSet(false) && --toastMuteCount == 0) {
            ToastUtils.setIsShow(true);
        }
    }


    /**
     * 获取用户信息
     */
    public MutableLiveData<UserInfoBean> loadUserInfo(final MutableLiveData<UserInfoBean> liveData) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    // A failed request posts nothing and does not reach errorCallback, so
                    // observers keep their previous value.
                    @Override
                    public void onFailure(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(UserInfoBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }

    /**
     * 获取版本信息
     */
    public MutableLiveData<VersionInfoBean> loadVersionInfo(final MutableLiveData<VersionInfoBean> liveData, String appCode, String code) {
        // Toasts are switched off for this request. Both callbacks and disposal release it, and
        // toasts come back on once no such request is pending.
        final AtomicBoolean muted = new AtomicBoolean(true);
        // The count is raised before subscribing, so a request that ends at once cannot drive it
        // below zero.
        toastMuteCount++;
        ToastUtils.setIsShow(false);
        addDisposable(apiService.getSingleVersion(appCode, code)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> unmuteToasts(muted))
                .subscribeWith(new ResultCallback<VersionInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Toasts are restored before errorCallback runs, so a toast raised from
                        // there is not muted; doFinally then finds the flag cleared and does
                        // nothing.
                        unmuteToasts(muted);
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(VersionInfoBean poetryBean) {
                        unmuteToasts(muted);
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }

    /**
     * 获取家庭用户列表
     */
    public MutableLiveData<List<FamilyUserBean>> loadFamilyUsers(final MutableLiveData<List<FamilyUserBean>> liveData) {
        addDisposable(apiService.getFamilyMemberList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<FamilyUserBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // Posts an empty list on failure, so observers always receive a value and
                        // can render an empty state.
                        liveData.postValue(new ArrayList<>());
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<FamilyUserBean> poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }

    /**
     * 上传记录
     */
    public MutableLiveData<List<UrinalysisRecordBean>> uploadUrinalysisRecords(final MutableLiveData<List<UrinalysisRecordBean>> liveData, List<MultipartBody.Part> parts) {
        // Success posts the server's list of records; failure only reaches errorCallback and
        // leaves liveData unchanged.
        addDisposable(apiService.uploadUrineRecords(parts)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<UrinalysisRecordBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<UrinalysisRecordBean> poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }

    /**
     * 获取记录列表
     *
     * @param limit       获取列表每页多少条
     * @param page        获取列表页数
     * @param memberId    用户 Id
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @param testPaperId 测试卡标识
     */
    public MutableLiveData<UrinalysisRecordListBean> loadUrinalysisRecords(final MutableLiveData<UrinalysisRecordListBean> liveData, int limit, int page, Integer memberId, String startTime, String endTime, Integer testPaperId) {
        // Same muting as loadVersionInfo: the flag, the count and ToastUtils are all set before
        // subscribing, and the callbacks and doFinally release the flag at most once between them.
        final AtomicBoolean muted = new AtomicBoolean(true);
        toastMuteCount++;
        ToastUtils.setIsShow(false);
        // memberId and testPaperId are boxed, so they may be null. They are handed to
        // getUrineRecordList unchanged.
        addDisposable(apiService.getUrineRecordList(limit, page, memberId, startTime, endTime, testPaperId)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(() -> unmuteToasts(muted))
                .subscribeWith(new ResultCallback<UrinalysisRecordListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        unmuteToasts(muted);
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(UrinalysisRecordListBean poetryBean) {
                        unmuteToasts(muted);
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }

    public MutableLiveData<ResultBean> loadMonitorRecords(final MutableLiveData<ResultBean> liveData, List<Integer> monitorRecordIds) {
        // Sends the given ids to removeUrineRecords and posts the returned ResultBean; failures
        // only reach errorCallback.
        addDisposable(apiService.removeUrineRecords(monitorRecordIds)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
}
