/*
 * Starts three network requests: one loads recommended articles, and two send multipart parts to
 * two upload endpoints. Each method subscribes with RxJava, hands the subscription to the
 * inherited addDisposable and returns the caller's LiveData at once. Results are posted into it
 * later, and failures go to the inherited errorCallback when one is set.
 */
package app.upload;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;

import java.util.List;

import okhttp3.MultipartBody;

import api.ServiceApi;
import network.RetrofitClient;
import network.ResultCallback;
import network.RxSchedulers;
import viewmodel.BaseViewModel2;

/**
 * 上传视图模型类
 */
public class UploadViewModel extends BaseViewModel2 {

    /**
     * 加载文章列表
     */
    public MutableLiveData<List<ArticleItemBean>> loadArticles(MutableLiveData<List<ArticleItemBean>> mutableLiveData) {
        // Builds the API from the shared client instead of the inherited serviceApi field that the
        // upload methods use.
        addDisposable(RetrofitClient.getInstance()
                .create(ServiceApi.class)
                .getRecommendArticles(0)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<List<ArticleItemBean>>() {
                    @Override
                    public void onError(String msg, int code) {
                        // With no callback registered the error is dropped and the LiveData keeps
                        // its previous value.
                        if(errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }
                    @Override
                    public void onSuccess(List<ArticleItemBean> data) {
                        // postValue works from any thread; observers get the list on the main
                        // thread, and rapid posts can collapse into the last one.
                        mutableLiveData.postValue(data);
                    }
                }));
        // Returned before the request finishes, so callers must observe it rather than read its
        // value.
        return mutableLiveData;
    }

    /**
     * 胎心监测文件上传
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorFile(MutableLiveData<UpLoadMonitorBean> mutableLiveData, List<MultipartBody.Part> mPartList) {
        // Sends the parts exactly as given; building them, and their order, is left to the caller.
        addDisposable(serviceApi
                .shareFetalHeartData(mPartList)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(errorCallback!=null){
                            errorCallback.onError(msg,code);
                        }
                    }
                    @Override
                    public void onSuccess(UpLoadMonitorBean data) {
                        mutableLiveData.postValue(data);
                    }
                }));
        return mutableLiveData;
    }

    /**
     * 本地胎心监测文件上传
     */
    public MutableLiveData<UpLoadMonitorBean> uploadLocalMonitorFile(MutableLiveData<UpLoadMonitorBean> mutableLiveData, List<MultipartBody.Part> mPartList) {
        // Same flow as uploadMonitorFile but through uploadFetalHeartData, with both outcomes also
        // written to the Logger.
        addDisposable(serviceApi
                .uploadFetalHeartData(mPartList)
                .compose(RxSchedulers.ioToMain())
                .subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(errorCallback!=null){
                            errorCallback.onError(msg,code);
                            Logger.getInstance().info("本地胎心仪文件上传失败>>> msg："+msg+"  code："+code);
                        }
                    }
                    @Override
                    public void onSuccess(UpLoadMonitorBean data) {
                        mutableLiveData.postValue(data);
                        Logger.getInstance().info("本地胎心仪文件上传成功>>>");
                    }
                }));
        return mutableLiveData;
    }
}
