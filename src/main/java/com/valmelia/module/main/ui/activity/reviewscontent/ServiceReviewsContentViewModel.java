/*
 * Holds the LiveData the review page observes and forwards each load, with the review id, to the
 * repository. The repository call receives the LiveData object itself, not a return value.
 */
package com.valmelia.module.main.ui.activity.reviewscontent;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceReviewsContentBean;
import com.valmelia.module.base.base.BaseViewModel;

import command.ReviewsAndSettingsRepository;

public class ServiceReviewsContentViewModel extends BaseViewModel<ReviewsAndSettingsRepository> {

    /**
     * The same instance is created once in the constructor and returned by getReviewData, so
     * observers and loads share it.
     */
    public MutableLiveData<ServiceReviewsContentBean> reviewData;

    public ServiceReviewsContentViewModel(@NonNull Application application) {
        super(application);
        model = new ReviewsAndSettingsRepository();
        reviewData = new MutableLiveData<>();
    }

    public MutableLiveData<ServiceReviewsContentBean> getReviewData() {
        return reviewData;
    }

    /**
     * Nothing is returned; results reach the page only through reviewData.
     */
    public void loadReview(int id) {
        model.loadServiceReviewsContent(reviewData, id);
    }
}
