/*
 * Holds the constant strings the app uses to reach its server and store files: endpoint URLs built
 * by appending a path to baseUrl, status-code strings compared against response fields, local
 * directory paths, and file extensions. Most URLs end in "?" or in a parameter name such as
 * "mid=", so callers add the query by plain string concatenation. The directory fields differ from
 * the rest: rootDir calls MonitorUtils.getLocalDir() once, when the class is initialized, and
 * tempDir and nullDir are built from it.
 */
package fetal2;

import app.audio2.MonitorUtils;

public class ApiUrls {
    //API网址
    public static final String baseUrl = "https://api.fetal.example/service";

    //服务接口请求资源地址url更新接口
    public static final String pfServiceIpUrl = baseUrl + "/appVersion/getPfServiceIp.do";
    //获取评分列表数据
    public static final String scoreListPath ="/getScoreList?";
    /**
     * Ends with "mid=", so the record id is appended directly, e.g. autoScoreUrl + mid.
     */
    public static final String autoScoreUrl = baseUrl + "/pages/autoscore/autoScore.html?mid=";

    public static final String autoScoreWebUrl = baseUrl + "/pages/autoscore/autoScore.html?mid=";

    //支付相关接口
    public static final String wxpayCreateOrderUrl = baseUrl + "/wxpay/createOrder.do?" ;
    public static final String alipayCreateOrderUrl = baseUrl + "/alipay/createOrder.do?" ;
    public static final String inquireOrdersUrl = baseUrl + "/pay/inquireOrders.do?";
    public static final String inqueryCommodityUrl = baseUrl + "/pay/inqueryCommodityInfo.do?";
    public static final String syncPaymentStatusUrl = baseUrl + "/pay/SyncPaymentStatus.do?";

    /**
     * Same JSON field name as FhrRecord.errcodeKey; the response code is read from this field.
     */
    public static final String errcodeKey = "errcode";		// 状态码的key值
    /**
     * FhrConverter.parseRecordResponse reads the "data" object only when errcode equals this
     * string.
     */
    public static final String resultCode1000 = "1000";
    public static final String resultCode1001 = "1001";
    public static final String resultCode1002 = "1002";
    public static final String resultCode1003 = "1003";
    public static final String resultCode1004 = "1004";

    /**
     * Kept as strings rather than ints so they can be compared with equals against values read
     * with optString.
     */
    public static final String statusCode2000 = "2000";
    public static final String statusCode2001 = "2001";
    public static final String statusCode2002 = "2002";
    public static final String statusCode2003 = "2003";
    public static final String statusCode2004 = "2004";
    public static final String statusCode2005 = "2005";
    public static final String statusCode2006 = "2006";
    public static final String statusCode2007 = "2007";
    public static final String statusCode2008 = "2008";
    public static final String statusCode2009 = "2009";
    public static final String statusCode2010 = "2010";
    public static final String statusCode2011 = "2011";
    public static final String statusCode2012 = "2012";
    public static final String statusCode2013 = "2013";
    public static final String statusCode2014 = "2014";
    public static final String statusCode2015 = "2015";
    public static final String statusCode2016 = "2016";
    public static final String statusCode2017 = "2017";
    public static final String statusCode2018 = "2018";
    public static final String statusCode2019 = "2019";
    public static final String statusCode2020 = "2020";

    public static final String resultCode3000 = "3000";
    public static final String resultCode3001 = "3001";

    /**
     * In this group some URLs end in "?" and others already end in a parameter name ("dnc=",
     * "uid=", "mid="), so only the value is appended to those.
     */
    public static final String getDncUrl = baseUrl + "/user/getDnc.do?";
    public static final String pregnantRegUrl = baseUrl + "/user/pregnanReg.do?dnc=";
    public static final String updateUserPasswordUrl = baseUrl + "/user/updateUserPassword.do?";
    public static final String loginUrl = baseUrl + "/user/login.do?";
    public static final String getUserDetailUrl = baseUrl + "/user/getUserDetail.do?uid=";
    public static final String updateUserUrl = baseUrl + "/user/updateUser.do?";

    public static final String qiniuTokenUrl = baseUrl + "/qiniu/getQiNiuToken.do?";
    public static final String saveRecordUrl = baseUrl + "/record/saveRecord.do?";

    public static final String getRecordListUrl = baseUrl + "/record/getRecordList.do?";
    public static final String getRecordUrl = baseUrl + "/record/getRecord.do?mid=";
    public static final String getInterationByMidUrl = baseUrl + "/interation/getInterationByMid.do?mid=";
    public static final String getRecordDialogUrl = baseUrl + "/record/getRecordDialog.do?mid=";
    public static final String updateRecordUrl = baseUrl + "/record/updateRecord.do?";

    /**
     * Evaluated once at class initialization from the local directory plus a trailing "/", so
     * tempDir and nullDir become subdirectory paths; FileFormat.tempDir copies tempDir.
     */
    public static final String rootDir = MonitorUtils.getLocalDir().toString() + "/";
    public static final String tempDir = rootDir + "temp/";
    public static final String nullDir = rootDir + "null/";

    //分享url
    public static final String sharePageUrl = baseUrl + "/pages/share/share.html?mid=";
    /**
     * Not built from baseUrl; it points at a separate host.
     */
    public static final String downloadsUrl = "http://files.fetal.example/downloads";
    //获取APP版本信息接口
    public static final String appVersionUrl = baseUrl +"/appVersion/getAppVersion.do?app=";
    //APP退出登录接口
    public static final String logoutUrl = baseUrl + "/user/logout.do?";

    //获取用户ip信息接口
    public static final String getRealIpUrl = baseUrl + "/appVersion/getRealIp.do";

    //上传日志信息接口
    public static final String addExceptionLogUrl = baseUrl + "/exceptionLog/addExceptionLog.do";

    //上传用户血压信息
    public static final String addBpInfoUrl = baseUrl + "/bp/addBPInfo.do";

    //获取用户血压列表
    public static final String bpListUrl = baseUrl + "/bp/bpList.do";

    public static final String addWeightInfoUrl = baseUrl + "/weight/addWeightInfo.do";

    //获取用户体重列表
    public static final String weightListUrl = baseUrl + "/weight/weightList.do";

    public static final String addSugarInfoUrl = baseUrl + "/sugar/addSugarInfo.do";

    //获取用户血糖列表
    public static final String sugarListUrl = baseUrl + "/sugar/sugarList.do";

    public static final String addSpo2Url = baseUrl + "/spo2/addSpo2Info.do";

    public static final String spo2ListUrl = baseUrl + "/spo2/spo2List.do";
    /**
     * FileFormat names temp JSON files as dnc + this extension, e.g. "abc" becomes "abc.json".
     */
    public static final String jsonExtension = ".json";
    public static final String logExtension = ".log";

}
