/*
 * Keeps one MutableLiveData per kind of jaundice-screen result. A screen calls a load, query or
 * upload method, and the repository created in the constructor is given the matching field to
 * fill. Each getter returns that same instance, so an observer attached once sees every later
 * fill. Two methods share multiList, so its observers cannot tell which call produced a value.
 */
package com.valmelia.module.multi.ui.fragment.jaundice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.base.base.BaseViewModel;

import java.util.List;

import jaundice.JaundiceRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Each load method passes one of these LiveData fields to JaundiceRepository, which fills it.
 * Observe them through the getters listed below.
 */
public class JaundiceViewModel extends BaseViewModel<JaundiceRepository> {

    /**
     * The function config returned by getConfig. The baby list is babyInfoList.
     */
    public MutableLiveData<ConfigBean> config = new MutableLiveData<>();

    /**
     * This field is filled by uploadMulti with the upload response, not by loadJaundiceList.
     */
    public MutableLiveData<List<JaundiceBean>> jaundiceList = new MutableLiveData<>();

    public MutableLiveData<MultiListBean> multiList = new MutableLiveData<>();

    public MutableLiveData<List<MultiItemBean>> multiItems = new MutableLiveData<>();

    public MutableLiveData<Integer> count = new MutableLiveData<>();

    public MutableLiveData<DepositBean> deposit = new MutableLiveData<>();

    /**
     * This field is filled by loadJaundiceList.
     */
    public MutableLiveData<ResultBean> result = new MutableLiveData<>();

    /**
     * This field is filled by loadUserInfo.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<List<BabyInfoBean>> babyInfoList = new MutableLiveData<>();


    public JaundiceViewModel(@NonNull @NotNull Application application) {
        // The repository must be in place here, before any load method runs, because each load
        // method calls it directly.
        super(application);
        model = new JaundiceRepository();
    }

    /**
     * @return List<BabyInfoBean>
     */
    public MutableLiveData<List<BabyInfoBean>> getBabyList() {
        return babyInfoList;
    }


    //配置
    public MutableLiveData<ConfigBean> getConfig() {
        return config;
    }

    /**
     * @return ${@link MultiItemBean}
     */
    public MutableLiveData<List<MultiItemBean>> getMultiItems() {
        return multiItems;
    }

    /**
     * 数据
     *
     * @return ${@link DepositBean}
     */
    public MutableLiveData<DepositBean> getDeposit() {
        return deposit;
    }

    /**
     * @return Integer
     */
    public MutableLiveData<Integer> getCount() {
        return count;
    }

    /**
     * @return ${@link MultiListBean}
     */
    public MutableLiveData<MultiListBean> getMultiList() {
        return multiList;
    }

    /**
     * 胆红素列表
     *
     * @return ${@link List< JaundiceBean >}
     */
    public MutableLiveData<List<JaundiceBean>> getJaundiceList() {
        return jaundiceList;
    }


    /**
     * @return ${@link ResultBean}
     */
    public MutableLiveData<ResultBean> getResult() {
        return result;
    }


    /**
     * 获取用户数据
     *
     * @return ${@link UserInfoBean}
     */
    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    /**
     * 获取宝宝信息
     */
    public void loadBabyList() {
        model.fetchBabyList(babyInfoList);
    }

    /**
     * 加载功能配置
     */
    public void loadConfig(String functionType) {
        model.fetchConfig(config, functionType);
    }

    /**
     * 加载多波长
     */
    public void loadMultiItems(int id) {
        model.fetchMultiItems(multiItems, id);
    }

    public void loadDeposit() {
        // This takes no parameters, and its result is observed through getDeposit.
        model.fetchDeposit(deposit);
    }

    /**
     * 获取数量
     */
    public void queryCount(int uid, int deviceType) {
        // The result lands in count, observed through getCount.
        model.fetchCount(count, uid, deviceType);
    }

    /**
     * 加载列表
     */
    public void loadMultiList(int uid, int pageIndex, int functionType) {
        // This writes to the same multiList as loadMultiListPaged and passes no page size.
        model.fetchMultiList(multiList, uid,
                pageIndex,
                functionType);
    }

    /**
     * 分页加载列表
     */
    public void loadMultiListPaged(int uid, int pageIndex, int functionType, int pageSize) {
        // This is the same as loadMultiList but with an explicit pageSize. Both fill multiList, so
        // the latest response overwrites the earlier one.
        model.fetchMultiListPaged(multiList, uid,
                pageIndex,
                functionType, pageSize);
    }

    public void loadJaundiceList(int uid) {
        model.fetchJaundiceList(result, uid);
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        model.fetchUserInfo(userInfo);
    }

    /**
     * 上传多波长
     */
    public void uploadMulti(MultiUploadBody multiUploadBody) {
        model.uploadMulti(jaundiceList, multiUploadBody);
    }

}
