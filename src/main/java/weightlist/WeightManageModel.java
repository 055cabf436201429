package weightlist;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.WeightListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 体重记录的网络请求
 */
public class WeightManageModel extends BaseViewModel2 {

    /**
     * 按时间范围查询体重记录，结果 postValue 到 liveData
     */
    public MutableLiveData<WeightListBean> queryWeightList(MutableLiveData<WeightListBean> liveData, String startTime, String endTime) {
        addDisposable(apiService.getWeightList(startTime, endTime, 9999)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<WeightListBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(WeightListBean weightListBean) {
                        liveData.postValue(weightListBean);
                    }
                }));
        return liveData;
    }
}
