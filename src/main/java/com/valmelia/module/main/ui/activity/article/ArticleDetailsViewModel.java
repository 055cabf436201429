/*
 * Holds one LiveData for each server action on the article screen. Each action's article id is
 * forwarded to a ResultViewModel fetch method that delivers into the matching LiveData. Collect,
 * like and detail each use a different fetch method. The activity reads the like and collect
 * results through the two getters.
 */
package com.valmelia.module.main.ui.activity.article;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.result.ResultViewModel;

import org.jetbrains.annotations.NotNull;

public class ArticleDetailsViewModel extends BaseViewModel<ResultViewModel> {

    private MutableLiveData<ResultBean> detailLiveData;
    private MutableLiveData<ResultBean> likeLiveData;
    private MutableLiveData<ResultBean> collectLiveData;

    public MutableLiveData<ResultBean> getCollectLiveData() {
        return collectLiveData;
    }

    public MutableLiveData<ResultBean> getLikeLiveData() {
        return likeLiveData;
    }

    /**
     * All three LiveData objects are created here, so the getters never return null.
     */
    public ArticleDetailsViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new ResultViewModel();
        detailLiveData = new MutableLiveData<>();
        likeLiveData = new MutableLiveData<>();
        collectLiveData = new MutableLiveData<>();
    }

    /**
     * 收藏
     *
     * @param keySet
     */
    public void collectArticle(String keySet) {
        model.fetchResultFirst(collectLiveData, keySet);
    }

    /**
     * 点赞
     *
     * @param keySet
     */
    public void likeArticle(String keySet) {
        model.fetchResultSecond(likeLiveData, keySet);
    }

    /**
     * 文章详情
     *
     * @param keySet
     */
    public void loadDetail(String keySet) {
        model.fetchResultThird(detailLiveData, keySet);
    }


}
