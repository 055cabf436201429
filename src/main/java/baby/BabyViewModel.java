/*
 * Issues three network requests for a user's baby records and consultation replies: fetching the
 * baby list, fetching one page of replies, and posting a reply. Each method builds the request on
 * apiService, applies RxSchedulers.applySchedulers, hands the subscription to addDisposable, and
 * returns the caller's LiveData at once, before any response arrives. A success is posted into
 * that LiveData. A failure goes to errorCallback only when one has been set, so with no callback a
 * failure leaves the LiveData unchanged.
 */
package baby;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;

import java.util.List;

import app.constants3.ApiConfig;
import app.constants3.UserTypeHolder;
import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BabyViewModel extends BaseViewModel2 {

    /**
     * Callers should observe the returned LiveData, which is the same object passed in. postValue
     * lets the callback deliver its value from whatever thread it runs on.
     */
    public MutableLiveData<List<BabyInfoBean>> loadBabyList(MutableLiveData<List<BabyInfoBean>> babyListData, int userId) {
        addDisposable(apiService.getBabyInfoList(userId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                    @Override
                    public void onResult(List<BabyInfoBean> babyInfoBeans) {
                        babyListData.postValue(babyInfoBeans);
                    }

                    // As in loadMultiReplyList, a failure here is passed on to errorCallback.
                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        return babyListData;
    }

    /**
     * Requests one page of replies for the user, filtered by babyId. babyId is an Integer and is
     * passed through as given; pageIndex and pageSize go straight to the request along with a
     * fixed trailing argument of 10.
     */
    public MutableLiveData<MultiReplyListBean> loadMultiReplyList(MutableLiveData<MultiReplyListBean> listData, int userId, Integer babyId, int pageIndex, int pageSize) {
        addDisposable(apiService.getConsultList(userId, babyId, pageIndex, pageSize, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiReplyListBean>() {
                    @Override
                    public void onResult(MultiReplyListBean multiReplyListBean) {
                        listData.postValue(multiReplyListBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return listData;
    }

    /**
     * Posts the reply body under a role chosen from the current user type at the moment of the
     * call, not when the ViewModel was created.
     */
    public MutableLiveData<MultiReplyBean> sendMultiReply(MutableLiveData<MultiReplyBean> replyData, ReplyBody body) {
        // Doctors reply under ApiConfig.doctorRole, every other user type as "duty-doctor".
        String role = UserTypeHolder.getUserType() == UserTypeEnum.Doctor ? ApiConfig.doctorRole : "duty-doctor";
        addDisposable(apiService.replyMultiRecord(body, role)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MultiReplyBean>() {
                    @Override
                    public void onResult(MultiReplyBean multiReplyBean) {
                        replyData.postValue(multiReplyBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return replyData;
    }
}
