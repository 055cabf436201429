/*
 * Backs the service review screen with three LiveData streams, for help text, picture uploads and
 * the saved review. Each request is forwarded to a ReviewViewModel model together with the stream
 * that receives its result. The streams and the model are created in the constructor, so the
 * getters return non-null objects.
 */
package com.valmelia.module.main.ui.activity.reviews;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceReviewsHelpBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.ReviewsSaveBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import app.review.viewmodel.ReviewViewModel;

/**
 * @description : 服务评论
 * @package : com.valmelia.module.main.ui.activity.reviews
 */
public class ServiceReviewsViewModel extends BaseViewModel<ReviewViewModel> {

    //评论助手
    public MutableLiveData<ServiceReviewsHelpBean> helpResult;
    //图片上传后的数据
    public MutableLiveData<UpLoadBean> uploadResult;
    //提交评论
    public MutableLiveData<ReviewsSaveBody> saveResult;

    public ServiceReviewsViewModel(@NonNull Application application) {
        super(application);
        model = new ReviewViewModel();
        saveResult = new MutableLiveData<>();
        uploadResult = new MutableLiveData<>();
        helpResult = new MutableLiveData<>();
    }

    public MutableLiveData<ReviewsSaveBody> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<ServiceReviewsHelpBean> getHelpResult() {
        return helpResult;
    }

    public MutableLiveData<UpLoadBean> getUploadResult() {
        return uploadResult;
    }

    /**
     * 评论帮助
     *
     * @param star
     */
    public void requestHelp(int star) {
        // star is the current rating, which the activity sends only when it is above 0.
        model.fetchServiceReviews(helpResult, star);
    }

    /**
     * 上传图片
     *
     * @param file
     * @param filename
     */
    public void uploadPicture(File file, String filename) {
        // filename is the picture's local path; the activity matches the returned UpLoadBean name
        // against it to mark the picture uploaded.
        model.uploadFile(uploadResult, file, filename);
    }

    public void submitReviews(ReviewsSaveBody body) {
        // The saved body arrives in saveResult, whose observer in the activity closes the review
        // screen.
        model.saveReviews(saveResult, body);
    }
}
