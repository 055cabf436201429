/*
 * Sends baby-info, avatar-upload and result requests through apiService and hands each outcome
 * back through LiveData. Every method builds its request, passes it through
 * RxSchedulers.applySchedulers(), subscribes a ResultCallback and registers the subscription with
 * addDisposable from BaseViewModel2. A success posts the response into the caller's
 * MutableLiveData. A failure goes to errorCallback only when one is set. Each method returns the
 * LiveData it was given at once, so observers receive the data later, after the request finishes.
 */
package app.baby;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 宝宝信息
 **/
public class BabyInfoViewModel extends BaseViewModel2 {
    /**
     * 添加宝宝信息（修改）
     * @param liveData 结果
     * @param param 请求参数
     */
    public MutableLiveData<BabyInfoBean> saveBabyInfo(MutableLiveData<BabyInfoBean> liveData, BabyInfoBean param){
        // Sends param to apiService.saveChildInfo; on success liveData receives the response
        // object, not param.
        addDisposable(apiService.saveChildInfo(param)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<BabyInfoBean>() {
                            @Override
                            public void onSuccess(BabyInfoBean data) {
                                // postValue may be called from any thread; if several posts happen
                                // before the main thread runs, observers see only the last one.
                                liveData.postValue(data);
                            }

                            @Override
                            public void onError(String errorMsg, int code) {
                                // When no errorCallback is set, the failure is dropped and
                                // liveData simply gets no new value.
                                if (errorCallback != null) {
                                    errorCallback.onError(errorMsg, code);
                                }
                            }
                        })
        );

        // This is returned before the request completes, so the caller must observe it rather than
        // read its value now.
        return liveData;
    }

    /**
     * 查询/编辑宝宝信息
     * @param liveData 结果
     * @param param 请求参数
     */
    public MutableLiveData<BabyInfoBean> queryBabyInfo(MutableLiveData<BabyInfoBean> liveData, BabyInfoBean param){
        // Sends param to apiService.updateBabyInfo and routes the outcome the same way
        // saveBabyInfo does.
        addDisposable(apiService.updateBabyInfo(param)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<BabyInfoBean>() {
                            @Override
                            public void onSuccess(BabyInfoBean data) {
                                liveData.postValue(data);
                            }

                            @Override
                            public void onError(String errorMsg, int code) {
                                if (errorCallback != null) {
                                    errorCallback.onError(errorMsg, code);
                                }
                            }
                        })
        );

        return liveData;
    }

    /**
     * 头像上传
     * @param liveData 结果
     * @param file 图片文件
     */
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> liveData, File file){
        // 创建RequestBody实例，用file封装
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        // 构建MultipartBody
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), requestBody)
                .build();
        // The body is a multipart form with one part named "file", carrying the file's own name
        // and an image/jpg type; "avatar" goes in as the first argument of uploadFile.
        addDisposable(apiService.uploadFile("avatar",body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UpLoadBean>() {
                       @Override
                       public void onSuccess(UpLoadBean data) {
                           liveData.postValue(data);
                       }

                       @Override
                       public void onError(String errorMsg, int code) {
                           if (errorCallback != null) {
                               errorCallback.onError(errorMsg, code);
                           }
                       }
                   }
                )
        );
        return liveData;
    }

    /**
     * 请求结果数据
     * @param liveData 结果
     */
    public MutableLiveData<ResultBean> fetchResult(MutableLiveData<ResultBean> liveData,String isHistory){
        // The isHistory string is forwarded unchanged to apiService.setDueDate, and the ResultBean
        // that comes back is posted to liveData.
        addDisposable(apiService.setDueDate(isHistory)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                       @Override
                       public void onSuccess(ResultBean resultBean) {
                           liveData.postValue(resultBean);
                       }

                       @Override
                       public void onError(String errorMsg, int code) {
                           if (errorCallback != null) {
                               errorCallback.onError(errorMsg, code);
                           }
                       }
                   }
                )
        );
        return liveData;
    }

}
