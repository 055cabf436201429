/*
 * Declares the app's HTTP calls to its backend as one Retrofit interface, so Retrofit builds the
 * implementation and each method turns its annotations into a single request. Path templates,
 * query and form fields, multipart parts, JSON bodies and headers all come from the method's
 * arguments and annotations; no state is kept between calls. Most methods return an RxJava
 * Observable of BaseBean wrapping the decoded payload, so no request is sent until the Observable
 * is subscribed. The few methods returning Call<ResponseBody> give the raw response body, for
 * callers that run the call themselves.
 */
package api;

import com.valmelia.library.analyse.room.bean.CollectAnalyseBean;
import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.bean.AllMonitorBean;
import com.valmelia.library.model.model.bean.AppointmentBean;
import com.valmelia.library.model.model.bean.AppointmentDetailsBean;
import com.valmelia.library.model.model.bean.AppointmentListBean;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.model.model.bean.ArticleSearchBean;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.BaseBean;
import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.library.model.model.bean.BloodPressureListBean;
import com.valmelia.library.model.model.bean.BoxBean;
import com.valmelia.library.model.model.bean.BoxListBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ChatBean;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.ChatMessageBean;
import com.valmelia.library.model.model.bean.ContactBean;
import com.valmelia.library.model.model.bean.CostStateBean;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.library.model.model.bean.CouponListBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.DepositPrepareInfoBean;
import com.valmelia.library.model.model.bean.DepositRefundBean;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceAllocateRecordsBean;
import com.valmelia.library.model.model.bean.DeviceApproveListBean;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceDepositPaymentBean;
import com.valmelia.library.model.model.bean.DeviceDetailsBean;
import com.valmelia.library.model.model.bean.DeviceManagerBean;
import com.valmelia.library.model.model.bean.DeviceRecordBean;
import com.valmelia.library.model.model.bean.DeviceReplaceInfoBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.bean.DeviceReturnBean;
import com.valmelia.library.model.model.bean.DeviceReturnInfoBean;
import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.library.model.model.bean.DutyRemarksListBean;
import com.valmelia.library.model.model.bean.DutyTrackDetailBean;
import com.valmelia.library.model.model.bean.DutyVisitRecordBean;
import com.valmelia.library.model.model.bean.EarlyWarnBean;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.SelriZoRecordListBean;
import com.valmelia.library.model.model.bean.GoodsApproveInfoBean;
import com.valmelia.library.model.model.bean.GoodsApproveListBean;
import com.valmelia.library.model.model.bean.GravidListBean;
import com.valmelia.library.model.model.bean.GravidUserInfoBean;
import com.valmelia.library.model.model.bean.HisUserInfoBean;
import com.valmelia.library.model.model.bean.HomeContentBean;
import com.valmelia.library.model.model.bean.HomeIndexBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.HospitalListBean;
import com.valmelia.library.model.model.bean.HospitalMonitorBean;
import com.valmelia.library.model.model.bean.HospitalMonitorDetailsBean;
import com.valmelia.library.model.model.bean.HospitalMonitorRecordBean;
import com.valmelia.library.model.model.bean.IMContactBean;
import com.valmelia.library.model.model.bean.IMMonitorBean;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;
import com.valmelia.library.model.model.bean.IMServiceMessageListBean;
import com.valmelia.library.model.model.bean.TallanorDataListBean;
import com.valmelia.library.model.model.bean.TallanorIndexBean;
import com.valmelia.library.model.model.bean.TallanorRecordBean;
import com.valmelia.library.model.model.bean.TallanorReplyBean;
import com.valmelia.library.model.model.bean.TallanorReplyListBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.Lp3RecordListBean;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.bean.MonitorDetailInfoBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorRecordListBean;
import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadBean;
import com.valmelia.library.model.model.bean.MonitorUserBean;
import com.valmelia.library.model.model.bean.MonitorUserListBean;
import com.valmelia.library.model.model.bean.MultiDepositRefundBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.MultiListBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.bean.MyOrderBean;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.library.model.model.bean.OrderCloseBean;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.OrderManagerBean;
import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.library.model.model.bean.OxygenListBean;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.bean.PartsBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.bean.PaymentInfoListBean;
import com.valmelia.library.model.model.bean.PrRecordListBean;
import com.valmelia.library.model.model.bean.QrLoginBean;
import com.valmelia.library.model.model.bean.RealTimeShareBean;
import com.valmelia.library.model.model.bean.RealtimeMessageListBean;
import com.valmelia.library.model.model.bean.RefreshCodeBean;
import com.valmelia.library.model.model.bean.RefundCheckBean;
import com.valmelia.library.model.model.bean.RefundDetailsBean;
import com.valmelia.library.model.model.bean.RefundListBean;
import com.valmelia.library.model.model.bean.RefundResultBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.library.model.model.bean.ReplyRecordListBean;
import com.valmelia.library.model.model.bean.ReplyResultBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.ZalmeZaInfoBean;
import com.valmelia.library.model.model.bean.ZalmeZaListBean;
import com.valmelia.library.model.model.bean.ServiceDetailedBean;
import com.valmelia.library.model.model.bean.ServiceDetailsBean;
import com.valmelia.library.model.model.bean.ServiceDetailsListBean;
import com.valmelia.library.model.model.bean.ServiceInfoBean;
import com.valmelia.library.model.model.bean.ServiceMoreDetailedBean;
import com.valmelia.library.model.model.bean.ServiceReviewsContentBean;
import com.valmelia.library.model.model.bean.ServiceReviewsHelpBean;
import com.valmelia.library.model.model.bean.SettlementBean;
import com.valmelia.library.model.model.bean.SettlementListBean;
import com.valmelia.library.model.model.bean.SignListBean;
import com.valmelia.library.model.model.bean.StopServiceBean;
import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.library.model.model.bean.TempRecordListBean;
import com.valmelia.library.model.model.bean.ThirdLoginBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UpLoadMonitorBean;
import com.valmelia.library.model.model.bean.UrinalysisItemValuesBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.model.model.bean.WeightBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.AppraiseBody;
import com.valmelia.library.model.model.body.ApproveInfoBody;
import com.valmelia.library.model.model.body.BabyInfoBody;
import com.valmelia.library.model.model.body.ChangeRefundBody;
import com.valmelia.library.model.model.body.ConfirmLateFeeBody;
import com.valmelia.library.model.model.body.ContactInfoBody;
import com.valmelia.library.model.model.body.CreateUserBody;
import com.valmelia.library.model.model.body.DeliveryStateBody;
import com.valmelia.library.model.model.body.DeviceActivationBody;
import com.valmelia.library.model.model.body.DeviceApplyBody;
import com.valmelia.library.model.model.body.DeviceApproveBody;
import com.valmelia.library.model.model.body.DeviceDamageBody;
import com.valmelia.library.model.model.body.DeviceReplaceBody;
import com.valmelia.library.model.model.body.DeviceRevertConfirmBody;
import com.valmelia.library.model.model.body.DeviceUpdateBody;
import com.valmelia.library.model.model.body.DiagnosticsBody;
import com.valmelia.library.model.model.body.DoctorAppointmentBody;
import com.valmelia.library.model.model.body.FindPassWordBody;
import com.valmelia.library.model.model.body.HospitalMonitorSaveBody;
import com.valmelia.library.model.model.body.ImproveUserInfoBody;
import com.valmelia.library.model.model.body.LeaseBody;
import com.valmelia.library.model.model.body.LoginBody;
import com.valmelia.library.model.model.body.MultiDepositRefundBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.model.model.body.NurseApproveReturnBody;
import com.valmelia.library.model.model.body.OneClickLoginBody;
import com.valmelia.library.model.model.body.OpenServiceBody;
import com.valmelia.library.model.model.body.RealTimeShareCreateBody;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.body.ReviewsSaveBody;
import com.valmelia.library.model.model.body.ZalmeZaBody;
import com.valmelia.library.model.model.body.ThermometerShareBody;
import com.valmelia.library.model.model.body.ThirdLoginBody;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.library.model.model.body.UploadTallanorBody;
import com.valmelia.library.model.model.body.UserInfoSettingBody;
import com.valmelia.library.model.model.body.VerifyCodeBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.body.WorkRecordBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigBean;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.model.model.pay.PlaceOrderBody;
import com.valmelia.library.room.bean.JaundiceBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ServiceApi {

    /**
     * 系统消息
     */
    @GET("/notify/list")
    Observable<BaseBean<MessageBean>> getNotifyList(@Query("limit") int limit, @Query("page") int page);

    /**
     * app版本信息
     */
    @Headers("Api-Version:2.1")
    @GET("/client/single/version")
    Observable<BaseBean<VersionInfoBean>> getSingleVersion(@Query("appCode") String appCode, @Query("code") String code);

    /**
     * 版本信息
     */
    @GET("/client/version")
    Observable<BaseBean<VersionInfoBean>> getClientVersion(@Query("appCode") String appCode, @Query("code") String code);

    /**
     * 客户端业务信息
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @GET("{service}/client-info")
    Observable<BaseBean<ConfigBean>> getClientInfo(@Path(value = "service", encoded = true) String service, @Query("appCode") String appCode, @Query("code") String code, @Query("versionDtos") String versionDtos, @Query("pageShowVersion") int pageShowVersion, @Header("Api-Version") String apiVersion);

    /**
     * 客户端业务信息简化
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @GET("{service}/client-info")
    Observable<BaseBean<ConfigBean>> getClientInfoSimple(@Path(value = "service", encoded = true) String service, @Query("appCode") String appCode, @Query("code") String code, @Query("versionDtos") String versionDtos);

    /**
     * 经销商详情
     */
    @GET("/dealer/detail")
    Observable<BaseBean<CompanyInfoBean>> getDealerDetail(@Query("lang") String lang);

    /**
     * 线上医院监护配置
     */
    @Headers("Api-Version:1.1")
    @GET("/user/hospital/realtime/config")
    Observable<BaseBean<OnLineMonitorConfigBean>> getOnLineMonitorConfig();

    /**
     * 技术支持
     */
    @GET("/client/technical/support")
    Observable<BaseBean<CompanyInfoBean>> getTechnicalSupport();

    /**
     * 发送验证码
     */
    @POST("/user/vcode")
    Observable<BaseBean<VerifyCodeBean>> requestVerifyCode(@Body VerifyCodeBody body);

    /**
     * 第三方登录绑定验证码
     */
    @POST("/user/third-party/vcode/bind")
    Observable<BaseBean<LoginBean>> requestThirdPartyBindVerifyCode(@Body FindPassWordBody body);

    /**
     * 发送验证码
     */
    @POST("{service}/vcode")
    Observable<BaseBean<VerifyCodeBean>> requestServiceVerifyCode(@Path(value = "service", encoded = true) String service, @Body AccountBody body);

    /**
     * 发送人员管理验证码
     */
    @POST("/personnel/vcode")
    Observable<BaseBean<VerifyCodeBean>> requestPersonnelVerifyCode(@Body AccountBody body);

    /**
     * 重置密码
     */
    @POST("{service}/reset-password")
    Observable<BaseBean<ResultBean>> resetPassword(@Path(value = "service", encoded = true) String service, @Body UpdatePassWordBody body);

    /**
     * 账号重置
     */
    @POST("/user/reset-account")
    Observable<BaseBean<ResultBean>> resetAccount(@Body VerityCodeLoginBody body);

    /**
     * 账号重置
     */
    @POST("/personnel/reset-account")
    Observable<BaseBean<ResultBean>> resetPersonnelAccount(@Body AccountBody body);

    /**
     * 账号重置
     */
    @POST("{service}/reset-account")
    Observable<BaseBean<ResultBean>> resetServiceAccount(@Path(value = "service", encoded = true) String service, @Body AccountBody body);

    /**
     * 找回密码重置
     */
    @POST("/user/find-password/reset")
    Observable<BaseBean<ResultBean>> resetFindPassword(@Body FindPassWordBody body);

    /**
     * 找回密码重置
     */
    @POST("{service}/find-password/reset")
    Observable<BaseBean<ResultBean>> resetFindPasswordByService(@Path(value = "service", encoded = true) String service, @Body AccountBody body);

    /**
     * 找回密码重置
     */
    @POST("/personnel/find-password/reset")
    Observable<BaseBean<ResultBean>> resetPersonnelFindPassword(@Body AccountBody body);

    /**
     * 校验找回账号密码验证码
     */
    @POST("{service}/find-password")
    Observable<BaseBean<ResultBean>> findPasswordByService(@Path(value = "service", encoded = true) String service, @Body VerityCodeLoginBody body);

    /**
     * 第三方 登录
     */
    @POST("/user/third-party/login")
    Observable<BaseBean<ThirdLoginBean>> loginThirdParty(@Body ThirdLoginBody body);

    /**
     * 第三方 绑定
     */
    @POST("/user/third-party/bind")
    Observable<BaseBean<ResultBean>> bindThirdParty(@Body ThirdLoginBody body);

    /**
     * 第三方 设置登录密码
     */
    @POST("/user/third-party/password/bind")
    Observable<BaseBean<LoginBean>> bindThirdPartyPassword(@Body FindPassWordBody body);

    /**
     * 验证码登陆
     */
    @POST("{service}/vcode/login")
    Observable<BaseBean<LoginBean>> loginWithVerifyCode(@Path(value = "service", encoded = true) String service, @Body VerityCodeLoginBody body);

    /**
     * 密码登录
     */
    @POST("{service}/login")
    Observable<BaseBean<LoginBean>> loginService(@Path(value = "service", encoded = true) String service, @Body LoginBody body);

    /**
     * 旧版登录
     */
    @POST("/user/old/login")
    Observable<BaseBean<LoginBean>> loginOld(@Body LoginBody body);

    /**
     * 一键登录
     */
    @POST("/user/one-click/login")
    Observable<BaseBean<LoginBean>> loginOneClick(@Header("clientVersion") String clientVersion, @Body OneClickLoginBody body);

    /**
     * 扫码登录
     */
    @GET("/user/scan/code")
    Observable<BaseBean<QrLoginBean>> scanQrLogin(@Query("uuid") String uuid, @Query("state") int state);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/nickname")
    Observable<BaseBean<ResultBean>> setNickname(@Path(value = "service", encoded = true) String service, @Field("nickname") String nickname);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/real-name")
    Observable<BaseBean<ResultBean>> setRealName(@Path(value = "service", encoded = true) String service, @Field("realName") String realName);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/gender")
    Observable<BaseBean<ResultBean>> setGender(@Path(value = "service", encoded = true) String service, @Field("gender") int gender);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/birthday")
    Observable<BaseBean<ResultBean>> setBirthday(@Path(value = "service", encoded = true) String service, @Field("birthday") String birthday);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/category")
    Observable<BaseBean<ResultBean>> setCategory(@Path(value = "service", encoded = true) String service, @Field("category") int category);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/title")
    Observable<BaseBean<ResultBean>> setTitle(@Path(value = "service", encoded = true) String service, @Field("title") String title);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/intro")
    Observable<BaseBean<ResultBean>> setIntro(@Path(value = "service", encoded = true) String service, @Field("intro") String intro);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("{service}/setting/password")
    Observable<BaseBean<ResultBean>> setPassword(@Path(value = "service", encoded = true) String service, @Field("password") String password);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("{service}/setting/password")
    Observable<BaseBean<ResultBean>> setPasswordByService(@Path(value = "service", encoded = true) String service, @Field("password") String password);

    /**
     * 用户信息
     */
    @GET("{service}/info")
    Observable<BaseBean<UserInfoBean>> getUserInfo(@Path(value = "service", encoded = true) String service);

    /**
     * 最新用户信息
     */
    @GET("/user/info")
    Observable<BaseBean<UserInfoBean>> getCurrentUserInfo();

    /**
     * 账号安全信息
     */
    @GET("{service}/security-info")
    Observable<BaseBean<AccountSecurityBean>> getSecurityInfo(@Path(value = "service", encoded = true) String service);

    /**
     * 删除账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/user/remove")
    Observable<BaseBean<ResultBean>> removeUser();

    /**
     * 删除账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/personnel/remove")
    Observable<BaseBean<ResultBean>> removePersonnel();

    /**
     * 删除账号
     */
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("{service}/remove")
    Observable<BaseBean<ResultBean>> removeService(@Path(value = "service", encoded = true) String service);

    /**
     * 设备配件列表
     */
    @GET("/device/parts/list")
    Observable<BaseBean<List<PartsBean>>> getDeviceParts();

    /**
     * 家庭成员列表
     */
    @GET("/user/family/member/list")
    Observable<BaseBean<List<FamilyUserBean>>> getFamilyMemberList();

    /**
     * 宝宝信息列表
     */
    @GET("/user/child/info/{userId}")
    Observable<BaseBean<List<BabyInfoBean>>> getBabyInfoList(@Path("userId") int userId);

    /**
     * 宝宝列表
     */
    @GET("/user/child/list")
    Observable<BaseBean<List<BabyInfoBean>>> getChildList();

    /**
     * 宝宝信息列表
     */
    @GET("/user/child/info/{userId}")
    Observable<BaseBean<List<BabyInfoBean>>> getChildInfoList(@Path("userId") int userId);

    /**
     * 添加宝宝
     */
    @Headers("Api-Version:1.1")
    @POST("/user/child/save")
    Observable<BaseBean<BabyInfoBean>> saveChildInfo(@Body BabyInfoBean body);

    /**
     * 添加宝宝
     */
    @Headers("Api-Version:1.1")
    @POST("/user/child/save")
    Observable<BaseBean<BabyInfoBean>> saveBabyInfo(@Body BabyInfoBody body);

    /**
     * 修改宝宝
     */
    @Headers("Api-Version:1.1")
    @POST("/user/child/update")
    Observable<BaseBean<BabyInfoBean>> updateBabyInfo(@Body BabyInfoBean body);

    /**
     * 修改宝宝
     */
    @Headers("Api-Version:1.1")
    @POST("/user/child/update")
    Observable<BaseBean<BabyInfoBean>> updateChildInfo(@Body BabyInfoBody body);

    /**
     * 删除宝宝
     */
    @FormUrlEncoded
    @POST("/user/child/delete")
    Observable<BaseBean<ResultBean>> deleteBabyInfo(@Field("id") int id);

    /**
     * 添加家庭成员
     */
    @POST("/user/family/member/save")
    Observable<BaseBean<FamilyUserBean>> saveFamilyMember(@Body FamilyUserBean body);

    /**
     * 修改家庭成员
     */
    @POST("/user/family/member/update")
    Observable<BaseBean<FamilyUserBean>> updateFamilyMember(@Body FamilyUserBean body);

    /**
     * 删除家庭成员
     */
    @FormUrlEncoded
    @POST("/user/family/member/delete")
    Observable<BaseBean<ResultBean>> deleteFamilyMember(@Field("id") int id);

    /**
     * 服务详情
     */
    @GET("/user/monitor/service/detail")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<ServiceInfoBean>> getServiceDetail(@Query("limit") int limit, @Query("page") int page, @Query("monitorType") int monitorType);

    /**
     * 医院 - 套餐
     */
    @GET("/hospital/package")
    Observable<BaseBean<List<PackageInfoBean>>> getHospitalPackages(@Query("monitorType") int monitorType);

    /**
     * 用户所属医院 - 套餐
     */
    @GET("/user/hospital/package")
    Observable<BaseBean<PackageListBean>> getUserHospitalPackages();

    /**
     * 租借信息
     */
    @GET("/user/client/lease/info")
    Observable<BaseBean<LeaseInfoBean>> getLeaseInfo();

    /**
     * 开通服务
     */
    @POST("/monitor/service/open-service")
    Observable<BaseBean<ResultBean>> openService(@Header("Api-Version") String apiVersion, @Body OpenServiceBody body);

    /**
     * 开通服务
     */
    @POST("/monitor/service/open")
    Observable<BaseBean<ResultBean>> openMonitorService(@Body OpenServiceBody body);

    /**
     * 医院信息
     */
    @GET("/hospital/info/{hospitalId}")
    Observable<BaseBean<HospitalInfoBean>> getHospitalInfo(@Path("hospitalId") String hospitalId);

    /**
     * 医生信息
     */
    @GET("/doctor/detail")
    Observable<BaseBean<DoctorInfosBean>> getDoctorDetailById(@Query("doctorId") int doctorId);

    /**
     * 我的医生 信息
     */
    @GET("/user/doctor-info")
    Observable<BaseBean<DoctorInfoBean>> getDoctorInfo();

    /**
     * 我的设备 列表
     */
    @GET("/user/device/records")
    Observable<BaseBean<DeviceRecordBean>> getDeviceRecords(@Query("limit") int limit, @Query("page") int page);

    /**
     * 我的设备 详细信息
     */
    @GET("/user/device/record/{recordId}")
    Observable<BaseBean<DeviceDetailsBean>> getDeviceRecordDetail(@Path("recordId") int recordId);

    /**
     * 我的设备 详细集合信息
     */
    @GET("/user/device/record/list")
    Observable<BaseBean<List<DeviceDetailsBean>>> getDeviceRecordList(@Query("userId") int userId);

    /**
     * 我的设备 设备信息
     */
    @GET("/user/device/info")
    Observable<BaseBean<DeviceBean>> getDeviceInfo();

    /**
     * 取消设备申请
     */
    @POST("/user/device/cancel/{type}/{recordId}")
    Observable<BaseBean<ResultBean>> cancelDeviceByType(@Path("type") int type, @Path("recordId") int recordId);

    /**
     * 续租
     */
    @POST("/monitor/service/renew-lease")
    Observable<BaseBean<ResultBean>> renewLease(@Body LeaseBody body);

    /**
     * 代收押金记录
     */
    @GET("/user/monitor/device/deposit/payment/list")
    Observable<BaseBean<PaymentInfoListBean>> getDepositPaymentList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 代收押金详情
     */
    @GET("/user/monitor/device/deposit/payment/detail")
    Observable<BaseBean<DeviceDepositPaymentBean>> getDepositPaymentDetail(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("hospitalId") int hospitalId);

    /**
     * 提交退款代收押金
     */
    @POST("/user/monitor/device/deposit/payment/refund")
    Observable<BaseBean<ResultBean>> refundDeviceDepositPayment(@Body MultiDepositRefundBody body);

    /**
     * 提交退款
     */
    @POST("/user/order/refund")
    Observable<BaseBean<RefundCheckBean>> submitRefund(@Body RefundBody body, @Header("device-token") String deviceToken, @Header("Api-Version") String apiVersion);

    /**
     * 批量退款服务
     */
    @POST("/user/order/service/batch/refund")
    Observable<BaseBean<RefundCheckBean>> batchRefundOrderService(@Body RefundBody body);

    /**
     * 确认代收押金
     */
    @POST("/user/monitor/device/deposit/payment/confirm")
    Observable<BaseBean<ResultBean>> confirmDepositPayment(@Body MultiDepositRefundBody body);

    /**
     * 订单列表
     */
    @GET("/user/order/list")
    @Headers("Api-Version:2")
    Observable<BaseBean<MyOrderBean>> getMyOrders(@Query("orderState") int orderState, @Query("limit") int limit, @Query("page") int page, @Header(value = "Api-Version") String apiVersion);

    /**
     * 订单列表
     */
    @GET("sys/order/list")
    Observable<BaseBean<OrderManagerBean>> getSysOrderList(@Query("limit") int limit, @Query("page") int page, @Query("userId") Integer userId, @Query("name") String name, @Query("orderNo") String orderNo, @Query("phone") String phone, @Query("deliveryState") Integer deliveryState);

    /**
     * 订单列表
     */
    @GET("/order/list")
    @Headers("Api-Version:2.1")
    Observable<BaseBean<OrderManagerBean>> getOrderList(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("name") String name, @Query("orderNo") String orderNo, @Query("phone") String phone, @Query("deliveryState") Integer deliveryState);

    /**
     * 订单详情
     */
    @GET("/order/detail/{orderNo}")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetail(@Path("orderNo") String orderNo, @Header(value = "Api-Version") String apiVersion);

    /**
     * 订单详情
     */
    @GET("/order/detail/{orderNo}")
    Observable<BaseBean<OrderDetailsBean>> getOrderDetailLatest(@Path("orderNo") String orderNo, @Header(value = "Api-Version") String apiVersion);

    /**
     * 获取退款数据
     */
    @GET("/user/order/get-refund-prepare-info")
    Observable<BaseBean<OrderDetailsBean>> getRefundPrepareInfo(@Query("orderId") int orderId, @Header(value = "Api-Version") String apiVersion);

    /**
     * 退款列表
     */
    @GET("/user/order/refund/list")
    Observable<BaseBean<RefundListBean>> getRefundList(@Query("orderId") int orderId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 退款详情
     */
    @GET("/user/order/refund/detail/{refundId}")
    Observable<BaseBean<RefundDetailsBean>> getRefundDetail(@Path("refundId") int refundId);


    /**
     * 取消订单
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/order/close")
    Observable<BaseBean<OrderCloseBean>> closeUserOrder(@Field("orderNo") String orderNo);

    /**
     * 获取收货人地址列表
     */
    @GET("/order/recipient/list")
    Observable<BaseBean<List<AddressBean>>> getRecipientList(@Query("queryDefault") boolean queryDefault);

    /**
     * 保存收货人地址
     */
    @POST("/order/recipient/save")
    Observable<BaseBean<AddressBean>> saveRecipientAddress(@Body AddressBean body);

    /**
     * 修改收货地址
     */
    @POST("/order/delivery/update/recipient")
    Observable<BaseBean<AddressBean>> updateDeliveryRecipient(@Body AddressBean body);

    /**
     * 支付类型
     */
    @Headers("Api-Version:1.1")
    @GET("/hospital/pay/way")
    Observable<BaseBean<PayWaysBean>> getPayWays();

    /**
     * 支付类型
     */
    @GET("/hospital/ask/doctor/pay/way")
    Observable<BaseBean<PayWaysBean>> getAskDoctorPayWays();

    /**
     * 下单
     */
    @POST("/user/order/place-order")
    Observable<BaseBean<PayInfoBean>> placeOrder(@Body PlaceOrderBody body);

    /**
     * 下单
     */
    @POST("/user/order/post/place-order")
    Observable<BaseBean<PayInfoBean>> placePostOrder(@Body PlaceOrderBody body);

    /**
     * 支付
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/order/payment")
    Observable<BaseBean<PayInfoBean>> payOrder(@Field("orderNo") String orderNo, @Field("payType") int payType, @Header("device-token") String deviceToken);

    /**
     * 确认收货
     */
    @POST("/order/delivery/confirm")
    Observable<BaseBean<ResultBean>> confirmDelivery(@Body DeliveryStateBody body);

    /**
     * 修改物流状态
     */
    @POST("/order/delivery/change/state")
    Observable<BaseBean<ResultBean>> changeDeliveryState(@Body DeliveryStateBody body);

    /**
     * 物料列表
     */
    @GET("/goods/list")
    Observable<BaseBean<MaterialListBean>> getGoodsList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 医院物料列表
     */
    @GET("/hospital/goods/list")
    Observable<BaseBean<MaterialListBean>> getHospitalGoods(@Query("limit") int limit, @Query("page") int page);

    /**
     * 优惠卷列表
     */
    @GET("/coupon/normal/list")
    Observable<BaseBean<List<CouponBean>>> getNormalCoupons();

    /**
     * 渠道信息
     */
    @GET("/user/channel/160")
    Observable<BaseBean<String>> getChannel160();

    /**
     * 设置胎数
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/setting/fetal-quantity")
    Observable<BaseBean<ResultBean>> setFetalQuantity(@Field("fetalQuantity") int fetalQuantity);

    /**
     * 优惠卷列表信息
     */
    @GET("/coupon/list")
    Observable<BaseBean<CouponListBean>> getCouponList(@Query("limit") int limit, @Query("page") int page, @Query("state") int state);

    /**
     * 费用状态
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/cost/state")
    Observable<BaseBean<CostStateBean>> getCostState(@Field("userId") int userId);

    /**
     * 设备押金
     */
    @GET("/user/monitor/device/deposit/tallanor")
    Observable<BaseBean<DepositBean>> getMonitorDeviceDepositTallanor();

    /**
     * 设备押金
     */
    @GET("/monitor/device/deposit/tallanor")
    Observable<BaseBean<DepositBean>> getDeviceDepositTallanor();

    /**
     * 押金退还信息
     */
    @GET("/user/device/deposit/return")
    Observable<BaseBean<DeviceReturnInfoBean>> getDeviceDepositReturn();

    /**
     * 服务退款取消
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:1.1"})
    @FormUrlEncoded
    @POST("/monitor/service/refund-approve/cancel")
    Observable<BaseBean<RefundResultBean>> cancelServiceRefundApprove(@Field("refundId") int refundId, @Field("reason") String reason);

    /**
     * 停止服务取消
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/monitor/service/stop-service/cancel")
    Observable<BaseBean<ResultBean>> cancelStopService(@Field("approveId") int approveId, @Field("reason") String reason, @Header(value = "Api-Version") String apiVersion);

    /**
     * 停止服务
     */
    @POST("/monitor/service/stop-service")
    Observable<BaseBean<List<DeviceResultBean>>> stopServiceByHeader(@Header(value = "Api-Version") String apiVersion, @Body List<StopServiceBean> body);

    /**
     * 停止服务
     */
    @POST("/monitor/service/stop")
    Observable<BaseBean<List<DeviceResultBean>>> stopService(@Body List<StopServiceBean> body);

    /**
     * 设备押金退款取消
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/device-deposit/refund-approve/cancel")
    Observable<BaseBean<RefundResultBean>> cancelDeviceDepositRefund(@Field("refundId") int refundId, @Field("reason") String reason, @Header("Api-Version") int apiVersion);

    /**
     * 拒绝商品退款
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/goods/refund-approve/reject")
    Observable<BaseBean<ResultBean>> rejectGoodsRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 商品退款取消
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/goods/refund-approve/cancel")
    Observable<BaseBean<RefundResultBean>> cancelGoodsRefund(@Field("refundId") int refundId, @Field("reason") String reason);

    /**
     * 拒绝设备押金退款
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/device-deposit/refund-approve/reject")
    Observable<BaseBean<ResultBean>> rejectDeviceDepositRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 拒绝服务退款
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/monitor/service/refund-approve/reject")
    Observable<BaseBean<ResultBean>> rejectServiceRefund(@Field("approveId") int approveId, @Field("reason") String reason);

    /**
     * 退还设备
     */
    @POST("/user/device/return")
    Observable<BaseBean<DeviceReturnBean>> returnDevice(@Body DeviceRevertConfirmBody body);

    /**
     * 取消退还
     */
    @POST("/user/device/return/cancel")
    Observable<BaseBean<ResultBean>> cancelDeviceReturn();

    /**
     * 确认押金退还
     */
    @POST("/user/device/deposit/return/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmDeviceDepositReturn(@Body DeviceRevertConfirmBody body);

    /**
     * 同意设备押金退款
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/device-deposit/refund-approve/agree")
    Observable<BaseBean<ResultBean>> agreeDeviceDepositRefund(@Field("approveId") int approveId, @Field("realAmount") double realAmount, @Field("remark") String remark);

    /**
     * 同意设备服务退款
     */
    @Headers("Api-Version:1.1")
    @POST("/monitor/service/refund-approve/agree")
    Observable<BaseBean<ResultBean>> agreeServiceRefund(@Body ZalmeZaBody body);

    /**
     * 同意设备商品退款
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/goods/refund-approve/agree")
    Observable<BaseBean<ResultBean>> agreeGoodsRefund(@Field("approveId") int approveId);

    /**
     * 监护属性列表
     */
    @GET("/monitor/attribute/list")
    Observable<BaseBean<List<CategoryBean>>> getAttributeList(@Query("state") int state);


    /**
     * 诊断接口
     */
    @POST("/fetal-monitor-data/set/diagnostics/state")
    Observable<BaseBean<ResultBean>> setDiagnosticsState(@Body DiagnosticsBody body);

    /**
     * 更改诊断接口
     */
    @POST("/fetal-monitor-data/set/diagnostics/state/{dataId}")
    Observable<BaseBean<ResultBean>> setDiagnosticsStateById(@Path("dataId") String dataId);

    /**
     * 设备激活
     */
    @GET("/user/device/activate")
    Observable<BaseBean<DeviceActivationBean>> getDeviceActivation(@Query("deviceSn") String deviceSn);

    /**
     * 医院设备
     */
    @GET("/hospital/device/list")
    Observable<BaseBean<DeviceManagerBean>> getHospitalDeviceList(@Query("limit") int limit, @Query("page") int page, @Query("useState") int useState, @Query("deviceSn") String deviceSn, @Query("lockState") int lockState);

    /**
     * 上传客户端日志
     */
    @POST("/client/log/save")
    @Multipart
    Observable<BaseBean<ResultBean>> uploadClientLog(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 文件下载
     */
    @GET("/file/download/{uploadType}/{fileName}")
    Observable<ResponseBody> downloadFile(@Path("uploadType") String uploadType, @Path("fileName") String fileName);

    /**
     * 文件下载
     */
    @GET("/file/download/{uploadType}/{fileName}")
    Call<ResponseBody> downloadFileCall(@Path("uploadType") String uploadType, @Path("fileName") String fileName);

    /**
     * 扫码获取医院信息
     */
    @GET("/qrcode/{mark}")
    Observable<BaseBean<HospitalInfoBean>> getHospitalByQrCode(@Header("hospitalQrCode") String hospitalQrCode, @Path("mark") String mark);

    /**
     * 医院列表
     */
    @GET("/hospital/list")
    Observable<BaseBean<List<HospitalInfoBean>>> getHospitalList();

    /**
     * 医院列表
     */
    @GET("/hospital/list")
    Observable<BaseBean<HospitalListBean>> searchHospitals(@Query("hospitalName") String hospitalName);

    /**
     * 设置医院信息
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/setting/hospital")
    Observable<BaseBean<ResultBean>> setHospital(@Field("hospitalId") int hospitalId);

    /**
     * 设置孕期信息
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/setting/due-date")
    Observable<BaseBean<ResultBean>> setDueDate(@Field("dueDate") String dueDate);

    /**
     * 更改基本信息
     */
    @POST("/user/setting/base/info")
    Observable<BaseBean<FamilyUserBean>> saveBaseInfo(@Body FamilyUserBean userBean);


    /**
     * 设置孕次与产次信息
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/user/setting/pregnant-childbirthNumber")
    Observable<BaseBean<ResultBean>> setPregnantChildbirthNumber(@Field("childbirthNumber") int childbirthNumber, @Field("pregnantNumber") int pregnantNumber);

    /**
     * 保存病史
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:2.0"})
    @FormUrlEncoded
    @POST("/user/setting/medical-history")
    Observable<BaseBean<ResultBean>> saveMedicalHistory(@Field("content") String content, @Field("files") String files);

    /**
     * 设置使用模式
     */
    @FormUrlEncoded
    @POST("/user/setting/use-mode")
    Observable<BaseBean<ResultBean>> setClientUseMode(@Field("clientUseMode") int clientUseMode);

    /**
     * 聊天信息
     */
    @GET("{userType}/chat/info")
    Observable<BaseBean<ChatInfoBean>> getChatInfo(@Path(value = "userType", encoded = true) String userType);

    /**
     * 黄疸回复模板
     */
    @GET("monitor/tallanor/template/v2/list")
    Observable<BaseBean<List<ReplyModeBean>>> getTallanorTemplates(@Query("dataId") int dataId, @Query("type") int type);

    /**
     * 回复模板
     */
    @GET("/fetal-monitor-data/reply/template/v2/list")
    Observable<BaseBean<List<ReplyModeBean>>> getReplyTemplates(@Query("dataId") int dataId, @Query("type") int type);

    /**
     * 消息
     */
    @GET("/user/chat/service/{type}")
    Observable<BaseBean<ChatMessageBean>> getChatServiceMessage(@Path("type") int type, @Query("userId") String userId);

    /**
     * 最新消息
     */
    @GET("/user/chat/service/{type}")
    Observable<BaseBean<ChatMessageBean>> getChatServiceByType(@Path("type") int type);

    /**
     * 服务消息列表
     */
    @GET("/user/chat/service/msg")
    Observable<BaseBean<IMServiceMessageListBean>> getChatServiceMessages(@Query("limit") int limit, @Query("page") int page, @Query("type") int type, @Query("userId") String userId);

    /**
     * 未读数量
     */
    @GET("/user/monitor/consult/not/read/count")
    Observable<BaseBean<Integer>> getUnreadConsultCount(@Query("childId") int childId, @Query("type") int type);

    /**
     * 信息同步
     */
    @GET("/user/chat/service/sync/{type}")
    Observable<BaseBean<ResultBean>> syncChatService(@Path("type") int type, @Query("tid") String tid);

    /**
     * 医院联系人
     */
    @GET("/hospital/chat/contacts")
    Observable<BaseBean<List<IMContactBean>>> getHospitalChatContacts(@Header("hospital-id") String hospitalId);

    /**
     * 用户联系人
     */
    @GET("/user/chat/contacts")
    Observable<BaseBean<List<IMContactBean>>> getUserChatContacts(@Query("name") String name, @Header("hospital-id") String hospitalId);

    /**
     * 中心联系人
     */
    @GET("/center/chat/contacts/{centerType}")
    Observable<BaseBean<List<IMContactBean>>> getCenterChatContacts(@Path("centerType") int centerType, @Header("hospital-id") String hospitalId);

    /**
     * 设备激活确认
     */
    @POST("{service}/device/activate/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmDeviceActivation(@Body DeviceActivationBody body, @Header("device-token") String deviceToken, @Path(value = "service", encoded = true) String service);

    /**
     * 设备激活确认 - 新设备
     */
    @POST("/user/device/change/activate/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmDeviceChangeActivation(@Body DeviceActivationBody body, @Header("device-token") String deviceToken);

    /**
     * 设置体重计算信息
     */
    @POST("/monitor/record/set/user/calc/weight/info")
    Observable<BaseBean<ResultBean>> setWeightCalcInfo(@Body WeightInfoBean body);

    /**
     * 上传文件
     */
    @POST("/file/upload/{uploadType}")
    Observable<BaseBean<UpLoadBean>> uploadFile(@Path("uploadType") String uploadType, @Body RequestBody body);

    /**
     * 保存评价文件
     */
    @POST("/fetal-monitor-data/review/file/save")
    Observable<BaseBean<UpLoadBean>> saveReviewFile(@Body RequestBody body);

    /**
     * 黄疸记录列表
     */
    @GET("/monitor/record/tallanor/list")
    Observable<BaseBean<List<MultiItemBean>>> getTallanorRecordList(@Query("childId") int childId);

    /**
     * 黄疸列表
     */
    @GET("/user/monitor/tallanor/list")
    Observable<BaseBean<MultiListBean>> getTallanorList(@Query("userId") int userId, @Query("childId") int childId, @Query("type") int type);

    /**
     * 黄疸列表
     */
    @GET("/user/monitor/tallanor/list")
    Observable<BaseBean<MultiListBean>> getMonitorTallanorPage(@Query("userId") int userId, @Query("childId") int childId, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * 黄疸首页
     */
    @GET("/tallanor/index")
    Observable<BaseBean<TallanorIndexBean>> getTallanorIndex();

    /**
     * Fetches the tallanor record of one child as a single TallanorRecordBean inside BaseBean.
     * childId is a primitive int, so it is always put in the query, and a 0 is sent as "0" and not
     * left out. The leading slash makes the path resolve from the host root, as it does for
     * getTallanorIndex just above. Unlike getTallanorDataList, which takes boxed page and limit
     * values that drop out of the query when null, this call has no paging parameters and no
     * userId.
     */
    @GET("/tallanor/data")
    Observable<BaseBean<TallanorRecordBean>> getTallanorData(@Query("childId") int childId);

    /**
     * 上传黄疸数据
     */
    @POST("/tallanor/upload")
    Observable<BaseBean<List<MultiItemBean>>> uploadTallanor(@Body UploadTallanorBody body);

    /**
     * 数据分诊 - 回复
     */
    @Headers("Api-Version:1.1")
    @POST("/monitor/record/{userType}/reply")
    Observable<BaseBean<TallanorReplyBean>> replyTallanorRecord(@Body ReplyBody replyBody, @Path("userType") String userType);

    /**
     * 多参数据 - 回复
     */
    @Headers("Api-Version:1.1")
    @POST("/monitor/record/{userType}/reply")
    Observable<BaseBean<MultiReplyBean>> replyMultiRecord(@Body ReplyBody replyBody, @Path("userType") String userType);

    /**
     * 上传多张图片
     */
    @POST("/monitor/record/tallanor/upload")
    Observable<BaseBean<List<JaundiceBean>>> uploadTallanorRecords(@Body MultiUploadBody body);

    /**
     * 分页获取黄疸数据列表
     */
    @GET("/tallanor/data/list")
    Observable<BaseBean<TallanorDataListBean>> getTallanorDataList(@Query("userId") int userId, @Query("childId") int childId, @Query("page") Integer page, @Query("limit") Integer limit);

    /**
     * 分页获取咨询列表
     */
    @GET("/user/monitor/consult/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MultiReplyListBean>> getConsultList(@Query("userId") int userId, @Query("childId") Integer childId, @Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * 上传数据
     */
    @Headers("Api-Version:1.1")
    @POST("/fetal-monitor-data/upload")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> uploadFetalMonitorData(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 上传数据
     */
    @POST("/monitor/record/zendanor/upload")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> uploadZendanorRecord(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 上传数据
     */
    @POST("/monitor/record/pulse/ox/upload")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> uploadPulseOxRecords(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 上传数据
     */
    @POST("/monitor/record/temperature/upload")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> uploadTemperatureRecords(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 上传数据
     */
    @POST("/monitor/record/urine/upload")
    @Multipart
    Observable<BaseBean<List<UrinalysisRecordBean>>> uploadUrineRecords(@Part List<MultipartBody.Part> uploadImgList);


    /**
     * 上传数据
     */
    @POST("/fetal-heart-data/upload")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> uploadFetalHeartData(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 分享数据
     */
    @POST("/fetal-heart-data/share")
    @Multipart
    Observable<BaseBean<UpLoadMonitorBean>> shareFetalHeartData(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 提交回复
     */
    @Headers("Api-Version:1.1")
    @POST("/fetal-monitor-data/duty-doctor/reply")
    Observable<BaseBean<ReplyResultBean>> replyAsDutyDoctor(@Body ReplyBody replyBody);

    /**
     * 转交
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/duty-doctor/reply/transfer")
    Observable<BaseBean<ResultBean>> transferDutyDoctorReply(@Field("dataId") int dataId, @Field("reason") String reason);

    /**
     * 提醒复查
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/recheck/remind")
    Observable<BaseBean<ResultBean>> remindRecheck(@Field("dataId") int dataId);

    /**
     * 取消提醒复查
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/recheck/remind/cancel")
    Observable<BaseBean<ResultBean>> cancelRecheckRemind(@Field("dataId") int dataId, @Field("reason") String reason);

    /**
     * 取消回访
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/visit/cancel")
    Observable<BaseBean<ResultBean>> cancelVisit(@Field("dataId") int dataId, @Field("reason") String reason);

    /**
     * 回访
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/visit")
    Observable<BaseBean<ResultBean>> createVisit(@Field("dataId") int dataId, @Field("actions") String actions, @Field("reason") String reason);

    /**
     * 回访备注
     */
    @FormUrlEncoded
    @POST("/fetal-monitor-data/visit/remark")
    Observable<BaseBean<ResultBean>> remarkVisit(@Field("dataId") int dataId);

    /**
     * 提醒备注
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/fetal-monitor-data/remark")
    Observable<BaseBean<ResultBean>> remarkData(@Field("dataId") int dataId, @Field("dealWithRank") int dealWithRank);

    /**
     * 预警信息获取
     */
    @GET("/fetal-monitor-data/duty-doctor/early/warn")
    Observable<BaseBean<EarlyWarnBean>> getEarlyWarning(@Query("dataId") int dataId);

    /**
     * 移除
     */
    @FormUrlEncoded
    @POST("/monitor/record/zendanor/remove")
    Observable<BaseBean<ResultBean>> removeZendanorRecord(@Field("monitorRecordId") int monitorRecordId);

    /**
     * 移除数据
     */
    @FormUrlEncoded
    @POST("/monitor/record/temperature/remove")
    Observable<BaseBean<ResultBean>> removeTemperatureRecord(@Field("monitorRecordId") int monitorRecordId);

    /**
     * 移除
     */
    @FormUrlEncoded
    @POST("/monitor/record/pulse/ox/remove")
    Observable<BaseBean<ResultBean>> removePulseOxRecord(@Field("monitorRecordId") int monitorRecordId);

    /**
     * 移除
     */
    @FormUrlEncoded
    @POST("/monitor/record/urine/remove/batch")
    Observable<BaseBean<ResultBean>> removeUrineRecords(@Field("monitorRecordIds") List<Integer> monitorRecordIds);

    /**
     * 保存评价
     */
    @POST("/fetal-monitor-data/review/save")
    Observable<BaseBean<ReviewsSaveBody>> saveReview(@Body ReviewsSaveBody body);

    /**
     * 评价内容
     */
    @GET("/fetal-monitor-data/review/{dataId}")
    Observable<BaseBean<ServiceReviewsContentBean>> getReviewContent(@Path("dataId") int dataId);

    /**
     * 医院监护数据
     */
    @GET("/fetal-monitor-data/detail/{dataId}")
    Observable<BaseBean<HospitalMonitorDetailsBean>> getHospitalMonitorDetail(@Path("dataId") int dataId);

    /**
     * 监护数据
     */
    @GET("/fetal-monitor-data/detail/{dataId}")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordBean>> getMonitorRecordDetail(@Path("dataId") int dataId);

    /**
     * 监护数据
     */
    @GET("/fetal-monitor-data/detail/{dataId}")
    @Headers("Api-Version:1.1")
    Call<BaseBean<MonitorRecordBean>> getMonitorRecordDetailCall(@Path("dataId") int dataId);

    /**
     * 我的值班 - 列表
     */
    @GET("/fetal-monitor-data/duty-doctor/reply/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getDutyDoctorReplyRecords(@Query("dutyVisitState") String dutyVisitState, @Query("aiResult") String aiResult, @Query("dataId") String dataId, @Query("dataRank") String dataRank, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("name") String name, @Query("reply") String reply, @Query("userId") String userId, @Query("phone") String phone, @Query("page") int page, @Query("limit") int limit);

    /**
     * 分诊 - 列表
     */
    @GET("/fetal-monitor-data/doctor/reply/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getDoctorReplyList(@Query("aiResult") String aiResult, @Query("dataId") int dataId, @Query("dataRank") int dataRank, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("name") String name, @Query("reply") String reply, @Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 值班医生回复列表
     */
    @GET("/monitor/record/duty-doctor/reply/list")
    Observable<BaseBean<MultiListBean>> getDutyDoctorReplyList(@Query("reply") int reply, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("name") String name, @Query("userId") int userId, @Query("monitorAttributeId") int monitorAttributeId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 医生回复列表
     */
    @GET("/monitor/record/doctor/reply/list")
    Observable<BaseBean<MultiListBean>> getDoctorReplyRecords(@Query("reply") int reply, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("name") String name, @Query("userId") int userId, @Query("monitorAttributeId") int monitorAttributeId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 全部列表
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getMonitorDataListByUser(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId);

    /**
     * 全部列表
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getMonitorDataListFiltered(@Query("dataId") int dataId, @Query("dealWithRank") int dealWithRank, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("name") String name, @Query("reply") String reply, @Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 全部列表
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getMonitorDataListByType(@Query("limit") int limit, @Query("page") int page, @Query("userId") String userId, @Query("dataId") String dataId, @Query("name") String name, @Query("dealWithRank") String dealWithRank, @Query("userType") int userType);

    /**
     * 值班医生权限列表
     */
    @GET("/duty/doctor/permission/query/list")
    Observable<BaseBean<List<DoctorInfosBean>>> getDutyDoctorPermissions();

    /**
     * 全部列表
     */
    @GET("/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getMonitorDataList(@Query("limit") int limit, @Query("page") int page, @Query("userId") String userId, @Query("dataId") String dataId, @Query("name") String name, @Query("dealWithRank") String dealWithRank);

    /**
     * 合作方监护数据列表
     */
    @GET("/partners/fetal-monitor-data/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getPartnersMonitorDataList(@Query("partnersId") int partnersId, @Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 回复列表
     */
    @GET("/fetal-monitor-data/reply/{dataId}")
    @Headers("Api-Version:2.3")
    Observable<BaseBean<DoctorReplayListBean>> getReplyList(@Path("dataId") String dataId);

    /**
     * 取消转诊
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("/fetal-monitor-data/referral/cancel")
    Observable<BaseBean<ResultBean>> cancelReferral(@Field("id") int id, @Field("reason") String reason);

    /**
     * 转诊列表
     */
    @GET("/fetal-monitor-data/referral/list")
    Observable<BaseBean<ReplyRecordListBean>> getReferralList(@Query("dataId") int dataId, @Query("referralState") String referralState, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("limit") int limit, @Query("page") int page);


    /**
     * 分页数据列表
     */
    @GET("/fetal-monitor-data/overview/list")
    Observable<BaseBean<MonitorUserListBean>> getOverviewList(@Query("page") int page, @Query("limit") int limit, @Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("serviceState") int serviceState, @Query("userId") int userId, @Query("watchRank") int watchRank);

    /**
     * 数据概览
     */
    @GET("/fetal-monitor-data/overview")
    Observable<BaseBean<List<MonitorUserBean>>> getMonitorOverview(@Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("serviceState") int serviceState, @Query("userId") int userId, @Query("watchRank") int watchRank);

    /**
     * 用户数据列表
     */
    @GET("/fetal-monitor-data/user/list")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorUpLoadBean>> getMonitorUserList(@Query("dataType") int dataType, @Query("limit") Integer limit, @Query("page") int page);

    /**
     * 用户数据列表
     */
    @GET("/fetal-monitor-data/user/list")
    @Headers("dateFormatMode:1")
    Observable<BaseBean<IMMonitorBean>> getMonitorUserListByDiagnostics(@Query("limit") int limit, @Query("page") int page, @Query("diagnosticsState") String diagnosticsState);

    /**
     * 删除胎心数据
     */
    @FormUrlEncoded
    @POST("/fetal-heart-data/delete")
    Observable<BaseBean<ResultBean>> deleteFetalHeartData(@Field("id") int id);

    /**
     * 数据示例
     */
    @GET("/fetal-heart-data/example")
    Observable<BaseBean<List<FetalHeartVoiceBean>>> getFetalHeartExamples(@Query("type") int type);

    /**
     * 保存胎动记录
     */
    @POST("/fetal-movement/record/save")
    Observable<BaseBean<ResultBean>> saveSelriZoRecord(@Body SelriZoRecordBean body);

    /**
     * 胎动记录列表
     */
    @GET("/fetal-movement/record/list")
    Observable<BaseBean<SelriZoRecordListBean>> getSelriZoRecords(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") int page, @Query("limit") int limit);

    /**
     * 完善用户信息
     */
    @POST("/user/setting")
    Observable<BaseBean<ResultBean>> updateSettings(@Header("Api-Version") String apiVersion, @Body ImproveUserInfoBody body);

    /**
     * 创建用户
     */
    @POST("/user/create")
    @Headers("Api-Version:2.3")
    Observable<BaseBean<UserInfoBean>> createUser(@Body CreateUserBody body);

    /**
     * 创建用户
     */
    @POST("/user/create/other")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<UserInfoBean>> createOtherUser(@Body CreateUserBody body);

    /**
     * 更新用户信息
     */
    @POST("/user/update")
    Observable<BaseBean<ResultBean>> updateUserInfo(@Body UserInfoSettingBody body);

    /**
     * 确认创建用户
     */
    @POST("/user/create/confirm")
    @Headers("Api-Version:2.3")
    Observable<BaseBean<UserInfoBean>> confirmCreateUser(@Body CreateUserBody body);

    /**
     * 确认创建用户
     */
    @POST("/user/create/other/confirm")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<UserInfoBean>> confirmCreateOtherUser(@Body CreateUserBody body);

    /**
     * 设置用户头像
     */
    @FormUrlEncoded
    @POST("{service}/setting/avatar")
    Observable<BaseBean<ResultBean>> setAvatar(@Path(value = "service", encoded = true) String key, @Field("avatar") String avatarUrl);

    /**
     * 胎心数据detail
     */
    @GET("/fetal-monitor-data/around/{dataId}")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<MonitorRecordListBean>> getAroundMonitorRecords(@Path("dataId") String dataId, @Query("limit") int limit, @Query("page") int page, @Query("diagnosticsState") Integer diagnosticsState);

    /**
     * 分轨列表
     */
    @GET("/fetal-monitor-data/track/list")
    Observable<BaseBean<MonitorRecordListBean>> getTrackList(@Query("startDateTime") String startTime, @Query("endDateTime") String endTime, @Query("dutyDoctorId") Integer dutyDoctorId, @Query("name") String name, @Query("phone") String phone, @Query("dataId") Integer dataId, @Query("aiCategory") Integer aiCategory, @Query("dealWithRank") Integer dealWithRank, @Query("userId") Integer userId, @Query("dataTracks") String dataTracks, @Query("dataTrackAll") boolean dataTrackAll, @Query("page") int page, @Query("limit") int limit);

    /**
     * 分轨详情
     */
    @GET("/fetal-monitor-data/track/detail/{dataId}")
    Observable<BaseBean<DutyTrackDetailBean>> getTrackDetail(@Path("dataId") int dataId);

    /**
     * 回访信息
     */
    @GET("/fetal-monitor-data/visit/detail/{dataId}")
    Observable<BaseBean<DutyVisitRecordBean>> getVisitDetail(@Path("dataId") String dataId);

    /**
     * 获取文件
     */
    @GET("/file/download/{uploadType}/{fileName}")
    Observable<BaseBean<File>> downloadFileByQuery(@Path("uploadType") String uploadType, @Path("fileName") String fileName);

    /**
     * 获取体重用户信息
     */
    @GET("/monitor/record/user/info")
    Observable<BaseBean<WeightBean>> getWeightUserInfo();

    /**
     * 个人信息列表
     */
    @GET("/user/contact-info")
    Observable<BaseBean<List<ContactBean>>> getContactInfo();

    /**
     * 个人信息保存
     */
    @POST("/user/setting/contact-info")
    Observable<BaseBean<ResultBean>> saveContactInfoList(@Body List<ContactBean> beanList);

    /**
     * 个人信息保存
     */
    @POST("/user/setting/contact-info/save")
    Observable<BaseBean<ResultBean>> saveContactInfo(@Body ContactInfoBody body);

    /**
     * 保存体重
     */
    @POST("/monitor/record/weight/save")
    Observable<BaseBean<ResultBean>> saveWeightRecord(@Body WeightInfoBean bean);

    /**
     * 保存血压
     */
    @POST("/monitor/record/blood/pressure/save")
    Observable<BaseBean<BloodPressureBean>> saveBloodPressure(@Body BloodPressureBean bean);

    /**
     * 保存血氧
     */
    @POST("/monitor/record/blood/oxygen/save")
    Observable<BaseBean<OxygenBean>> saveOxygenRecord(@Body OxygenBean bean);

    /**
     * 保存血糖
     */
    @POST("/monitor/record/blood/sugar/save")
    Observable<BaseBean<SugarBean>> saveBloodSugar(@Body SugarBean saveBean);

    /**
     * 监护入口
     */
    @GET("/user/page/all-monitor")
    Observable<BaseBean<AllMonitorBean>> getAllMonitorPage(@Query("pageShowVersion") int pageShowVersion);

    /**
     * 监护详情信息
     */
    @GET("/user/monitor/info")
    Observable<BaseBean<MonitorDetailInfoBean>> getMonitorDetailInfo();

    /**
     * 体重列表
     */
    @GET("/monitor/record/weight/list")
    Observable<BaseBean<WeightListBean>> getWeightList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("limit") int limit);

    /**
     * 血氧列表
     */
    @GET("/monitor/record/blood/oxygen/list")
    Observable<BaseBean<OxygenListBean>> getOxygenRecordList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("limit") int limit);

    /**
     * 血压列表
     */
    @GET("/monitor/record/blood/pressure/list")
    Observable<BaseBean<BloodPressureListBean>> getBloodPressureList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("limit") int limit);

    /**
     * 血糖列表
     */
    @GET("/monitor/record/blood/sugar/list")
    Observable<BaseBean<SugarListBean>> getBloodSugarList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("timePeriod") int timePeriod, @Query("limit") int limit);

    /**
     * 体温列表
     */
    @GET("/monitor/record/temperature/list")
    Observable<BaseBean<TempRecordListBean>> getTemperatureRecordList(@Query("userId") Integer userId, @Query("childId") Integer childId, @Query("queryType") Integer queryType, @Query("limit") Integer limit, @Query("page") Integer pageNum);

    /**
     * 体温分享列表
     */
    @GET("/monitor/record/temperature/share/list")
    Observable<BaseBean<TempRecordListBean>> getTemperatureShareList(@Query("userId") Integer userId, @Query("childId") Integer childId, @Query("queryType") Integer queryType, @Query("limit") Integer limit, @Query("page") Integer pageNum);

    /**
     * 新生儿列表
     */
    @GET("/monitor/record/zendanor/list")
    Observable<BaseBean<Lp3RecordListBean>> getZendanorRecordList(@Query("userId") Integer userId, @Query("childId") Integer childId, @Query("limit") Integer limit, @Query("page") Integer pageNum);

    /**
     * 脉氧列表
     */
    @GET("/monitor/record/pulse/ox/list")
    Observable<BaseBean<PrRecordListBean>> getPulseOxRecordList(@Query("limit") Integer limit, @Query("page") Integer pageNum);

    /**
     * 尿常规列表
     */
    @GET("/monitor/record/urine/list")
    Observable<BaseBean<UrinalysisRecordListBean>> getUrineRecordList(@Query("limit") int limit, @Query("page") int pageNum, @Query("memberId") Integer memberId, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("testPaperId") Integer testPaperId);

    /**
     * 尿常规记录
     */
    @GET("/monitor/record/urine/item/history")
    Observable<BaseBean<List<UrinalysisItemValuesBean>>> getUrineItemHistory(@Query("types") List<Integer> types, @Query("memberId") Integer memberId, @Query("memberType") Integer memberType, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 尿常规数据
     */
    @GET("/app-h5/urine-analysis/data/urine-analysis.json")
    Call<ResponseBody> getUrineAnalysisJson();

    /**
     * 尿常规数据（英文）
     */
    @GET("/app-h5/urine-analysis/data/urine-analysis-en.json")
    Call<ResponseBody> getUrineAnalysisEnJson();

    /**
     * 尿常规数据
     */
    @GET("/app-h5/urine-analysis/data/{path}")
    Call<ResponseBody> getUrineAnalysisData(@Path("path") String path);

    /**
     * 查询监护配置
     */
    @GET("/monitor/record/temperature/index")
    Observable<BaseBean<MonitorConfigBean>> getTemperatureIndex();

    /**
     * 查询新生儿监护配置
     */
    @GET("/monitor/record/zendanor/index")
    Observable<BaseBean<MonitorConfigBean>> getZendanorIndex();

    /**
     * 分享
     */
    @POST("/monitor/record/temperature/share")
    Observable<BaseBean<ResultBean>> shareTemperatureRecord(@Body ThermometerShareBody body);

    /**
     * 保存体温护理记录
     */
    @POST("/monitor/record/temperature/care/record/save")
    Observable<BaseBean<TempCareRecordsBean>> saveTemperatureCareRecord(@Body TempCareRecordsBean body);

    /**
     * 刷新归还码
     */
    @POST("{service}/device/return-code/refresh")
    @FormUrlEncoded
    Observable<BaseBean<RefreshCodeBean>> refreshDeviceReturnCode(@Path(value = "service", encoded = true) String service, @Field("changeRecordId") int changeRecordId);

    /**
     * 确认滞纳金
     */
    @POST("/user/device/return-code/late-fee/confirm")
    Observable<BaseBean<RefreshCodeBean>> confirmLateFee(@Body ConfirmLateFeeBody body);

    /**
     * 收藏体温记录
     */
    @POST("/monitor/record/temperature/collect/{recordId}")
    Observable<BaseBean<ResultBean>> collectTemperatureRecord(@Path(value = "recordId", encoded = true) int recordId);

    /**
     * 预约列表
     */
    @GET("/ask/doctor/appointment/record")
    Observable<BaseBean<AppointmentListBean>> getAppointmentRecords(@Query("limit") int limit, @Query("page") int page);

    /**
     * 预约列表
     */
    @GET("/ask/doctor/appointment/record")
    Observable<BaseBean<AppointmentListBean>> getAppointmentRecordsByCoupon(@Query("limit") int limit, @Query("page") int page, @Query("couponId") int couponId);

    /**
     * 预约详情
     */
    @GET("/ask/doctor/appointment/detail/{appointmentId}")
    Observable<BaseBean<AppointmentDetailsBean>> getAppointmentDetail(@Path("appointmentId") int appointmentId);

    /**
     * 预约详情
     */
    @GET("/ask/doctor/appointment/client/detail/{appointmentId}")
    Observable<BaseBean<AppointmentBean>> getClientAppointmentDetail(@Path("appointmentId") int appointmentId);

    /**
     * 医生详情
     */
    @GET("/ask/doctor/doctor/detail/{doctorId}")
    Observable<BaseBean<DoctorDetailsBean>> getDoctorDetail(@Path("doctorId") int doctorId);

    /**
     * 问诊详情
     */
    @GET("/ask/doctor/detail")
    @Headers("dateFormatMode:1")
    Call<ResponseBody> getAskDoctorDetail();

    /**
     * 取消预约
     */
    @FormUrlEncoded
    @POST("/ask/doctor/appointment/cancel")
    Observable<BaseBean<ResultBean>> cancelAppointment(@Field("appointmentId") int appointmentId);

    /**
     * 关闭预约
     */
    @FormUrlEncoded
    @POST("/ask/doctor/appointment/close")
    Observable<BaseBean<ResultBean>> closeAppointment(@Field("appointmentId") int appointmentId);

    /**
     * 预约下单
     */
    @POST("/ask/doctor/appointment")
    Observable<BaseBean<PayInfoBean>> createDoctorAppointment(@Body DoctorAppointmentBody body);

    /**
     * 评价预约
     */
    @POST("/ask/doctor/appointment/appraise")
    Observable<BaseBean<ResultBean>> appraiseAppointment(@Body AppraiseBody body);

    /**
     * 预约消息
     */
    @GET("/ask/doctor/appointment/message/{appointmentId}")
    Observable<BaseBean<List<IMServiceMessageBean>>> getAppointmentMessages(@Path("appointmentId") int appointmentId);

    /**
     * 添加就诊人
     */
    @POST("/ask/doctor/user/save")
    Observable<BaseBean<ResultBean>> saveAskDoctorUser(@Body AddUserBean body);

    /**
     * 就诊人列表
     */
    @GET("/ask/doctor/user/list")
    Observable<BaseBean<List<AddUserBean>>> getAskDoctorUsers();

    /**
     * 删除就诊人
     */
    @POST("/ask/doctor/user/delete")
    @FormUrlEncoded
    Observable<BaseBean<ResultBean>> deleteAskDoctorUser(@Field("id") int id);

    /**
     * 保存病情文件
     */
    @POST("/ask/doctor/user/condition/file/save")
    Observable<BaseBean<UpLoadBean>> saveConditionFile(@Body RequestBody body);

    /**
     * 文章
     */
    @GET("/article/list")
    Observable<BaseBean<ArticleBean>> getArticleList(@Query("limit") int limit, @Query("order") String order, @Query("page") int page, @Query("classId") String classId, @Query("title") String title);

    /**
     * 文章类别
     */
    @GET("/article-class/list")
    Observable<BaseBean<List<CategoryBean>>> getArticleClasses();

    /**
     * 搜索文章
     */
    @GET("/article/search/list")
    Observable<BaseBean<ArticleBean>> searchArticles(@Query("limit") int limit, @Query("page") int page, @Query("title") String title);

    /**
     * 删除搜索
     */
    @POST("/article/search/remove")
    Observable<BaseBean<ResultBean>> clearArticleSearch();

    /**
     * 文章搜索首页
     */
    @GET("/article/search/index")
    Observable<BaseBean<ArticleSearchBean>> getArticleSearchIndex();

    /**
     * 推荐文章
     */
    @GET("/article/recommend")
    Observable<BaseBean<List<ArticleItemBean>>> getRecommendArticles(@Query("type") int type);


    /**
     * 喜欢文章
     */
    @POST("/user/article/like/list")
    Observable<BaseBean<ArticleBean>> getLikedArticles(@Query("limit") int limit, @Query("page") int page);

    /**
     * 点击文章
     */
    @POST("/article/click/{articleId}")
    Observable<BaseBean<ResultBean>> clickArticle(@Path("articleId") String articleId);

    /**
     * 喜欢
     */
    @POST("/article/like/{articleId}")
    Observable<BaseBean<ResultBean>> likeArticle(@Path("articleId") String articleId);

    /**
     * 取消喜欢
     */
    @POST("/article/unlike/{articleId}")
    Observable<BaseBean<ResultBean>> unlikeArticle(@Path("articleId") String articleId);

    /**
     * 收藏文章列表
     */
    @POST("/user/article/collection/list")
    Observable<BaseBean<ArticleBean>> getCollectedArticles(@Query("limit") int limit, @Query("page") int page);

    /**
     * 收藏文章
     */
    @POST("/article/collection/{articleId}")
    Observable<BaseBean<ResultBean>> collectArticle(@Path("articleId") String articleId);

    /**
     * 保存病史文件
     */
    @POST("/medical-history/file/save")
    Observable<BaseBean<UpLoadBean>> saveMedicalHistoryFile(@Body RequestBody body);

    /**
     * 服务详情列表
     */
    @GET("/user/monitor/service/detail")
    Observable<BaseBean<ServiceDetailedBean>> getServiceDetailedList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 用户列表
     */
    @GET("/user/list")
    Observable<BaseBean<List<UserInfoBean>>> searchUsers(@Query("name") String name, @Query("monitorState") int monitorState);

    /**
     * 日志
     */
    @POST("/log/user/event/upload")
    Observable<BaseBean<ResultBean>> uploadUserEventLog(@Body List<CollectAnalyseBean> logList);

    /**
     * 修改预产期
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("user/update/due-date")
    Observable<BaseBean<ResultBean>> updateDueDate(@Field("userId") int userId, @Field("dueDate") String dueDate);

    /**
     * 医生列表
     */
    @GET("/doctor/list")
    Observable<BaseBean<List<DoctorInfosBean>>> getDoctorList();

    /**
     * 保存医生
     */
    @POST("/doctor/save")
    Observable<BaseBean<ResultBean>> saveDoctor(@Body DoctorInfosBean body, @Header("Api-Version") int apiVersion);

    /**
     * 获取即时消息接口
     */
    @GET("/fetal-monitor-data/realtime/msg/query")
    Observable<BaseBean<List<IMServiceMessageBean>>> getRealtimeMessages(@Query("dutyDoctorId") String dutyDoctorId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * 获取在线会诊
     */
    @GET("/fetal-monitor-data/realtime/message/{dataId}")
    Observable<BaseBean<List<ChatBean>>> getRealtimeChatMessages(@Path("dataId") String dataId);

    /**
     * 获取在线会诊
     */
    @GET("/fetal-monitor-data/realtime/message/{dataId}")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<RealtimeMessageListBean>> getRealtimeMessageList(@Path("dataId") String dataId);

    /**
     * 创建实时分享
     */
    @POST
    Observable<BaseBean<RealTimeShareBean>> createRealTimeShare(@Url String url, @Body RealTimeShareCreateBody body);

    /**
     * 创建实时分享
     */
    @POST
    Observable<BaseBean<RealTimeShareBean>> postRealTimeShare(@Url String url, @Body RealTimeShareCreateBody body);

    /**
     * 设置推送通知状态
     */
    @POST("/doctor/set/push/notify/state")
    Observable<BaseBean<ResultBean>> setDoctorPushNotifyState();

    /**
     * 更换设备
     */
    @POST("/user/device/replace")
    Observable<BaseBean<DeviceResultBean>> replaceDevice(@Body DeviceUpdateBody body);

    /**
     * 设置密码
     */
    @POST("/personnel/setting/password")
    @FormUrlEncoded
    Observable<BaseBean<ResultBean>> setPersonnelPassword(@Field("password") String password);

    /**
     * 人员详情
     */
    @GET("/personnel/detail")
    Observable<BaseBean<UserInfoBean>> getPersonnelDetail();

    /**
     * 未回复数量
     */
    @GET("/monitor/record/not/reply/count")
    Observable<BaseBean<ReplyCountInfoListBean>> getNotReplyCount();

    /**
     * 病史
     */
    @GET("partners/user/medical-history/{userId}")
    Observable<BaseBean<List<MedicalHistoryBean>>> getPartnerMedicalHistory(@Path("userId") int userId);

    /**
     * 用户信息
     */
    @GET("/partners/user/info/{userId}")
    Observable<BaseBean<GravidUserInfoBean>> getPartnerUserInfo(@Path("userId") int userId);

    /**
     * 用户信息
     */
    @GET("/user/info/{userId}")
    Observable<BaseBean<GravidUserInfoBean>> getGravidUserInfo(@Path("userId") int userId);

    /**
     * 病史
     */
    @GET("/medical-history/{userId}")
    Observable<BaseBean<List<MedicalHistoryBean>>> getMedicalHistoryByUser(@Path("userId") int userId);

    /**
     * 保存病历
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:2.0"})
    @POST("/medical-history/save")
    Observable<BaseBean<ResultBean>> saveMedicalHistoryRecord(@Field("userId") int userId, @Field("content") String content, @Field("files") String files);

    /**
     * 病历
     */
    @GET("/user/medical-history")
    Observable<BaseBean<List<MedicalHistoryBean>>> getMedicalHistory();


    /**
     * 结算账单
     */
    @GET("/monitor/service/settlement/query/all")
    Observable<BaseBean<List<SettlementBean>>> getSettlementList(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("name") String name, @Query("phone") String phone);

    /**
     * 未退回设备账单
     */
    @GET("/monitor/service/settlement/query/device/not/return")
    Observable<BaseBean<SettlementListBean>> getUnreturnedDeviceSettlements(@Query("limit") int limit, @Query("page") int page, @Query("name") String name, @Query("phone") String phone);

    /**
     * 服务中账单
     */
    @GET("/monitor/service/settlement/query/in-service")
    Observable<BaseBean<SettlementListBean>> getInServiceSettlements(@Query("limit") int limit, @Query("page") int page, @Query("name") String name, @Query("phone") String phone);

    /**
     * 押金下单准备信息
     */
    @POST("/user/order/monitor-device-deposit/place-order/prepare-info")
    Observable<BaseBean<DepositPrepareInfoBean>> getDepositPrepareInfo();

    /**
     * 设置设备锁定状态
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @FormUrlEncoded
    @POST("/device/set/lock/state")
    Observable<BaseBean<ResultBean>> setDeviceLockState(@Field("deviceId") int deviceId);

    /**
     * 退款预检
     */
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8", "Api-Version:1.1"})
    @FormUrlEncoded
    @POST("/monitor/service/refund-pre-lease")
    Observable<BaseBean<RefundCheckBean>> checkRefundPreLease(@Field("monitorServiceBillDetailId") int monitorServiceBillDetailId, @Field("hasCheck") boolean hasCheck);

    /**
     * 退款准备信息
     */
    @GET("/monitor/service/refund/prepare/info")
    Observable<BaseBean<MonitorServiceBillDetailsBean>> getRefundPrepareDetail(@Query("monitorServiceBillDetailId") int monitorServiceBillDetailId);

    /**
     * 退款准备信息
     */
    @GET("/monitor/service/refund/prepare/info")
    Observable<BaseBean<List<MonitorServiceBillDetailsBean>>> getRefundPrepareDetails(@Header("Api-Version") String apiVersion, @Query("billDetailIds") String billDetailIds);

    /**
     * 退款准备信息
     */
    @GET("/user/monitor/service/refund/prepare/info")
    Observable<BaseBean<List<MonitorServiceBillDetailsBean>>> getUserRefundPrepareInfo();

    /**
     * 诊断套餐概览
     */
    @GET("/monitor/service/diagnostics/package/overview")
    Observable<BaseBean<ServiceDetailsListBean>> getDiagnosticsPackageOverview(@Query("limit") int limit, @Query("page") int page, @Query("packageType") int packageType, @Query("userId") int userId, @Query("name") String name);

    /**
     * 到期服务概览
     */
    @GET("/monitor/service/overview/expire")
    Observable<BaseBean<ServiceDetailsListBean>> getExpiringServiceOverview(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("name") String name);

    /**
     * 服务概览
     */
    @GET("/monitor/service/overview")
    Observable<BaseBean<List<ServiceDetailsBean>>> getServiceOverview(@Query("userId") int userId, @Query("name") String name, @Query("packageCode") int packageCode);

    /**
     * 服务更多详情
     */
    @GET("/monitor/service/more-detail")
    Observable<BaseBean<ServiceMoreDetailedBean>> getServiceMoreDetail(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("monitorType") int monitorType);

    /**
     * 押金退还码信息
     */
    @GET("/user/device/return-code/deposit/return")
    Observable<BaseBean<DeviceReturnInfoBean>> getDepositReturnCode();

    /**
     * 服务退款审批列表
     */
    @GET("/user/monitor/service/refund/approve/list")
    Observable<BaseBean<ZalmeZaListBean>> getServiceRefundApproveList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 服务审批列表
     */
    @GET("/monitor/service/approve/list")
    Observable<BaseBean<ZalmeZaListBean>> getZalmeZaList(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("name") String name, @Query("localDate") String localDate, @Query("finish") boolean finish);

    /**
     * 服务审批详情
     */
    @GET("/monitor/service/approve/detail/{id}")
    Observable<BaseBean<ZalmeZaInfoBean>> getZalmeZaDetail(@Path("id") int id, @Header(value = "Api-Version") String apiVersion);

    /**
     * 商品审批详情
     */
    @GET("/goods/approve/detail/{id}")
    Observable<BaseBean<GoodsApproveInfoBean>> getGoodsApproveDetail(@Path("id") int id);

    /**
     * 商品审批列表
     */
    @GET("/goods/approve/list")
    Observable<BaseBean<GoodsApproveListBean>> getGoodsApproveList(@Query("limit") int limit, @Query("page") int page, @Query("userId") int userId, @Query("name") String name, @Query("localDate") String localDate, @Query("finish") boolean finish);

    /**
     * 售货机 - 销售状态
     */
    @GET("/vending-machine/sale-state")
    Observable<BaseBean<List<BoxBean>>> getSaleState(@Query("alias") String alias);

    /**
     * 售货机 - 租借状态
     */
    @GET("/vending-machine/lease-state")
    Observable<BaseBean<List<BoxBean>>> getLeaseState(@Query("alias") String alias);

    /**
     * 售货机列表
     */
    @GET("/vending-machine/list")
    Observable<BaseBean<List<BoxBean>>> getVendingMachineList();


    /**
     * 售货机操作记录
     */
    @GET("/vending-machine/operations")
    Observable<BaseBean<BoxListBean>> getVendingOperations(@Query("limit") int limit, @Query("page") int page, @Query("alias") String alias, @Query("userId") int userId, @Query("name") String name, @Query("operation") int operation, @Query("operationType") int operationType);


    /**
     * 售货机格口操作记录
     */
    @GET("/vending-machine/operations/lattice")
    Observable<BaseBean<BoxListBean>> getLatticeOperations(@QueryMap Map<String, String> goodsList);

    /**
     * 续费服务
     */
    @POST("/monitor/service/renew")
    Observable<BaseBean<ResultBean>> renewService(@Body OpenServiceBody body);

    /**
     * 续租
     */
    @POST("/monitor/service/renew-lease")
    Observable<BaseBean<ResultBean>> renewServiceLease(@Header(value = "Api-Version") String apiVersion, @Body OpenServiceBody body);

    /**
     * 医院胎监预约列表
     */
    @GET("/hospital/fetal/appointment/list")
    Observable<BaseBean<HospitalMonitorRecordBean>> getHospitalAppointmentList(@Query("userId") Integer userId, @Query("state") Integer state, @Query("limit") Integer limit, @Query("page") int page);

    /**
     * 保存医院胎监预约
     */
    @POST("/hospital/fetal/appointment/save")
    Observable<BaseBean<HospitalMonitorBean>> saveHospitalAppointment(@Body HospitalMonitorSaveBody body);

    /**
     * 医院胎监预约信息
     */
    @GET("/hospital/fetal/appointment/info")
    Observable<BaseBean<HospitalMonitorBean>> getHospitalAppointmentInfo(@Query("appointmentId") int appointmentId);

    /**
     * 取消医院胎监预约
     */
    @FormUrlEncoded
    @POST("/hospital/fetal/appointment/cancel")
    Observable<BaseBean<ResultBean>> cancelHospitalAppointment(@Field("id") int id);

    /**
     * 保存工作记录
     */
    @POST("/duty/doctor/user/record/save")
    Observable<BaseBean<ResultBean>> saveDutyRecord(@Body WorkRecordBody body);

    /**
     * 保存工作记录分类
     */
    @POST("/duty/doctor/user/record/save/category")
    Observable<BaseBean<ResultBean>> saveDutyRecordCategory(@Body WorkRecordBody body);

    /**
     * 工作记录列表
     */
    @GET("/duty/doctor/user/record/list")
    Observable<BaseBean<DutyRemarksListBean>> getDutyDoctorUserRecordList(@Query("userId") int userId, @Query("userType") int userType, @Query("monitorAttributeCode") int monitorAttributeCode, @Query("page") int page, @Query("limit") int limit);

    /**
     * 工作记录列表
     */
    @GET("/duty/doctor/user/record/list")
    Observable<BaseBean<DutyRemarksListBean>> getDutyUserRecordsByName(@Query("monitorAttributeCode") int monitorAttributeCode, @Query("name") String name, @Query("phone") String phone, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("page") int page, @Query("limit") int limit);

    /**
     * 孕妇列表
     */
    @GET("/sys/user/list")
    @Headers({"Api-Version:2.0"})
    Observable<BaseBean<GravidListBean>> getGravidList(@Query("monitorState") int monitorState, @Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("serviceState") int serviceState, @Query("userId") int userId, @Query("watchRank") int watchRank, @Query("deviceDepositState") int deviceDepositState, @Query("deviceSn") String deviceSn, @Query("monitorServiceState") int monitorServiceState, @Query("monitorAttributeId") String monitorAttributeId, @Query("limit") int limit, @Query("page") int page);


    /**
     * 全部用户列表
     */
    @GET("/user/list")
    @Headers({"Api-Version:2.0"})
    Observable<BaseBean<List<UserInfoBean>>> getUserList(@Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("userId") int userId, @Query("watchRank") int watchRank, @Query("deviceDepositState") int deviceDepositState, @Query("monitorAttributeId") String monitorAttributeId, @Query("monitorQueryAttributeId") String monitorQueryAttributeId, @Query("monitorServiceState") String monitorServiceState);

    /**
     * hospitalId
     */
    @GET("/sys/user/list")
    Observable<BaseBean<GravidListBean>> getGravidListByHospital(@Query("hospitalId") String hospitalId, @Query("monitorState") int monitorState, @Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("userId") int userId, @Query("limit") int limit, @Query("page") int page);

    /**
     * 孕妇列表
     */
    @GET("/sys/user/list")
    @Headers({"Api-Version:1.1"})
    Observable<BaseBean<GravidListBean>> getGravidListByDutyCategory(@Query("monitorState") int monitorState, @Query("doctorId") int doctorId, @Query("name") String name, @Query("phone") String phone, @Query("userId") int userId, @Query("monitorAttributeId") String monitorAttributeId, @Query("monitorQueryAttributeId") String monitorQueryAttributeId, @Query("dutyDoctorCategory") String dutyDoctorCategory, @Query("limit") int limit, @Query("page") int page);

    /**
     * HIS用户详情
     */
    @GET("/fjmx/his/user/detail")
    Observable<BaseBean<HisUserInfoBean>> getHisUserDetail(@Query("idCard") String idCard);

    /**
     * 设备退还定损
     */
    @POST("/approve/garrison/device/return/loss-assessment")
    Observable<BaseBean<ResultBean>> submitLossAssessment(@Body DeviceApproveBody body);

    /**
     * 确认设备定损
     */
    @POST("/user/device/loss-assessment/confirm")
    Observable<BaseBean<ResultBean>> confirmDeviceLossAssessment(@Body DeviceDamageBody body);

    /**
     * 设备领取审批
     */
    @POST("/approve/garrison/device/receive")
    Observable<BaseBean<ResultBean>> receiveGarrisonDevice(@Body DeviceApproveBody body);

    /**
     * 设备激活审批
     */
    @Headers("Api-Version:1.1")
    @POST("/approve/garrison/device/activate")
    Observable<BaseBean<ResultBean>> activateGarrisonDevice(@Body DeviceApproveBody body);

    /**
     * 设备更换审批
     */
    @POST("/approve/garrison/device/replace")
    Observable<BaseBean<ResultBean>> submitDeviceReplaceApproval(@Body ApproveInfoBody body);

    /**
     * 确认设备更换
     */
    @POST("/user/device/change/replace/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmDeviceReplace(@Body DeviceReplaceBody body);

    /**
     * 设备更换信息
     */
    @GET("/user/device/change/replace")
    Observable<BaseBean<DeviceReplaceInfoBean>> getDeviceChangeReplace(@Query("userId") int userId);


    /**
     * 退换列表
     */
    @GET("/user/device/change/list")
    Observable<BaseBean<DeviceApproveListBean>> getDeviceChangeList(@Query("limit") int limit, @Query("page") int page);

    /**
     * 退换详情
     */
    @GET("/user/device/change/detail/{recordId}")
    Observable<BaseBean<DeviceDetailsBean>> getDeviceChangeDetail(@Path("recordId") int recordId);

    /**
     * 退换押金信息
     */
    @GET("/user/device/change/return")
    Observable<BaseBean<DepositRefundBean>> getDeviceChangeDepositRefund(@Query("userId") int userId);

    /**
     * 退换押金信息
     */
    @GET("/user/device/change/return")
    @Headers({"Api-Version:2.0"})
    Observable<BaseBean<MultiDepositRefundBean>> getDeviceChangeReturnInfo(@Query("userId") int userId);

    /**
     * 取消退还
     */
    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/user/device/change/return/cancel")
    Observable<BaseBean<ResultBean>> cancelDeviceChangeReturn(@Field("recordId") int recordId);

    /**
     * 确认退还
     */
    @POST("/user/device/change/return/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmDeviceChangeReturn(@Body ChangeRefundBody body);

    /**
     * 签名列表
     */
    @GET("/agreement/autograph/list")
    Observable<BaseBean<SignListBean>> getAutographList(@Query("limit") int limit, @Query("page") int page, @Query("userId") String userId);

    /**
     * 删除签名
     */
    @POST("/agreement/autograph/remove")
    @FormUrlEncoded
    Observable<BaseBean<ResultBean>> removeAgreementAutograph(@Field("recordId") String recordId);

    /**
     * 保存签名
     */
    @POST("/agreement/autograph/save")
    @Multipart
    Observable<BaseBean<ResultBean>> saveAgreementAutograph(@Part List<MultipartBody.Part> uploadImgList);

    /**
     * 同意退货
     */
    @POST("/user/device/return/nurse/approve/confirm/agree")
    Observable<BaseBean<DeviceResultBean>> agreeNurseReturnApproval(@Body NurseApproveReturnBody body);

    /**
     * 拒绝退货
     */
    @POST("/user/device/return/nurse/approve/reject")
    Observable<BaseBean<DeviceResultBean>> rejectNurseReturnApproval(@Body ApproveInfoBody body);

    /**
     * 确认退还
     */
    @POST("/user/device/change/return/nurse/confirm")
    Observable<BaseBean<DeviceResultBean>> confirmNurseChangeReturn(@Body NurseApproveReturnBody body);

    /**
     * 领取设备
     */
    @POST("/user/device/receive")
    Observable<BaseBean<DeviceResultBean>> receiveDevice(@Body DeviceApplyBody body);

    /**
     * 首页信息
     */
    @GET("/user/index")
    @Headers({"Api-Version:2.0"})
    Observable<BaseBean<HomeContentBean>> getHomeIndex();

    /**
     * 评价帮助文本
     */
    @GET("/fetal-monitor-data/review/help/text")
    Observable<BaseBean<ServiceReviewsHelpBean>> getReviewHelpText(@Query("star") int star);

    /**
     * 设备调拨记录
     */
    @GET("/device/allocate/records")
    Observable<BaseBean<DeviceAllocateRecordsBean>> getDeviceAllocateRecords(@Query("limit") int limit, @Query("page") int page, @Query("formId") int formId, @Query("deviceId") int deviceId, @Query("toType") int toType, @Query("formType") int formType);

    /**
     * 首页信息
     */
    @GET("/personnel/index")
    Observable<BaseBean<HomeIndexBean>> getPersonnelIndex();

    /**
     * 黄疸咨询列表
     */
    @GET("/tallanor/consult/list")
    Observable<BaseBean<TallanorReplyListBean>> getTallanorConsultList(@Query("userId") int userId, @Query("childId") Integer childId, @Query("page") int page, @Query("limit") int limit);

    /**
     * 医生回复
     */
    @POST("/fetal-monitor-data/doctor/reply")
    @Headers("Api-Version:1.1")
    Observable<BaseBean<ReplyResultBean>> replyAsDoctor(@Body ReplyBody replyBody);

    /**
     * 我的排班
     */
    @GET("/sys/work/shift/schedule/my/list")
    Observable<BaseBean<String>> getMyShiftScheduleV2(@Query("startDate") String startDate, @Query("endDate") String endDate, @Header("dateFormatMode") String mode);

    /**
     * 获取我的排班信息
     */
    @GET("/sys/work/shift/schedule/my/v2/list")
    Call<ResponseBody> getMyShiftScheduleV2Call(@Query("startDate") String startDate, @Query("endDate") String endDate, @Header("dateFormatMode") String mode);
}
