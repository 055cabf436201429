/*
 * Uploads a single file as a multipart form through saveAgreementAutograph and posts the server's
 * ResultBean to the given LiveData, sending failures to errorCallback when set.
 */
package viewmodel.upload;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class FileUploadViewModel  extends BaseViewModel2 {
    public MutableLiveData<ResultBean> uploadFile(MutableLiveData<ResultBean> liveData, File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody body = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestFile)
                .setType(MultipartBody.FORM)
                .build();
        List<MultipartBody.Part> partList = body.parts();
        addDisposable(apiService.saveAgreementAutograph(partList).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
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
}
