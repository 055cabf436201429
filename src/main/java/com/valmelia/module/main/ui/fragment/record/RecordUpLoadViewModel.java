/*
 * Holds the LiveData for a record upload screen and forwards each request, with its matching
 * holder, to a DiagnosisViewModel stored in the inherited model field. Observers read results
 * through the getters, which return the same holders the request methods pass on. Completed and
 * pending uploads each take a list of multipart parts and report into separate holders.
 */
package com.valmelia.module.main.ui.fragment.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import diagnosis.DiagnosisViewModel;

import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public class RecordUpLoadViewModel extends BaseViewModel<DiagnosisViewModel> {

    public MutableLiveData<UpLoadMonitorBean> pendingUpload;

    public MutableLiveData<UpLoadMonitorBean> completedUpload;

    public MutableLiveData<ResultBean> deleteResult;

    public MutableLiveData<MonitorUpLoadBean> monitorUpload;

    public MutableLiveData<ResultBean> diagnosticsResult;


    public RecordUpLoadViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new DiagnosisViewModel();
        pendingUpload = new MutableLiveData<>();
        completedUpload = new MutableLiveData<>();
        deleteResult = new MutableLiveData<>();
        monitorUpload = new MutableLiveData<>();
        diagnosticsResult = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<ResultBean> getDiagnosticsResult() {
        return diagnosticsResult;
    }

    public MutableLiveData<MonitorUpLoadBean> getMonitorUpload() {
        return monitorUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getCompletedUpload() {
        return completedUpload;
    }

    public MutableLiveData<UpLoadMonitorBean> getPendingUpload() {
        return pendingUpload;
    }

    /**
     * Deleting a record calls the model's queryDiagnosis with the id, and its result arrives in
     * deleteResult.
     */
    public void deleteRecord(int id) {
        model.queryDiagnosis(deleteResult, id);
    }

    public void submitDiagnostics(DiagnosticsBody body) {
        model.manualDiagnosis(diagnosticsResult, body);
    }

    /**
     * The id is a boxed Integer and is passed on as is, so it may be null; type goes along
     * unchanged.
     */
    public void uploadMonitor(Integer id, int type) {
        model.getMonitorUpload(monitorUpload, id, type);
    }

    /**
     * Completed records go to uploadFetalHeartFile and pending ones to uploadMonitorFile, each
     * reporting into its own holder.
     */
    public void uploadCompletedRecords(List<MultipartBody.Part> files) {
        model.uploadFetalHeartFile(completedUpload, files);
    }

    public void uploadPendingRecords(List<MultipartBody.Part> files) {
        model.uploadMonitorFile(pendingUpload, files);
    }
}
