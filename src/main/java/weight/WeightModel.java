package weight;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 体重的网络请求：用户体重信息、修改、新增记录
 */
public class WeightModel extends BaseViewModel2 {

    /**
     * 获取体重用户信息
     */
    public MutableLiveData<WeightBean> getWeight(MutableLiveData<WeightBean> liveData) {
        addDisposable(apiService.getWeightUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<WeightBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(WeightBean weightBean) {
                        liveData.postValue(weightBean);
                    }
                }));
        return liveData;
    }

    /**
     * 修改体重计算信息
     */
    public MutableLiveData<ResultBean> updateWeight(MutableLiveData<ResultBean> liveData, WeightInfoBean weightInfoBean) {
        addDisposable(apiService.setWeightCalcInfo(weightInfoBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }
                }));
        return liveData;
    }

    /**
     * 新增体重记录
     */
    public MutableLiveData<ResultBean> addWeight(MutableLiveData<ResultBean> liveData, WeightInfoBean weightInfoBean) {
        addDisposable(apiService.saveWeightRecord(weightInfoBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        liveData.postValue(resultBean);
                    }
                }));
        return liveData;
    }
}
