/*
 * Routes a name save to UpdateNameRepository by type and hands the repository resultLiveData, so
 * the activity observing getResultLiveData sees the outcome.
 */
package com.valmelia.module.mine.ui.activity.setname;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;
import com.valmelia.module.mine.R;

import userinfo.UpdateNameRepository;

import org.jetbrains.annotations.NotNull;

public class UpdateNameViewModel extends BaseViewModel {

    public MutableLiveData<ResultBean> resultLiveData = new MutableLiveData<>();

    public UpdateNameRepository repository = new UpdateNameRepository();

    public UpdateNameViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public MutableLiveData<ResultBean> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * type is compared with the same string resource ids the activity uses. Any other value makes
     * no repository call and posts nothing.
     */
    public void updateName(int type, String name) {
        if (type == R.string.personal_info_title_name) {
            repository.updateRealName(resultLiveData, name);
        } else if (type == R.string.personal_info_title_nickname) {
            repository.updateNickName(resultLiveData, name);
        }
    }

}
