package efmupload;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.UpLoadMonitorBean;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

/**
 * Uploads a fetal-monitor record (data, audio, device number, times) for the player screens. The
 * first upload is the one sent to the doctor, the second the one a share link is made from; both
 * post the server's answer to the LiveData they are given, failures go to errorCallback.
 */
public class UploadEfm60eViewModel extends BaseViewModel2 {

    public MutableLiveData<UpLoadMonitorBean> uploadFirstFile(MutableLiveData<UpLoadMonitorBean> liveData, List<MultipartBody.Part> parts) {
        addDisposable(api.uploadFetalMonitorData(parts).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onFailure(String msg, int stateCode) {
                if (errorCallback != null) {
                    errorCallback.onError(msg, stateCode);
                }
            }

            @Override
            public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                liveData.postValue(upLoadMonitorBean);
            }
        }));
        return liveData;
    }

    public MutableLiveData<UpLoadMonitorBean> uploadSecondFile(MutableLiveData<UpLoadMonitorBean> liveData, List<MultipartBody.Part> parts) {
        return uploadFirstFile(liveData, parts);
    }
}
