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

/**
 * Holds one LiveData per editable field so each edit screen observes only its own result. All
 * holders are created in the constructor and never reassigned, so the getters always return the
 * same instance.
 */
public class PersonalInfoViewModel extends BaseViewModel<UserRepository> {

    public MutableLiveData<ResultBean> nameResult;
    public MutableLiveData<ResultBean> ageResult;
    public MutableLiveData<UpLoadBean> uploadResult;
    public MutableLiveData<ResultBean> nicknameResult;
    public MutableLiveData<ResultBean> addressResult;
    public MutableLiveData<ResultBean> genderResult;
    public MutableLiveData<ResultBean> birthdayResult;
    public MutableLiveData<ResultBean> heightResult;
    public MutableLiveData<UserInfoBean> userInfo;

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<ResultBean> getHeightResult() {
        return heightResult;
    }

    public MutableLiveData<ResultBean> getNameResult() {
        return nameResult;
    }

    public MutableLiveData<UpLoadBean> getUploadResult() {
        return uploadResult;
    }

    public MutableLiveData<ResultBean> getAgeResult() {
        return ageResult;
    }

    public MutableLiveData<ResultBean> getGenderResult() {
        return genderResult;
    }


    public MutableLiveData<ResultBean> getAddressResult() {
        return addressResult;
    }

    public MutableLiveData<ResultBean> getBirthdayResult() {
        return birthdayResult;
    }

    public MutableLiveData<ResultBean> getNicknameResult() {
        return nicknameResult;
    }

    public PersonalInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository is created here and must exist before any update method runs, since each
        // one calls through model.
        model = new UserRepository();
        userInfo = new MutableLiveData<>();

        uploadResult = new MutableLiveData<>();
        nameResult = new MutableLiveData<>();
        ageResult = new MutableLiveData<>();

        nicknameResult = new MutableLiveData<>();
        addressResult = new MutableLiveData<>();

        genderResult = new MutableLiveData<>();
        birthdayResult = new MutableLiveData<>();
        heightResult = new MutableLiveData<>();
    }

    /**
     * 修改昵称
     */
    public void updateNickname(String nickname) {
        model.updateUserField(nicknameResult, nickname);
    }

    /**
     * 修改生日和性别
     */
    public void updateBirthday(int birthday, int gender) {
        // Birthday and gender go out in one call, and the outcome goes only to birthdayResult.
        // Observers of genderResult get nothing from this path.
        model.updateIntRange(birthdayResult, birthday, gender);
    }

    /**
     * 修改地址
     */
    public void updateAddress(String address) {
        model.updateStringValue(addressResult, address);
    }

    /**
     * 修改性别
     */
    public void updateGender(int gender) {
        model.updateIntValue(genderResult, gender);
    }

    /**
     * 更新人物年龄
     */
    public void updateAge(int age) {
        model.updateUserIntField(ageResult, age);
    }


    /**
     * 上传头像
     */
    public void uploadAvatar(File file) {
        model.uploadAvatar(uploadResult, file);
    }

    /**
     * 更新名字
     */
    public void updateName(String name) {
        model.updateUserStringField(nameResult, name);
    }

    public void loadUserInfo() {
        // Fills userInfo in place. Callers observe getUserInfo() rather than getting a return
        // value.
        model.fetchUserInfo(userInfo);
    }


    public void updateHeight(int height) {
        model.updateUserIntValue(heightResult, height);
    }
}
