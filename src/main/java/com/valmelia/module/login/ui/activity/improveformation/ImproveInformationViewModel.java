/*
 * Holds the three LiveData streams the activity observes and forwards each request to the
 * UserInfoViewModel model, passing the matching LiveData for the model to post into. The activity
 * sets the call order: submitUserInfo fills resultLiveData, whose observer then calls
 * loadChatInfo.
 */
package com.valmelia.module.login.ui.activity.improveformation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.user.viewmodel.UserInfoViewModel;

import org.jetbrains.annotations.NotNull;

public class ImproveInformationViewModel extends BaseViewModel<UserInfoViewModel> {

    /**
     * All three are created in the constructor, before the activity's init observes them, so the
     * getters return non-null values.
     */
    public MutableLiveData<ResultBean> resultLiveData;
    public MutableLiveData<ChatInfoBean> chatInfoLiveData;
    public MutableLiveData<ConfigBean> configLiveData;


    public ImproveInformationViewModel(@NonNull @NotNull Application application) {
        super(application);
        resultLiveData = new MutableLiveData<>();
        chatInfoLiveData = new MutableLiveData<>();
        configLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ChatInfoBean> getChatInfoLiveData() {
        return chatInfoLiveData;
    }

    public MutableLiveData<ConfigBean> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public void loadChatInfo() {
        // The model posts the fetched chat info into chatInfoLiveData, which drives the activity's
        // login and navigation step.
        model.fetchChatInfo(chatInfoLiveData);
    }

    /**
     * 获取配置信息
     */
    public void loadConfig(String version) {
        model.fetchConfig(configLiveData, version);
    }

    public void submitUserInfo(ImproveUserInfoBody infoBody) {
        model.improveUserInfo(resultLiveData,infoBody);
    }
}
