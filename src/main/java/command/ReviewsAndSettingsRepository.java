package command;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ServiceReviewsContentBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 服务评价内容
 */
public class ReviewsAndSettingsRepository extends BaseViewModel2 {

    /**
     * Loads the review of one monitoring record and posts it into liveData. Errors reach
     * errorCallback only when it is set.
     */
    public MutableLiveData<ServiceReviewsContentBean> loadServiceReviewsContent(MutableLiveData<ServiceReviewsContentBean> liveData, int dataId) {
        addDisposable(apiService.getReviewContent(dataId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ServiceReviewsContentBean>() {
                    @Override
                    public void onSuccess(ServiceReviewsContentBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));
        return liveData;
    }

    /**
     * 上传客户端日志
     */
    public MutableLiveData<ResultBean> postLogs(MutableLiveData<ResultBean> liveData, List<MultipartBody.Part> parts) {
        addDisposable(apiService.uploadClientLog(parts)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));
        return liveData;
    }

    /**
     * 版本信息
     */
    public MutableLiveData<VersionInfoBean> fetchVersionInfo(MutableLiveData<VersionInfoBean> liveData, String appCode, String code) {
        addDisposable(apiService.getClientVersion(appCode, code)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<VersionInfoBean>() {
                    @Override
                    public void onSuccess(VersionInfoBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));
        return liveData;
    }
}
