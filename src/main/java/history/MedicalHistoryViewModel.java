/*
 * Loads the medical history list through the inherited repository and delivers it into a LiveData
 * the caller supplies. The request goes through RxSchedulers.io(), and its disposable is handed to
 * the inherited subscribe. Success posts the list, and errors go to errorCallback only when one is
 * set.
 */
package history;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MedicalHistoryViewModel extends BaseViewModel2 {
    public MutableLiveData<List<MedicalHistoryBean>> fetchHistory(MutableLiveData<List<MedicalHistoryBean>> phb){
        subscribe(
                repository.getMedicalHistory()
                        .compose(RxSchedulers.<List<MedicalHistoryBean>>io())
                        .subscribeWith(new ResultCallback<List<MedicalHistoryBean>>() {
                            @Override
                            public void onSuccess(List<MedicalHistoryBean> result) {
                                // postValue may be called from any thread, unlike setValue, so the
                                // result reaches observers whatever thread the callback runs on.
                                phb.postValue(result);
                            }

                            @Override
                            public void onError(String msg, int code) {
                                if (errorCallback != null) {
                                    errorCallback.onError(msg, code);
                                }
                            }
                        })
        );
        // Returns the argument itself right away, before the request finishes, so callers observe
        // it rather than reading its value at once.
        return phb;
    }
}
