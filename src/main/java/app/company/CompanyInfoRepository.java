/*
 * Requests dealer details for the current system language and posts the result into the caller's
 * LiveData. The subscription is kept through the base class's addDisposable.
 */
package app.company;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.config.CompanyInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * @desc 公司信息的Repository
 */
public class CompanyInfoRepository extends BaseViewModel2 {
    public CompanyInfoRepository() {
        super();
    }

    /**
     * 获取公司信息
     */
    public MutableLiveData<CompanyInfoBean> loadCompanyInfo(MutableLiveData<CompanyInfoBean> liveData) {
        // The language is read once, when the request is built.
        String lang = SystemUtils.getLanguage().getValue();
        addDisposable(api.getDealerDetail(lang)
                .compose(RxSchedulers.mainThread())
                .subscribeWith(new ResultCallback<CompanyInfoBean>() {

                    // Failures are dropped. The LiveData is left unchanged and errorCallback is
                    // not called, so observers see nothing on error.
                    @Override
                    public void onFail(String msg, int errorCode) {

                    }

                    @Override
                    public void onSuccess(CompanyInfoBean data) {
                        liveData.postValue(data);
                    }
                }));

        // Returns the same LiveData object that was passed in, before the response arrives; the
        // value is posted later.
        return liveData;
    }
}
