/*
 * Forwards both password requests to one AccountRepository and hands it the single resultLiveData
 * the activity observes. Either request therefore finishes the screen through the same observer.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseViewModel;

import account.AccountRepository;

import org.jetbrains.annotations.NotNull;

public class SetPassWordViewModel extends BaseViewModel {

    public MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();

    public AccountRepository repository = new AccountRepository();


    public SetPassWordViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * A first password goes through repository.checkCode as the already encrypted string; nothing
     * is encrypted here.
     */
    public void setPassword(String password){
        repository.checkCode(resultLiveData,password);
    }

    public void updatePassword(UpdatePassWordBody body){
        repository.updatePassword(resultLiveData,body);
    }

}
