/*
 * Holds the two LiveData streams the settings screen observes and passes requests to
 * ReviewsAndSettingsRepository, handing it the LiveData to fill on each call. uploadLogs feeds
 * uploadResultLiveData and checkVersion feeds versionInfoLiveData, so a caller sees results only
 * by observing these getters.
 */
package com.valmelia.module.mine.ui.activity.more;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import okhttp3.MultipartBody;

import command.ReviewsAndSettingsRepository;

import org.jetbrains.annotations.NotNull;

public class MoreSettingViewModel extends BaseViewModel<ReviewsAndSettingsRepository> {

    /**
     * 上传日志回调
     */
    public MutableLiveData<ResultBean> uploadResultLiveData;

    /**
     * 版本检测
     */
    public MutableLiveData<VersionInfoBean> versionInfoLiveData;

    public MoreSettingViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The repository is created here and stored in model, which is not declared in this class.
        model = new ReviewsAndSettingsRepository();
        uploadResultLiveData = new MutableLiveData<>();
        versionInfoLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<ResultBean> getUploadResultLiveData() {
        return uploadResultLiveData;
    }

    public MutableLiveData<VersionInfoBean> getVersionInfoLiveData() {
        return versionInfoLiveData;
    }

    public void uploadLogs(List<MultipartBody.Part> logs) {
        model.postLogs(uploadResultLiveData, logs);
    }

    /**
     * 发起版本检测
     *
     * @param clientType 设备类型
     * @param version    版本
     */
    public void checkVersion(String clientType, String version) {
        // version is the installed version code as text, e.g. "12", which the activity compares
        // again against the returned code.
        model.fetchVersionInfo(versionInfoLiveData, clientType, version);
    }

}
