/*
 * Owns four LiveData objects and forwards each request to one UploadViewModel: articles load into
 * articleList, while playback, alarm and event parts upload into their own LiveData. Playback and
 * event data both go through uploadMonitorFile but land in different LiveData, so observers can
 * tell the results apart. Alarm data alone goes through uploadLocalMonitorFile.
 */
package com.taltavel.luckbaby.ui.activity.heartplayback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import app.upload.UploadViewModel;

public class HeartPlayBackViewModel extends BaseViewModel<UploadViewModel> {
    public MutableLiveData<List<ArticleItemBean>> articleList;
    public MutableLiveData<UpLoadMonitorBean> playbackData;

    public MutableLiveData<UpLoadMonitorBean> alarmData;
    public MutableLiveData<UpLoadMonitorBean> eventData;

    public HeartPlayBackViewModel(@NonNull Application application) {
        super(application);
        // The model and all four LiveData objects are created before any public method can run, so
        // calls made right after construction have targets.
        model = new UploadViewModel();
        articleList = new MutableLiveData<>();
        playbackData = new MutableLiveData<>();
        alarmData = new MutableLiveData<>();
        eventData = new MutableLiveData<>();
    }

    public MutableLiveData<List<ArticleItemBean>> getArticleList() {
        return articleList;
    }

    public MutableLiveData<UpLoadMonitorBean> getPlaybackData() {
        return playbackData;
    }

    public MutableLiveData<UpLoadMonitorBean> getAlarmData() {
        return alarmData;
    }

    public MutableLiveData<UpLoadMonitorBean> getEventData() {
        return eventData;
    }

    public void loadArticles() {
        model.loadArticles(articleList);
    }

    public void uploadPlaybackData(List<MultipartBody.Part> parts) {
        model.uploadMonitorFile(playbackData, parts);
    }

    public void uploadAlarmData(List<MultipartBody.Part> parts) {
        model.uploadLocalMonitorFile(alarmData, parts);
    }

    public void uploadEventData(List<MultipartBody.Part> parts) {
        model.uploadMonitorFile(eventData, parts);
    }
}
