/*
 * Issues monitor detail, lease, current user, device, config, file upload, manual reading and two
 * id-based report requests, and posts each result into a LiveData the caller passes in. Every
 * method follows one pattern: call the inherited apiService, apply RxSchedulers.applySchedulers(),
 * subscribe with a ResultCallback, and register the subscription through addDisposable. On success
 * the data is posted with postValue. On failure it is either passed to the inherited callback,
 * when one is set, or dropped. Each method except fetchConfig returns the same LiveData
 * immediately, so observers must wait for the posted value rather than read it on return.
 */
package app.device;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.MonitorDetailInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.io.File;
import java.util.List;

import app.constants3.ApiConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class DeviceViewModel extends BaseViewModel2 {

    /**
     * 获取监护仪详情
     */
    public MutableLiveData<MonitorDetailInfoBean> fetchMonitorDetail(final MutableLiveData<MonitorDetailInfoBean> couponLv) {
        addDisposable(apiService.getMonitorDetailInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<MonitorDetailInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(MonitorDetailInfoBean data) {
                        // postValue lets this callback run on any thread; if several posts land
                        // before the main thread handles them, observers see only the last.
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    /**
     * 获取租赁信息
     */
    public MutableLiveData<LeaseInfoBean> fetchLeaseInfo(final MutableLiveData<LeaseInfoBean> couponLv) {
        addDisposable(apiService.getLeaseInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<LeaseInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(LeaseInfoBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    /**
     * 获取患者信息
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(final MutableLiveData<UserInfoBean> couponLv) {
        addDisposable(apiService.getCurrentUserInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<UserInfoBean>() {
                    // Failures are dropped here: neither the LiveData nor the callback hears of
                    // them, so observers simply get no value.
                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    /**
     * 手动上传文件
     */
    public MutableLiveData<ResultBean> uploadFile(final MutableLiveData<ResultBean> couponLv, File file) {

        // The file's bytes are not read here; OkHttp streams them when the request body is
        // written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes under the form field name "file" with its own name as filename, and only
        // the built parts list is passed to uploadClientLog, not the MultipartBody itself.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestBody)
                .setType(MultipartBody.FORM);
        List<MultipartBody.Part> parts = builder.build().parts();
        addDisposable(apiService.uploadClientLog(parts)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    /**
     * 人工判读结果上传
     */
    public MutableLiveData<ResultBean> submitManualReading(final MutableLiveData<ResultBean> couponLv, DiagnosticsBody body) {
        addDisposable(apiService.setDiagnosticsState(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // The failure is logged only when a callback is set, because the log call
                        // sits inside the same null check.
                        if (callback != null) {
                            callback.onError(msg, code);
                            Logger.getInstance().info("人工判读失败>>> msg：" + msg + "  code：" + code);
                        }

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        couponLv.postValue(data);
                        Logger.getInstance().info("人工判读>>>");
                    }

                }));
        return couponLv;
    }

    /**
     * Unlike the other methods this returns nothing, so the caller must keep its own reference to
     * the LiveData. CONFIG_URL, the fixed string, the version list from ConfigDataUtils and the
     * fixed 6 and "2.1" arguments are passed straight to getClientInfo.
     */
    public void fetchConfig(final MutableLiveData<ConfigBean> couponLv, String deviceId) {
        addDisposable(apiService.getClientInfo(
                ApiConfig.CONFIG_URL, "LUCK_BABY_APP_ANDROID", deviceId, ConfigDataUtils.getInstance().getVersionDtos(), 6, "2.1")
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ConfigBean>() {
                    // A failed config request is dropped, so the LiveData keeps its old value and
                    // ConfigDataUtils is not updated.
                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onSuccess(ConfigBean data) {
                        couponLv.postValue(data);

                        // After posting, the company and hospital info are also stored in the
                        // ConfigDataUtils singleton, for code that reads config there instead of
                        // observing the LiveData.
                        ConfigDataUtils.getInstance().setCompanyInfo(data.getCompanyInfo());
                        ConfigDataUtils.getInstance().setHospitalInfo(data.getHospitalInfo());
                    }

                }));
    }


    /**
     * 通过id获取报告结果
     */
    public MutableLiveData<ResultBean> fetchResultById(final MutableLiveData<ResultBean> couponLv, int id) {
        // The request issued is apiService.setClientUseMode(id), and the ResultBean it returns is
        // posted unchanged.
        addDisposable(apiService.setClientUseMode(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    /**
     * 通过deviceId获取报告结果
     */
    public MutableLiveData<ResultBean> searchResult(final MutableLiveData<ResultBean> couponLv, String deviceId) {
        // The request issued is apiService.setDueDate(deviceId), and the ResultBean it returns is
        // posted unchanged.
        addDisposable(apiService.setDueDate(deviceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        if (callback != null)
                            callback.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        couponLv.postValue(data);
                    }

                }));
        return couponLv;
    }

    public MutableLiveData<DeviceBean> fetchDeviceInfo(final MutableLiveData<DeviceBean> deviceBeanMutableLiveData) {
        addDisposable(apiService.getDeviceInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<DeviceBean>() {

                    // As in fetchUserInfo, a failure is dropped without posting or calling the
                    // callback.
                    @Override
                    public void onFailure(String msg, int code) {
                    }

                    @Override
                    public void onSuccess(DeviceBean data) {
                        deviceBeanMutableLiveData.postValue(data);
                    }

                }));
        return deviceBeanMutableLiveData;
    }

}
