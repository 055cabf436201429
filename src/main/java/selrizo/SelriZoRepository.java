/*
 * Uploads one SelriZoRecordBean through the inherited apiService and posts the ResultBean into the
 * LiveData the caller supplies, returning that LiveData immediately. A failure reaches
 * errorCallback only if one is set.
 */
package selrizo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class SelriZoRepository extends BaseViewModel2 {

    public MutableLiveData<ResultBean> saveSelriZo(final MutableLiveData<ResultBean> liveData, SelriZoRecordBean bean) {
        // The bean is sent as given, without checks.
        addDisposable(apiService.saveSelriZoRecord(bean)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean o) {
                        liveData.postValue(o);
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return liveData;
    }
}
