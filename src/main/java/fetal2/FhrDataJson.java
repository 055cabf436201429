/*
 * Builds a JSON document of a fetal heart rate recording from binary files. The constructor seeds
 * mainJson with the type tag and a key map that gives each of the ten values in a sample its slot
 * index. readFhrData then decodes the main recording into dataArray, plus optional mean-line and
 * maternal-vitals files found by name in the local monitor directory. It adds them to mainJson
 * with the duration, the start time and, for newer headers, the Bluetooth number. toJsonString or
 * writeJsonData then serialise mainJson, while progress and errors are appended to the static
 * logMessage that getLog returns.
 */
package fetal2;

import android.text.TextUtils;

import app.audio2.MonitorUtils;

import com.valmelia.library.common.utils.utils.DateUtils;

import fhr.FhrFileHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json 类封装
 */

public class FhrDataJson {
    /**
     * version 信息
     */
    public String protocolVersion = "10p";

    public int sampleCount = 0;
    public int readCount = 0;

    public static final String TYPE_KEY = "type";            //文件类型

    public static final String KEY_KEY = "key";              //对应的数据的key值
    /**
     * Maps each value name to its position within a 10-value sample in dataArray; for example afm
     * is 2, so the third entry of every group of ten is the afm value.
     */
    public JSONObject keyMapJson = new JSONObject();

    public static final String DATA_KEY = "data";            //胎心监护数据
    /**
     * Flat list of decoded samples, ten ints per sample in keyMapJson order; it is never cleared,
     * so calling readFhrData twice on one instance appends the second file after the first.
     */
    public JSONArray dataArray = new JSONArray();

    public static final String TLONG_KEY = "tlong";          //总时长
    public static final String BEGIN_DATE_KEY = "begindate";    //数据开始时间，长整型
    public static final String BLUE_NUM_KEY = "bluenum";        //蓝牙编号

    public static final String FHR_MEAN_KEY = "fhrmean";
    public JSONArray meanArray = new JSONArray();

    public static final String MATERNAL_VITALS_KEY = "maternal_vitals"; //母亲生命体征数据

    public static final String FHR1_KEY = "fhr1";            //对应数据为 数值 0
    public static final String FHR2_KEY = "fhr2";            //1
    public static final String AFM_KEY = "afm";              //2
    public static final String TOCO_KEY = "toco";            //3
    public static final String FHR_SIGN_KEY = "fhrsign";     //4
    public static final String AFM_COUNT_KEY = "afmcount";   //5
    public static final String FM_COUNT_KEY = "fmcount";     //6
    public static final String BATTERY_KEY = "battery";       //7
    public static final String CHARGE_KEY = "charge";         //8
    public static final String TOCO_RESET_KEY = "tocoreset";  //9

    public JSONObject mainJson = new JSONObject();

    public JSONArray vitalsArray = new JSONArray();

    /**
     * Static, so it is shared by all instances and cleared by every constructor call; the methods
     * only append to it.
     */
    public static String logMessage;

    /**
     * 构造函数
     */
    public FhrDataJson() {
        try {
            logMessage = "";
            mainJson.put(TYPE_KEY, protocolVersion);

            keyMapJson.put(FHR1_KEY, 0).put(FHR2_KEY, 1).put(AFM_KEY, 2).put(TOCO_KEY, 3).put(FHR_SIGN_KEY, 4).put(AFM_COUNT_KEY, 5).put(FM_COUNT_KEY, 6).put(BATTERY_KEY, 7).put(CHARGE_KEY, 8).put(TOCO_RESET_KEY, 9);

            mainJson.putOpt(KEY_KEY, keyMapJson);
        } catch (JSONException e) {
            logMessage += "     FhrDataJson：读取胎心数据 FhrDataJson>>> JSONException:" + e.getMessage();
            e.printStackTrace();
        }
    }

    public String getLog() {
        return logMessage;
    }


    /**
     * read fhr data from local file and then create data and json data
     *
     * @param fhrFile 存储胎心数据的文件
     * @return 读取结果 0 成功, -1 文件未找到, -2 IO错误, -3 JSON错误, -4 关闭文件失败
     */
    public int readFhrData(File fhrFile) {
        logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>>" + fhrFile.getAbsolutePath();
        FileInputStream finMomDat = null;
        FileInputStream finAVGDat = null;
        FileInputStream finVitDat = null;
        // 1440 is a multiple of 24, so a full read decodes completely and only a short read leaves
        // a remainder.
        byte fetalData[] = new byte[1440];
        int ii;
        int readLen;

        //从文件名中取出开始时间
        String fileName = fhrFile.getName();
        if (fileName != null) {
            // Drops the last four characters and keeps the text after the last underscore; for
            // example x_1500.fhr gives 1500. A name without an underscore keeps its whole stem,
            // since lastIndexOf returns -1.
            fileName = fileName.substring(0, fileName.length() - 4);
            fileName = fileName.substring(fileName.lastIndexOf("_") + 1, fileName.length());
        }

        Long longDate;
        // Text that passes isValidDate is converted by DateUtils, anything else is parsed as a
        // number; this runs before the try, so a NumberFormatException from parseLong reaches the
        // caller instead of becoming an error code.
        if (DateUtils.isValidDate(fileName)) {
            longDate = DateUtils.getLong(fileName);
        } else {
            longDate = Long.parseLong(fileName);
        }

        try {
            FhrFileHeader Header = new FhrFileHeader();
            Header.load(fhrFile);

            finMomDat = new FileInputStream(fhrFile); //定义文件读流
            //增加均线数据
            String avgPath = fhrFile.getName();
            if (!TextUtils.isEmpty(avgPath)) {
                avgPath = avgPath.substring(0, avgPath.length() - 4);
                // The mean-line and vitals files are looked up in MonitorUtils.getLocalDir() by
                // the recording's stem plus a suffix, not beside fhrFile; a missing file leaves
                // its stream null and its key absent.
                File avgDataFile = new File(MonitorUtils.getLocalDir(), avgPath + "AVG.fhr");
                if (avgDataFile.exists()) {
                    finAVGDat = new FileInputStream(avgDataFile);
                }
            }

            String vitPath = fhrFile.getName();
            if (!TextUtils.isEmpty(vitPath)) {
                vitPath = vitPath.substring(0, vitPath.length() - 4);
                File vitDataFile = new File(MonitorUtils.getLocalDir(), vitPath + "Vitals.fhr");
                if (vitDataFile.exists()) {
                    finVitDat = new FileInputStream(vitDataFile);
                }
            }

            // Only headers of format version 1 or later carry the Bluetooth number and a data
            // offset; for older files the samples are read from byte 0.
            if (Header.getFormatVersion() >= 1) {
                mainJson.put(BLUE_NUM_KEY, String.valueOf(Header.blueNumChars, 0, Header.blueNumLength));
                finMomDat.skip(Header.dataOffset);
            }

            int byteCount = 0;
            while (-1 != (readLen = finMomDat.read(fetalData))) {
                // every 6 bytes make one sample of 10 values
                ii = readLen;
                // Each read is cut to a multiple of 24 bytes (four samples) and the cut bytes are
                // not carried into the next read; for example a 1000-byte read keeps 984 bytes,
                // that is 164 samples.
                if ((ii % 24) != 0) {
                    ii = ii - (ii % 24);
                }
                ii = ii / 6;

                for (int i = 0; i < ii; ++i) {
                    // Bytes 0 to 3 become unsigned fhr1, fhr2, afm and toco; byte 4 gives fhrsign
                    // from its two low bits, afmcount from bit 2, fmcount from bit 3 and tocoreset
                    // from bit 4; byte 5 gives battery from its three low bits, and charge is
                    // always 0.
                    dataArray.put(((int) fetalData[6 * i]) & 0xFF).put(((int) fetalData[6 * i + 1]) & 0xFF).put(((int) fetalData[6 * i + 2]) & 0xFF).put(((int) fetalData[6 * i + 3]) & 0xFF).put(fetalData[6 * i + 4] & 0x03).put((fetalData[6 * i + 4] >> 2) & 0x01).put((fetalData[6 * i + 4] >> 3) & 0x01).put(fetalData[6 * i + 5] & 0x07).put(0x00).put((fetalData[6 * i + 4] >> 4) & 0x01);
                }

                byteCount += ii * 6;
            }
            finMomDat.close();

            mainJson.put(DATA_KEY, dataArray);
            // byteCount counts bytes, so tlong is samples/4. For example, 1440 bytes is 240 samples,
            // which gives a tlong of 60.
            byteCount /= 24;
            mainJson.put(TLONG_KEY, byteCount);

            mainJson.put(BEGIN_DATE_KEY, longDate);
            //获取均线数据
            if (finAVGDat != null) {
                // Mean-line data is decoded in two-byte records, each read trimmed to a multiple
                // of 8 bytes; a full 1440-byte read yields 720 records, that is 1440 unsigned
                // values.
                byte tempAvg[] = new byte[60 * 24];
                while (-1 != (readLen = finAVGDat.read(tempAvg))) {
                    ii = readLen;
                    if ((ii % 8) != 0) {
                        ii = ii - (ii % 8);
                    }
                    ii = ii / 2;

                    for (int i = 0; i < ii; ++i) {
                        meanArray.put(((int) tempAvg[2 * i]) & 0xFF).put(((int) tempAvg[2 * i + 1]) & 0xFF);
                    }
                }
                // fhrmean is added only when at least one record was decoded, so an empty or short
                // AVG file leaves the key out.
                if (meanArray != null && meanArray.length() > 0) {
                    mainJson.put(FHR_MEAN_KEY, meanArray);
                }
                finAVGDat.close();
            }

            if (finVitDat != null) {
                byte tempVita[] = new byte[60 * 24];
                while (-1 != (readLen = finVitDat.read(tempVita))) {
                    ii = readLen;
                    if ((ii % 40) != 0) {
                        ii = ii - (ii % 40);
                    }
                    ii = ii / 10;
                    for (int i = 0; i < ii; i++) {
                        // Vitals records are 10 bytes, trimmed to a multiple of 40. Only the first
                        // 3 bytes are kept, read as RecordFileParser.loadSampleRecords does: MHR
                        // and pulse rate unsigned, but the writer's 0xFF (no reading) stays -1.
                        // The other 7 slots are -1.
                        vitalsArray.put(tempVita[i * 10] == -1 ? -1 : tempVita[i * 10] & 0xFF).put(tempVita[i * 10 + 1]).put(tempVita[i * 10 + 2] == -1 ? -1 : tempVita[i * 10 + 2] & 0xFF).put(-1).put(-1).put(-1).put(-1).put(-1).put(-1).put(-1);
                    }
                }
                if (vitalsArray != null && vitalsArray.length() > 0) {
                    mainJson.put(MATERNAL_VITALS_KEY, vitalsArray);
                }
                finVitDat.close();
            }

            logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>>" + (dataArray == null ? "mDataArray == null" : "mDataArray != null");
        } catch (FileNotFoundException e) {
            // Each failure stops decoding and maps to its own negative code; keys already put on
            // mainJson stay there.
            logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>> FileNotFoundException:" + e.getMessage();
            return -1;
        } catch (IOException e) {
            logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>> IOException:" + e.getMessage();
            return -2;
        } catch (JSONException e) {
            logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>> JSONException:" + e.getMessage();
            return -3;
        } finally {
            logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>> finally:";
            // A return inside finally replaces any earlier return, so a failed close reports -4
            // even when a catch had chosen -1, -2 or -3. finMomDat was already closed after the
            // loop, and closing a FileInputStream again has no effect.
            try {
                if (finMomDat != null) {
                    finMomDat.close();
                }

                if (finAVGDat != null) {
                    finAVGDat.close();
                }
            } catch (IOException e) {
                logMessage += "     FhrDataJson：读取胎心数据 readFhrData>>> IOException:" + e.getMessage();
                return -4;
            }
        }

        return 0;
    }

    /**
     * @return 返回Json数据
     */
    public String toJsonString() {
        return mainJson.toString();
    }

    /**
     * @param fhrJsonFile 文件名.json
     * @return 写入结果 0 成功, -1 写入失败, -2 关闭文件失败
     */
    public int writeJsonData(File fhrJsonFile) {
        // Also stores the text in the static jsonOutput, so the last written document is visible
        // across instances.
        jsonOutput = toJsonString();

        FileWriter outFile = null;

        try {
            // FileWriter replaces any existing content of the file and encodes with the platform
            // default charset.
            outFile = new FileWriter(fhrJsonFile);
            outFile.write(jsonOutput);

            outFile.flush();
        } catch (IOException e) {
            logMessage += "     FhrDataJson：读取胎心数据 writeJosnData>>> IOException:" + e.getMessage();
            return -1;
        } finally {
            // As in readFhrData, returning -2 here overrides an earlier -1 when close also fails.
            try {
                if (outFile != null) {
                    outFile.close();
                }
                logMessage += "     FhrDataJson：读取胎心数据 writeJosnData finally>>> try:";
            } catch (IOException e) {
                logMessage += "     FhrDataJson：读取胎心数据 writeJosnData finally>>> IOException:" + e.getMessage();
                return -2;
            }
        }

        return 0;
    }

    /* json output 用于输出json文本*/
    public static String jsonOutput;
}
