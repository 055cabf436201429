/*
 * Holds string key constants for media record fields and for paging fields, plus mutable query
 * state. The state is a selected key and value, a list of rows kept as string maps, and a map from
 * string to integer. clear() resets the two collections together.
 */
package app.media;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PagedQuery {
    public static final String mid = "mid";
    public static final String uid = "uid";
    public static final String pwd = "pwd";
    public static final String createTm = "createTm";
    public static final String beginDate = "beginDate";
    public static final String uploadTime = "uploadTime";
    public static final String timeLong = "timeLong";
    public static final String enquire = "enquire";
    public static final String fhrpath = "fhrpath";
    public static final String fhr = "fhr";
    public static final String audioPath = "audioPath";
    public static final String isShow = "isShow";
    public static final String source = "source";
    public static final String save = "save";
    public static final String remark = "remark";
    public static final String replyCount = "replyCount";
    /**
     * Lists 10 of the record keys; createTm, fhr, isShow, source, save and remark are defined
     * above but are not in this array.
     */
    public static final String[] fieldNames = {mid, uid, pwd, beginDate, uploadTime, timeLong, enquire, fhrpath, audioPath, replyCount};
    /**
     * Paging keys; none of them appears in fieldNames.
     */
    public static final String pageNum = "pageNum";
    public static final String pageSize = "pageSize";
    public static final String size = "size";
    public static final String startRow = "startRow";
    public static final String endRow = "endRow";
    public static final String total = "total";
    public static final String pages = "pages";
    public static final String list = "list";
    public String selectedKey = null;
    public String selectedValue = null;
    /**
     * Each row maps a key to a string value; both collections start empty, but they are public and
     * non-final, so callers can replace them.
     */
    public ArrayList<java.util.Map<String, String>> rows = new ArrayList<>();
    public Map<String, Integer> firstIds = new HashMap<>();

    /**
     * Empties rows and firstIds only; selectedKey and selectedValue keep their values.
     */
    public void clear() {
        rows.clear();
        firstIds.clear();
    }
}
