/*
 * Holds the LiveData results of the Tallanor jaundice screens: the home index, a single record,
 * paged data lists, counts, results, user info and uploaded items. Each load method hands one
 * field to the TallanorRepository built in the constructor, which fills it, and the getters return
 * those same instances for observers. The count field can also be set directly through setCount.
 */
package com.valmelia.module.multi.ui.fragment.tallanor;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.TallanorDataListBean;
import com.valmelia.library.model.model.bean.TallanorIndexBean;
import com.valmelia.library.model.model.bean.TallanorRecordBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.UploadTallanorBody;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import jaundice.TallanorRepository;

public class TallanorViewModel extends BaseViewModel<TallanorRepository> {


    /**
     * The first four fields are final, so observers attached through their getters can never be
     * left on a replaced instance.
     */
    public final MutableLiveData<TallanorIndexBean> indexData = new MutableLiveData<>();

    public final MutableLiveData<ResultBean> result = new MutableLiveData<>();

    public final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public final MutableLiveData<List<MultiItemBean>> multiItems = new MutableLiveData<>();

    /**
     * This is written both by queryCount and by setCount, and the last write wins.
     */
    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public MutableLiveData<TallanorRecordBean> recordData = new MutableLiveData<>();

    /**
     * This field is filled by loadDataList. TallanorListRecordFragment observes it for each page
     * it requests.
     */
    public MutableLiveData<TallanorDataListBean> dataList = new MutableLiveData<>();

    public TallanorViewModel(@NonNull Application application) {
        super(application);
        model = new TallanorRepository();
    }

    public MutableLiveData<TallanorDataListBean> getDataList() {
        return dataList;
    }

    /**
     * @return TallanorIndexBean
     */
    public MutableLiveData<TallanorIndexBean> getIndexData() {
        return indexData;
    }

    /**
     * @return TallanorRecordBean
     */
    public MutableLiveData<TallanorRecordBean> getRecordData() {
        return recordData;
    }

    /**
     * @return Integer 数量
     */
    public MutableLiveData<Integer> getCount() {
        return count;
    }

    /**
     * @return MultiItemBean
     */
    public MutableLiveData<List<MultiItemBean>> getMultiItems() {
        return multiItems;
    }

    /**
     * @return ResultBean
     */
    public MutableLiveData<ResultBean> getResult() {
        return result;
    }

    /**
     * @return UserInfoBean
     */
    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * pageIndex and pageSize are boxed Integers and are passed unchanged to fetchDataList.
     */
    public void loadDataList(int uid, int device, Integer pageIndex, Integer pageSize) {
        model.fetchDataList(dataList, uid, device, pageIndex, pageSize);
    }

    /**
     * 加载首页数据
     */
    public void loadIndex() {
        model.fetchIndex(indexData);
    }

    /**
     * 加载记录
     */
    public void loadRecord(int uId) {
        model.fetchRecord(recordData, uId);
    }

    /**
     * postValue makes this callable from any thread. Observers receive the value later on the main
     * thread, and only the latest of several quick posts is delivered.
     */
    public void setCount(int count) {
        this.count.postValue(count);
    }

    /**
     * 获取数量
     */
    public void queryCount(int uid, int device) {
        model.fetchCount(count, uid, device);
    }

    /**
     * 上传黄疸数据
     *
     * @param body 请求主体
     */
    public void uploadTallanor(UploadTallanorBody body) {
        // The upload response is delivered through multiItems, not through result.
        model.uploadItems(multiItems, body);
    }

    /**
     * 获取结果
     */
    public void loadResult(int uid) {
        // The result for uid lands in result, observed through getResult.
        model.fetchResult(result, uid);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        model.fetchUserInfo(userInfo);
    }
}
