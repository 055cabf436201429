/*
 * Converts a JSON recording file into the binary .fhr format, and parses the server's record
 * response into an FhrRecord. convertFhrFile deletes the old target and its companion "Vitals"
 * file and reads the whole template text. It then writes a header through FhrFileHeader and
 * appends 6 packed bytes for each frame of the JSON "data" array. Last, writeVitalsFile writes the
 * companion file, 10 bytes per frame, in MonitorUtils.getLocalDir(). Exceptions from file and JSON
 * handling are printed and swallowed, so a failure leaves whatever had been written so far.
 */
package fetal2;

import com.valmelia.library.common.utils.utils.DateUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.audio2.MonitorUtils;
import fhr.FhrFileHeader;

public class FhrConverter {

    /**
     * Overwritten with the full template text only after a read runs to end of file without an
     * exception; shared static state across calls.
     */
    public static String lastFileContent;

    /**
     * 删除胎心文件对应的VitalsFile文件
     *
     * @param file 胎心文件
     */
    public static void deleteVitalsFile(File file) {
        // 根据FHR文件名推导生命体征文件名
        String fileName = file.getName();
        // Names that do not end in ".fhr" have no companion file, so nothing is deleted.
        if (!fileName.endsWith(".fhr")) {
            return;
        }
        // E.g. "a_b.fhr" gives "a_bVitals.fhr"; the companion is looked up in the local directory,
        // not in the directory of the given file.
        String vitalsFileName = fileName.substring(0, fileName.length() - ".fhr".length()) + "Vitals.fhr";

        // 删除生命体征文件
        File vitalsFile = new File(MonitorUtils.getLocalDir(), vitalsFileName);
        if (vitalsFile.exists()) {
            vitalsFile.delete();
        }
    }

    /**
     * Precondition: the file name must contain a dot, and when "bluenum" is present its
     * underscore-separated parts must parse as integers; otherwise the unchecked exceptions from
     * substring or Integer.valueOf are not caught here. dnc is passed through to
     * FhrFileHeader.writeDnc.
     */
    public static void convertFhrFile(File fhrFile, File templateFile, String dnc) {

        StringBuilder fileContent = new StringBuilder();

        // The old output must go because frame bytes are appended later in append mode and would
        // otherwise follow stale content.
        if (fhrFile.exists())
            fhrFile.delete();

        // 删除之前的生命体征文件
        deleteVitalsFile(fhrFile);

        try {
            FileReader in = new FileReader(templateFile);
            char[] buffer = new char[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                fileContent.append(buffer, 0, len);
            }
            in.close();
            // Always true once the loop ends normally, so lastFileContent is updated only when the
            // read finished without throwing.
            if (len == -1) {
                lastFileContent = fileContent.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If reading failed this text is empty or partial, the JSONObject constructor throws, and
        // conversion stops after the target has already been deleted.
        String jsonString = fileContent.toString();

        try {
            JSONObject object = new JSONObject(jsonString);

            if (!object.isNull("bluenum")) {
                String blueNum = object.optString("bluenum");

                // 创建文件头
                String fileName = fhrFile.getName();
                // Drops only the last extension, so "7_3_T.json.fhr" becomes "7_3_T.json".
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
                // The part count picks the header fields: "7_3_T" (3 parts) uses them in order;
                // "u_7_3_T" (4 parts without ".json") and "u_7_3_T_x" (5 parts) skip the first
                // part; any other count gives "0" for all three.
                String header[] = fileName.split("_");

                String[] headers = new String[3];
                if (header.length == 3) {
                    headers[0] = header[0];
                    headers[1] = header[1];
                    headers[2] = header[2];
                } else if (header.length == 4) {
                    if (fileName.contains(".json")) {
                        headers[0] = header[0];
                        headers[1] = header[1];
                        headers[2] = header[2];
                    } else {
                        headers[0] = header[1];
                        headers[1] = header[2];
                        headers[2] = header[3];
                    }
                } else if (header.length == 5) {
                    headers[0] = header[1];
                    headers[1] = header[2];
                    headers[2] = header[3];
                } else {
                    headers[0] = "0";
                    headers[1] = "0";
                    headers[2] = "0";
                }

                String beginTime = headers[2];

                // headers[2] is handed to DateUtils.getLong as the begin time; the first two parts
                // must be integers.
                FhrFileHeader fileHeader = new FhrFileHeader(Integer.valueOf(headers[0]), Integer.valueOf(headers[1]), blueNum, DateUtils.getLong(beginTime));

                fileHeader.write(fhrFile);
                fileHeader.writeDnc(fhrFile, dnc);
            } else {
                // Without "bluenum" a header with zeros and an empty string is written, so the
                // file still gets a header before the frame bytes.
                FhrFileHeader head = new FhrFileHeader(0, 0, "", 0);
                head.write(fhrFile);
                head.writeDnc(fhrFile, dnc);
            }

            // The number of entries in "key" is the number of values per frame in the flat "data"
            // array; a zero count makes the later divisions throw ArithmeticException, and the
            // packing below reads offsets up to 8 (9 with tocoreset) in each frame.
            JSONObject keys = object.getJSONObject("key");
            int keyCount = keys.length();
            JSONArray arr = object.getJSONArray("data");

            FileOutputStream fileOutputStream = new FileOutputStream(fhrFile, true);
            int arrNum = arr.length();
            try {

            // 每次最多处理240帧
            final int LOOP_NUMB = 240 * keyCount;

            int[] arrArr = new int[LOOP_NUMB];
            byte[] byteArr = new byte[240 * 6];
            int arrIndex = 0;

            while (arrIndex < arrNum) {
                int arrLen = 0;
                // Copies values until the chunk is full or the array runs out; a non-integer entry
                // makes getInt throw JSONException, which ends the conversion.
                for (int i = 0; i < LOOP_NUMB; i++) {
                    arrArr[i] = arr.getInt(arrIndex);
                    arrIndex++;
                    arrLen++;

                    if (arrIndex >= arrNum)
                        break;
                }

                // A partial trailing frame is dropped: with keyCount 10 and 25 values left, 2
                // frames are written and 5 values are ignored.
                arrLen = arrLen / keyCount;

                for (int j = 0; j < arrLen; j++) {
                    // Bytes 0 to 3 of each frame are the low 8 bits of the frame's first four
                    // values.
                    byteArr[6 * j] = (byte) (arrArr[keyCount * j] & 0xFF);
                    byteArr[6 * j + 1] = (byte) (arrArr[keyCount * j + 1] & 0xFF);
                    byteArr[6 * j + 2] = (byte) (arrArr[keyCount * j + 2] & 0xFF);
                    byteArr[6 * j + 3] = (byte) (arrArr[keyCount * j + 3] & 0xFF);
                    // Byte 4 takes bits 0-1 from value 4, bit 2 from bit 0 of value 5 and bit 3
                    // from bit 0 of value 6; e.g. values 2, 1, 1 give 0x02|0x04|0x08 = 0x0E.
                    byteArr[6 * j + 4] = (byte) ((arrArr[keyCount * j + 4] & 0x3) |
                            ((arrArr[keyCount * j + 5] << 2) & 0x4) |
                            ((arrArr[keyCount * j + 6] << 3) & 0x8));

                    // Byte 5 takes bits 0-2 from value 7, bit 3 from bit 0 of value 8 and bit 6
                    // from bit 1 of value 8; e.g. value 8 = 3 sets both 0x08 and 0x40.
                    byteArr[6 * j + 5] = (byte) ((arrArr[keyCount * j + 7] & 0x7) |
                            ((arrArr[keyCount * j + 8] << 3) & 0x8) | (arrArr[keyCount * j + 8] << 5 & 0x40));
                    // 有tocoreset字段时将其值写入第5个字节的0x10位
                    if (keys.has("tocoreset"))
                        byteArr[6 * j + 4] = (byte) ((byteArr[6 * j + 4]) | ((arrArr[keyCount * j + 9] << 4) & 0x10));
                }
                // Writes only the bytes packed in this pass, so bytes left from a longer earlier
                // chunk are never written.
                fileOutputStream.write(byteArr, 0, 6 * arrLen);
            }
            } finally {
                fileOutputStream.close();
            }

            // 生成生命体征文件
            int numOfFrms = arrNum / keyCount;
            JSONArray vitalsArray = object.optJSONArray("maternal_vitals");
            if (vitalsArray != null && vitalsArray.length() > 0 && numOfFrms > 0) {
                writeVitalsFile(fhrFile, vitalsArray, numOfFrms);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for null input; otherwise always returns a record whose errCode is "" when the
     * field is missing. The data fields are filled only for code "1000". A missing "data" object
     * throws, is caught, and leaves a record with just errCode set.
     */
    public static FhrRecord parseRecordResponse(String response) {
        FhrRecord record = new FhrRecord();

        if (response == null) {
            return null;
        }

        JSONObject object;
        try {
            object = new JSONObject(response);
            record.errCode = object.optString(FhrRecord.errcodeKey);
            if (record.errCode != null && record.errCode.equals(ApiUrls.resultCode1000)) {
                JSONObject dataObject = object.getJSONObject(FhrRecord.dataKey);

                record.mid = dataObject.optString(FhrRecord.midKey);
                record.beginDate = dataObject.optString(FhrRecord.beginDateKey);
                record.uploadTime = dataObject.optString(FhrRecord.uploadTimeKey);
                record.timeLong = dataObject.optInt(FhrRecord.timeLongKey);
                record.fhrPath = dataObject.optString(FhrRecord.fhrpathKey);
                record.audioPath = dataObject.optString(FhrRecord.audioPathKey);
                record.uid = dataObject.optString(FhrRecord.uidKey);
                record.isShow = dataObject.optString(FhrRecord.isShowKey);
                record.blueNum = dataObject.optString(FhrRecord.blueNumKey);
                record.save = dataObject.optString(FhrRecord.saveKey);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return record;
    }

    /**
     * 写入生命体征文件
     *
     * @param fhrFile 胎心文件
     * @param vitalsArray 生命体征数据
     * @param numOfFrms 数据帧数
     * @throws IOException 写入失败
     */
    public static void writeVitalsFile(File fhrFile, JSONArray vitalsArray, int numOfFrms) throws IOException {
        // 根据FHR文件名推导生命体征文件名
        String fileName = fhrFile.getName();
        // Same name rule as deleteVitalsFile: other names return without writing anything.
        if (!fileName.endsWith(".fhr")) {
            return;
        }
        String vitalsFileName = fileName.substring(0, fileName.length() - ".fhr".length()) + "Vitals.fhr";

        // 删除之前的生命体征文件
        File vitalsFile = new File(MonitorUtils.getLocalDir(), vitalsFileName);
        // The companion file is always rewritten from scratch, never appended to.
        if (vitalsFile.exists()) {
            vitalsFile.delete();
        }

        // 生成生命体征文件
        FileOutputStream fos = new FileOutputStream(vitalsFile);
        try {
            // 每个数据帧写入10个生命体征数据
            for (int i = 0; i < numOfFrms; i++) {
                // Each frame gets exactly 10 bytes; positions past the array end or not readable
                // as int are written as -1, i.e. 0xFF. E.g. 3 frames with 25 values leave indices
                // 25 to 29 as 0xFF.
                for (int j = 0; j < 10; j++) {
                    int idx = i * 10 + j;
                    int val = -1;
                    if (idx < vitalsArray.length()) {
                        val = vitalsArray.optInt(idx, -1);
                    }
                    // Only the low byte is kept, so 300 is written as 44.
                    fos.write(val & 0xFF);
                }
            }
        } finally {
            fos.close();
        }
    }

}
