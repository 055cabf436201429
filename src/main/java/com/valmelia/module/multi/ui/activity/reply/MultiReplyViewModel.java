/*
 * Holds three LiveData channels for the reply screen and hands each request, together with its
 * target channel, to a BabyViewModel. loadReplyList feeds the page channel, sendReply the
 * new-reply channel and loadBabyList the baby-list channel, and the activity observes them through
 * the getters. The channels are created once in the constructor, so observers always attach to the
 * same instances.
 */
package com.valmelia.module.multi.ui.activity.reply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel;

import baby.BabyViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MultiReplyViewModel extends BaseViewModel<BabyViewModel> {
    public MutableLiveData<MultiReplyListBean> replyListLiveData;
    public MutableLiveData<MultiReplyBean> newReplyLiveData;
    public MutableLiveData<List<BabyInfoBean>> babyListLiveData;
    public MultiReplyViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The inherited model is set here, before any request method can use it.
        model = new BabyViewModel();
        replyListLiveData = new MutableLiveData<>();
        newReplyLiveData = new MutableLiveData<>();
        babyListLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyListLiveData() {
        return babyListLiveData;
    }

    public MutableLiveData<MultiReplyListBean> getReplyListLiveData() {
        return replyListLiveData;
    }

    public MutableLiveData<MultiReplyBean> getNewReplyLiveData() {
        return newReplyLiveData;
    }

    public void sendReply(ReplyBody replyBody) {
        model.sendMultiReply(newReplyLiveData, replyBody);
    }

    public void loadBabyList(int userId) {
        model.loadBabyList(babyListLiveData, userId);
    }

    public void loadReplyList(int userId, Integer childId, int state, int pageNumber) {
        // childId may be null when the activity has no positive baby id, and is passed on
        // unchanged.
        model.loadMultiReplyList(replyListLiveData, userId, childId, state, pageNumber);
    }
}
