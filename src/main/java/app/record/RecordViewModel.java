/*
 * Wraps four API calls for temperature records and the child list, each posting its result into
 * the LiveData the caller passes in and returning that same object immediately. Results arrive
 * asynchronously through postValue, failures go to the shared errorCallback when one is set, and
 * every subscription is handed to addDisposable from the base class. The child list alone has an
 * offline path that reads cached user info instead of calling the API.
 */
package app.record;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class RecordViewModel extends BaseViewModel2 {

    /**
     * Sends recordId to collectTemperatureRecord and posts the server's ResultBean; the caller's
     * LiveData is the only channel for the outcome.
     */
    public MutableLiveData<ResultBean> loadRecord(MutableLiveData<ResultBean> resultBeanMutableLiveData, int recordId) {
        addDisposable(this.apiService.collectTemperatureRecord(recordId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // A null errorCallback means a failure is silently dropped and the
                        // LiveData stays unchanged.
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean poetryBean) {
                        resultBeanMutableLiveData.postValue(poetryBean);
                    }
                })
        );
        return resultBeanMutableLiveData;
    }


    /**
     * 获取宝宝列表
     */
    public MutableLiveData<List<BabyInfoBean>> loadBabyList(MutableLiveData<List<BabyInfoBean>> listBabyListBeanMutableLiveData) {

        // Network availability is checked once, before subscribing; a connection lost during the
        // request surfaces through onFailure, not through the cached path.
        if (NetworkUtils.isNetworkAvailable()) {
            addDisposable(this.apiService
                    .getChildList()
                    .compose(RxSchedulers.ioToMain())
                    .subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                        @Override
                        public void onFailure(String msg, int code) {
                            if (errorCallback != null) {
                                errorCallback.onError(msg, code);
                            }
                        }

                        @Override
                        public void onSuccess(List<BabyInfoBean> poetryBean) {
                            listBabyListBeanMutableLiveData.postValue(poetryBean);
                        }
                    })
            );
        } else {
            // Offline fallback: the cached client user info supplies the child list.
            ClientUserInfoBean mClientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            // With no cache or no child list nothing is posted and no error is reported, so
            // observers simply receive no update.
            if (mClientUserInfoBean != null && mClientUserInfoBean.getChildInfos() != null) {
                listBabyListBeanMutableLiveData.postValue(mClientUserInfoBean.getChildInfos());
            }
        }

        return listBabyListBeanMutableLiveData;
    }

    /**
     * 获取历史记录
     */
    public MutableLiveData<TempRecordListBean> loadTempRecords(MutableLiveData<TempRecordListBean> tempRecordListBeanMutableLiveData,
                                                               Integer userId, Integer childId, Integer queryType, Integer limit, Integer page) {
        // All five filters are boxed Integers passed straight through to getTemperatureRecordList,
        // so null values reach the API call as they are.
        addDisposable(this.apiService
                .getTemperatureRecordList(userId, childId, queryType, limit, page)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<TempRecordListBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(TempRecordListBean poetryBean) {
                        tempRecordListBeanMutableLiveData.postValue(poetryBean);
                    }
                })
        );
        return tempRecordListBeanMutableLiveData;
    }


    /**
     * Calls removeTemperatureRecord for recordId and posts the resulting ResultBean into the
     * caller's LiveData.
     */
    public MutableLiveData<ResultBean> loadRecordStatus(MutableLiveData<ResultBean> resultBeanMutableLiveData, int recordId) {
        addDisposable(this.apiService.removeTemperatureRecord(recordId)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean poetryBean) {
                        resultBeanMutableLiveData.postValue(poetryBean);
                    }
                })
        );
        return resultBeanMutableLiveData;
    }
}
