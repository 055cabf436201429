/*
 * Holds the LiveData that the urinalysis screens observe and forwards each fetch to the model,
 * which fills the LiveData passed to it. Besides these pass-throughs it picks the current family
 * member, preferring the last one selected (stored through selectMember), then the self member,
 * then the first in the list. A permanent observer on the family list copies the self member's
 * name, gender and birthday into the globally stored user info and reposts it, so observers of
 * userInfoLiveData see profile edits made through the family list. That observer is registered in
 * the constructor and removed in onCleared.
 */
package com.valmelia.module.urine.ui.fragment.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.config.LocalStateStore;

import java.util.List;

import urinalysis.UrinalysisViewModel;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

/**
 * 尿检首页 ViewModel，管理家庭成员、版本信息、监测记录等 LiveData。
 */
public class UrinalysisHomeViewModel extends BaseViewModel<UrinalysisViewModel> {
    /*
     * 用户信息
     * */
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();

    /*
     * 当前选择成员
     * */
    public MutableLiveData<FamilyUserBean> selectedMemberLiveData = new MutableLiveData<>();

    /*
     * 家庭成员列表
     * */
    public MutableLiveData<List<FamilyUserBean>> familyUsersLiveData = new MutableLiveData<>();

    /**
     * 版本信息
     */
    public MutableLiveData<VersionInfoBean> versionLiveData = new MutableLiveData<>();

    /**
     * 试纸列表
     */
    public MutableLiveData<List<PaperDataListBean>> paperListLiveData = new MutableLiveData<>();

    /**
     * 监测记录
     * */
    public MutableLiveData<UrinalysisRecordListBean> pagedRecordListLiveData = new MutableLiveData<>();

    /**
     * 监测记录
     */
    public MutableLiveData<UrinalysisRecordListBean> latestRecordListLiveData = new MutableLiveData<>();

    /**
     * 监测记录
     */
    public MutableLiveData<List<UrinalysisRecordBean>> recordListLiveData = new MutableLiveData<>();

    /**
     * 删除记录
     */
    public MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();

    public UrinalysisHomeViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new UrinalysisViewModel();
        // Instance field initializers run before this constructor body, so familyUsersObserver is
        // already assigned here. observeForever is not tied to any lifecycle, which is why
        // onCleared removes it.
        familyUsersLiveData.observeForever(familyUsersObserver);
        UserInfoBean cached = UserManager.getUserInfo();
        if (cached != null) {
            // Cached user info is posted right away so observers can render before fetchUserInfo
            // answers.
            userInfoLiveData.postValue(cached);
        }
    }

    /**
     * With a null or empty list this falls back to a member built from the cached user info, which
     * can be null.
     */
    public FamilyUserBean chooseCurrentMember(List<FamilyUserBean> users) {
        if (users == null || users.isEmpty()) {
            return buildSelfMember();
        }
        int preferredMemberId = LocalStateStore.getLastFamilyMemberId();
        FamilyUserBean selfMember = null;
        FamilyUserBean preferredMember = null;
        for (int i = 0; i < users.size(); i++) {
            // The loop does not stop at a self member, so if several have type 1 the last one seen
            // before any break is kept.
            if (users.get(i).getMemberType() == 1) {
                selfMember = users.get(i);
            }
            // The loop stops at the remembered member id, and ids of 0 or below are never matched.
            // Example: members 5 (type 2) and 7 (type 1) with a remembered id of 9 give no match,
            // so member 7 is returned.
            if (preferredMemberId > 0 && users.get(i).getMemberId() == preferredMemberId) {
                preferredMember = users.get(i);
                break;
            }
        }
        if (preferredMember != null) {
            return preferredMember;
        }
        if (selfMember != null) {
            return selfMember;
        }
        // When there is neither a remembered match nor a type 1 member, the first entry is used.
        return users.get(0);
    }

    /**
     * Builds a type 1 member from the cached user info, using the user id as member id and
     * displayName as the name; returns null when nothing is cached.
     */
    public final FamilyUserBean buildSelfMember() {
        UserInfoBean userInfo = UserManager.getUserInfo();
        if (userInfo == null) {
            return null;
        }
        FamilyUserBean selfMember = new FamilyUserBean();
        selfMember.setMemberId(userInfo.getId());
        selfMember.setMemberType(1);
        selfMember.setGender(userInfo.getGender());
        selfMember.setBirthday(userInfo.getBirthday());
        selfMember.setName(displayName(userInfo));
        return selfMember;
    }

    public final Observer<List<FamilyUserBean>> familyUsersObserver = this::syncSelfInfo;

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<List<FamilyUserBean>> getFamilyUsersLiveData() {
        return familyUsersLiveData;
    }

    public MutableLiveData<UrinalysisRecordListBean> getLatestRecordLiveData() {
        return latestRecordListLiveData;
    }

    public MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Falls back from real name to nickname to account name, and returns the fixed label "用户" when
     * all are empty or the user is null.
     */
    public String displayName(UserInfoBean userInfo) {
        if (userInfo == null) {
            return "用户";
        }
        if (!TextUtils.isEmpty(userInfo.getRealName())) {
            return userInfo.getRealName();
        }
        if (!TextUtils.isEmpty(userInfo.getNickName())) {
            return userInfo.getNickName();
        }
        if (!TextUtils.isEmpty(userInfo.getName())) {
            return userInfo.getName();
        }
        return "用户";
    }

    public MutableLiveData<List<PaperDataListBean>> getPaperListLiveData() {
        return paperListLiveData;
    }

    /**
     * Unlike chooseCurrentMember, this returns the first type 1 member and ignores the remembered
     * selection.
     */
    public FamilyUserBean findSelfMember(List<FamilyUserBean> users) {
        if (users == null || users.isEmpty()) {
            return buildSelfMember();
        }
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getMemberType() == 1) {
                return users.get(i);
            }
        }
        return buildSelfMember();
    }

    public MutableLiveData<List<UrinalysisRecordBean>> getRecordListLiveData() {
        return recordListLiveData;
    }

    public MutableLiveData<UrinalysisRecordListBean> getPagedRecordListLiveData() {
        return pagedRecordListLiveData;
    }

    public MutableLiveData<FamilyUserBean> getSelectedMemberLiveData() {
        return selectedMemberLiveData;
    }

    public MutableLiveData<VersionInfoBean> getVersionLiveData() {
        return versionLiveData;
    }
    @Override
    public void onCleared() {
        familyUsersLiveData.removeObserver(familyUsersObserver);
        super.onCleared();
    }

    public void deleteRecords(List<Integer> ids) {
        model.loadMonitorRecords(resultLiveData, ids);
    }

    public void fetchFamilyUsers() {
        model.loadFamilyUsers(familyUsersLiveData);
    }

    public void fetchLatestRecord() {
        // A limit of 1 on page 1 with no member, date or paper filter, so only the newest record
        // is requested.
        model.loadUrinalysisRecords(latestRecordListLiveData, 1, 1, null, null, null, null);
    }

    public void fetchUserInfo() {
        model.loadUserInfo(userInfoLiveData);
    }

    public void setPaperList(List<PaperDataListBean> paperList) {
        // postValue can be called from any thread, but a getValue right after may still return the
        // previous list.
        paperListLiveData.postValue(paperList);
    }

    public void fetchRecordPage(int limit, int page, Integer memberId, String startTime, String endTime, Integer paperId) {
        model.loadUrinalysisRecords(pagedRecordListLiveData, limit, page, memberId, startTime, endTime, paperId);
    }

    public void selectMember(FamilyUserBean user) {
        if (user != null) {
            // The id is remembered only for a non-null member; chooseCurrentMember reads it back
            // later as the preferred id.
            LocalStateStore.setLastFamilyMemberId(user.getMemberId());
        }
        selectedMemberLiveData.postValue(user);
    }

    public void fetchVersionInfo(String appName, String versionCode) {
        model.loadVersionInfo(versionLiveData, appName, versionCode);
    }

    /**
     * 从成员列表中提取当前用户信息并同步到全局 UserInfo
     */
    public final void syncSelfInfo(List<FamilyUserBean> users) {
        if (users == null || users.isEmpty()) {
            return;
        }
        FamilyUserBean self = null;
        for (int i = 0; i < users.size(); i++) {
            // Null entries are skipped, and only the first member flagged as self is used.
            if (users.get(i) != null && users.get(i).isSelf()) {
                self = users.get(i);
                break;
            }
        }
        if (self == null) {
            return;
        }
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean == null) {
            return;
        }
        // An empty name leaves both name fields unchanged, while gender is always overwritten.
        if (!TextUtils.isEmpty(self.getName())) {
            userInfoBean.setName(self.getName());
            userInfoBean.setRealName(self.getName());
        }
        userInfoBean.setGender(self.getGender());
        // A birthday of 0 or less is treated as unset and does not replace the stored one.
        if (self.getBirthday() > 0) {
            userInfoBean.setBirthday(self.getBirthday());
        }
        // Saving and reposting lets the fragment's user info observer refresh the greeting and the
        // record summary.
        updateUserInfo(userInfoBean);
    }

    public void updateUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            UserManager.saveUserInfo(userInfoBean);
        }
        // null is still posted, but the home fragment's observer ignores null values.
        userInfoLiveData.postValue(userInfoBean);
    }

    public void uploadImages(List<MultipartBody.Part> parts) {
        // The multipart parts are handed to the model, which posts the resulting record list into
        // recordListLiveData.
        model.uploadUrinalysisRecords(recordListLiveData, parts);
    }
}
