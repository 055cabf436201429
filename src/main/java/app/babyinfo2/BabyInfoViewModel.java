package app.babyinfo2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.JaundiceBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BabyInfoViewModel extends BaseViewModel2 {
    /**
     * The source is chosen once, at call time: the server when online, otherwise the cached child
     * infos.
     */
    public MutableLiveData<List<BabyInfoBean>> fetchBabyInfoList(MutableLiveData<List<BabyInfoBean>> liveData) {
        if (NetworkUtils.isNetworkAvailable()) {
            addDisposable(
                    api.getChildList().compose(RxSchedulers.applySchedulers())
                            .subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                                @Override
                                public void onSuccess(List<BabyInfoBean> babyInfoBeen) {
                                    liveData.postValue(babyInfoBeen);
                                }

                                // An online failure does not fall back to the cache; it goes to
                                // errorCallback.
                                @Override
                                public void onFailure(String msg, int code) {
                                    if (errorCallback != null) {
                                        errorCallback.onError(msg, code);
                                    }
                                }
                            })
            );
        } else {
            // Offline: fall back to the locally cached child infos
            ClientUserInfoBean info = ConfigDataUtils.getInstance().getClientUserInfo();
            // With no cached user info or no child list, nothing is posted and observers see no
            // value.
            if (info != null && info.getChildInfos() != null) {
                liveData.postValue(info.getChildInfos());
            }
        }
        return liveData;
    }

    /**
     * flag and childInfoId go to the api unchanged, and the Integer result is posted as received.
     */
    public MutableLiveData<Integer> fetchIntegerValue(MutableLiveData<Integer> liveData, int flag, int childInfoId) {
        addDisposable(api.getUnreadConsultCount(childInfoId, flag).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        liveData.postValue(result);
                    }

                    // Errors go to errorCallback only when it is set, here and in the next two
                    // requests.
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                })
        );

        return liveData;
    }

    public MutableLiveData<List<MultiItemBean>> fetchMultiItems(MutableLiveData<List<MultiItemBean>> liveData, int childInfoId) {
        addDisposable(api.getTallanorRecordList(childInfoId).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<MultiItemBean>>() {
                    @Override
                    public void onSuccess(List<MultiItemBean> multiItemBeanList) {
                        liveData.postValue(multiItemBeanList);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                })
        );

        return liveData;
    }

    /**
     * Uploads the body in one request and posts the list of jaundice records the server returns.
     */
    public MutableLiveData<List<JaundiceBean>> uploadJaundiceRecords(MutableLiveData<List<JaundiceBean>> liveData, MultiUploadBody multiUploadBody) {
        addDisposable(api.uploadTallanorRecords(multiUploadBody).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<JaundiceBean>>() {
                    @Override
                    public void onSuccess(List<JaundiceBean> jaundiceBeans) {
                        liveData.postValue(jaundiceBeans);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                })
        );

        return liveData;
    }

}
