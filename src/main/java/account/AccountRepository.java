/*
 * Sends password requests through the inherited apiService with the shared ApiConfig.token and
 * posts each successful ResultBean into the LiveData the caller supplies. Each subscription goes
 * to addDisposable so the base class holds it, and each method returns the same LiveData before
 * any response arrives. Both onFailure handlers are empty, so on failure the LiveData gets no
 * value and the caller is not told.
 */
package account;

import androidx.lifecycle.MutableLiveData;

import app.constants3.ApiConfig;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class AccountRepository extends BaseViewModel2 {
    public MutableLiveData<ResultBean> checkCode(final MutableLiveData<ResultBean> liveData, String code) {
        // The code argument travels with the token to apiService.setPassword, and applySchedulers
        // is composed in before subscribing.
        addDisposable(apiService.setPassword(ApiConfig.token, code)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        // postValue may be called off the main thread, and observers receive the
                        // value later on the main thread.
                        liveData.postValue(resultBean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                }));
        return liveData;
    }

    public MutableLiveData<ResultBean> updatePassword(final MutableLiveData<ResultBean> liveData, UpdatePassWordBody updatePassWordBody) {
        // The whole body object goes to resetPassword unchanged, together with the shared token.
        addDisposable(apiService.resetPassword(ApiConfig.token, updatePassWordBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                }));
        // The caller's own LiveData comes back, so it can be observed at once.
        return liveData;
    }
}
