/*
 * Builds the multipart form parts that upload urine test records. buildUploadParts gets the
 * logged-in user and walks the records, skipping null beans. For each remaining record it calls
 * addRecordParts with a running index, so every field is named dataList[n].field. addRecordParts
 * resolves the member type and re-serializes the record's stored result, colour, sort and position
 * strings through the parse helpers. It then attaches a JPEG copy of the record's image written to
 * the cache folder. The parse helpers return empty lists or zero on bad input instead of throwing.
 */
package app.urine.monitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 监测上传参数构建工具。
 */
public class MonitorUploadHelper {

    /**
     * 添加一条尿检记录的上传参数
     */
    public static void addRecordParts(Context context,
                                      List<MultipartBody.Part> parts,
                                      MonitorRecordBean recordBean,
                                      UserInfoBean userInfo,
                                      List<FamilyUserBean> familyUserList,
                                      int index) {
        // The index is buildUploadParts' count of non-null records, so the third one sent gets
        // fields such as dataList[2].testTime.
        String prefix = "dataList[" + index + "].";

        int acctId = userInfo.getId();
        int acctType = userInfo.getUserType();
        int userId = recordBean.getUserId();
        // When the type is 1, the account id replaces the record's user id and no memberId part is
        // sent.
        int memberType = resolveMemberType(userId, userInfo, familyUserList);
        if (memberType == 1) {
            userId = acctId;
        }

        parts.add(MultipartBody.Part.createFormData(prefix + "memberType", String.valueOf(memberType)));
        if (memberType != 1) {
            parts.add(MultipartBody.Part.createFormData(prefix + "memberId", String.valueOf(userId)));
        }

        int testPaperId = recordBean.getTestPaperCode();
        parts.add(MultipartBody.Part.createFormData(prefix + "testPaperId", String.valueOf(testPaperId)));
        // The stored creation time is formatted by DateUtils with the pattern yyyy-MM-dd HH:mm:ss.
        parts.add(MultipartBody.Part.createFormData(prefix + "testTime", DateUtils.longToString(recordBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss")));
        // Each stored string is parsed and written back as a Gson JSON array, so text that cannot
        // be parsed is sent as [].
        parts.add(MultipartBody.Part.createFormData(prefix + "testResult", new Gson().toJson(parseIntList(recordBean.getResults()))));
        parts.add(MultipartBody.Part.createFormData(prefix + "testColor", new Gson().toJson(parseColorLists(recordBean.getColors()))));
        parts.add(MultipartBody.Part.createFormData(prefix + "testCoordSort", new Gson().toJson(parseIntList(recordBean.getSort()))));
        parts.add(MultipartBody.Part.createFormData(prefix + "testCoordValue", new Gson().toJson(parsePositionLists(recordBean.getPositions()))));
        parts.add(MultipartBody.Part.createFormData(prefix + "normalCount", String.valueOf(recordBean.getNormalResultCount())));

        String deviceId = "0";
        // Joins six values with underscores; for example account 15 of type 2, own record, created
        // at 123456, gives 0_15_2_15_1_123456. The same string names the cache JPEG and the
        // uploaded file.
        String uploadName = deviceId + "_" + acctId + "_" + acctType + "_" + userId + "_" + memberType + "_" + recordBean.getCreateTime();

        // If no image file is found, compressToCache returns null and the record is sent without a
        // data part.
        File srcImageFile = findImageFile(recordBean.getImage());
        File compressedImage = compressToCache(context, srcImageFile, uploadName);
        if (compressedImage != null && compressedImage.exists()) {
            RequestBody imgRb = RequestBody.create(MediaType.parse("image/jpeg"), compressedImage);
            parts.add(MultipartBody.Part.createFormData(prefix + "data", uploadName + ".jpeg", imgRb));
        }

        LogUtil.e("尿分上传文件名>>>" + uploadName);
    }

    /**
     * Tries three places in order: the path as given, the path inside the local folder, then that
     * local path with .bmp appended. For example, "LC01" resolves to local/LC01.bmp when only that
     * exists. Returns null for empty input or when none is a regular file.
     */
    public static File findImageFile(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        File file = new File(imagePath);
        if (file.exists() && file.isFile()) {
            return file;
        }

        File localDirFile = new File(MonitorFileUtils.getLocalDir(), imagePath);
        if (localDirFile.exists() && localDirFile.isFile()) {
            return localDirFile;
        }

        if (!imagePath.endsWith(MonitorFileUtils.EXT_BMP)) {
            File bmpFile = new File(MonitorFileUtils.getLocalDir(), imagePath + MonitorFileUtils.EXT_BMP);
            if (bmpFile.exists() && bmpFile.isFile()) {
                return bmpFile;
            }
        }

        return null;
    }

    /**
     * Re-encodes the source as a JPEG at quality 90 into the app cache as uploadName.jpeg,
     * replacing an earlier file with that name. If the source cannot be decoded or the write
     * fails, the source file itself is returned. Null comes back only for a null or missing
     * source.
     */
    public static File compressToCache(Context context, File srcFile, String uploadName) {
        if (srcFile == null || !srcFile.exists()) {
            return null;
        }

        File outputFile = new File(context.getCacheDir(), uploadName + ".jpeg");
        Bitmap srcBitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
        if (srcBitmap == null) {
            return srcFile;
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.flush();
            return outputFile;
        } catch (IOException e) {
            LogUtil.e("生成上传图片失败>>>" + e.getMessage());
            return srcFile;
        } finally {
            // Recycling in finally frees the bitmap's pixel memory on both the success path and
            // the error path.
            srcBitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The family list is checked first: the first non-null entry whose member id equals userId
     * supplies its stored type. Otherwise the result is 1 when userId is the account's own id, and
     * 2 for anything else. With no family match, userId 7 and account id 7 give 1, while account
     * id 8 gives 2.
     */
    public static int resolveMemberType(int userId, UserInfoBean userInfo, List<FamilyUserBean> familyUserList) {
        if (familyUserList != null) {
            for (int i = 0; i < familyUserList.size(); i++) {
                FamilyUserBean familyUserBean = familyUserList.get(i);
                if (familyUserBean != null && familyUserBean.getMemberId() == userId) {
                    return familyUserBean.getMemberType();
                }
            }
        }

        if (userInfo != null && userId == userInfo.getId()) {
            return 1;
        }

        return 2;
    }

    public static List<MultipartBody.Part> buildUploadParts(Context context,
                                                            List<MonitorRecordBean> recordList,
                                                            List<FamilyUserBean> familyUserList) {
        // A null or empty input, or no logged-in user, gives null rather than an empty list.
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (context == null || recordList == null || recordList.isEmpty()) {
            return null;
        }
        if (userInfoBean == null) {
            return null;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < recordList.size(); i++) {
            MonitorRecordBean recordBean = recordList.get(i);
            if (recordBean == null) {
                continue;
            }
            addRecordParts(context, parts, recordBean, userInfoBean, familyUserList, index);
            // The index grows only for records that were added, so the dataList indices have no
            // gaps when null beans are skipped.
            index++;
        }
        // addRecordParts always adds at least a memberType part, so null here means every bean was
        // null.
        return parts.isEmpty() ? null : parts;
    }

    /**
     * Accepts three shapes and returns one integer list per colour, or an empty list when nothing
     * fits. The first is nested JSON such as [[255,0,0],[0,255,0]]. The second is a flat numeric
     * array whose length is a multiple of three, e.g. [255,0,0,0,255,0], which becomes two
     * triples. The third is an array of comma-joined strings such as ["255,0,0"].
     */
    public static List<List<Integer>> parseColorLists(String colors) {
        List<List<Integer>> result = new ArrayList<>();
        if (TextUtils.isEmpty(colors)) {
            return result;
        }

        try {
            List<List<Number>> temp = new Gson().fromJson(colors, new TypeToken<List<List<Number>>>() {
            }.getType());
            // Null inner lists and null numbers are dropped, and fractional values are truncated
            // by intValue. Input that cannot be read as nested lists throws, and the exception is
            // swallowed so the fallbacks below run.
            if (temp != null && !temp.isEmpty() && temp.get(0) != null) {
                for (int i = 0; i < temp.size(); i++) {
                    List<Number> item = temp.get(i);
                    List<Integer> rgb = new ArrayList<>();
                    if (item != null) {
                        for (int idx = 0; idx < item.size(); idx++) {
                            if (item.get(idx) != null) {
                                rgb.add(item.get(idx).intValue());
                            }
                        }
                    }
                    if (!rgb.isEmpty()) {
                        result.add(rgb);
                    }
                }
                if (!result.isEmpty()) {
                    return result;
                }
            }
        } catch (Exception ignored) {
        }

        // The hasCommaValue check keeps comma strings out of this branch. parseIntList turns
        // "255,0,0" into 0 through toInt, so three such strings would otherwise pass as one triple
        // of zeros.
        List<Integer> flatColors = parseIntList(colors);
        if (!flatColors.isEmpty() && flatColors.size() % 3 == 0 && !hasCommaValue(parseStringList(colors))) {
            for (int i = 0; i + 2 < flatColors.size(); i += 3) {
                List<Integer> rgb = new ArrayList<>();
                rgb.add(flatColors.get(i));
                rgb.add(flatColors.get(i + 1));
                rgb.add(flatColors.get(i + 2));
                result.add(rgb);
            }
            return result;
        }

        List<String> values = parseStringList(colors);
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            // Strings with no comma are skipped. Blank pieces are dropped and pieces that are not
            // numbers become 0, so "12,,x" gives [12, 0].
            if (TextUtils.isEmpty(value) || !value.contains(",")) {
                continue;
            }
            String[] parts = value.split(",");
            List<Integer> rgb = new ArrayList<>();
            for (int idx = 0; idx < parts.length; idx++) {
                if (!TextUtils.isEmpty(parts[idx].trim())) {
                    rgb.add(toInt(parts[idx].trim()));
                }
            }
            if (!rgb.isEmpty()) {
                result.add(rgb);
            }
        }

        return result;
    }

    private static boolean hasCommaValue(List<String> values) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) != null && values.get(i).contains(",")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups a flat array into points of four, e.g. [1,2,3.5,4,5,6,7,8] gives
     * [[1,2,3.5,4],[5,6,7,8]], and a trailing group of fewer than four is dropped. Values pass
     * through numberToString and back through parseNumber, so whole numbers stay integral and
     * non-numeric text becomes 0.
     */
    public static List<List<Number>> parsePositionLists(String positions) {
        List<String> flatValues = parseStringList(positions);
        List<List<Number>> result = new ArrayList<>();
        if (flatValues.isEmpty()) {
            return result;
        }
        for (int i = 0; i + 3 < flatValues.size(); i += 4) {
            List<Number> point = new ArrayList<>();
            point.add(parseNumber(flatValues.get(i)));
            point.add(parseNumber(flatValues.get(i + 1)));
            point.add(parseNumber(flatValues.get(i + 2)));
            point.add(parseNumber(flatValues.get(i + 3)));
            result.add(point);
        }
        return result;
    }

    /**
     * Gson reads untyped JSON numbers as Double, which toInt truncates, so [1.9, "3"] gives [1,
     * 3]. Null items are skipped. Invalid JSON or a non-array is logged and gives an empty list.
     */
    public static List<Integer> parseIntList(String value) {
        List<Integer> result = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        try {
            List<Object> list = new Gson().fromJson(value, new TypeToken<List<Object>>() {
            }.getType());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        result.add(toInt(item));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("解析上传字段失败>>>" + value);
        }
        return result;
    }

    /**
     * Same parsing as parseIntList, but each item is kept as text; [2.0, 2.5, "a"] gives ["2",
     * "2.5", "a"].
     */
    public static List<String> parseStringList(String value) {
        List<String> result = new ArrayList<>();
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        try {
            List<Object> list = new Gson().fromJson(value, new TypeToken<List<Object>>() {
            }.getType());
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        result.add(numberToString(item));
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("解析上传字段失败>>>" + value);
        }
        return result;
    }

    /**
     * Numbers are truncated toward zero. Anything else goes through its string form, so "7.8"
     * gives 7, while unparseable text or null gives 0.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Unparseable or null input gives 0 boxed as an Integer, not a Long.
     */
    public static Number parseNumber(String value) {
        try {
            double number = Double.parseDouble(value);
            // 整数值返回 Long，其余返回 Double
            if (number == (long) number) {
                return (long) number;
            }
            return number;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only whole values lose their fraction, so 3.0 gives "3" and 3.25 gives "3.25". Values that
     * are not numbers use String.valueOf, so null becomes "null".
     */
    public static String numberToString(Object value) {
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == (long) number
                    ? String.valueOf((long) number)
                    : String.valueOf(number);
        }
        return String.valueOf(value);
    }
}
