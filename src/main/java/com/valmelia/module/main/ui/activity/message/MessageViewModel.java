/*
 * Holds the notice list LiveData for MessageActivity and passes page requests to the
 * message.MessageViewModel model. loadMessages hands that model the LiveData itself, so results
 * reach the activity's observer through messageData rather than a return value.
 */
package com.valmelia.module.main.ui.activity.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class MessageViewModel extends BaseViewModel<message.MessageViewModel> {

    public MessageViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new message.MessageViewModel();
        messageData = new MutableLiveData<>();
    }


    public MutableLiveData<MessageBean> messageData;

    public MutableLiveData<MessageBean> getMessageData() {
        return messageData;
    }

    public void loadMessages(int pageSize, int pageNo) {
        // The model is given messageData to fill; this method returns before any result arrives.
        model.fetchMessages(messageData, pageSize, pageNo);
    }

}
