/*
 * Starts baby-profile requests through the inherited apiService, each following the same steps:
 * build the request, apply the shared schedulers, subscribe a ResultCallback and register the
 * subscription with addDisposable. Each method hands back its LiveData argument at once and fills
 * it later from the callback. A call therefore only starts the request, and callers watch the
 * returned LiveData for the result.
 */
package app.babyinfo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.BabyInfoBody;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BabyInfoViewModel extends BaseViewModel2{
    /**
     * Returns the passed liveData right away; the saved record is posted to it only on success. A
     * failed request posts nothing and reports to errorCallback when one is set.
     */
    public MutableLiveData<BabyInfoBean> addBabyInfo(MutableLiveData<BabyInfoBean> liveData, BabyInfoBody body){
        // Registering with addDisposable ties the request's lifetime to the base class's handling
        // of its subscriptions.
        addDisposable(apiService.saveBabyInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<BabyInfoBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }

                    @Override
                    public void onSuccess(BabyInfoBean poetryBean) {
                        // postValue works from any thread and delivers only the latest value to
                        // observers on the main thread.
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
    /**
     * Same contract as addBabyInfo, but it sends the body to updateChildInfo, and the updated
     * record is posted only on success.
     */
    public MutableLiveData<BabyInfoBean> updateBabyInfo(MutableLiveData<BabyInfoBean> liveData, BabyInfoBody body){
        addDisposable(apiService.updateChildInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<BabyInfoBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }

                    @Override
                    public void onSuccess(BabyInfoBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
    /**
     * Uploads one image file as an avatar and posts the server's upload result; failures post
     * nothing and reach errorCallback when set.
     */
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData, File mFile){
        // The part is labelled image/jpg whatever the file's real type; OkHttp reads the file when
        // the request body is written, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), mFile);
        // The form part is named "file" and carries the file's own name, which the endpoint
        // receives as the upload's filename.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", mFile.getName(), requestFile).build();
        addDisposable(apiService.uploadFile("avatar",requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UpLoadBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }

                    @Override
                    public void onSuccess(UpLoadBean poetryBean) {
                        liveData.postValue(poetryBean);
                    }
                }));
        return liveData;
    }
    /**
     * Sends the given dueDate string to setDueDate and posts the returned ResultBean on success;
     * errors go only to errorCallback.
     */
    public MutableLiveData<ResultBean> queryDueDate(MutableLiveData<ResultBean> liveData, String dueDate){
        addDisposable(apiService.setDueDate(dueDate)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }
                }));
        return liveData;
    }
}
