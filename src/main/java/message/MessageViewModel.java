/*
 * Fetches one page of notifications from the inherited repository and posts the result into the
 * caller's LiveData. The disposable is registered through the inherited subscribe. Failures are
 * forwarded to errorCallback only if it is set and are otherwise dropped.
 */
package message;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MessageBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MessageViewModel extends BaseViewModel2 {
    /**
     * pageIndex and pageNo go to getNotifyList unchanged and in that order, and the LiveData
     * returned is the argument, filled later.
     */
    public MutableLiveData<MessageBean> fetchMessages(MutableLiveData<MessageBean> messagesLiveData, int pageIndex, int pageNo) {
        subscribe(repository.getNotifyList(pageIndex,pageNo)
                .compose(RxSchedulers.io())
                .subscribeWith(new ResultCallback<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean result) {
                        messagesLiveData.postValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        if(errorCallback != null)
                            errorCallback.onError(msg, code);
                    }
                }));
        return messagesLiveData;
    }
}
