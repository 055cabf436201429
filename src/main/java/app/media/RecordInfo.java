/*
 * Defines string key constants for one media record and for a response's errcode, errmsg and data
 * fields. It also has public mutable fields for one record's values. A new instance holds null in
 * every field except disposedFlag, which starts at 0.
 */
package app.media;

public class RecordInfo {
    public static final String audioPath = "audioPath";
    public static final String isShow = "isShow";
    public static final String blueNum = "blueNum";
    public static final String enquire = "enquire";
    public static final String source = "source";
    public static final String save = "save";
    public static final String remark = "remark";
    public static final String fhr = "fhr";
    /**
     * errcode, errmsg, data and disposed are keys only in this class and have no counterpart in
     * PagedQuery.
     */
    public static final String errcode = "errcode";
    public static final String errmsg = "errmsg";
    public static final String data = "data";
    public static final String disposed = "disposed";
    public static final String createTm = "createTm";
    public static final String mid = "mid";
    public static final String uid = "uid";
    public static final String pwd = "pwd";
    public static final String beginDate = "beginDate";
    public static final String uploadTime = "uploadTime";
    public static final String timeLong = "timeLong";
    public static final String fhrpath = "fhrpath";
    public String audioUrl = null;
    public String isShowFlag = null;
    public String blueCount = null;
    public String enquiryText = null;
    public String sourceName = null;
    /**
     * Unlike the other instance fields, disposedFlag is an int, so an unset value reads as 0
     * rather than null.
     */
    public int disposedFlag = 0;
    public String saveFlag = null;
    public String remarkText = null;
    public String fhrId = null;
    public String errorCode = null;
    public String errorMessage = null;
    public String dataPayload = null;
    public String createTime = null;
    public String memberId = null;
}
