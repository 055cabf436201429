/*
 * Temperature record operations: a paged list fetch, delete, batch upload of multipart parts, and
 * marking a record. Each method builds the request from its arguments, registers the subscription
 * with addDisposable, and returns the caller's LiveData before the reply comes. Results are posted
 * later with postValue.
 */
package app.temp.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * Temperature record requests. Failures go to errorCallback only when it is set, and the LiveData
 * is not updated.
 */
public class TempRecordViewModel extends BaseViewModel2 {

    /**
     * The boxed Integer parameters may be null and are passed to getTemperatureRecordList
     * unchanged. This class applies no defaults or range checks to page, limit or the ids.
     */
    public MutableLiveData<TempRecordListBean> getTempRecordList(MutableLiveData<TempRecordListBean> response, Integer userId, Integer childId, Integer pageType, Integer limit, Integer page) {
        addDisposable(apiService.getTemperatureRecordList(userId, childId, pageType, limit, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TempRecordListBean>() {
                    @Override
                    public void onSuccess(TempRecordListBean result) {
                        // Stamps the requested pageType onto the reply so that an observer reading
                        // pages from one shared LiveData can tell which request each belongs to. A
                        // null pageType is stamped as null.
                        result.setPageType(pageType);
                        response.postValue(result);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return response;
    }


    /**
     * No local list is changed here. Observers must refresh or update their own data from the
     * posted ResultBean.
     */
    public MutableLiveData<ResultBean> deleteTempRecord(MutableLiveData<ResultBean> response, int id) {
        addDisposable(apiService.removeTemperatureRecord(id)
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
     * allParts is sent as a single request. The caller builds every part, and an empty list is
     * forwarded as it is.
     */
    public MutableLiveData<UpLoadMonitorBean> uploadTempRecords(MutableLiveData<UpLoadMonitorBean> response, List<MultipartBody.Part> allParts) {
        addDisposable(apiService.uploadTemperatureRecords(allParts)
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
     * Calls collectTemperatureRecord with id. As with deleteTempRecord, it only posts the server's
     * ResultBean.
     */
    public MutableLiveData<ResultBean> markRecord(MutableLiveData<ResultBean> response, int id) {
        addDisposable(apiService.collectTemperatureRecord(id)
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
}
