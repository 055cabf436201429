package com.valmelia.module.main.ui.activity.chat;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import repository.ChatRepository;

public class ChatViewModel extends BaseViewModel<ChatRepository> {

    public MutableLiveData<List<ChatBean>> chatList;


    public ChatViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new ChatRepository();
        chatList = new MutableLiveData<>();
    }

    public MutableLiveData<List<ChatBean>> getChatList() {
        return chatList;
    }


    /**
     * This hands the observed LiveData itself to ChatRepository instead of returning data. Whatever
     * is set on it reaches the observer registered in ChatActivity.init.
     */
    public void loadChatList(String recordId){
        model.requestChatList(chatList,recordId);
    }



}
