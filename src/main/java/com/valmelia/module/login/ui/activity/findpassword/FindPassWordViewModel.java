/*
 * Holds the verification-code LiveData that FindPassWordActivity observes, and forwards code
 * requests to VerificationRepository.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.module.base.base.BaseViewModel;

import repository.VerificationRepository;

import org.jetbrains.annotations.NotNull;

public class FindPassWordViewModel extends BaseViewModel<VerificationRepository> {

    /**
     * Created once in the constructor, so the activity's observer stays attached to the same
     * instance across requests.
     */
    public MutableLiveData<VerifyCodeBean> verifyCodeLiveData;

    public MutableLiveData<VerifyCodeBean> getVerifyCodeLiveData() {
        return verifyCodeLiveData;
    }

    public FindPassWordViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new VerificationRepository();
        verifyCodeLiveData = new MutableLiveData<>();
    }

    /**
     * 请求验证码
     */
    public void requestVerifyCode(VerifyCodeBody verifyCodeBody) {
        // The repository receives the LiveData together with the body; whatever it posts there
        // triggers the activity's move to the verification page.
        model.sendVerifyCode(verifyCodeLiveData, verifyCodeBody);
    }

}
