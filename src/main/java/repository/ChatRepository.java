package repository;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 在线会诊消息
 */
public class ChatRepository extends BaseViewModel2 {

    public MutableLiveData<List<ChatBean>> requestChatList(MutableLiveData<List<ChatBean>> liveData, String recordId) {
        addDisposable(apiService.getRealtimeChatMessages(recordId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<ChatBean>>() {
                    @Override
                    public void onSuccess(List<ChatBean> list) {
                        liveData.postValue(list);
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
