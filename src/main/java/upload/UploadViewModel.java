/*
 * Posts a result and uploads files through the inherited apiService. Each request runs through
 * RxSchedulers.mainThread and addDisposable and posts its response to the LiveData the caller
 * passed in. That same LiveData is returned at once, and failures go to errorCallback when one is
 * set.
 */
package upload;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.RxSchedulers;
import network.ResultCallback;

import app.base.BaseViewModel2;

public class UploadViewModel extends BaseViewModel2 {

    /**
     * 获取结果
     */
    public MutableLiveData<ResultBean> postResult(MutableLiveData<ResultBean> outputResult, String inputResult, String inputWeeks) {
        // inputResult and inputWeeks are sent exactly as given; null or empty values are not
        // checked.
        addDisposable(apiService.saveMedicalHistory(inputResult, inputWeeks)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        outputResult.postValue(resultBean);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                }));
        return outputResult;
    }


    /**
     * 上传文件
     *
     * @param outputUpload 上传结果
     * @param inputFile    要上传的文件
     * @param inputTag     写入上传结果的名称
     */
    public MutableLiveData<UpLoadBean> uploadFile(MutableLiveData<UpLoadBean> outputUpload, File inputFile, String inputTag) {
        RequestBody requestBody;
        // OkHttp reads the file when the request is written, not here, so the file must still
        // exist at that point; the part's content type is multipart/form-data as stated.
        requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), inputFile);
        MultipartBody builder = new MultipartBody.Builder()
                .addFormDataPart("file", inputFile.getName(), requestBody)
                .setType(MultipartBody.FORM)
                .build();
        addDisposable(apiService.saveMedicalHistoryFile(builder)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<UpLoadBean>() {
                    @Override
                    public void onSuccess(UpLoadBean o) {
                        // The response is tagged with inputTag before posting, so an observer
                        // shared by several uploads can tell which file each result belongs to.
                        o.setName(inputTag);
                        outputUpload.postValue(o);
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMsg, code);
                        }
                    }
                }));
        return outputUpload;
    }
}
