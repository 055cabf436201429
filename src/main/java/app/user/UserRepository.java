/*
 * Sends user profile requests (reading the current user's info, uploading an avatar image and
 * updating single profile fields) and posts each successful response into a caller-supplied
 * MutableLiveData, which it then returns. Each method builds a call on the inherited serviceApi,
 * applies RxSchedulers.transformer(), subscribes a ResultCallback and hands the subscription to
 * addDisposable. Every onError here is empty, so a failed request posts nothing and the caller's
 * LiveData keeps whatever value it had. Birthday, gender, avatar URL and category updates also
 * send ApiConfig.userKey; the other calls do not.
 */
package app.user;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.File;

import app.constants3.ApiConfig;
import viewmodel.BaseViewModel2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import network.ResultCallback;
import network.RxSchedulers;

public class UserRepository extends BaseViewModel2 {

    /**
     * 获取个人信息
     */
    public MutableLiveData<UserInfoBean> fetchUserInfo(MutableLiveData<UserInfoBean> mUserInfoBeanMutableLiveData) {
        addDisposable(
                serviceApi.getCurrentUserInfo().
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<UserInfoBean>() {
                    // Because this is empty, a failed profile load gives observers no signal, and
                    // they cannot tell it apart from a request still in flight.
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // postValue delivers on the main thread. Several responses posted before
                        // it runs collapse into the last one.
                        mUserInfoBeanMutableLiveData.postValue(userInfoBean);
                    }
                })
        );
        return mUserInfoBeanMutableLiveData;
    }


    /**
     * 上传头像
     */
    public MutableLiveData<UpLoadBean> uploadAvatar(MutableLiveData<UpLoadBean> mUpLoadBeanMutableLiveData, File file) {
        // The file is sent with media type image/jpg whatever its actual format. It is wrapped in
        // a form part named "file" whose filename is the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The string "avatar" goes to uploadFile alongside the multipart body, and the UpLoadBean
        // is posted as returned. This call only uploads; updateUserStringField is the method here
        // that sends a URL to setAvatar.
        addDisposable(
                serviceApi.uploadFile("avatar", multipartBody).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<UpLoadBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(UpLoadBean upLoadBean) {
                        mUpLoadBeanMutableLiveData.postValue(upLoadBean);
                    }
                })
        );
        return mUpLoadBeanMutableLiveData;
    }


    /**
     * Despite its general name, this only updates the birthday. The string is forwarded unchanged,
     * with ApiConfig.userKey, to setBirthday, and its format is not checked here.
     */
    public MutableLiveData<ResultBean> updateUserField(MutableLiveData<ResultBean> mResultBeanMutableLiveData, String birthday) {
        addDisposable(
                serviceApi.setBirthday(ApiConfig.userKey, birthday).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * The two indexes go to setPregnantChildbirthNumber in this order, especiallyIndex first. No
     * range check is made, so any int reaches the request.
     */
    public MutableLiveData<ResultBean> updateIntRange(MutableLiveData<ResultBean> mResultBeanMutableLiveData, int especiallyIndex, int newbornIndex) {
        addDisposable(
                serviceApi.setPregnantChildbirthNumber(especiallyIndex, newbornIndex).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * Sends dueDate to setDueDate unchanged, without the user key.
     */
    public MutableLiveData<ResultBean> updateStringValue(MutableLiveData<ResultBean> mResultBeanMutableLiveData, String dueDate) {
        addDisposable(
                serviceApi.setDueDate(dueDate).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * id is forwarded to setFetalQuantity with no bounds check.
     */
    public MutableLiveData<ResultBean> updateIntValue(MutableLiveData<ResultBean> mResultBeanMutableLiveData, int id) {
        addDisposable(
                serviceApi.setFetalQuantity(id).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * genderItems is sent to setGender together with ApiConfig.userKey.
     */
    public MutableLiveData<ResultBean> updateUserIntField(MutableLiveData<ResultBean> mResultBeanMutableLiveData, int genderItems) {
        addDisposable(
                serviceApi.setGender(ApiConfig.userKey, genderItems).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * imgUrl is sent to setAvatar together with ApiConfig.userKey.
     */
    public MutableLiveData<ResultBean> updateUserStringField(MutableLiveData<ResultBean> mResultBeanMutableLiveData, String imgUrl) {
        addDisposable(
                serviceApi.setAvatar(ApiConfig.userKey, imgUrl).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

    /**
     * Same shape as updateIntValue, but the id goes to setCategory and is sent together with
     * ApiConfig.userKey.
     */
    public MutableLiveData<ResultBean> updateUserIntValue(MutableLiveData<ResultBean> mResultBeanMutableLiveData, int id) {
        addDisposable(
                serviceApi.setCategory(ApiConfig.userKey, id).
                        compose(RxSchedulers.transformer()).subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSuccess(ResultBean resultBean) {
                        mResultBeanMutableLiveData.postValue(resultBean);
                    }
                })
        );
        return mResultBeanMutableLiveData;
    }

}
