package jaundice;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

import app.constants3.ApiConfig;
import network.ResultCallback;
import network.RxSchedulers;
import viewmodel.BaseViewModel2;

/**
 * 黄疸仪测量页的数据：宝宝列表、配置、记录、押金、未读回复数、上传、使用模式
 */
public class JaundiceRepository extends BaseViewModel2 {

    public MutableLiveData<List<BabyInfoBean>> fetchBabyList(MutableLiveData<List<BabyInfoBean>> liveData) {
        addDisposable(apiService.getChildList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                    @Override
                    public void onSuccess(List<BabyInfoBean> data) {
                        liveData.postValue(data);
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

    public MutableLiveData<ConfigBean> fetchConfig(MutableLiveData<ConfigBean> liveData, String clientHost) {
        addDisposable(apiService.getClientInfo(ApiConfig.APP_TYPE, "LUCK_BABY_APP_ANDROID", clientHost, ConfigDataUtils.getInstance().getVersionDtos(), 6, "2.1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ConfigBean>() {
                    @Override
                    public void onSuccess(ConfigBean data) {
                        liveData.postValue(data);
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

    public MutableLiveData<List<MultiItemBean>> fetchMultiItems(MutableLiveData<List<MultiItemBean>> liveData, int childId) {
        addDisposable(apiService.getTallanorRecordList(childId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<MultiItemBean>>() {
                    @Override
                    public void onSuccess(List<MultiItemBean> data) {
                        liveData.postValue(data);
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

    public MutableLiveData<DepositBean> fetchDeposit(MutableLiveData<DepositBean> liveData) {
        addDisposable(apiService.getMonitorDeviceDepositTallanor()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DepositBean>() {
                    @Override
                    public void onSuccess(DepositBean data) {
                        liveData.postValue(data);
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

    public MutableLiveData<Integer> fetchCount(MutableLiveData<Integer> liveData, int childId, int type) {
        addDisposable(apiService.getUnreadConsultCount(childId, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        liveData.postValue(data);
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

    public MutableLiveData<MultiListBean> fetchMultiList(MutableLiveData<MultiListBean> liveData, int userId, int childId, int type) {
        addDisposable(apiService.getTallanorList(userId, childId, type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiListBean>() {
                    @Override
                    public void onSuccess(MultiListBean data) {
                        liveData.postValue(data);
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

    public MutableLiveData<MultiListBean> fetchMultiListPaged(MutableLiveData<MultiListBean> liveData, int userId, int childId, int type, int page) {
        addDisposable(apiService.getMonitorTallanorPage(userId, childId, type, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiListBean>() {
                    @Override
                    public void onSuccess(MultiListBean data) {
                        liveData.postValue(data);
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
     * 设置使用模式（clientUseMode）
     */
    public MutableLiveData<ResultBean> fetchJaundiceList(MutableLiveData<ResultBean> liveData, int clientUseMode) {
        addDisposable(apiService.setClientUseMode(clientUseMode)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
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

    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> liveData) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        liveData.postValue(data);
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

    public MutableLiveData<List<JaundiceBean>> uploadMulti(MutableLiveData<List<JaundiceBean>> liveData, MultiUploadBody body) {
        addDisposable(apiService.uploadTallanorRecords(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<JaundiceBean>>() {
                    @Override
                    public void onSuccess(List<JaundiceBean> data) {
                        liveData.postValue(data);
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
