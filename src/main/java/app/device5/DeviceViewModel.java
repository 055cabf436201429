/*
 * Exposes device, account, content and configuration requests to the UI as LiveData. Each method
 * calls one localSvrConfig request inherited from BaseViewModel2 and passes it through
 * RxSchedulers.applySchedulers(). It then subscribes a ResultCallback and registers the
 * subscription with addDisposable. Every method except loadConfig returns the caller's own
 * MutableLiveData straight away, so it can be observed before the reply arrives. A success posts
 * the response into that LiveData, and a failure is either forwarded to errorListener when one is
 * set or dropped, depending on the method. Only loadConfig does more than post: it also copies
 * parts of the reply into the ConfigDataUtils singleton.
 */
package app.device5;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.analyse.room.bean.CollectAnalyseBean;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.MonitorDetailInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.base.BaseViewModel2;
import app.constants3.ApiConfig;
import network.ResultCallback;
import network.RxSchedulers;

public class DeviceViewModel extends BaseViewModel2 {

    /**
     * Requests the current user's info. Failures are dropped, so on error the LiveData keeps
     * whatever value it had and no listener is told.
     */
    public MutableLiveData<UserInfoBean> loadUserInfo(MutableLiveData<UserInfoBean> userInfo) {
        addDisposable(localSvrConfig.getCurrentUserInfo().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<UserInfoBean>() {
            @Override
            public void onFailure(String errorMsg, int errorType) {

            }

            @Override
            public void onSuccess(UserInfoBean response) {
                // postValue can be called from any thread and delivers the value to observers on
                // the main thread. If two replies are posted before that delivery, observers see
                // only the later one.
                userInfo.postValue(response);
            }
        }));
        return userInfo;
    }

    /**
     * Sends one file as a form part named "file", carrying the file's own name, through
     * uploadClientLog. The ResultBean reply is posted into the given LiveData, and failures reach
     * errorListener when one is set.
     */
    public MutableLiveData<ResultBean> uploadFile(MutableLiveData<ResultBean> userInfo, File file) {
        // A File-backed RequestBody reads the file only when the request is written, not here. A
        // missing or unreadable file therefore fails later, not in this method. A null file throws
        // at file.getName() below.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Only the parts of the built body are kept. uploadClientLog receives a one-element list
        // holding the "file" part.
        List<MultipartBody.Part> parts = new MultipartBody.Builder()
            .addFormDataPart("file", file.getName(), requestBody)
            .setType(MultipartBody.FORM)
            .build()
            .parts();
        addDisposable((Disposable) localSvrConfig.uploadClientLog(parts)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ResultBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }

                }

                @Override
                public void onSuccess(ResultBean response) {
                    userInfo.postValue(response);
                }
            }));
        return userInfo;
    }

    //上传头像图片
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> upLoadBeanMutableLiveData, File file) {

        // Unlike uploadFile, the part is typed image/jpg, and the whole multipart body, not its
        // parts, goes to uploadFile with the "avatar" argument. The field name "file" and the
        // file's own name are the same as in uploadFile.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        MultipartBody requestBodyData = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.getName(), requestBody)
            .build();
        addDisposable(localSvrConfig.uploadFile("avatar", requestBodyData)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<UpLoadBean>() {

                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(UpLoadBean response) {
                    upLoadBeanMutableLiveData.postValue(response);
                }
            }));
        return upLoadBeanMutableLiveData;
    }

    //绑定设备
    public MutableLiveData<ResultBean> bindDevice(MutableLiveData<ResultBean> bindInfo, String deviceId) {

        // Binding is done by calling localSvrConfig.setDueDate with the device id. Failures reach
        // errorListener.
        addDisposable(localSvrConfig.setDueDate(deviceId)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ResultBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(ResultBean response) {
                    bindInfo.postValue(response);
                }
            }));
        return bindInfo;
    }

    //解绑设备
    public MutableLiveData<ResultBean> removeDevice(MutableLiveData<ResultBean> removeInfo, String deviceId) {

        // Removal calls localSvrConfig.setAvatar with ApiConfig.BABY_CODE and the device id.
        // Unlike bindDevice, failures are dropped here, so a failed removal posts nothing to
        // removeInfo and reports no error.
        addDisposable(localSvrConfig.setAvatar(ApiConfig.BABY_CODE, deviceId)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ResultBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {

                }

                @Override
                public void onSuccess(ResultBean response) {
                    removeInfo.postValue(response);
                }
            }));
        return removeInfo;
    }

    public MutableLiveData<ResultBean> uploadAnalyseData(MutableLiveData<ResultBean> bindInfo, List<CollectAnalyseBean> collectAnalyseBeans) {

        // The collected events are handed to uploadUserEventLog as one list, exactly as given. The
        // server's ResultBean is posted, and failures reach errorListener.
        addDisposable(localSvrConfig.uploadUserEventLog(collectAnalyseBeans)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ResultBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(ResultBean response) {
                    bindInfo.postValue(response);
                }
            }));
        return bindInfo;
    }

    public MutableLiveData<String> loadString(MutableLiveData<String> token) {
        // Fetches a String from getChannel160 and posts it into the LiveData passed as token.
        // Failures are dropped.
        addDisposable(localSvrConfig.getChannel160()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<String>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {

                }

                @Override
                public void onSuccess(String response) {
                    token.postValue(response);
                }

            }));
        return token;
    }

    //获取预约信息
    public MutableLiveData<AppointmentBean> loadAppointment(MutableLiveData<AppointmentBean> appointmentInfo, int orderIndex) {
        // orderIndex is passed straight to getClientAppointmentDetail. Failures reach
        // errorListener.
        addDisposable(localSvrConfig.getClientAppointmentDetail(orderIndex)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<AppointmentBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(AppointmentBean response) {
                    appointmentInfo.postValue(response);
                }

            }));
        return appointmentInfo;
    }


    //获取文章内容
    public MutableLiveData<ArticleBean> loadArticle(MutableLiveData<ArticleBean> articleInfo, int status, String code, int offset) {
        // status, code and offset are passed through, and the last two arguments of getArticleList
        // are fixed to an empty string and null. Failures are dropped, so a failed load leaves
        // articleInfo unchanged.
        addDisposable(localSvrConfig.getArticleList(status, code, offset, "", null)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ArticleBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                }

                @Override
                public void onSuccess(ArticleBean response) {
                    articleInfo.postValue(response);
                }

            }));
        return articleInfo;
    }

    //获取配置信息
    public void loadConfig(MutableLiveData<ConfigBean> appConfigInfo, String babyCodeList) {
        // This method returns nothing, so the caller must keep its own appConfigInfo to observe.
        // getClientInfo receives ApiConfig.BABY_CODE, a fixed client name, the given babyCodeList,
        // the version list currently held by ConfigDataUtils, and two fixed values. Failures are
        // dropped and leave ConfigDataUtils as it was.
        addDisposable(localSvrConfig.getClientInfo(ApiConfig.BABY_CODE, "LUCK_BABY_APP_ANDROID", babyCodeList, ConfigDataUtils.getInstance().getVersionDtos(), 6, "2.1")
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<ConfigBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {

                }

                @Override
                public void onSuccess(ConfigBean response) {
                    // The response is posted before the null check, so observers can receive null.
                    // The ConfigDataUtils setters below run only for a non-null response.
                    appConfigInfo.postValue(response);
                    if (response != null) {
                        ConfigDataUtils.getInstance().setClientUserInfo(response.getClientUserInfo());
                        ConfigDataUtils.getInstance().setUserSwitchBean(response);
                        ConfigDataUtils.getInstance().setDictionaryVersions(response.getDictionaryVersions());
                        ConfigDataUtils.getInstance().setLeaseInfo(response.getLeaseInfo());
                        ConfigDataUtils.getInstance().setCompanyInfo(response.getCompanyInfo());
                        ConfigDataUtils.getInstance().setHospitalInfo(response.getHospitalInfo());
                        ConfigDataUtils.getInstance().setAutographInfo(response.getAutographInfo());
                        ConfigDataUtils.getInstance().setMultiLeaseInfo(response.getMoreParamsLeaseInfos());
                        ConfigDataUtils.getInstance().setConsultationConfig(response.getAskDoctorDict());
                        ConfigDataUtils.getInstance().setAppConfig(response.getAppConfig());
                        // The client user info can be null even when the response is not. In that
                        // case the stored baby list is left untouched, while the other setters
                        // above still run.
                        if (response.getClientUserInfo() != null) {
                            ConfigDataUtils.getInstance().setBabyInfoList(response.getClientUserInfo().getChildInfos());
                        }
                    }
                }
            }));
    }

    // 激活设备
    public MutableLiveData<DeviceActivationBean> activateDevice(MutableLiveData<DeviceActivationBean> deviceActivationBean, String leaseCode) {
        // leaseCode is passed to getDeviceActivation. Failures are dropped.
        addDisposable(localSvrConfig.getDeviceActivation(leaseCode)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<DeviceActivationBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                }

                @Override
                public void onSuccess(DeviceActivationBean response) {
                    deviceActivationBean.postValue(response);
                }
            }));
        return deviceActivationBean;
    }

    // 获取设备信息
    public MutableLiveData<DeviceBean> loadDevice(MutableLiveData<DeviceBean> deviceBean) {
        // getDeviceInfo takes no arguments. Failures are dropped, as in loadHomeContent below.
        addDisposable(localSvrConfig.getDeviceInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<DeviceBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                }

                @Override
                public void onSuccess(DeviceBean response) {
                    deviceBean.postValue(response);
                }
            }));
        return deviceBean;
    }

    // 获取首页内容
    public MutableLiveData<HomeContentBean> loadHomeContent(MutableLiveData<HomeContentBean> homeContentBean) {
        addDisposable(localSvrConfig.getHomeIndex()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<HomeContentBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                }

                @Override
                public void onSuccess(HomeContentBean response) {
                    homeContentBean.postValue(response);
                }
            }));
        return homeContentBean;
    }

    // 获取出租单元
    public MutableLiveData<LeaseInfoBean> loadLeaseInfo(MutableLiveData<LeaseInfoBean> leaseInfoBean) {
        // Failures here reach errorListener. The fetched LeaseInfoBean is only posted and is not
        // stored in ConfigDataUtils the way loadConfig stores lease info.
        addDisposable(localSvrConfig.getLeaseInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<LeaseInfoBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(LeaseInfoBean response) {
                    leaseInfoBean.postValue(response);
                }
            }));
        return leaseInfoBean;
    }
    
    // 获取监护详情
    public MutableLiveData<MonitorDetailInfoBean> loadMonitorDetail(MutableLiveData<MonitorDetailInfoBean> detailInfoBean) {
        // Fetches monitor details with no arguments. Failures reach errorListener.
        addDisposable(localSvrConfig.getMonitorDetailInfo()
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new ResultCallback<MonitorDetailInfoBean>() {
                @Override
                public void onFailure(String errorMsg, int errorType) {
                    if (errorListener != null) {
                        errorListener.onError(errorMsg, errorType);
                    }
                }

                @Override
                public void onSuccess(MonitorDetailInfoBean response) {
                    detailInfoBean.postValue(response);
                }
            }));
        return detailInfoBean;
    }

}
