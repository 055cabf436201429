/*
 * Fetches example fetal-heart audio entries of a given type and posts the list to the caller's
 * LiveData.
 */
package app.fetal.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

public class FetalHeartViewModel extends BaseViewModel2 {


    public MutableLiveData<List<FetalHeartVoiceBean>> getFetalHeartVoices(MutableLiveData<List<FetalHeartVoiceBean>> response, int type) {
        addDisposable(apiService.getFetalHeartExamples(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<FetalHeartVoiceBean>>() {
                    @Override
                    public void onSuccess(List<FetalHeartVoiceBean> home3Banner) {
                        response.postValue(home3Banner);
                    }

                    // Failures are swallowed here: errorCallback is not called and the LiveData
                    // keeps its old value, so observers cannot tell a failure from a request that
                    // is still pending.
                    @Override
                    public void onFailure(String msg, int code) {
                    }
                }));
        return response;
    }
}
