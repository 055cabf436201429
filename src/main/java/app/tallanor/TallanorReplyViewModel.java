/*
 * Loads a paged reply list and the baby information for a gestation record, and submits a new
 * reply, each through the inherited api with RxSchedulers applied. Every method posts successful
 * data to the caller's LiveData, returns that LiveData at once, and forwards failures to
 * errorCallback when one is set. Subscriptions go through addDisposable. submitReply picks the
 * role string from the current user type before it calls the api.
 */
package app.tallanor;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TallanorReplyBean;
import com.valmelia.library.model.model.bean.TallanorReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;

import java.util.List;

import app.constants3.ApiConfig;
import app.constants3.UserTypeHolder;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @ Description：黄疸新评论ViewModel
 */
public class TallanorReplyViewModel extends BaseViewModel2 {

    public MutableLiveData<TallanorReplyListBean> loadReplyList(MutableLiveData<TallanorReplyListBean> liveData, int gestationId, Integer type, int page) {
        // Page size is fixed at 10; type is a boxed Integer and is passed through unchanged, so it
        // may be null.
        addDisposable(api.getTallanorConsultList(gestationId, type, page, 10).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<TallanorReplyListBean>() {
            @Override
            public void onSuccess(TallanorReplyListBean data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(String msg, int failCallType) {
                // With no errorCallback, a failure leaves the LiveData untouched and goes
                // unreported.
                if (errorCallback != null)
                    errorCallback.onError(msg, failCallType);
            }
        }));
        return liveData;
    }

    /**
     * 获取宝宝个人信息
     */
    public MutableLiveData<List<BabyInfoBean>> loadBabyInfo(MutableLiveData<List<BabyInfoBean>> liveData, int gestationId) {
        // The whole list is posted as a single value.
        addDisposable(api.getBabyInfoList(gestationId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
            @Override
            public void onSuccess(List<BabyInfoBean> data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(String msg, int failCallType) {
                if (errorCallback != null)
                    errorCallback.onError(msg, failCallType);
            }
        }));
        return liveData;
    }

    public MutableLiveData<TallanorReplyBean> submitReply(MutableLiveData<TallanorReplyBean> liveData, ReplyBody body) {
        // Doctor users send ApiConfig.doctorRole, and every other user type sends the literal
        // duty-doctor role.
        String role = UserTypeHolder.getUserType() == UserTypeEnum.Doctor ? ApiConfig.doctorRole : "duty-doctor";

        addDisposable(api.replyTallanorRecord(body, role).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<TallanorReplyBean>() {
            @Override
            public void onSuccess(TallanorReplyBean data) {
                liveData.postValue(data);
            }

            @Override
            public void onError(String msg, int failCallType) {
                if (errorCallback != null)
                    errorCallback.onError(msg, failCallType);
            }
        }));
        return liveData;
    }
}
