/*
 * Connects the family pages to the FamilyViewModel model. Each action method hands the model one
 * of four MutableLiveData fields, the model fills it with its result, and pages observe those
 * fields through the getters. The fields are created once in the constructor, so observers
 * registered at any time see the same instances.
 */
package com.valmelia.module.urine.ui.activity.family;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import family.FamilyViewModel;

import java.util.List;

public class UrinalysisFamilyViewModel extends BaseViewModel<FamilyViewModel> {

    public MutableLiveData<List<FamilyUserBean>> familyList;
    public MutableLiveData<FamilyUserBean> addMemberResult;
    public MutableLiveData<FamilyUserBean> updateMemberResult;
    public MutableLiveData<ResultBean> deleteResult;

    public UrinalysisFamilyViewModel(@NonNull Application application) {
        super(application);
        model = new FamilyViewModel();
        familyList = new MutableLiveData<>();
        addMemberResult = new MutableLiveData<>();
        updateMemberResult = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
    }

    public MutableLiveData<FamilyUserBean> getAddMemberResult() {
        return addMemberResult;
    }

    public MutableLiveData<ResultBean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<List<FamilyUserBean>> getFamilyList() {
        return familyList;
    }

    public MutableLiveData<FamilyUserBean> getUpdateMemberResult() {
        return updateMemberResult;
    }

    public void addMember(FamilyUserBean familyUserBean) {
        model.addFamilyUser(addMemberResult, familyUserBean);
    }

    /**
     * The result lands in deleteResult, which the family page observes in order to reload the
     * list.
     */
    public void deleteMember(int memberId) {
        model.removeFamilyUser(deleteResult, memberId);
    }

    /**
     * Each call refills familyList, and its observers then receive the new list.
     */
    public void loadFamilies() {
        model.listFamilyUsers(familyList);
    }

    public void updateMember(FamilyUserBean familyUserBean) {
        model.updateFamilyUser(updateMemberResult, familyUserBean);
    }

    /**
     * Calls the invite operation but reports into updateMemberResult, so observers of that field
     * cannot tell an invite from an update.
     */
    public void refreshMember(FamilyUserBean familyUserBean) {
        model.inviteFamilyUser(updateMemberResult, familyUserBean);
    }
}
