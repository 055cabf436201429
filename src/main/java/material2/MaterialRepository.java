/*
 * Requests hospital goods through the inherited apiService and posts the MaterialListBean into the
 * caller's LiveData, which it returns at once. Failures go to errorCallback only when one is set.
 */
package material2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MaterialListBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class MaterialRepository extends BaseViewModel2 {
    public MutableLiveData<MaterialListBean> loadMaterials(final MutableLiveData<MaterialListBean> liveData, int pageSize) {
        // A fixed 10 goes first, followed by the caller's pageSize.
        addDisposable(apiService.getHospitalGoods(10, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MaterialListBean>() {
                    @Override
                    public void onSuccess(MaterialListBean o) {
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
