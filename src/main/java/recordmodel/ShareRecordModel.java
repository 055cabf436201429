package recordmodel;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.TempRecordListBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * 体温分享记录请求
 */
public class ShareRecordModel extends BaseViewModel2 {

    /**
     * 分享记录分页列表。失败时不发出值，只交给 errorCallback（若已设置）。
     */
    public MutableLiveData<TempRecordListBean> queryRecordList(MutableLiveData<TempRecordListBean> liveData, Integer userId, Integer childId, Integer queryType, Integer limit, Integer page) {
        addDisposable(apiService.getTemperatureShareList(userId, childId, queryType, limit, page)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<TempRecordListBean>() {
                    @Override
                    public void onSuccess(TempRecordListBean result) {
                        liveData.postValue(result);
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
