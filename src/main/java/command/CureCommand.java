package command;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ServiceReviewsContentBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 服务评价内容
 */
public class CureCommand extends BaseViewModel2 {

    /**
     * Loads the review of one monitoring record and posts it into liveData. Errors reach
     * errorCallback only when it is set.
     */
    public MutableLiveData<ServiceReviewsContentBean> loadServiceReviewsContent(MutableLiveData<ServiceReviewsContentBean> liveData, int dataId) {
        addDisposable(apiService.getReviewContent(dataId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ServiceReviewsContentBean>() {
                    @Override
                    public void onSuccess(ServiceReviewsContentBean bean) {
                        liveData.postValue(bean);
                    }

                    @Override
                    public void onFailure(String errorMessage, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(errorMessage, code);
                        }
                    }
                }));
        return liveData;
    }
}
