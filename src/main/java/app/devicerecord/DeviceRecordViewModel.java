package app.devicerecord;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.DeviceRecordBean;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class DeviceRecordViewModel extends BaseViewModel2 {

    /**
     * Requests the record for sn and posts it to the given liveData. The same liveData is returned
     * at once, and the value arrives later.
     */
    public MutableLiveData<DeviceRecordBean> fetchDeviceRecord(MutableLiveData<DeviceRecordBean> liveData, int sn) {
        addDisposable(
                api.getDeviceRecords(10, sn).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<DeviceRecordBean>() {
                            @Override
                            public void onSuccess(DeviceRecordBean deviceRecordBean) {
                                // The page asked for is stamped onto the answer, so observers can
                                // tell which request it answers.
                                deviceRecordBean.setPage(sn);
                                liveData.postValue(deviceRecordBean);
                            }

                            // A failure posts nothing, so observers keep their previous value.
                            @Override
                            public void onFailure(String msg, int code) {

                            }
                        })
        );
        return liveData;
    }
}
