/*
 * Exposes five LiveData streams for a consultation screen: articles, the manual diagnosis result,
 * doctor replies, realtime messages and the monitor file upload. Each request method makes one
 * ConsultRepository call and hands it the matching stream for the result. Callers observe a stream
 * through its getter and trigger it with the paired request method. Every stream is created in the
 * constructor, so the getters return non-null objects from construction on.
 */
package com.valmelia.module.main.ui.activity.reply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import app.consult.ConsultRepository;

import org.jetbrains.annotations.NotNull;

public class DoctorReplyViewModel extends BaseViewModel<ConsultRepository> {

    public MutableLiveData<List<ArticleItemBean>> articles;//宣教列表数据
    public MutableLiveData<ResultBean> result;
    public MutableLiveData<DoctorReplayListBean> replayList;
    public MutableLiveData<RealtimeMessageListBean> realtimeMessages;
    public MutableLiveData<UpLoadMonitorBean> uploadMonitor;


    public DoctorReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model must be set before any request method runs, since each of them calls through
        // it.
        model = new ConsultRepository();
        replayList = new MutableLiveData<>();
        realtimeMessages = new MutableLiveData<>();
        uploadMonitor = new MutableLiveData<>();
        result = new MutableLiveData<>();
        articles = new MutableLiveData<>();
    }


    public MutableLiveData<List<ArticleItemBean>> getArticles() {
        return articles;
    }

    public MutableLiveData<ResultBean> getResult() {
        return result;
    }

    public MutableLiveData<DoctorReplayListBean> getReplayList() {
        return replayList;
    }


    public MutableLiveData<RealtimeMessageListBean> getRealtimeMessages() {
        return realtimeMessages;
    }

    public MutableLiveData<UpLoadMonitorBean> getUploadMonitor() {
        return uploadMonitor;
    }

    public void requestArticles() {
        model.fetchArticles(articles);
    }


    //人工诊断
    public void sendDiagnostics(DiagnosticsBody body) {
        // The diagnosis answer is delivered into the result stream, which getResult exposes.
        model.requestManualDiagnosis(result, body);
    }

    public void requestReplayList(String applyId) {
        // The replies for the given applyId land in replayList.
        model.fetchDoctorReplies(replayList, applyId);
    }

    public void requestRealtimeMessages(String applyId) {
        model.fetchRealtimeMessages(realtimeMessages, applyId);
    }

    public void uploadMonitorData(List<MultipartBody.Part> files) {
        // files is handed on as the multipart parts of the upload, and the outcome arrives in
        // uploadMonitor.
        model.uploadMonitorFile(uploadMonitor, files);
    }

}
