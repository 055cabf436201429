/*
 * Backs the monitor result page with two LiveData values filled by a UrinalysisViewModel model
 * created in the constructor. loadFamilyUsers passes familyUsers to the model, and uploadRecords
 * passes uploadResults together with the multipart body. The activity observes both values: family
 * members feed the upload parts, and an upload result ends the page.
 */
package com.valmelia.module.urine.ui.activity.result;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import urinalysis.UrinalysisViewModel;

import okhttp3.MultipartBody;

// 监测结果页 ViewModel：加载家庭成员列表并上传尿检记录。
public class MonitorResultViewModel extends BaseViewModel<UrinalysisViewModel> {

    /**
     * The activity treats any value delivered here as a successful upload; failures come through
     * the error callback the activity registers instead.
     */
    public MutableLiveData<List<UrinalysisRecordBean>> uploadResults = new MutableLiveData<>();
    public MutableLiveData<List<FamilyUserBean>> familyUsers = new MutableLiveData<>();

    public MonitorResultViewModel(@NonNull Application application) {
        super(application);
        this.model = new UrinalysisViewModel();
    }

    public MutableLiveData<List<FamilyUserBean>> getFamilyUsers() {
        return familyUsers;
    }

    public MutableLiveData<List<UrinalysisRecordBean>> getUploadResults() {
        return uploadResults;
    }

    public void loadFamilyUsers() {
        model.loadFamilyUsers(familyUsers);
    }

    public void uploadRecords(List<MultipartBody.Part> body) {
        // The parts are passed to the model exactly as built; an empty body is already rejected by
        // the activity before this call.
        model.uploadUrinalysisRecords(uploadResults, body);
    }
}
