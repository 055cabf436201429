/*
 * Bundles the home screen payload into one Serializable object with plain accessors: articles,
 * help and recommended article lists, device details, lock and management states, appointment
 * flags, and channel and user info. Java serialization writes every non-null referenced bean and
 * list, so each element type must be Serializable or writeObject throws NotSerializableException.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeContentBean implements Serializable {

    private List<ArticleItemBean> articles; //文章列表
    /**
     * Null when absent; code that filters scan results by these prefixes should check
     * getDeviceDisablePrefixes before iterating.
     */
    private List<String> deviceDisablePrefixes; //设备禁用前缀（因为未知设备的一些广播，也会被扫描到，所以对于前缀是这里设备的广播，直接过滤）


    private DeviceBean deviceInfo; //设备信息
    //设备锁状态:(0未锁定1锁定)
    //如果是已锁定的，跳转停用界面
    //如果是未锁定的，显示停用记录按钮
    private int deviceLockState;
    //设备管理界面的图标状态，通过此字段确认status状态，
    //如果未接收胎儿信息，给予提示信息
    //如果已接收胎儿信息，跳转监护人管理
    private List<DeviceManageBean> deviceManage;
    /**
     * Null if never set; read its two flags only after checking getFetalAppointment.
     */
    private FetalAppointmentBean fetalAppointment; //胎儿评估是否预约
    private List<HelpArticleBean> helpArticles; //机身图文列表
    /**
     * Plain strings, unlike the bean-typed articles and helpArticles lists.
     */
    private List<String> recommendArticles;

    private ThirdPartyChannelBean thirdPartyChannelInfo; //分销信息

    private UserInfoBean userInfo; //用户信息


    public List<ArticleItemBean> getArticles() {
        return articles;
    }

    public List<String> getDeviceDisablePrefixes() {
        return deviceDisablePrefixes;
    }

    public DeviceBean getDeviceInfo() {
        return deviceInfo;
    }

    public int getDeviceLockState() {
        return deviceLockState;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<DeviceManageBean> getDeviceManage() {
        return deviceManage;
    }

    public FetalAppointmentBean getFetalAppointment() {
        return fetalAppointment;
    }

    public List<HelpArticleBean> getHelpArticles() {
        return helpArticles;
    }

    public List<String> getRecommendArticles() {
        return recommendArticles;
    }

    public ThirdPartyChannelBean getThirdPartyChannelInfo() {
        return thirdPartyChannelInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setArticles(List<ArticleItemBean> articles) {
        this.articles = articles;
    }

    public void setDeviceDisablePrefixes(List<String> deviceDisablePrefixes) {
        this.deviceDisablePrefixes = deviceDisablePrefixes;
    }

    public void setDeviceInfo(DeviceBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceLockState(int deviceLockState) {
        this.deviceLockState = deviceLockState;
    }

    public void setDeviceManage(List<DeviceManageBean> deviceManage) {
        this.deviceManage = deviceManage;
    }

    public void setFetalAppointment(FetalAppointmentBean fetalAppointment) {
        this.fetalAppointment = fetalAppointment;
    }

    public void setHelpArticles(List<HelpArticleBean> helpArticles) {
        this.helpArticles = helpArticles;
    }

    public void setRecommendArticles(List<String> recommendArticles) {
        this.recommendArticles = recommendArticles;
    }

    public void setThirdPartyChannelInfo(ThirdPartyChannelBean thirdPartyChannelInfo) {
        this.thirdPartyChannelInfo = thirdPartyChannelInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
