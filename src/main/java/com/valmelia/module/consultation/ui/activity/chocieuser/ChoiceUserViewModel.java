/*
 * Holds the user list, add result and delete result as LiveData for the selection screen. Each
 * request method forwards to a UserViewModel and passes the LiveData it should post into. The
 * calls only start the work, and the activity learns the outcome by observing these channels.
 */
package com.valmelia.module.consultation.ui.activity.chocieuser;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import app.user2.UserViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChoiceUserViewModel extends BaseViewModel<UserViewModel> {
    public  MutableLiveData<List<AddUserBean>> userListLiveData;

    public MutableLiveData<ResultBean> addResult;

    public MutableLiveData<ResultBean> deleteResult;

    public ChoiceUserViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model must be assigned before any request method runs.
        model = new UserViewModel();
        userListLiveData = new MutableLiveData<>();
        addResult = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
    }

    public MutableLiveData<List<AddUserBean>> getUserList() {
        return userListLiveData;
    }

    public MutableLiveData<ResultBean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<ResultBean> getAddResult() {
        return addResult;
    }

    public void refreshUserList() {

        model.loadUserList(userListLiveData);
    }

    public void deleteUser(int id){
        // Deletion calls loadUserById with the delete channel; the activity reloads only after a
        // value lands in deleteResult.
        model.loadUserById(deleteResult,id);
    }

    public void addUser(AddUserBean addUserBean){
        model.addUser(addResult,addUserBean);
    }
}
