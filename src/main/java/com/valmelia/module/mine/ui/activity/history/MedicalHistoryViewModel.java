/*
 * Exposes one LiveData list of medical histories to MedicalHistoryActivity and fills it through a
 * history.MedicalHistoryViewModel repository on each fetchMedicalHistories call.
 */
package com.valmelia.module.mine.ui.activity.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: ViewModel
 */
public class MedicalHistoryViewModel extends BaseViewModel {

    /**
     * Qualified with its package because this class has the same simple name.
     */
    public history.MedicalHistoryViewModel repository;
    public MutableLiveData<List<MedicalHistoryBean>> medicalHistories;

    public MedicalHistoryViewModel(@NonNull @NotNull Application application) {
        super(application);
        repository = new history.MedicalHistoryViewModel();
        medicalHistories = new MutableLiveData<>();
    }

    public MutableLiveData<List<MedicalHistoryBean>> getMedicalHistories() {
        return medicalHistories;
    }

    public void fetchMedicalHistories() {
        // The repository gets the LiveData itself and posts results into it, so callers observe
        // getMedicalHistories instead of getting a return value.
        repository.fetchHistory(medicalHistories);
    }
}
