/*
 * Turns stored and server urinalysis data into MonitorRecordBean objects and supplies the paper,
 * member and date lookups around them. The paper catalogue comes from PaperDao when it has rows,
 * otherwise from a bundled JSON file chosen by the me flag. That list is passed into convertRecord
 * and fillPaperInfo, which fill blank paper names and codes before falling back to PaperDao again.
 * convertRecord flattens a UrinalysisRecordBean into a Gson JsonObject and reads each field
 * through getJsonElement, which accepts camelCase or snake_case keys, so array fields sent as real
 * arrays or as JSON text end up as the same list strings. Exception counts need results and paper
 * details, so both fillPaperInfos and convertRecord call fillExceptionCount only after paper info
 * and results are set.
 */
package app.urine.monitor;

import android.content.Context;
import android.text.TextUtils;

import app.config.UserManager;
import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.library.model.model.bean.UrinalysisItemValueBean;
import com.valmelia.library.model.model.bean.UrinalysisItemValuesBean;
import com.valmelia.library.model.model.bean.UrinalysisRecordBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 监测记录辅助类
 */
public class MonitorRecordHelper {

    /**
     * Builds the paper list from the database first; the bundled file is read only when
     * PaperDao.getAll returns null or an empty list. With a null context an empty list is returned
     * before any lookup.
     */
    public static List<PaperDataListBean> loadPaperList(Context context, boolean me) {
        ArrayList arrayList = new ArrayList<>();
        if (context == null) {
            return arrayList;
        }
        List allPapers = PaperDao.getAll(context);
        if (allPapers != null && !allPapers.isEmpty()) {
            for (int i = 0; i < allPapers.size(); i++) {
                PaperBean paperBean = (PaperBean) allPapers.get(i);
                if (paperBean != null) {
                    // Each PaperBean is copied into a JsonObject with keys id, code, state and
                    // name, then mapped by Gson onto PaperDataListBean, so paperType becomes code;
                    // null rows are skipped.
                    JsonObject paperJson = new JsonObject();
                    paperJson.addProperty("id", Integer.valueOf(paperBean.getId()));
                    paperJson.addProperty("code", Integer.valueOf(paperBean.getPaperType()));
                    paperJson.addProperty("state", Integer.valueOf(paperBean.getState()));
                    String paperName = paperBean.getPaperName();
                    // When me is true the English name replaces the default one only if it is
                    // non-empty, so a paper without an English name still shows its default name.
                    if (me && !TextUtils.isEmpty(paperBean.getPaperNameEn())) {
                        paperName = paperBean.getPaperNameEn();
                    }
                    paperJson.addProperty("name", paperName);
                    arrayList.add(new Gson().fromJson(paperJson, PaperDataListBean.class));
                }
            }
            return arrayList;
        }
        // The me flag also picks which bundled file is read; empty text, or a parse that yields no
        // data, gives the empty list.
        String localName = me ? "urine-analysis-en.json" : "urine-analysis.json";
        String readJsonFile = UrineResultUtils.readJsonFile(context, localName);
        if (TextUtils.isEmpty(readJsonFile)) {
            return arrayList;
        }
        PaperDataBean paperData = new Gson().fromJson(readJsonFile, PaperDataBean.class);
        return (paperData == null || paperData.getData() == null) ? arrayList : paperData.getData();
    }

    /**
     * Gathers distinct positive member ids in a fixed order: family members in list order, then
     * the logged-in user's id, then the extra familyUserBean's member id. For family ids 3, 5, 3,
     * a logged-in id 5 and an extra member 7 the result is [3, 5, 7]. Null users and ids of zero
     * or below are skipped.
     */
    public static List<Integer> collectMemberIds(List<FamilyUserBean> familyUsers, FamilyUserBean familyUserBean) {
        ArrayList arrayList = new ArrayList<>();
        if (familyUsers != null) {
            for (int i = 0; i < familyUsers.size(); i++) {
                FamilyUserBean userBean = familyUsers.get(i);
                if (userBean != null && userBean.getMemberId() > 0 && !arrayList.contains(Integer.valueOf(userBean.getMemberId()))) {
                    arrayList.add(Integer.valueOf(userBean.getMemberId()));
                }
            }
        }
        UserInfoBean checkLogin = UserManager.getUserInfo();
        if (checkLogin != null && checkLogin.getId() > 0 && !arrayList.contains(Integer.valueOf(checkLogin.getId()))) {
            arrayList.add(Integer.valueOf(checkLogin.getId()));
        }
        if (familyUserBean != null && familyUserBean.getMemberId() > 0 && !arrayList.contains(Integer.valueOf(familyUserBean.getMemberId()))) {
            arrayList.add(Integer.valueOf(familyUserBean.getMemberId()));
        }
        return arrayList;
    }

    /**
     * Returns 1 for a missing id (zero or negative) or the logged-in user's own id, and 2 for any
     * other positive id; with no logged-in user every positive id gives 2.
     */
    public static int getMemberType(int memberId) {
        if (memberId <= 0) {
            return 1;
        }
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null && memberId == userInfoBean.getId()) {
            return 1;
        }
        return 2;
    }

    /**
     * Linear search for the first entry with a matching member id; null when the id is not
     * positive, the list is null or empty, or nothing matches.
     */
    public static FamilyUserBean findFamilyUserById(List<FamilyUserBean> familyUsers, int memberId) {
        if (memberId > 0 && familyUsers != null && !familyUsers.isEmpty()) {
            for (int i = 0; i < familyUsers.size(); i++) {
                FamilyUserBean userBean = familyUsers.get(i);
                if (userBean != null && userBean.getMemberId() == memberId) {
                    return userBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first user whose name equals the given name exactly, case-sensitive, or null for
     * an empty name, an empty list or no match.
     */
    public static FamilyUserBean findFamilyUserByName(List<FamilyUserBean> familyUsers, String name) {
        if (TextUtils.isEmpty(name) || familyUsers == null || familyUsers.isEmpty()) {
            return null;
        }
        for (int i = 0; i < familyUsers.size(); i++) {
            FamilyUserBean userBean = familyUsers.get(i);
            if (userBean != null && TextUtils.equals(userBean.getName(), name)) {
                return userBean;
            }
        }
        return null;
    }

    /**
     * Picks the value list whose type equals dataType, passing over entries with a null type or
     * null values. If none match, the first entry's values are returned even though its type
     * differs; only when those are missing too does an empty list come back.
     */
    public static List<UrinalysisItemValueBean> getUrinalysisValues(List<UrinalysisItemValuesBean> valuesBeans, int dataType) {
        ArrayList arrayList = new ArrayList<>();
        if (valuesBeans == null || valuesBeans.isEmpty()) {
            return arrayList;
        }
        for (int i = 0; i < valuesBeans.size(); i++) {
            UrinalysisItemValuesBean values = valuesBeans.get(i);
            if (values != null && values.getType() != null && values.getType().intValue() == dataType && values.getValues() != null) {
                return values.getValues();
            }
        }
        if (valuesBeans.get(0) != null && valuesBeans.get(0).getValues() != null) {
            return valuesBeans.get(0).getValues();
        }
        return arrayList;
    }

    /**
     * Non-positive times give null here, while formatDateRange gives an empty string, so callers
     * must handle the two differently.
     */
    public static String formatDate(long timeMillis) {
        if (timeMillis <= 0) {
            return null;
        }
        return DateUtils.longToString(timeMillis, "yyyy-MM-dd");
    }

    /**
     * Both ends must be positive or the empty string is returned; otherwise the two
     * slash-separated dates are joined by a single hyphen.
     */
    public static String formatDateRange(long startTime, long endTime) {
        if (startTime <= 0 || endTime <= 0) {
            return "";
        }
        return DateUtils.longToString(startTime, "yyyy/MM/dd") + "-" + DateUtils.longToString(endTime, "yyyy/MM/dd");
    }

    /**
     * Calendar.getInstance uses the default time zone, so this is local midnight; zero or negative
     * input returns 0.
     */
    public static long getStartOfDayMillis(long timeMillis) {
        if (timeMillis <= 0) {
            return 0;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; zeroing all
        // four truncates to the start of the day.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    public static long getEndOfDayMillis(long timeMillis) {
        if (timeMillis <= 0) {
            return 0;
        }
        // When DateUtils.longToStringY gives the same text for the given time and for now, the
        // current moment is returned instead of the day's end, so a range ending today stops at
        // the present. The clock is read separately for the comparison and the return value.
        if (TextUtils.equals(DateUtils.longToStringY(timeMillis), DateUtils.longToStringY(System.currentTimeMillis()))) {
            return System.currentTimeMillis();
        }
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeMillis);
        // Sets HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND to 23, 59, 59 and 999, the last
        // millisecond of that local day.
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 999);
        return instance.getTimeInMillis();
    }

    /**
     * Keeps input order and drops null entries and papers whose state is 1; a null list gives an
     * empty list, not null.
     */
    public static List<PaperBean> filterValidStoredPapers(List<PaperBean> paperBeans) {
        ArrayList arrayList = new ArrayList<>();
        if (paperBeans == null) {
            return arrayList;
        }
        for (int i = 0; i < paperBeans.size(); i++) {
            PaperBean paperBean = paperBeans.get(i);
            if (isStoredPaperValid(paperBean)) {
                arrayList.add(paperBeans.get(i));
            }
        }
        return arrayList;
    }

    /**
     * A paper counts as valid when it exists and its state is anything but 1, including 0 and
     * negative values.
     */
    public static boolean isStoredPaperValid(PaperBean paperBean) {
        return paperBean != null && paperBean.getState() != 1;
    }

    /**
     * Same filter as filterValidStoredPapers, applied to the catalogue beans returned by
     * loadPaperList.
     */
    public static List<PaperDataListBean> filterValidListPapers(List<PaperDataListBean> paperDataListBeans) {
        ArrayList arrayList = new ArrayList<>();
        if (paperDataListBeans == null) {
            return arrayList;
        }
        for (int i = 0; i < paperDataListBeans.size(); i++) {
            PaperDataListBean paperBean = paperDataListBeans.get(i);
            if (isListPaperValid(paperBean)) {
                arrayList.add(paperDataListBeans.get(i));
            }
        }
        return arrayList;
    }

    public static boolean isListPaperValid(PaperDataListBean paperBean) {
        return paperBean != null && paperBean.getState() != 1;
    }

    /**
     * Sorts a copy so the caller's list is untouched; Collections.sort is stable, so users with
     * equal keys keep their original order.
     */
    public static List<FamilyUserBean> sortFamilyUsers(List<FamilyUserBean> familyUsers) {
        ArrayList<FamilyUserBean> res = new ArrayList<>();
        if (familyUsers == null || familyUsers.isEmpty()) {
            return res;
        }
        res.addAll(familyUsers);
        Collections.sort(res, (a, b) -> compareFamilyUsers(a, b));
        return res;
    }

    /**
     * Orders by index letter, then by full name. Null users and empty names are treated alike,
     * getting "#" and "". Because "#" sorts before "A" under String.compareTo, users without a
     * usable letter come first.
     */
    public static int compareFamilyUsers(FamilyUserBean first, FamilyUserBean second) {
        String letter1 = getIndexLetter(first == null ? null : first.getName());
        String letter2 = getIndexLetter(second == null ? null : second.getName());
        int letterCompare = letter1.compareTo(letter2);
        if (letterCompare != 0) {
            return letterCompare;
        }
        String name1 = first == null || TextUtils.isEmpty(first.getName()) ? "" : first.getName();
        String name2 = second == null || TextUtils.isEmpty(second.getName()) ? "" : second.getName();
        return name1.compareTo(name2);
    }

    /**
     * Returns one upper-case letter or "#". ASCII letters are upper-cased directly; any other
     * first character is encoded as GBK and its first two bytes are combined into one number,
     * which is located in the range table below.
     */
    public static String getIndexLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String firstChar = name.trim();
        if (TextUtils.isEmpty(firstChar)) {
            return "#";
        }
        // Only the first char of the trimmed name is used, so leading spaces are ignored.
        firstChar = firstChar.substring(0, 1);
        char firstCharAt = firstChar.charAt(0);
        if (firstCharAt >= 'a' && firstCharAt <= 'z') {
            // Subtracting 32 maps an ASCII lower-case letter to upper case, e.g. 'm' (109) becomes
            // 'M' (77).
            return String.valueOf((char) (firstCharAt - 32));
        }
        if (firstCharAt >= 'A' && firstCharAt <= 'Z') {
            return String.valueOf(firstCharAt);
        }
        try {
            byte[] bytes = firstChar.getBytes("GBK");
            // A character that encodes to a single GBK byte, such as a digit or punctuation, has
            // no entry in the table and gives "#".
            if (bytes.length < 2) {
                return "#";
            }
            // The two bytes are read unsigned and combined big-endian, so bytes 0xC0 and 0x10 give
            // 192 × 256 + 16 = 49168.
            int code = ((bytes[0] & 0xFF) * 256) + (bytes[1] & 0xFF);

            // 判断拼音首字母
            if (code >= 45217 && code <= 55289) {
                // Each check returns the letter for the first bound the number falls below, so the
                // bounds must stay ascending; 49168 is not below 49062 but is below 49324, giving
                // "K". No branch yields I, U or V, and numbers from 54481 up to 55289 all give
                // "Z".
                if (code < 45253) {
                    return "A";
                }
                if (code < 45761) {
                    return "B";
                }
                if (code < 46318) {
                    return "C";
                }
                if (code < 46826) {
                    return "D";
                }
                if (code < 47010) {
                    return "E";
                }
                if (code < 47297) {
                    return "F";
                }
                if (code < 47614) {
                    return "G";
                }
                if (code < 48119) {
                    return "H";
                }
                if (code < 49062) {
                    return "J";
                }
                if (code < 49324) {
                    return "K";
                }
                if (code < 49896) {
                    return "L";
                }
                if (code < 50371) {
                    return "M";
                }
                if (code < 50614) {
                    return "N";
                }
                if (code < 50622) {
                    return "O";
                }
                if (code < 50906) {
                    return "P";
                }
                if (code < 51387) {
                    return "Q";
                }
                if (code < 51446) {
                    return "R";
                }
                if (code < 52218) {
                    return "S";
                }
                if (code < 52698) {
                    return "T";
                }
                if (code < 52980) {
                    return "W";
                }
                if (code < 53689) {
                    return "X";
                }
                if (code < 54481) {
                    return "Y";
                }
                return "Z";
            }
        } catch (Exception ignored) {
        }
        // Reached for numbers outside the table's overall range or when GBK encoding throws, so
        // any unmapped character yields "#".
        return "#";
    }

    /**
     * Returns the first paper whose id equals testPaperId, or null for a null list or no match.
     */
    public static PaperDataListBean findPaperById(int testPaperId, List<PaperDataListBean> paperDataListBeans) {
        if (paperDataListBeans == null) {
            return null;
        }
        for (int i = 0; i < paperDataListBeans.size(); i++) {
            PaperDataListBean paperBeans = paperDataListBeans.get(i);
            if (paperBeans != null && paperBeans.getId().intValue() == testPaperId) {
                return paperBeans;
            }
        }
        return null;
    }

    /**
     * Matches the text exactly against each paper's name and returns that paper's code, not its
     * id; null for empty text, a null list or no match.
     */
    public static Integer findPaperCodeByName(String testMode, List<PaperDataListBean> paperDataListBeans) {
        if (TextUtils.isEmpty(testMode) || paperDataListBeans == null) {
            return null;
        }
        for (int i = 0; i < paperDataListBeans.size(); i++) {
            if (TextUtils.equals(testMode, paperDataListBeans.get(i).getName())) {
                return paperDataListBeans.get(i).getCode();
            }
        }
        return null;
    }

    /**
     * Same exact name match as findFamilyUserByName but returns only the member id, with no check
     * that the id is positive.
     */
    public static Integer findMemberIdByName(String memberName, List<FamilyUserBean> familyUsers) {
        if (TextUtils.isEmpty(memberName) || familyUsers == null || familyUsers.isEmpty()) {
            return null;
        }
        for (int i = 0; i < familyUsers.size(); i++) {
            FamilyUserBean userBean = familyUsers.get(i);
            if (userBean != null && TextUtils.equals(userBean.getName(), memberName)) {
                return familyUsers.get(i).getMemberId();
            }
        }
        return null;
    }

    /**
     * Resolves one record's detail rows in three steps: its own item JSON, then PaperDetailDao by
     * testPaperCode, then PaperDetailDao.getByCode with testPaperId. Each later step runs only
     * when the previous gave null or an empty list. A parse failure is swallowed as no items;
     * without a context only the parsed items, possibly null, are returned.
     */
    public static List<PaperDetailBean> getPaperDetails(Context context, MonitorRecordBean monitorRecordBean) {
        if (monitorRecordBean == null) {
            return null;
        }
        List items = null;
        if (!TextUtils.isEmpty(monitorRecordBean.getItem())) {
            try {
                // The anonymous TypeToken subclass carries the generic type
                // ArrayList<PaperDetailBean>, so Gson builds PaperDetailBean elements rather than
                // plain maps.
                items = new Gson().fromJson(monitorRecordBean.getItem(), new TypeToken<ArrayList<PaperDetailBean>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }
        if (context == null) {
            return items;
        }
        if ((items == null || items.isEmpty()) && monitorRecordBean.getTestPaperCode() > 0) {
            items = PaperDetailDao.getByCode(context, monitorRecordBean.getTestPaperCode());
        }
        if ((items == null || items.isEmpty()) && monitorRecordBean.getTestPaperId() > 0) {
            items = PaperDetailDao.getByCode(context, monitorRecordBean.getTestPaperId());
        }
        return items;
    }

    /**
     * Paper info is filled before the exception count because fillPaperInfo may set testPaperCode,
     * which getPaperDetails then uses for its database lookup. Records are changed in place.
     */
    public static void fillPaperInfos(Context context, List<MonitorRecordBean> list, List<PaperDataListBean> papers, boolean me) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            fillPaperInfo(context, list.get(i), papers, me);
            fillExceptionCount(context, list.get(i));
        }
    }

    /**
     * Fills only blanks: names when empty, code when 0. The given catalogue is searched first and
     * a match ends the method, so PaperDao is read only when the id is absent from that list.
     * Records without a positive testPaperId are left as they are.
     */
    public static void fillPaperInfo(Context context, MonitorRecordBean monitorRecordBean, List<PaperDataListBean> paperDataListBeans, boolean me) {
        if (monitorRecordBean == null || monitorRecordBean.getTestPaperId() <= 0) {
            return;
        }
        PaperDataListBean paperBeans = findPaperById(monitorRecordBean.getTestPaperId(), paperDataListBeans);
        if (paperBeans != null) {
            if (TextUtils.isEmpty(monitorRecordBean.getPaperName())) {
                // From the catalogue, paperName and testPaperName both take the same name, and
                // paperNameEn is not touched in this branch.
                monitorRecordBean.setPaperName(paperBeans.getName());
                monitorRecordBean.setTestPaperName(paperBeans.getName());
            }
            if (monitorRecordBean.getTestPaperCode() == 0) {
                monitorRecordBean.setTestPaperCode(paperBeans.getCode());
                return;
            }
            return;
        }
        if (context == null) {
            return;
        }
        // The database lookup tries the value as a row id first, then tries the same value as a
        // paper code.
        PaperBean byId = PaperDao.getById(context, monitorRecordBean.getTestPaperId());
        if (byId == null) {
            byId = PaperDao.getByCode(context, monitorRecordBean.getTestPaperId());
        }
        if (byId == null) {
            return;
        }
        if (TextUtils.isEmpty(monitorRecordBean.getPaperName())) {
            String paperName = byId.getPaperName();
            // paperName may take the English name when me is true, while testPaperName always
            // keeps the row's default name.
            if (me && !TextUtils.isEmpty(byId.getPaperNameEn())) {
                paperName = byId.getPaperNameEn();
            }
            monitorRecordBean.setPaperName(paperName);
            monitorRecordBean.setTestPaperName(byId.getPaperName());
        }
        if (TextUtils.isEmpty(monitorRecordBean.getPaperNameEn())) {
            monitorRecordBean.setPaperNameEn(byId.getPaperNameEn());
        }
        if (monitorRecordBean.getTestPaperCode() == 0) {
            monitorRecordBean.setTestPaperCode(byId.getPaperType());
        }
    }

    /**
     * Needs a non-empty results string and at least one detail row; otherwise the record is
     * unchanged. The count itself comes from UrineResultUtils.countAbnormalPapers.
     */
    public static void fillExceptionCount(Context context, MonitorRecordBean monitorRecordBean) {
        if (monitorRecordBean == null || TextUtils.isEmpty(monitorRecordBean.getResults())) {
            return;
        }
        List paperDetailBeans = getPaperDetails(context, monitorRecordBean);
        if (paperDetailBeans == null || paperDetailBeans.isEmpty()) {
            return;
        }
        monitorRecordBean.setExceptionCount(UrineResultUtils.countAbnormalPapers(paperDetailBeans, monitorRecordBean.getResults()));
        // Storing the resolved details back into item lets a later getPaperDetails on this record
        // parse them directly instead of querying PaperDetailDao again.
        if (TextUtils.isEmpty(monitorRecordBean.getItem())) {
            monitorRecordBean.setItem(new Gson().toJson(paperDetailBeans));
        }
    }

    /**
     * Maps a raw result to a one-based option index, 0 meaning no match or empty input. The option
     * count comes from the comma-split values, or from the symbols when values are empty.
     */
    public static int matchResultIndex(String result, PaperDetailBean paperDetailBean) {
        if (TextUtils.isEmpty(result) || paperDetailBean == null) {
            return 0;
        }
        String[] values = !TextUtils.isEmpty(paperDetailBean.getValues()) ? paperDetailBean.getValues().split(",") : null;
        String[] symbols = !TextUtils.isEmpty(paperDetailBean.getSymbols()) ? paperDetailBean.getSymbols().split(",") : null;
        int length = values != null ? values.length : symbols != null ? symbols.length : 0;
        try {
            // A plain number is accepted when it lies from 0 to the option count; with values
            // "a,b,c", "2" gives 2, "0" gives 0 and "7" falls through to text matching. With no
            // options any non-negative number is accepted.
            int number = Integer.parseInt(result.trim());
            if (number >= 0 && (length == 0 || number <= length)) {
                return number;
            }
        } catch (NumberFormatException ignored) {
        }

        String trimmed = result.trim();
        if (values != null) {
            for (int k = 0; k < values.length; k++) {
                String itemValue = values[k];
                String itemSymbol = (symbols != null && symbols.length > k) ? symbols[k] : "";
                // Option k matches its value, its symbol, value directly followed by symbol, or
                // value and symbol on two lines; with values "neg,pos" and symbols "-,+", the text
                // "pos+" returns 2. An empty symbol disables only the two-line form.
                if (TextUtils.equals(trimmed, itemValue) || TextUtils.equals(trimmed, itemSymbol) || TextUtils.equals(trimmed, itemValue + itemSymbol) || (!TextUtils.isEmpty(itemSymbol) && TextUtils.equals(trimmed, itemValue + "\n" + itemSymbol))) {
                    return k + 1;
                }
            }
        }
        // A second pass over symbols catches symbols beyond the end of the values array, and all
        // symbols when values are empty.
        if (symbols != null) {
            for (int k = 0; k < symbols.length; k++) {
                if (TextUtils.equals(trimmed, symbols[k])) {
                    return k + 1;
                }
            }
        }
        return 0;
    }

    /**
     * Builds one record per non-null value for the single item at paperDetailBean's position. Each
     * results list has position + 1 slots, all 0 except that slot, so position 2 with matched
     * index 3 stores "[0,0,3]". A negative position is treated as 0, and records are sorted oldest
     * first by createTime.
     */
    public static List<MonitorRecordBean> buildMonitorRecords(List<UrinalysisItemValueBean> values, PaperDetailBean paperDetailBean) {
        ArrayList records = new ArrayList();
        if (values == null || values.isEmpty() || paperDetailBean == null) {
            return records;
        }
        int position = Math.max(paperDetailBean.getPosition(), 0);
        for (int i = 0; i < values.size(); i++) {
            UrinalysisItemValueBean valueBean = values.get(i);
            if (valueBean != null) {
                MonitorRecordBean monitorRecordBean = new MonitorRecordBean();
                monitorRecordBean.setId(valueBean.getId());
                // testTime may be in seconds or milliseconds; toMillis normalises it so the sort
                // below compares like units.
                monitorRecordBean.setCreateTime(toMillis(valueBean.getTestTime()));
                int matchResultIndex = matchResultIndex(valueBean.getValue(), paperDetailBean);
                ArrayList results = new ArrayList();
                for (int j = 0; j <= position; j++) {
                    results.add(0);
                }
                results.set(position, matchResultIndex);
                monitorRecordBean.setResults(new Gson().toJson(results));
                records.add(monitorRecordBean);
            }
        }
        Collections.sort(records, new Comparator<MonitorRecordBean>() {
            @Override
            public int compare(MonitorRecordBean monitorRecordBean1, MonitorRecordBean monitorRecordBean2) {
                return Long.compare(monitorRecordBean1.getCreateTime(), monitorRecordBean2.getCreateTime());
            }
        });
        return records;
    }

    /**
     * Positive values below 100,000,000,000 are taken as seconds and scaled by 1000, so
     * 1,500,000,000 becomes 1,500,000,000,000; larger values are kept as milliseconds, and zero or
     * negative values pass through unchanged.
     */
    public static long toMillis(long time) {
        if (time <= 0) {
            return time;
        }
        if (time < 100000000000L) {
            return time * 1000;
        }
        return time;
    }

    /**
     * Converts each record in order through convertRecord; a null list gives an empty list.
     */
    public static List<MonitorRecordBean> convertRecords(Context context, List<UrinalysisRecordBean> list, List<PaperDataListBean> papers, boolean me) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }

        for (int i = 0; i < list.size(); i++) {
            MonitorRecordBean record = convertRecord(context, list.get(i), papers, me);
            if (record != null) {
                arrayList.add(record);
            }
        }
        return arrayList;
    }

    /**
     * Works on a Gson JsonObject copy of the bean instead of its getters, so every field is read
     * by its serialized key with fallbacks between alternative keys and their snake_case forms. A
     * null input gives an empty record rather than null.
     */
    public static MonitorRecordBean convertRecord(Context context, UrinalysisRecordBean urinalysisRecordBean, List<PaperDataListBean> list, boolean me) {
        MonitorRecordBean monitorRecordBean = new MonitorRecordBean();
        if (urinalysisRecordBean == null) {
            return monitorRecordBean;
        }

        // The keys read below must match the names Gson gives the bean's fields when serialising
        // it.
        JsonObject json = new Gson().toJsonTree(urinalysisRecordBean).getAsJsonObject();
        monitorRecordBean.setId(getJsonInt(json, "id"));
        // An id of 0 means the key was missing or unreadable, so monitorRecordId is tried;
        // memberId falls back to userId and testPaperCode to paperCode the same way.
        if (monitorRecordBean.getId() == 0) {
            monitorRecordBean.setId(getJsonInt(json, "monitorRecordId"));
        }
        int memberId = getJsonInt(json, "memberId");
        monitorRecordBean.setUserId(memberId == 0 ? getJsonInt(json, "userId") : memberId);

        String memberName = getJsonString(json, "memberName");
        if (TextUtils.isEmpty(memberName)) {
            memberName = getJsonString(json, "userName");
        }
        monitorRecordBean.setUserName(TextUtils.isEmpty(memberName) ? getJsonString(json, "memberName") : memberName);
        monitorRecordBean.setPhone(getJsonString(json, "phone"));
        monitorRecordBean.setTestPaperId(getJsonInt(json, "testPaperId"));
        int paperCode = getJsonInt(json, "testPaperCode");
        monitorRecordBean.setTestPaperCode(paperCode == 0 ? getJsonInt(json, "paperCode") : paperCode);

        String paperName = getJsonString(json, "testPaperName");
        if (TextUtils.isEmpty(paperName)) {
            paperName = getJsonString(json, "paperName");
        }
        monitorRecordBean.setPaperName(paperName);
        monitorRecordBean.setTestPaperName(paperName);
        monitorRecordBean.setPaperNameEn(getJsonString(json, "paperNameEn"));
        // Runs after id, code and names are read, so it fills only what the record left blank, and
        // before results are set.
        fillPaperInfo(context, monitorRecordBean, list, me);

        // createTime is normalised to milliseconds, while createDate keeps the text form of
        // testTime as received, or null when missing or empty.
        monitorRecordBean.setCreateTime(getJsonTimeMillis(json, "testTime"));
        monitorRecordBean.setCreateDate(getJsonString(json, "testTime"));

        String image = getJsonString(json, "testImage");
        if (TextUtils.isEmpty(image)) {
            image = getJsonString(json, "imageUrl");
        }
        // The image falls back through testImage, imageUrl and url, taking the first non-empty
        // one.
        monitorRecordBean.setImage(TextUtils.isEmpty(image) ? getJsonString(json, "url") : image);
        monitorRecordBean.setResults(buildTestResults(json));
        monitorRecordBean.setItem(getJsonString(json, "item"));
        monitorRecordBean.setSort(getJsonString(json, "testCoordSort"));
        monitorRecordBean.setColors(buildTestColors(json));
        monitorRecordBean.setPositions(buildCoordValues(json));
        monitorRecordBean.setNormalResultCount(getJsonInt(json, "normalCount"));
        // Must run last: it needs results and item, both set just above, and may copy resolved
        // details into item.
        fillExceptionCount(context, monitorRecordBean);
        return monitorRecordBean;
    }

    /**
     * Returns the record with the later createTime; on a tie the first argument wins.
     */
    public static MonitorRecordBean pickNewerRecord(MonitorRecordBean monitorRecordBean, MonitorRecordBean monitorRecordBean2) {
        if (monitorRecordBean == null) {
            return monitorRecordBean2;
        }
        if (monitorRecordBean2 == null) {
            return monitorRecordBean;
        }
        return monitorRecordBean2.getCreateTime() > monitorRecordBean.getCreateTime() ? monitorRecordBean2 : monitorRecordBean;
    }

    /**
     * Accepts a number, a digit-only string or text in "yyyy-MM-dd HH:mm:ss" form; both numeric
     * forms go through toMillis. Anything unparsable, or any exception from DateUtils, gives 0.
     */
    public static long getJsonTimeMillis(JsonObject json, String key) {
        JsonElement jsonElement = getJsonElement(json, key);
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return 0;
        }
        try {
            if (jsonElement.isJsonPrimitive() && jsonElement.getAsJsonPrimitive().isNumber()) {
                long v = jsonElement.getAsLong();
                return toMillis(v);
            }

            String text = jsonElement.getAsString();
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            if (TextUtils.isDigitsOnly(text)) {
                return toMillis(Long.parseLong(text));
            }
            return DateUtils.dateToTimeMillis(text, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Numbers and numeric strings both work, since Gson's getAsInt parses string primitives;
     * objects, arrays, JSON null and non-numeric text give 0, so 0 also stands for a missing
     * value.
     */
    public static int getJsonInt(JsonObject json, String key) {
        JsonElement jsonElement = getJsonElement(json, key);
        if (jsonElement == null || jsonElement.isJsonNull() || !jsonElement.isJsonPrimitive()) {
            return 0;
        }
        try {
            return jsonElement.getAsInt();
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Returns null rather than an empty string for empty text, so callers can test both with
     * TextUtils.isEmpty. An object makes getAsString throw, which is caught and also yields null.
     */
    public static String getJsonString(JsonObject json, String key) {
        JsonElement jsonElement = getJsonElement(json, key);
        if (jsonElement == null || jsonElement.isJsonNull()) {
            return null;
        }
        try {
            String text = jsonElement.getAsString();
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 先按原键名查找，找不到时再按下划线形式（如 testTime -> test_time）查找
     */
    public static JsonElement getJsonElement(JsonObject json, String key) {
        // A JSON null under the original key counts as absent, so the snake_case key still gets a
        // chance.
        if (json == null || TextUtils.isEmpty(key)) {
            return null;
        }
        if (json.has(key) && !json.get(key).isJsonNull()) {
            return json.get(key);
        }
        StringBuilder sb = new StringBuilder();
        // Each upper-case letter becomes an underscore plus its lower-case form, so
        // "testCoordValue" becomes "test_coord_value" and "Id" becomes "_id".
        for (int index = 0; index < key.length(); index++) {
            char c = key.charAt(index);
            if (Character.isUpperCase(c)) {
                sb.append('_');
                sb.append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        String snakeKey = sb.toString();
        // A key with no upper-case letters converts to itself, so nothing more is looked up.
        if (TextUtils.equals(snakeKey, key) || !json.has(snakeKey) || json.get(snakeKey).isJsonNull()) {
            return null;
        }
        return json.get(snakeKey);
    }

    /**
     * Reads testResult or results, as a real array or a string holding one, and returns its
     * primitive items as integers in list form; the string "[1,0,2]" becomes "[1, 0, 2]", with
     * ArrayList's spaces. Non-primitive items are skipped and an empty list gives null.
     */
    public static String buildTestResults(JsonObject json) {
        JsonElement testResult = getJsonElement(json, "testResult");
        if (testResult == null) {
            testResult = getJsonElement(json, "results");
        }
        if (testResult == null) {
            return null;
        }
        try {
            JsonArray resultsArray = toJsonArray(testResult);
            if (resultsArray == null) {
                // When the value is not an array, such as a plain number or non-array text, the
                // raw testResult text is returned.
                return getJsonString(json, "testResult");
            }
            ArrayList res = new ArrayList();
            for (int index = 0; index < resultsArray.size(); index++) {
                JsonElement item = resultsArray.get(index);
                if (!(item == null || item.isJsonNull())) {
                    if (item.isJsonPrimitive()) {
                        res.add(item.getAsInt());
                    }
                }
            }
            return res.isEmpty() ? null : res.toString();
        } catch (Exception e) {
            return getJsonString(json, "testResult");
        }
    }

    /**
     * 数组直接返回；字符串形式的数组先解析再返回
     */
    public static JsonArray toJsonArray(JsonElement element) {
        // Gson throws on a string that is not valid JSON, which is why each caller wraps this in
        // try. A primitive that parses to something other than an array, such as "5", gives null.
        if (element.isJsonArray()) {
            return element.getAsJsonArray();
        }
        if (element.isJsonPrimitive()) {
            String raw = element.getAsString();
            if (TextUtils.isEmpty(raw)) {
                return null;
            }
            JsonElement parsed = new Gson().fromJson(raw, JsonElement.class);
            if (parsed != null && parsed.isJsonArray()) {
                return parsed.getAsJsonArray();
            }
        }
        return null;
    }

    /**
     * Flattens coordinate data into one float list, expanding nested arrays in order, so
     * [[1,2],[3,4]] becomes "[1.0, 2.0, 3.0, 4.0]". Falls back to positions, and to the raw
     * testCoordValue text when the data is not an array or cannot be read.
     */
    public static String buildCoordValues(JsonObject json) {
        JsonElement testCoordValue = getJsonElement(json, "testCoordValue");
        if (testCoordValue == null) {
            testCoordValue = getJsonElement(json, "positions");
        }
        if (testCoordValue == null) {
            return null;
        }
        try {
            JsonArray coordArray = toJsonArray(testCoordValue);
            if (coordArray == null) {
                return getJsonString(json, "testCoordValue");
            }
            ArrayList coords = new ArrayList();
            for (int index = 0; index < coordArray.size(); index++) {
                JsonElement coordItem = coordArray.get(index);
                if (!(coordItem == null || coordItem.isJsonNull())) {
                    if (coordItem.isJsonArray()) {
                        JsonArray coordChildArray = coordItem.getAsJsonArray();
                        for (int childIndex = 0; childIndex < coordChildArray.size(); childIndex++) {
                            coords.add(coordChildArray.get(childIndex).getAsFloat());
                        }
                    } else if (coordItem.isJsonPrimitive()) {
                        coords.add(coordItem.getAsFloat());
                    }
                }
            }
            return coords.isEmpty() ? null : coords.toString();
        } catch (Exception e) {
            return getJsonString(json, "testCoordValue");
        }
    }

    /**
     * Collects colour values into one integer list from three item shapes: comma-separated text,
     * nested arrays and single numbers. Falls back to colors, and to the raw testColor text on
     * non-array data or any parse error.
     */
    public static String buildTestColors(JsonObject json) {
        JsonElement testColor = getJsonElement(json, "testColor");
        if (testColor == null) {
            testColor = getJsonElement(json, "colors");
        }
        if (testColor == null) {
            return null;
        }
        try {
            JsonArray colorArray = toJsonArray(testColor);
            if (colorArray == null) {
                return getJsonString(json, "testColor");
            }
            ArrayList colors = new ArrayList();
            for (int index = 0; index < colorArray.size(); index++) {
                JsonElement colorItem = colorArray.get(index);
                if (!(colorItem == null || colorItem.isJsonNull())) {
                    // The string check must come before the generic primitive branch, otherwise
                    // text like "12,30" would reach getAsInt and fail.
                    if (colorItem.isJsonPrimitive() && colorItem.getAsJsonPrimitive().isString()) {
                        for (String colorText : colorItem.getAsString().split(",")) {
                            if (!TextUtils.isEmpty(colorText.trim())) {
                                // Each piece is parsed as a double and truncated toward zero, so
                                // "12.7, 30" adds 12 and 30; blank pieces from doubled commas are
                                // skipped.
                                colors.add((int) Double.parseDouble(colorText.trim()));
                            }
                        }
                    } else if (colorItem.isJsonArray()) {
                        JsonArray childArray = colorItem.getAsJsonArray();
                        for (int childIndex = 0; childIndex < childArray.size(); childIndex++) {
                            colors.add(childArray.get(childIndex).getAsInt());
                        }
                    } else if (colorItem.isJsonPrimitive()) {
                        colors.add(colorItem.getAsInt());
                    }
                }
            }
            return colors.isEmpty() ? null : colors.toString();
        } catch (Exception e) {
            return getJsonString(json, "testColor");
        }
    }
}
