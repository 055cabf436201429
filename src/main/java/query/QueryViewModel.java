/*
 * Sends a single value to the server and reports the outcome through a LiveData that the caller
 * supplies and gets back immediately.
 */
package query;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class QueryViewModel extends BaseViewModel2 {
    /**
     * The suggest string goes straight to apiService.setDueDate without checks. A failure posts
     * nothing and reaches errorCallback only when one is set.
     */
    public MutableLiveData<ResultBean> submitQuery(MutableLiveData<ResultBean> resultBeanMutableLiveData, String suggest) {
        addDisposable(apiService.setDueDate(suggest).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (QueryViewModel.this.errorCallback != null) {
                    QueryViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

}
