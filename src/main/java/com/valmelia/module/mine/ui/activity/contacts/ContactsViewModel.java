/*
 * Bridges the contacts screen to ContactViewModel: the activity observes the two LiveData objects
 * created here, and each request method hands the matching one to the model, which delivers the
 * fetched list or the save result into it.
 */
package com.valmelia.module.mine.ui.activity.contacts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.contact.ContactViewModel;

import com.valmelia.library.model.model.bean.ContactBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 紧急联系人
 */
public class ContactsViewModel extends BaseViewModel<ContactViewModel> {
    //获取联系人
    public MutableLiveData<List<ContactBean>> contactsLiveData;
    //上传联系人
    public MutableLiveData<ResultBean> saveResultLiveData;

    public ContactsViewModel(@NonNull @NotNull Application application) {
        super(application);
        // The model and both LiveData objects exist once the constructor returns, so the activity
        // can observe them before any request is made.
        model=new ContactViewModel();
        contactsLiveData = new MutableLiveData<>();
        saveResultLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<ContactBean>> getContactsLiveData() {
        return contactsLiveData;
    }

    public MutableLiveData<ResultBean> getSaveResultLiveData() {
        return saveResultLiveData;
    }


    public void fetchContacts() {
        model.fetchContacts(contactsLiveData);
    }

    public void saveContacts(List<ContactBean> list) {
        model.uploadContacts(saveResultLiveData, list);
    }
}
