/*
 * Manages a user's family members over the network: listing them, and adding, updating, inviting
 * or deleting one. Every method follows the same path: build the apiService request, apply
 * RxSchedulers.applySchedulers, register the subscription through addDisposable, and return the
 * caller's LiveData straight away. The response arrives later through postValue on that LiveData.
 * A failure is forwarded to errorCallback if it is non-null and is otherwise dropped. The methods
 * share no state with each other, so each call starts an independent request and they may be
 * called in any order.
 */
package family;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.ResultBean;

import java.util.List;

import network.ResultCallback;

import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class FamilyViewModel extends BaseViewModel2 {
    /**
     * Loads the member list without any filter argument and posts the list as the server returned
     * it.
     */
    public MutableLiveData<List<FamilyUserBean>> listFamilyUsers(MutableLiveData<List<FamilyUserBean>> data) {
        addDisposable(apiService.getFamilyMemberList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<List<FamilyUserBean>>() {
                    @Override
                    public void onResult(List<FamilyUserBean> familyUserBeans) {
                        data.postValue(familyUserBeans);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return data;
    }

    /**
     * Creates a member through saveFamilyMember. Observers receive the FamilyUserBean from the
     * response, not the body passed in.
     */
    public MutableLiveData<FamilyUserBean> addFamilyUser(MutableLiveData<FamilyUserBean> data, FamilyUserBean body) {
        addDisposable(apiService.saveFamilyMember(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<FamilyUserBean>() {
                    @Override
                    public void onResult(FamilyUserBean familyUserBean) {
                        data.postValue(familyUserBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return data;
    }

    /**
     * Sends the edited body to updateFamilyMember and posts the bean the server returns, so
     * observers see the server's version of the member.
     */
    public MutableLiveData<FamilyUserBean> updateFamilyUser(MutableLiveData<FamilyUserBean> data, FamilyUserBean body) {
        addDisposable(apiService.updateFamilyMember(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<FamilyUserBean>() {
                    @Override
                    public void onResult(FamilyUserBean familyUserBean) {
                        data.postValue(familyUserBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return data;
    }


    /**
     * Invites a member by sending the body to saveBaseInfo, a different endpoint from
     * addFamilyUser, though it takes and returns the same bean type.
     */
    public MutableLiveData<FamilyUserBean> inviteFamilyUser(MutableLiveData<FamilyUserBean> data, FamilyUserBean body) {
        addDisposable(apiService.saveBaseInfo(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<FamilyUserBean>() {
                    @Override
                    public void onResult(FamilyUserBean familyUserBean) {
                        data.postValue(familyUserBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return data;
    }


    /**
     * Deletes the member with the given id and posts the ResultBean the server returns. Nothing is
     * removed from any list LiveData here, so a caller wanting a fresh list must call
     * listFamilyUsers again.
     */
    public MutableLiveData<ResultBean> removeFamilyUser(MutableLiveData<ResultBean> data, int id) {
        addDisposable(apiService.deleteFamilyMember(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onResult(ResultBean resultBean) {
                        data.postValue(resultBean);
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (errorCallback != null) {
                            errorCallback.onError(msg, code);
                        }
                    }
                }));
        return data;
    }
}
