/*
 * Service review requests: loading help text for a review type, saving a review, and uploading an
 * attachment file. Every method subscribes through addDisposable and returns the caller's LiveData
 * at once. The reply is posted when it arrives, while a failure is passed to errorCallback if set
 * and the LiveData stays unchanged.
 */
package app.review.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceReviewsHelpBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.ReviewsSaveBody;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class ReviewViewModel extends BaseViewModel2 {

    /**
     * type is passed straight to getReviewHelpText with no range check here.
     */
    public MutableLiveData<ServiceReviewsHelpBean> fetchServiceReviews(MutableLiveData<ServiceReviewsHelpBean> response, int type) {
        addDisposable(apiService.getReviewHelpText(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ServiceReviewsHelpBean>() {
                    @Override
                    public void onSuccess(ServiceReviewsHelpBean result) {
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
     * Observers receive the ReviewsSaveBody the server returns, not the body argument that was
     * sent.
     */
    public MutableLiveData<ReviewsSaveBody> saveReviews(MutableLiveData<ReviewsSaveBody> response, ReviewsSaveBody body) {
        addDisposable(apiService.saveReview(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ReviewsSaveBody>() {
                    @Override
                    public void onSuccess(ReviewsSaveBody result) {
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

    public MutableLiveData<UpLoadBean> uploadFile(MutableLiveData<UpLoadBean> response, File file, String name) {
        // The whole file becomes the part's content. OkHttp reads the file when the request is
        // written, not here, so the file must still exist when the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Builds a single-part form whose field name is "file" and whose filename is the file's
        // own name. setType(FORM) marks the request as multipart/form-data.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestBody)
                .setType(MultipartBody.FORM)
                .build();

        addDisposable(apiService.saveReviewFile(multipartBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UpLoadBean>() {
                    @Override
                    public void onSuccess(UpLoadBean result) {
                        // name is attached to the reply so that an observer sharing one LiveData
                        // across several uploads can match each result to its source.
                        result.setName(name);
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
