/*
 * Keeps the family member list for the urinalysis report page as LiveData. The constructor
 * installs a new UrinalysisViewModel as the model. loadFamilyUsers hands the familyUsers LiveData
 * to that model to fill, and observers read the same instance through getFamilyUsers.
 */
package com.valmelia.module.urine.ui.activity.report;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import urinalysis.UrinalysisViewModel;

/**
 * 尿检报告页 ViewModel，负责加载家庭成员列表
 */
public class ReportUrinalysisViewModel extends BaseViewModel<UrinalysisViewModel> {

    public MutableLiveData<List<FamilyUserBean>> familyUsers = new MutableLiveData<>();

    public ReportUrinalysisViewModel(@NonNull Application application) {
        super(application);
        this.model = new UrinalysisViewModel();
    }

    public MutableLiveData<List<FamilyUserBean>> getFamilyUsers() {
        return familyUsers;
    }

    public void loadFamilyUsers() {
        // The list arrives through familyUsers rather than a return value, so callers must observe
        // getFamilyUsers to see it.
        model.loadFamilyUsers(familyUsers);
    }
}
