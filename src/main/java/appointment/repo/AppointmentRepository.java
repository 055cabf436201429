/*
 * Wraps the server calls behind the doctor-appointment flow (creating the appointment and getting
 * payment info, listing and saving consulting users, listing coupons, uploading a condition file),
 * and each one writes its result into a MutableLiveData the caller supplies. Every method follows
 * the same path: it builds an Rx request from the inherited apiService, composes it with
 * RxSchedulers.io(), subscribes a ResultCallback and registers the subscription through
 * addDisposable. Success posts the payload, while failure goes to the inherited errorCallback
 * instead, so an observer of the LiveData sees nothing when a call fails.
 */
package appointment.repo;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.DoctorAppointmentBody;
import com.valmelia.library.model.model.pay.PayInfoBean;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class AppointmentRepository extends BaseViewModel2 {
    /**
     * Returns the same liveData it was given right away, before the request finishes; the
     * PayInfoBean arrives later through postValue, so callers must observe the returned object
     * rather than read its current value.
     */
    public MutableLiveData<PayInfoBean> requestPayInfo(MutableLiveData<PayInfoBean> liveData, DoctorAppointmentBody body) {
        addDisposable(
                apiService.createDoctorAppointment(body).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<PayInfoBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        // When no errorCallback is set the failure is dropped and liveData keeps
                        // whatever value it had before.
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(PayInfoBean data) {
                        // postValue may be called from a background thread; if several values are
                        // posted before the main thread runs, observers see only the last one.
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<List<AddUserBean>> loadAddUsers(MutableLiveData<List<AddUserBean>> liveData) {
        addDisposable(
                apiService.getAskDoctorUsers().compose(RxSchedulers.io()).subscribeWith(new ResultCallback<List<AddUserBean>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<AddUserBean> data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<List<CouponBean>> loadCoupons(MutableLiveData<List<CouponBean>> liveData) {
        addDisposable(
                apiService.getNormalCoupons().compose(RxSchedulers.io()).subscribeWith(new ResultCallback<List<CouponBean>>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(List<CouponBean> data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<ResultBean> submitAddUser(MutableLiveData<ResultBean> liveData, AddUserBean addUserBean) {
        addDisposable(
                apiService.saveAskDoctorUser(addUserBean).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<ResultBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }

    public MutableLiveData<UpLoadBean> uploadFile(MutableLiveData<UpLoadBean> liveData, File file, String name) {
        // The whole file becomes the part body with content type multipart/form-data; the name
        // argument is not part of the request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // A single form part named "file" carries the file's own name as its filename: for a file
        // at cache/scan.jpg with name "Report", the server receives filename scan.jpg.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(), requestBody).setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        addDisposable(
                apiService.saveConditionFile(multipartBody).compose(RxSchedulers.io()).subscribeWith(new ResultCallback<UpLoadBean>() {

                    @Override
                    public void onFailure(String msg, int code) {
                        if (null != errorCallback) {
                            errorCallback.onError(msg, code);
                        }
                    }

                    @Override
                    public void onSuccess(UpLoadBean data) {
                        // The caller's name is copied onto the result here, so in the example
                        // above the posted UpLoadBean carries "Report" even though the server
                        // never saw it.
                        data.setName(name);
                        liveData.postValue(data);
                    }
                })
        );
        return liveData;
    }
}
