/*
 * Wraps baby-related API calls so each returns the caller's LiveData at once and fills it later.
 * Each request is composed with RxSchedulers.applySchedulers, subscribed with a ResultCallback and
 * handed to addDisposable from the base class. Successes are posted with postValue; failures go to
 * the base errorCallback when one is set, except in loadLp3Records. Only loadBabyInfo has an
 * offline path.
 */
package viewmodel.baby;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.Lp3RecordListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BabyViewModel extends BaseViewModel2 {

    public MutableLiveData<List<BabyInfoBean>> loadBabyInfo(MutableLiveData<List<BabyInfoBean>> liveData) {
        // With a network, the child list comes from the server; without one, it comes from the
        // locally stored client user info and no request is made.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable();
        if (isNetworkAvailable) {
            addDisposable(apiService.getChildList().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                @Override
                public void onSuccess(List<BabyInfoBean> result) {
                    // postValue hands the value to observers on the main thread, so it can be
                    // called from whichever thread the callback runs on.
                    liveData.postValue(result);
                }

                // Failures are passed on to errorCallback.
                @Override
                public void onError(String msg, int code) {
                    if (errorCallback != null) {
                        errorCallback.onError(msg, code);
                    }
                }
            }));
        } else {
            ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            // Missing stored user info or a missing child list leaves the LiveData untouched, so
            // observers get nothing rather than an empty list.
            if (clientUserInfoBean == null) return liveData;
            List<BabyInfoBean> childInfoBeanList = clientUserInfoBean.getChildInfos();
            if (childInfoBeanList == null) return liveData;
            liveData.postValue(childInfoBeanList);
        }

        // The LiveData is returned before the request finishes; callers must observe it rather
        // than read its value here.
        return liveData;
    }

    public MutableLiveData<Lp3RecordListBean> loadLp3Records(MutableLiveData<Lp3RecordListBean> liveData, Integer dayBegin, Integer dayOffset, Integer pageType, Integer pageInx, Integer pageSize) {
        addDisposable(apiService.getZendanorRecordList(dayBegin, dayOffset, pageInx, pageSize).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<Lp3RecordListBean>() {
            @Override
            public void onSuccess(Lp3RecordListBean result) {
                // pageType is not sent to the server; it is set on the result before posting so it
                // travels with the page.
                result.setPageType(pageType);
                liveData.postValue(result);
            }

            @Override
            public void onError(String msg, int code) {
            }
        }));

        return liveData;
    }

    public MutableLiveData<ResultBean> loadMonitorRecord(MutableLiveData<ResultBean> liveData, int id) {
        // The given id is passed to removeZendanorRecord, and the server's ResultBean is posted
        // as-is.
        addDisposable(apiService.removeZendanorRecord(id).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                liveData.postValue(result);
            }

            @Override
            public void onError(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }
        }));

        return liveData;
    }

    public MutableLiveData<UpLoadMonitorBean> uploadMonitorData(MutableLiveData<UpLoadMonitorBean> liveData, List<MultipartBody.Part> partList) {
        // partList goes to the upload unchanged; callers build the multipart parts themselves.
        addDisposable(apiService.uploadZendanorRecord(partList).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onSuccess(UpLoadMonitorBean result) {
                liveData.postValue(result);
            }

            @Override
            public void onError(String msg, int code) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, code);
                }
            }
        }));

        return liveData;
    }
}
