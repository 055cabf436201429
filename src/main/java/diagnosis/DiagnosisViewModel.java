/*
 * Handles fetal-monitoring work against the inherited apiService: paging uploaded monitor records,
 * sending an order id to deleteFetalHeartData, setting a diagnostics state, and uploading
 * multipart files. Each call subscribes through RxSchedulers.applySchedulers() and is registered
 * with addDisposable. It posts its success result into the caller's LiveData, which is returned
 * immediately. Failures go to errorCallback only when one is set, and the last three methods also
 * write info lines to the shared Logger instance.
 */
package diagnosis;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;

import java.util.List;

import okhttp3.MultipartBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class DiagnosisViewModel extends BaseViewModel2 {

    /**
     * Requests one page of monitor uploads for recordId, with the page size fixed at 10. The
     * caller advances pageNum to load further pages, and each page replaces the LiveData's
     * previous value rather than being appended to it.
     */
    public MutableLiveData<MonitorUpLoadBean> getMonitorUpload(MutableLiveData<MonitorUpLoadBean> monitorUpLoadBeanMutableLiveData, Integer pageNum, int recordId) {
        addDisposable(apiService.getMonitorUserList(pageNum, 10, recordId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<MonitorUpLoadBean>() {
            // A failed page load posts nothing and is reported to errorCallback when one is set.
            @Override
            public void onFailure(String msg, int code) {
                if (DiagnosisViewModel.this.errorCallback != null) {
                    DiagnosisViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(MonitorUpLoadBean monitorUpLoadBean) {
                    monitorUpLoadBeanMutableLiveData.postValue(monitorUpLoadBean);
            }
        }));
        return monitorUpLoadBeanMutableLiveData;
    }

    /**
     * Sends orderId to apiService.deleteFetalHeartData and posts that request's ResultBean, so
     * observers of this LiveData receive the outcome of that call.
     */
    public MutableLiveData<ResultBean> queryDiagnosis(MutableLiveData<ResultBean> resultBeanMutableLiveData, int orderId) {
        addDisposable(apiService.deleteFetalHeartData(orderId).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (DiagnosisViewModel.this.errorCallback != null) {
                    DiagnosisViewModel.this.errorCallback.onError(msg, code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
            }
        }));
        return resultBeanMutableLiveData;
    }

    /**
     * Sends diagnosticsBody to setDiagnosticsState. The log lines record the message and code on
     * failure and a fixed marker on success.
     */
    public MutableLiveData<ResultBean> manualDiagnosis(MutableLiveData<ResultBean> resultBeanMutableLiveData, DiagnosticsBody diagnosticsBody) {
        addDisposable(apiService.setDiagnosticsState(diagnosticsBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<ResultBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (DiagnosisViewModel.this.errorCallback != null) {
                    DiagnosisViewModel.this.errorCallback.onError(msg, code);
                    Logger.getInstance().info("人工判读失败>>> msg：" + msg + "  code：" + code);
                }
            }

            @Override
            public void onSuccess(ResultBean resultBean) {
                    resultBeanMutableLiveData.postValue(resultBean);
                    Logger.getInstance().info("人工判读>>>");
            }
        }));
        return resultBeanMutableLiveData;
    }

    /**
     * Uploads fetal-monitor files as multipart parts. uploadFetalHeartFile below has the same
     * shape but calls uploadFetalHeartData and logs its own message. Both post an
     * UpLoadMonitorBean, so they should not share one LiveData if the caller needs to know which
     * upload finished.
     */
    public MutableLiveData<UpLoadMonitorBean> uploadMonitorFile(MutableLiveData<UpLoadMonitorBean> upLoadMonitorBeanMutableLiveData, List<MultipartBody.Part> files) {
        addDisposable(apiService.uploadFetalMonitorData(files).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (DiagnosisViewModel.this.errorCallback != null) {
                    DiagnosisViewModel.this.errorCallback.onError(msg, code);
                    Logger.getInstance().info("本地胎监文件上传失败>>> msg：" + msg + "  code：" + code);
                }
            }

            @Override
            public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                    upLoadMonitorBeanMutableLiveData.postValue(upLoadMonitorBean);
                    // Logged right after postValue, so this line is written whether or not anyone
                    // observes the LiveData.
                    Logger.getInstance().info("本地胎监文件上传成功>>>");
            }
        }));
        return upLoadMonitorBeanMutableLiveData;
    }

    /**
     * The file list is passed through as given. Building the MultipartBody.Part entries, including
     * their form names, is therefore the caller's job.
     */
    public MutableLiveData<UpLoadMonitorBean> uploadFetalHeartFile(MutableLiveData<UpLoadMonitorBean> upLoadMonitorBeanMutableLiveData, List<MultipartBody.Part> files) {
        addDisposable(apiService.uploadFetalHeartData(files).compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UpLoadMonitorBean>() {
            @Override
            public void onFailure(String msg, int code) {
                if (DiagnosisViewModel.this.errorCallback != null) {
                    DiagnosisViewModel.this.errorCallback.onError(msg, code);
                    Logger.getInstance().info("本地胎心仪文件上传失败>>> msg：" + msg + "  code：" + code);
                }
            }

            @Override
            public void onSuccess(UpLoadMonitorBean upLoadMonitorBean) {
                    upLoadMonitorBeanMutableLiveData.postValue(upLoadMonitorBean);
                    Logger.getInstance().info("本地胎心仪文件上传成功>>>");
            }
        }));
        return upLoadMonitorBeanMutableLiveData;
    }
}
