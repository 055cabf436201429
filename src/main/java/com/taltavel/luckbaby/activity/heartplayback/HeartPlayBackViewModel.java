/*
 * Exposes one LiveData per request so the screen can observe each result separately. The
 * constructor creates the repository and all four holders, and each request method passes the
 * repository its target holder together with the parts to send. Heart and playback uploads use the
 * same repository call and differ only in which LiveData receives the outcome. Monitor uploads use
 * a separate repository method.
 */
package com.taltavel.luckbaby.activity.heartplayback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import heartplaybackdata.HeartPlayBackRepository;

import okhttp3.MultipartBody;

/**
 * play back
 */
public class HeartPlayBackViewModel extends BaseViewModel<HeartPlayBackRepository> {

    public MutableLiveData<UpLoadMonitorBean> heartUpload;
    public MutableLiveData<List<ArticleItemBean>> articleList; //文章列表数据
    public MutableLiveData<UpLoadMonitorBean> monitorUpload;
    public MutableLiveData<UpLoadMonitorBean> playbackUpload;

    public MutableLiveData<List<ArticleItemBean>> getArticleList() {
        return articleList;
    }

    public MutableLiveData<UpLoadMonitorBean> getHeartUpload() {
        return heartUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getMonitorUpload() {
        return monitorUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getPlaybackUpload() {
        return playbackUpload;
    }

    /**
     * The holders are created here and never reassigned, so observers attached through the getters
     * stay valid for the view model's whole life.
     */
    public HeartPlayBackViewModel(@NonNull Application application) {
        super(application);
        repository = new HeartPlayBackRepository();
        heartUpload = new MutableLiveData<>();
        articleList = new MutableLiveData<>();
        monitorUpload = new MutableLiveData<>();
        playbackUpload = new MutableLiveData<>();
    }

    public void fetchArticles() {
        repository.requestArticleList(articleList);
    }

    public void uploadHeartData(List<MultipartBody.Part> uploadList) {
        repository.uploadData(heartUpload, uploadList);
    }

    public void uploadMonitorData(List<MultipartBody.Part> uploadList) {
        repository.uploadMonitorData(monitorUpload, uploadList);
    }

    /**
     * This is the same repository call as uploadHeartData, but its outcome goes only to
     * playbackUpload.
     */
    public void uploadPlaybackData(List<MultipartBody.Part> uploadList) {
        repository.uploadData(playbackUpload, uploadList);
    }
}
