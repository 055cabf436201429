/*
 * Holds the company info LiveData that the about page observes. Loading is handed to
 * CompanyInfoRepository, which receives the LiveData and fills it itself instead of returning a
 * value.
 */
package com.valmelia.module.mine.ui.activity.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.company.CompanyInfoRepository;

import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class AboutViewModel extends BaseViewModel {

    public CompanyInfoRepository repository;
    /**
     * Created once in the constructor, so every observer and every load share this same instance.
     */
    public MutableLiveData<CompanyInfoBean> companyInfo;

    public AboutViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new CompanyInfoRepository();
        companyInfo = new MutableLiveData<>();
    }

    public MutableLiveData<CompanyInfoBean> getCompanyInfo() {
        return companyInfo;
    }

    /**
     * 加载公司信息
     */
    public void loadCompanyInfo() {
        // Any result the repository produces reaches the activity only through companyInfo.
        repository.loadCompanyInfo(companyInfo);
    }
}
