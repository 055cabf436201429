/*
 * Backs the reply screen with three LiveData holders: the reply list, the baby list and the result
 * of a single submitted reply. Each request method hands the matching holder and its arguments to
 * a model object built in the constructor, and the screen reads the holders through the getters.
 * The model type is a separate class in app.tallanor that shares this class's simple name.
 */
package com.valmelia.module.multi.ui.activity.icterusreply;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TallanorReplyBean;
import com.valmelia.library.model.model.bean.TallanorReplyListBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;


public class TallanorReplyViewModel extends BaseViewModel<app.tallanor.TallanorReplyViewModel> {

    public MutableLiveData<TallanorReplyListBean> replyListLiveData;
    public MutableLiveData<List<BabyInfoBean>> babyInfoListLiveData;
    public MutableLiveData<TallanorReplyBean> replyLiveData;

    public TallanorReplyViewModel(@NonNull Application application) {
        super(application);
        // The model must be set here because every request method below calls it with no null
        // check.
        model = new app.tallanor.TallanorReplyViewModel();
        replyListLiveData = new MutableLiveData<>();
        babyInfoListLiveData = new MutableLiveData<>();
        replyLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyInfoListLiveData() {
        return babyInfoListLiveData;
    }

    public MutableLiveData<TallanorReplyListBean> getReplyListLiveData() {
        return replyListLiveData;
    }

    public MutableLiveData<TallanorReplyBean> getReplyLiveData() {
        return replyLiveData;
    }

    //提交回复
    public void submitReply(ReplyBody replyBody) {
        model.submitReply(replyLiveData, replyBody);
    }

    //获取婴儿列表
    public void loadBabyInfoList(int antenatalRecord) {
        // The antenatal record id is passed through unchanged, and baby results go to
        // babyInfoListLiveData.
        model.loadBabyInfo(babyInfoListLiveData, antenatalRecord);
    }

    //获取选择婴儿的回复列表
    public void loadReplyList(int pageNum, Integer babyInfoId, int pageSize) {
        // babyInfoId is a boxed Integer, so null can be passed and reaches the model unchanged.
        model.loadReplyList(replyListLiveData, pageNum, babyInfoId, pageSize);
    }
}
