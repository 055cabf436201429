/*
 * Manages recording sessions stored as sets of files (.fhr, .mp3, .wav, JSON): it deletes a
 * record's files and database row, lists the logged-in user's records newest first, and builds
 * OkHttp multipart parts for uploading audio, JSON data and log files. Record names are split on
 * '_' throughout. In four-field names the last field is a start time in seconds, which drives
 * deletion by start time and the three-day recency filter. Upload building first has FileFormat
 * produce a JSON file and run convertFileFormat with the .fhr file, then reads the .fhr header for
 * device SN, start time and duration. Folders come from MonitorUtils and from ApiUrls.rootDir,
 * which is joined to names by plain string concatenation.
 */
package app.audio2;

import static app.audio2.MonitorUtils.EXT_FHR;
import static app.audio2.MonitorUtils.EXT_JSON;
import static app.audio2.MonitorUtils.EXT_LOG;
import static app.audio2.MonitorUtils.EXT_MP3;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;

import app.config.RealtimeMessageListStore;
import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.RealtimeMessageBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.room.bean.MonitorBean;
import com.taltavel.luckbaby.bean.RecordListItem;

import fetal2.ApiUrls;
import fetal2.FileFormat;

import fhr.FhrFileHeader;

import storage.AppStorage;

import record.MonitorRecordRepo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FetalRecordManager {
    public final int retryCount = 3;
    public static String lastFilePath = null;

    /**
     * Removes the record's local files (.fhr, AVG.fhr, .wav, .mp3 and _2.mp3) and then its
     * database row; deleting a file that is not there just returns false.
     */
    public static void deleteRecord(Context context, String recordName) {
        File dir = MonitorUtils.getLocalDir();
        // An empty name is rejected before any file is touched, because it would otherwise target
        // files named only by their suffixes, such as ".fhr".
        if (TextUtils.isEmpty(recordName)) {
            LogUtil.e("网络数据不能删除！");
            return;
        }
        File fhrFile = new File(dir, recordName + ".fhr");
        File avgFile = new File(dir, recordName + "AVG.fhr");
        File wavFile = new File(dir, recordName + ".wav");
        File mp3File = new File(dir, recordName + ".mp3");
        File audio2File = new File(dir, recordName + "_2.mp3");
        fhrFile.delete();
        wavFile.delete();
        mp3File.delete();
        if (avgFile.exists()) {
            avgFile.delete();
        }
        if (audio2File.exists()) {
            audio2File.delete();
        }
        // Only four-field names carry a start time in the last field; e.g. "a_7_b_1234" deletes
        // the row with start time 1234, while other names only lose their files.
        String[] parts = recordName.split("_");
        try {
            if (parts.length == 4) {
                long startTime = Long.parseLong(parts[3]);
                // Only the start time is set on the bean passed to the repository.
                MonitorBean monitor = new MonitorBean();
                monitor.setStartTime(startTime);
                MonitorRecordRepo.deleteRecord(context, monitor);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Logger.getInstance().info("删除一条胎监数据>>>" + recordName);
    }

    public static FetalRecordManager instance;

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each constructing one.
     */
    public static FetalRecordManager getInstance() {
        if (instance == null) {
            synchronized (FetalRecordManager.class) {
                if (instance == null)
                    instance = new FetalRecordManager();
            }
        }
        return instance;
    }

    /**
     * ApiUrls.rootDir is joined by string concatenation, so it must end with a path separator for
     * the file to land inside that folder.
     */
    public static File getAudioFile(String name) {
        return new File(ApiUrls.rootDir + name + EXT_MP3);
    }

    /**
     * Builds the multipart form for one record upload, or returns null when FileFormat cannot
     * create the JSON file. A type of 0 lets the configured client device SN replace the SN read
     * from the .fhr header.
     */
    public static List<MultipartBody.Part> buildUploadParts(String name, int type) {
        File mp3File = new File(ApiUrls.rootDir + name + EXT_MP3);
        File mp3File2 = new File(ApiUrls.rootDir + name + "_2" + EXT_MP3);
        File fhrFile2 = new File(ApiUrls.rootDir + name + EXT_FHR);
        File jsonFile = FileFormat.createJsonFile(name);
        if (jsonFile == null) {
            return null;
        }

        // Conversion runs before the header and the records are read from the .fhr file.
        FileFormat.convertFileFormat(jsonFile, fhrFile2);
        FhrFileHeader header = new FhrFileHeader();
        header.load(fhrFile2);

        // loadRecords fills this three-slot array; only slot 1 is sent, as fmCount.
        int[] fmValue = new int[3];
        RecordFileParser.loadRecords(fhrFile2, fmValue);
        String sn = header.getDeviceSn();
        if (type == 0) {
            ClientUserInfoBean clientInfo = ConfigDataUtils.getInstance().getClientUserInfo();
            // The client SN replaces the header SN only when it is non-empty, and it is trimmed
            // first.
            if (clientInfo != null && !EmptyUtil.isEmpty(clientInfo) && !TextUtils.isEmpty(clientInfo.getDeviceSn())) {
                sn = StringUtils.trim(clientInfo.getDeviceSn());
            }
        }
        // The header start time is multiplied by 1000, e.g. 1234 becomes "1234000"; the unscaled
        // value is matched against realtime message times below.
        String startDate = String.valueOf(header.startTime * 1000L);
        // Duration is the count of 24-byte records after the header; a body of 2400 bytes past
        // headerSize gives "100".
        String timeLong = String.valueOf((fhrFile2.length() - FhrFileHeader.headerSize) / 24);

        List<MultipartBody.Part> parts = new ArrayList<>();
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), jsonFile);
        RequestBody mp3Body = RequestBody.create(MediaType.parse("application/octet-stream"), mp3File);
        RequestBody mp3Body2 = RequestBody.create(MediaType.parse("application/octet-stream"), mp3File2);
        MultipartBody.Part jsonPart = MultipartBody.Part.createFormData("dataName", name + EXT_JSON, jsonBody);
        MultipartBody.Part audioPart = MultipartBody.Part.createFormData("audioName", name + EXT_MP3, mp3Body);
        MultipartBody.Part snPart = MultipartBody.Part.createFormData("deviceSn", sn);
        MultipartBody.Part fmPart = MultipartBody.Part.createFormData("fmCount", fmValue[1] + "");
        MultipartBody.Part startDatePart = MultipartBody.Part.createFormData("startDate", startDate);
        MultipartBody.Part timeLongPart = MultipartBody.Part.createFormData("timeLong", timeLong);

        // The second audio track is attached only when its file exists and is non-empty. Its
        // upload name swaps the first character of the record name for '1', e.g. "0_7_b_1234" is
        // sent as "1_7_b_1234.mp3".
        if (mp3File2.exists() && mp3File2.length() > 0) {
            StringBuilder nameBuilder = new StringBuilder(name);
            nameBuilder.setCharAt(0, '1');
            String namePrefixed = nameBuilder.toString();
            parts.add(MultipartBody.Part.createFormData("audio2Name", namePrefixed + EXT_MP3, mp3Body2));
        }
        // Part order: the optional second audio, then audio, JSON data, device SN, fmCount,
        // startDate, timeLong and, last, any realtime message.
        parts.add(audioPart);
        parts.add(jsonPart);
        parts.add(snPart);
        parts.add(fmPart);
        parts.add(startDatePart);
        parts.add(timeLongPart);

        List<RealtimeMessageBody> realtimeMessageList = RealtimeMessageListStore.getRealtimeMessageList();
        RealtimeMessageBody realtimeMessage = null;
        if (!EmptyUtil.isEmpty(realtimeMessageList) && !realtimeMessageList.isEmpty()) {
            // The loop does not stop at a match, so when several messages share the start time,
            // the last one is sent.
            for (RealtimeMessageBody item : realtimeMessageList) {
                if (item.getMilTime() == header.startTime) {
                    realtimeMessage = item;
                }
            }
            // No part is added when no message time equals the header start time.
            if (!EmptyUtil.isEmpty(realtimeMessage)) {
                parts.add(MultipartBody.Part.createFormData("realtimeMessage", new Gson().toJson(realtimeMessage)));
            }
        }
        return parts;
    }

    /**
     * Orders by time descending, so newer records come first; e.g. times 5 and 9 sort as 9, 5.
     * Equal times compare as 0 and keep their relative order, since Collections.sort is stable.
     */
    public static class RecordTimeComparator implements Comparator<RecordListItem> {
        @Override
        public int compare(RecordListItem target, RecordListItem compare) {
            if (target.time < compare.time) return 1;
            else if (target.time > compare.time) return -1;
            else return 0;
        }
    }

    /**
     * Sorts in place, newest first. Any exception, including one from a null list, is swallowed.
     */
    public static void sortRecords(ArrayList<RecordListItem> list) {
        try {
            if (list.size() >= 0)
                Collections.sort(list, new RecordTimeComparator());
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists the logged-in user's records in dir, newest first. Returns null when dir is null,
     * missing or a plain file, and an empty list when nothing matches. Each entry needs both
     * name.mp3 and name.fhr.
     */
    public ArrayList<RecordListItem> listRecords(File dir) {
        ArrayList<RecordListItem> records = new ArrayList<>();
        if (dir == null || !dir.exists() || dir.isFile()) {
            return null;
        }
        // One Calendar is reused for every record; each record sets the time before its fields are
        // read.
        Calendar calendar = Calendar.getInstance();
        records.clear();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File mp3File : files) {
                String fileName = mp3File.getName();
                if (fileName.endsWith(EXT_MP3)) {
                    RecordListItem record = new RecordListItem(fileName, false);
                    // Drops the four characters of ".mp3" to get the base name shared with the
                    // .fhr file.
                    String baseName = fileName.substring(0, fileName.length() - 4);
                    File fhrFile = new File(dir, baseName + EXT_FHR);
                    if (fhrFile.exists() && fhrFile.isFile()) {
                        Spanned dateCycle;
                        String aliasName = null;
                        String[] parts = baseName.split("_");
                        FhrFileHeader header = new FhrFileHeader();
                        header.load(fhrFile);
                        int timeLong;
                        // For format versions above 1, the header is left out of the count of
                        // 24-byte samples; older files are counted whole.
                        if (header.getFormatVersion() > 1) {
                            timeLong = (int) ((fhrFile.length() - FhrFileHeader.headerSize) / 24);
                        } else {
                            timeLong = (int) (fhrFile.length() / 24);
                        }
                        int fileVersion = header.getFileVersion();
                        long recordTime = 0L;
                        // Three-field names keep the time in field 2; four-field names keep it in
                        // field 3 and an alias in field 0. Any other field count leaves the time
                        // at 0.
                        if (parts.length == 3) {
                            recordTime = DateUtils.getLong(parts[2]);
                        } else if (parts.length == 4) {
                            recordTime = DateUtils.getLong(parts[3]);
                            aliasName = parts[0];
                        }
                        // Names hold the time in seconds, hence the factor of 1000 for Calendar.
                        calendar.setTimeInMillis(recordTime * 1000);
                        UserInfoBean loginInfo = UserManager.getUserInfo();
                        long dueDate;
                        if (loginInfo != null) {
                            dueDate = loginInfo.getDueDate();
                        } else {
                            dueDate = 0L;
                        }
                        // Without a logged-in user or a due date, the title is an empty Spanned.
                        if (dueDate > 0L) {
                            dateCycle = Html.fromHtml(DateUtils.getCycle(dueDate, recordTime));
                        } else {
                            dateCycle = Html.fromHtml("");
                        }
                        // Hour and minute are zero-padded, e.g. 9:05 shows as "09:05".
                        String time = String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
                        String date = (String) DateFormat.format("yyyy-MM-dd", calendar.getTimeInMillis());
                        record.dataType = fileVersion;
                        record.spannedTitle = dateCycle;
                        record.subtitle = time;
                        record.date = date;
                        record.time = recordTime;
                        record.subject = baseName;
                        record.name = fileName;
                        // Field 1 is compared with the user id below, so only the owner's records
                        // are listed.
                        String userId = parts[1];
                        record.label = aliasName;
                        record.level = timeLong;
                        record.extraText = userId;
                        record.index = DateUtils.getDistanceWeek(recordTime);
                        // A record is kept only if its base name has no ".json", a user is logged
                        // in, and field 1 equals that user's id as text.
                        if (!baseName.contains(".json") && loginInfo != null && record.extraText.equals("" + loginInfo.getId())) {
                            records.add(record);
                        }
                    }
                }
            }
        }
        sortRecords(records);
        return records;
    }

    /**
     * Gathers upload parts for records and log files whose names date from the last three days.
     * Returns null when the local folder is unusable; otherwise it returns a list that may be
     * empty.
     */
    public List<MultipartBody.Part> collectUploadParts() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        File localDir = MonitorUtils.getLocalDir();
        if (localDir != null && localDir.exists() && !localDir.isFile()) {
            File[] files = localDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();
                    if (fileName.endsWith(EXT_MP3)) {
                        String baseName = fileName.substring(0, fileName.length() - 4);
                        // Recency is read from the fourth name field, so names without four fields
                        // are skipped.
                        if (isRecentRecord(baseName)) {
                            parts.add(buildFhrPart(baseName));
                        }
                    }
                }
            }
            // Log files live under rootDir/packageName/log/; a missing folder gives a null listing
            // and adds no log parts.
            File logDir = new File(AppStorage.getRootDir() + "/" + BaseApplication.getContext().getPackageName() + "/log/");
            File[] logFiles = logDir.listFiles();
            if (logFiles != null) {
                for (File file : logFiles) {
                    String fileName = file.getName();
                    if (fileName.endsWith(EXT_LOG)) {
                        String baseName = fileName.substring(0, fileName.length() - 4);
                        if (isRecentRecord(baseName)) {
                            parts.add(buildLogPart(baseName));
                        }
                    }
                }
            }
            return parts;
        }
        return null;
    }

    /**
     * Wraps rootDir/packageName/log/baseName.log as a "files" part, first creating an empty file
     * when none exists; a failed creation is only printed.
     */
    public final MultipartBody.Part buildLogPart(String baseName) {
        File file = new File(AppStorage.getRootDir() + "/" + BaseApplication.getContext().getPackageName() + "/log/" + baseName + EXT_LOG);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/json"), file);

        return MultipartBody.Part.createFormData("files", baseName + EXT_LOG, fileBody);
    }

    /**
     * Recreates the JSON file for baseName, runs the conversion with the .fhr file, and sends the
     * JSON under "files". Returns null when the JSON file cannot be recreated.
     */
    public final MultipartBody.Part buildFhrPart(String baseName) {
        File file = new File(ApiUrls.rootDir + baseName + EXT_FHR);
        //新增json文件
        File jsonFile = FileFormat.recreateJsonFile(baseName);
        if (jsonFile == null) {
            return null;
        }
        //fhr格式转换
        FileFormat.convertFileFormat(jsonFile, file);
        FhrFileHeader fhrFileHeader = new FhrFileHeader();
        fhrFileHeader.load(file);
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/json"), jsonFile);

        return MultipartBody.Part.createFormData("files", baseName + EXT_JSON, fileBody);
    }

    /**
     * True only for four-field names whose last field, in seconds, is fewer than three days from
     * today by DateUtils.getDistanceDay; e.g. a distance of 2 passes and 3 fails. A non-numeric
     * field gives false.
     */
    public final boolean isRecentRecord(String baseName) {
        String[] parts = baseName.split("_");
        try {
            return parts.length == 4 &&
                    DateUtils.getDistanceDay(Long.parseLong(parts[3]) * 1000, DateUtils.getTodayLong()) < 3;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }
}
