/*
 * Exposes four LiveData holders for a screen to observe and fills them by handing each holder to
 * the model. The constructor creates the model and all four holders, so any load or upload method
 * can be called right after construction. No method returns a value. Results reach a caller only
 * through the holder that the method passes, so observers must be attached to that holder.
 */
package com.valmelia.module.multi.ui.fragment.jaundiceinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import app.babyinfo2.BabyInfoViewModel;

import org.jetbrains.annotations.NotNull;

public class JaundiceInfoViewModel extends BaseViewModel<BabyInfoViewModel> {

    /**
     * The fields are public and the getters return these same objects, so observing through a
     * field or through a getter reaches the same holder.
     */
    public MutableLiveData<List<BabyInfoBean>> babyInfoList;
    public MutableLiveData<List<MultiItemBean>> itemList;
    public MutableLiveData<Integer> counterData;
    public MutableLiveData<List<JaundiceBean>> jaundiceList;

    public JaundiceInfoViewModel(@NonNull @NotNull Application application) {
        super(application);
        model = new BabyInfoViewModel();
        counterData = new MutableLiveData<>();
        jaundiceList = new MutableLiveData<>();
        itemList = new MutableLiveData<>();
        babyInfoList = new MutableLiveData<>();
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyInfoList() {
        return babyInfoList;
    }

    public MutableLiveData<List<MultiItemBean>> getItemList() {
        return itemList;
    }

    public MutableLiveData<Integer> getCounterData() {
        return counterData;
    }

    public MutableLiveData<List<JaundiceBean>> getJaundiceList() {
        return jaundiceList;
    }

    public void loadBabyInfoList() {
        model.fetchBabyInfoList(babyInfoList);
    }

    public void loadItemList(int measureType) {
        model.fetchMultiItems(itemList, measureType);
    }

    public void loadCounter(int type, int activeStart) {
        model.fetchIntegerValue(counterData, type, activeStart);
    }

    /**
     * The body is forwarded unchanged, and jaundiceList is the holder given to the model for this
     * call, so its observers see whatever the model posts after the upload.
     */
    public void uploadJaundice(MultiUploadBody body) {
        model.uploadJaundiceRecords(jaundiceList, body);
    }
}
