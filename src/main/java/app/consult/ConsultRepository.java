/*
 * Issues consultation network requests (doctor replies, recommended articles, realtime messages,
 * fetal monitor file upload and manual diagnosis) and delivers each response into a
 * MutableLiveData the caller supplies. Every method follows the same path: it builds an Rx call,
 * applies RxSchedulers.transformer(), subscribes a ResultCallback, registers the subscription
 * through addDisposable, and returns the same LiveData object it was given. Successes are posted
 * to that LiveData. Failures go to the inherited errorCallback, which must be set before the
 * failure arrives for the caller to see it.
 */
package app.consult;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;

import java.util.List;

import api.ServiceApi;
import viewmodel.BaseViewModel2;
import network.RetrofitClient;
import okhttp3.MultipartBody;
import network.ResultCallback;
import network.RxSchedulers;

public class ConsultRepository extends BaseViewModel2 {


    /**
     * The diagnoseId is passed unchanged to getReplyList. The returned LiveData is the caller's
     * own instance, so observers attached before or after this call both see the reply list once
     * postValue runs.
     */
    public MutableLiveData<DoctorReplayListBean> fetchDoctorReplies(MutableLiveData<DoctorReplayListBean> replayListBeanMutableLiveData, String diagnoseId) {
        addDisposable(serviceApi.getReplyList(diagnoseId). compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<DoctorReplayListBean>() {
            @Override
            public void onError(String msg, int code) {
                // With no callback registered, the error is dropped and the LiveData keeps its
                // previous value. Without this check, the call would throw inside the subscriber.
                if(null !=errorCallback){
                    errorCallback.onError(msg,code);
                }
            }

            @Override
            public void onSuccess(DoctorReplayListBean doctorReplayListBean) {
                // postValue hands the value to the main thread, so it can be called from any
                // thread. If several values are posted before the main thread runs, observers
                // receive only the last one.
                replayListBeanMutableLiveData.postValue(doctorReplayListBean);
            }
        }));
        return replayListBeanMutableLiveData;
    }


    /**
     * 拉取推荐文章
     */
    public MutableLiveData<List<ArticleItemBean>> fetchArticles(MutableLiveData<List<ArticleItemBean>> articleItemBeanMutableLiveData) {
        // This method creates its service through
        // RetrofitClient.getInstance().create(ServiceApi.class) rather than the inherited
        // serviceApi field that the other methods use. It always requests with the argument 1.
        addDisposable(
                RetrofitClient.getInstance().create(ServiceApi.class).getRecommendArticles(1).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<List<ArticleItemBean>>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(null !=errorCallback){
                            errorCallback.onError(msg,code);
                        }
                    }
                    @Override
                    public void onSuccess(List<ArticleItemBean> list) {
                        articleItemBeanMutableLiveData.postValue(list);
                    }
                })
        );
        return articleItemBeanMutableLiveData;
    }


    public MutableLiveData<RealtimeMessageListBean> fetchRealtimeMessages(MutableLiveData<RealtimeMessageListBean> messageListBeanMutableLiveData, String diagnoseId) {
        addDisposable(serviceApi.getRealtimeMessageList(diagnoseId).
                compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<RealtimeMessageListBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(null !=errorCallback){
                            errorCallback.onError(msg,code);
                        }
                    }
                    @Override
                    public void onSuccess(RealtimeMessageListBean messageListBean) {
                        messageListBeanMutableLiveData.postValue(messageListBean);
                    }
                })
        );
        return messageListBeanMutableLiveData;
    }


    /**
     * The multipart parts are forwarded exactly as the caller built them. A log line is written on
     * success, but on failure only when errorCallback is non-null, because the log call sits
     * inside that check.
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorFile(MutableLiveData<UpLoadMonitorBean>upLoadMonitorBeanMutableLiveData, List<MultipartBody.Part> list) {
        addDisposable(serviceApi.uploadFetalMonitorData(list).
                compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(null !=errorCallback){
                            errorCallback.onError(msg,code);
                            Logger.getInstance().info("本地胎监文件上传失败>>> msg："+ msg +"  code："+ code);

                        }
                    }
                    @Override
                    public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                        upLoadMonitorBeanMutableLiveData.postValue(upLoadMonitorBean);
                        Logger.getInstance().info("本地胎监文件上传成功>>>");
                    }
                })
        );
        return upLoadMonitorBeanMutableLiveData;
    }

    /**
     * diagnosticsBody is passed unchanged to setDiagnosticsState, and the server's ResultBean is
     * posted on success. As with the upload, the failure is logged only when errorCallback is set.
     */
    public MutableLiveData<ResultBean> requestManualDiagnosis(MutableLiveData<ResultBean> resultBeanMutableLiveData, DiagnosticsBody diagnosticsBody) {
        addDisposable(serviceApi.setDiagnosticsState(diagnosticsBody).
                compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if(null !=errorCallback){
                            errorCallback.onError(msg,code);
                            Logger.getInstance().info("人工判读失败>>> msg："+ msg +"  code："+ code);

                        }
                    }
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        resultBeanMutableLiveData.postValue(resultBean);
                        Logger.getInstance().info("人工判读>>>");
                    }
                })
        );
        return resultBeanMutableLiveData;
    }




}
