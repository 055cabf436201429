/*
 * Holds one LiveData per editable profile item and forwards each update request, together with its
 * matching LiveData, to a UserRepository created in the constructor. No method returns a result:
 * the screen calls an update or load method, then learns the outcome by observing the LiveData
 * from the matching getter. All the LiveData are created in the constructor, so the getters never
 * return null once construction finishes. Avatar work is split between uploadAvatar, which takes a
 * File and reports an UpLoadBean on uploadResult, and updateAvatar, which takes a URL string and
 * reports on avatarResult.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.io.File;

import app.user.UserRepository;

import org.jetbrains.annotations.NotNull;

public class PersonalInfoViewModel extends BaseViewModel<UserRepository> {

    /**
     * These are public as well as exposed by getters. Each instance is created once and then
     * passed to the repository, so replacing a field after observers attach would leave those
     * observers on the old instance.
     */
    public MutableLiveData<ResultBean> avatarResult;
    public MutableLiveData<ResultBean> genderResult;
    public MutableLiveData<UpLoadBean> uploadResult;
    public MutableLiveData<ResultBean> birthdayResult;
    public MutableLiveData<ResultBean> dueDateResult;
    public MutableLiveData<ResultBean> fetalQuantityResult;
    public MutableLiveData<ResultBean> pregnantNumberResult;
    public MutableLiveData<ResultBean> categoryResult;
    public MutableLiveData<UserInfoBean> userInfo;

    public MutableLiveData<UserInfoBean> getUserInfoData() {
        return userInfo;
    }

    public MutableLiveData<ResultBean> getCategoryData() {
        return categoryResult;
    }

    public MutableLiveData<ResultBean> getAvatarData() {
        return avatarResult;
    }

    public MutableLiveData<UpLoadBean> getUploadData() {
        return uploadResult;
    }

    public MutableLiveData<ResultBean> getGenderData() {
        return genderResult;
    }

    public MutableLiveData<ResultBean> getFetalQuantityData() {
        return fetalQuantityResult;
    }


    public MutableLiveData<ResultBean> getDueDateData() {
        return dueDateResult;
    }

    public MutableLiveData<ResultBean> getPregnantNumberData() {
        return pregnantNumberResult;
    }

    public MutableLiveData<ResultBean> getBirthdayData() {
        return birthdayResult;
    }

    public PersonalInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The base class field model is assigned here, and every update method below calls through
        // it.
        model = new UserRepository();
        userInfo = new MutableLiveData<>();

        uploadResult = new MutableLiveData<>();
        avatarResult = new MutableLiveData<>();
        genderResult = new MutableLiveData<>();

        birthdayResult = new MutableLiveData<>();
        dueDateResult = new MutableLiveData<>();

        fetalQuantityResult = new MutableLiveData<>();
        pregnantNumberResult = new MutableLiveData<>();
        categoryResult = new MutableLiveData<>();
    }

    /**
     * 修改生日
     */
    public void updateBirthday(String birthday) {
        // Birthday goes through updateUserField, while the due date uses updateStringValue. Each
        // call reports only to its own LiveData, so observers of one item never see another item's
        // outcome.
        model.updateUserField(birthdayResult, birthday);
    }

    /**
     * 修改分娩次数和怀孕次数
     */
    public void updatePregnantNumber(int childbirthNumber, int pregnantNumber) {
        // Both numbers go out in one call, and the outcome goes only to pregnantNumberResult.
        model.updateIntRange(pregnantNumberResult, childbirthNumber, pregnantNumber);
    }

    /**
     * 修改预产期
     */
    public void updateDueDate(String dueDate) {
        model.updateStringValue(dueDateResult, dueDate);
    }

    /**
     * 修改胎儿数量
     */
    public void updateFetalQuantity(int fetalQuantity) {
        model.updateIntValue(fetalQuantityResult, fetalQuantity);
    }

    /**
     * 修改性别
     */
    public void updateGender(int gender) {
        model.updateUserIntField(genderResult, gender);
    }


    /**
     * 上传头像
     */
    public void uploadAvatar(File file) {
        // Only uploadResult receives the outcome of this call. avatarResult is untouched until
        // updateAvatar is called separately.
        model.uploadAvatar(uploadResult, file);
    }

    /**
     * 更新头像
     */
    public void updateAvatar(String avatarUrl) {
        model.updateUserStringField(avatarResult, avatarUrl);
    }

    public void loadUserInfo() {
        // Fills userInfo in place. Callers observe getUserInfoData() rather than getting a return
        // value.
        model.fetchUserInfo(userInfo);
    }


    public void updateCategory(int category) {
        model.updateUserIntValue(categoryResult, category);
    }
}
