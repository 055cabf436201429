/*
 * Holds the fields of one recording returned by the server, together with the JSON key names used
 * to read them. FhrConverter.parseRecordResponse fills errCode and the data fields; message,
 * createTime and password are not set there.
 */
package fetal2;

public class FhrRecord {
    public String errCode = null;
    public String message = null;
    public String mid = null;
    public String beginDate = null;
    public String uploadTime = null;
    /**
     * Stays 0 when the field is missing, since it is read with optInt.
     */
    public int timeLong = 0;
    public String createTime = null;
    public String fhrPath = null;
    public String audioPath = null;
    public String uid = null;
    public String password = null;
    public String isShow = null;
    public String blueNum = null;
    public String save = null;
    //实体类解析json字段名
    public static final String errcodeKey = "errcode";
    public static final String errmsgKey = "errmsg";
    public static final String dataKey = "data";
    public static final String createTmKey = "createTm";
    public static final String midKey = "mid";
    public static final String beginDateKey = "beginDate";
    public static final String uploadTimeKey = "uploadTime";
    public static final String timeLongKey = "timeLong";
    public static final String fhrpathKey = "fhrpath";
    public static final String audioPathKey = "audioPath";
    public static final String uidKey = "uid";
    public static final String pwdKey = "pwd";
    public static final String fhrKey = "fhr";
    public static final String remarkKey = "remark";
    public static final String isShowKey = "isShow";
    public static final String disposedKey = "disposed";
    public static final String blueNumKey = "blueNum";
    public static final String sourceKey = "source";
    public static final String saveKey = "save";
    public static final String enquireKey = "enquire";
}
