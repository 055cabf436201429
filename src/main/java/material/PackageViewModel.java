/*
 * Loads the hospital packages available to the current user and the goods inside a chosen package.
 * Both methods subscribe through RxSchedulers.applySchedulers and register the subscription with
 * addDisposable. Each posts a success into the caller's LiveData, passes a failure to
 * errorCallback when it is set, and returns that LiveData before the request finishes.
 */
package material;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageListBean;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class PackageViewModel extends BaseViewModel2 {

    /**
     * Fetches the package list with no parameters and posts it whole.
     */
    public MutableLiveData<PackageListBean> loadPackageList(MutableLiveData<PackageListBean> packageListBeanMutableLiveData) {
        addDisposable(apiService.getUserHospitalPackages()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<PackageListBean>() {
                    @Override
                    public void onResult(PackageListBean packageListBean) {
                        packageListBeanMutableLiveData.postValue(packageListBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        return packageListBeanMutableLiveData;
    }


    /**
     * Requests the goods for package pkgId. The first argument is a fixed 10, and only pkgId
     * varies between calls.
     */
    public MutableLiveData<MaterialListBean> loadMaterialList(MutableLiveData<MaterialListBean> materialListBeanMutableLiveData, int pkgId) {
        addDisposable(apiService.getHospitalGoods(10, pkgId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MaterialListBean>() {
                    @Override
                    public void onResult(MaterialListBean materialListBean) {
                        materialListBeanMutableLiveData.postValue(materialListBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));

        return materialListBeanMutableLiveData;
    }
}
