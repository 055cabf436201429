/*
 * Holds three LiveData results and starts requests through a ResultViewModel built in the
 * constructor. requestLike fills redirectLiveData, and requestCollect fills collectLiveData.
 * requestRedirect fills likeLiveData. getLikeResult returns redirectLiveData and getCollectResult
 * returns collectLiveData, so observers see whatever the matching request posts there.
 */
package com.valmelia.module.main.ui.activity.interaction;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.result.ResultViewModel;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

/****************************
 * 功    能：文章详情Web浏览
 ****************************/
public class WebInteractionViewModel extends BaseViewModel<ResultViewModel> {
    public MutableLiveData<ResultBean> likeLiveData;
    public MutableLiveData<ResultBean> collectLiveData;
    public MutableLiveData<ResultBean> redirectLiveData;

    public WebInteractionViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model and all three LiveData objects are created once here. The getters always
        // return these same instances.
        model = new ResultViewModel();
        likeLiveData = new MutableLiveData<>();
        collectLiveData = new MutableLiveData<>();
        redirectLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getLikeResult() {
        return redirectLiveData;
    }

    public MutableLiveData<ResultBean> getCollectResult() {
        return collectLiveData;
    }

    public void requestLike(String id) {
        model.fetchResultFirst(redirectLiveData, id);
    }

    public void requestCollect(String id) {
        model.fetchResultSecond(collectLiveData, id);
    }

    public void requestRedirect(String id) {
        model.fetchResultThird(likeLiveData, id);
    }

}
