/*
 * Exposes five LiveData holders for a screen and forwards each load or submit call to an
 * AppointmentRepository, handing over the holder that belongs to that call. The screen observes a
 * holder through its getter, calls the matching method, and reads the outcome from that same
 * holder; the view model keeps no other state.
 */
package com.valmelia.module.consultation.ui.activity.graphic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.DoctorAppointmentBody;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import appointment.repo.AppointmentRepository;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GraphicViewModel extends BaseViewModel<AppointmentRepository> {

    public MutableLiveData<UpLoadBean> uploadData;
    public MutableLiveData<PayInfoBean> payInfo;
    public MutableLiveData<List<AddUserBean>> addUsers;
    public MutableLiveData<ResultBean> result;
    public MutableLiveData<List<CouponBean>> coupons;

    public GraphicViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository is created here, so every forwarding method below can rely on model being
        // set.
        model=new AppointmentRepository();
        uploadData=new MutableLiveData<>();
        payInfo=new MutableLiveData<>();
        addUsers=new MutableLiveData<>();
        result=new MutableLiveData<>();
        coupons=new MutableLiveData<>();
    }

    public MutableLiveData<List<AddUserBean>> getAddUsers() {
        return addUsers;
    }

    public MutableLiveData<List<CouponBean>> getCoupons() {
        return coupons;
    }

    public MutableLiveData<PayInfoBean> getPayInfo() {
        return payInfo;
    }

    public MutableLiveData<ResultBean> getResult() {
        return result;
    }

    public MutableLiveData<UpLoadBean> getUploadData() {
        return uploadData;
    }

    public void loadAddUsers() {
        model.loadAddUsers(addUsers);
    }

    public void loadCoupons(){
        model.loadCoupons(coupons);
    }

    public void createAppointment(DoctorAppointmentBody bean){
        // The appointment body goes into a pay-info request, so its outcome is read from payInfo
        // rather than from result.
        model.requestPayInfo(payInfo,bean);
    }

    public void submitAddUser(AddUserBean bean){
        model.submitAddUser(result,bean);
    }

    public void uploadImage(File file,String uploadFilter){
        // The file and the filter string are passed through unchanged; upload output is tied to
        // uploadData.
        model.uploadFile(uploadData,file,uploadFilter);
    }
}
