package app.contact;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ContactBean;
import com.valmelia.library.model.model.bean.ResultBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class ContactViewModel extends BaseViewModel2 {

    /**
     * Sends the whole list in one request and posts the response to liveData, which is returned
     * immediately.
     */
    public MutableLiveData<ResultBean> uploadContacts(MutableLiveData<ResultBean> liveData, List<ContactBean> contacts) {
        addDisposable(
                api.saveContactInfoList(contacts).compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<ResultBean>() {
                            @Override
                            public void onSuccess(ResultBean resultBean) {
                                liveData.postValue(resultBean);
                            }

                            // A failure posts nothing and reaches no callback, so observers get no
                            // signal.
                            @Override
                            public void onFailure(String msg, int code) {

                            }
                        })
        );

        return liveData;
    }

    /**
     * Posts the fetched list. Failures are silent here, as in uploadContacts.
     */
    public MutableLiveData<List<ContactBean>> fetchContacts(MutableLiveData<List<ContactBean>> liveData) {
        addDisposable(
                api.getContactInfo().compose(RxSchedulers.applySchedulers())
                        .subscribeWith(new ResultCallback<List<ContactBean>>() {
                            @Override
                            public void onSuccess(List<ContactBean> contactBeen) {
                                liveData.postValue(contactBeen);
                            }

                            @Override
                            public void onFailure(String msg, int code) {

                            }
                        })
        );

        return liveData;
    }
}
