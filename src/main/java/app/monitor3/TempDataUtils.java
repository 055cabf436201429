/*
 * Converts and formats thermometer readings for display: Celsius and Fahrenheit values, durations,
 * clock time, baby age and level thresholds. It also assembles a stored session for upload.
 * formatTemperature and celsiusToFahrenheitHundredths take hundredths of a degree, while
 * celsiusToFahrenheit works on plain degrees. For upload, buildUploadParts finds the session row
 * through ThermometerRecordDao by start time, decodes its JSON columns into one object, writes
 * that object with writeJsonFile into MonitorFileUtils' temp folder, and wraps it with summary
 * fields as multipart form parts. The two readers load text files back and join the lines without
 * separators.
 */
package app.monitor3;

import android.content.Context;
import android.text.TextUtils;

import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.library.model.model.bean.TempRecordBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.thermometer.model.bean.TempAlarmSettingBean;
import com.valmelia.module.thermometer.model.bean.TempBaseBean;
import com.valmelia.module.thermometer.model.bean.TempConnectRecordBean;
import com.valmelia.module.thermometer.model.bean.TempRareRecordsBean;
import com.valmelia.module.thermometer.model.bean.TempRecordLocalBean;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import db.ThermometerRecordDao;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TempDataUtils {

    /**
     * 将摄氏度温度换算成华氏度温度（1位小数）
     *
     * @param temp 温度（摄氏度）
     * @return 温度（华氏度）
     */
    public static float celsiusToFahrenheit(float temp) {
        // Non-positive input returns 0 instead of being converted; 37.0 gives 1.8 × 37 + 32 =
        // 98.6, which NumberUtils rounds to one decimal before it is parsed back to a float.
        return Float.parseFloat(NumberUtils.double2String(temp > 0 ? (float) (1.8 * temp + 32) : 0f, 1));
    }

    /**
     * 将摄氏度温度换算成华氏度温度（放大100倍）
     *
     * @param temp 温度（摄氏度）
     * @return 温度（华氏度）
     */
    public static int celsiusToFahrenheitHundredths(int temp) {
        // Works in hundredths on both sides, so the 32 offset becomes 3200: 3650 (36.50 °C) gives
        // 6570 + 3200 = 9770, i.e. 97.70 °F. The cast drops any fraction, and non-positive input
        // gives 0.
        return temp > 0 ? (int) (1.8 * temp + 32 * 100) : 0;
    }

    // 方法：格式化时间差为 (h, m, s)
    public static String formatDuration(long startTime, long endTime) {
        // 计算秒数差
        long second = DateUtils.getIntervalSecond(startTime, endTime);
        // 计算小时、分钟和秒
        long hours,
                minutes,
                seconds;
        // Splits the interval into hours, minutes and seconds: 3725 s gives 1 h with s = 125, so 2
        // min 5 s; exactly 3600 gives 1, 0, 0.
        long s = second % 3600;  // 除去整小时后剩余的秒数
        // 达到3600秒，显示为 h, m, s 格式
        if (second >= 3600) {
            hours = second / 3600;
            if (s != 0) {// 足3600为非零时返回除去小时后的秒数
                if (s >= 60) {
                    minutes = s / 60;
                    seconds = s % 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                    seconds = s;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {  // 不足3600秒，小时为0
            hours = 0;
            minutes = second / 60;
            seconds = second % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        // 根据设备语言，获取单位[小时，分钟，秒]
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            // A Chinese system language picks the full unit words; any other language gets the
            // short unit strings.
            return hours + ResourcesUtils.getString(R.string.unit_hour) + minutes + ResourcesUtils.getString(R.string.time_minute) + seconds + ResourcesUtils.getString(R.string.time_second);
        } else {
            return hours + ResourcesUtils.getString(R.string.unit_h) + minutes + ResourcesUtils.getString(R.string.unit_m) + seconds + ResourcesUtils.getString(R.string.unit_s);
        }
    }

    /**
     * 格式化时间为时钟格式，返回类似 "HH:mm:ss" 的字符串
     *
     * @param second 输入时间，单位为秒
     * @return 返回格式化后的字符串
     */
    public static String formatClock(long second) {
        long hours, minutes, seconds; // 用于存储小时、分钟和秒
        // Same split as formatDuration but without unit text; each part is padded to two digits,
        // so 3725 gives "01:02:05", while 100 or more hours print every digit, e.g. "100:00:00".
        long s = second % 3600;   // 计算去掉小时后剩余的秒数

        if (second >= 3600) {
            hours = second / 3600;  // 小时
            if (s != 0) { // 处理非完整小时的部分
                if (s >= 60) {
                    minutes = s / 60;  // 计算分钟
                    seconds = s % 60;  // 计算秒

                    if (seconds == 0) {
                        seconds = 0; // 保证秒数为0时显示0
                    }
                } else {
                    minutes = 0;
                    seconds = s;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {
            // 当不足1小时时，计算分钟和秒
            hours = 0;
            minutes = second / 60;  // 计算分钟
            seconds = second % 60;  // 计算秒

            if (seconds == 0) {
                seconds = 0; // 保证秒数为0时显示0
            }
        }
        // 格式化输出
        return (hours > 9 ? hours : ("0" + hours)) + ":" + (minutes > 9 ? minutes : ("0" + minutes)) + ":" + (seconds > 9 ? seconds : ("0" + seconds));
    }


    /**
     * 获取体温级别文本
     *
     * @param level       体温级别
     * @param temperature 温度单位 0：摄氏度 其他：华氏度
     * @return 体温级别文本
     */
    public static String getFeverLevelText(int level, int temperature) {
        //体温计算
        String fever_level = "";
        // Only the listed level codes map to a threshold, and any other level returns the empty
        // string; the second argument picks Celsius when 0 and Fahrenheit otherwise, e.g. level 50
        // gives "37.0" or "98.6".
        switch (level) {
            case 0://<25
                fever_level = temperature == 0 ? "25.0" : "77.0";
                break;
            case 30://< 36.0°C
                fever_level = temperature == 0 ? "36.0" : "96.8";
                break;
            case 40: //36.5°C
                fever_level = temperature == 0 ? "36.5" : "97.7";
                break;
            case 50: // 37.0°C
                fever_level = temperature == 0 ? "37.0" : "98.6";
                break;
            case 60: //37.5°C
                fever_level = temperature == 0 ? "37.5" : "99.5";
                break;
            case 70: //38.0°C
                fever_level = temperature == 0 ? "38.0" : "100.4";
                break;
            case 80: //38.5
                fever_level = temperature == 0 ? "38.5" : "101.3";
                break;
            case 90: //39.0°C
                fever_level = temperature == 0 ? "39.0" : "102.2";
                break;
            case 120: //45.0°C
                fever_level = temperature == 0 ? "45.0" : "113.0";
                break;
        }

        return fever_level;
    }


    /**
     * 格式化时间
     *
     * @param timeStr 毫秒值
     * @param format  格式化模版
     * @return 格式化后的时间
     */
    public static String formatTimeString(String timeStr, String format) {
        // A numeric string is read as epoch milliseconds and formatted; anything else is returned
        // unchanged.
        return NumberUtils.isNumeric(timeStr) ? DateUtils.longToString(Long.parseLong(timeStr), format) : timeStr;
    }

    public static String getDeviceShortId(String deviceId) {
        // Keeps the last five characters, e.g. "ABCDEF12" becomes "DEF12"; ids of five characters
        // or fewer are returned whole.
        return deviceId.length() <= 5
                ? deviceId : deviceId.substring(deviceId.length() - 5);
    }

    /**
     * Maps a stored row to the record bean by decoding its JSON columns with Gson: base supplies
     * max and min, baby becomes the child, and careRecords becomes a list; a null row gives null.
     */
    public static TempRecordBean toTempRecordBean(ThermometerRecordBean records) {
        TempRecordBean tempRecords = null;
        if (records != null) {
            tempRecords = new TempRecordBean();
            // 解析 base 字段
            TempBaseBean base = new Gson().fromJson(records.getBase(), TempBaseBean.class);
            // 构造 child 字段
            tempRecords.setChildId(records.getBabyId());
            tempRecords.setChild(new Gson().fromJson(records.getBaby(), BabyInfoBean.class));
            // 构造 startTime 字段
            tempRecords.setStartTime(records.getStartTime());
            // 构造 endTime 字段
            tempRecords.setEndTime(records.getEndTime());
            // 构造 maxValue 字段
            tempRecords.setMaxValue(base.getMax());
            // 构造 minValue 字段
            tempRecords.setMinValue(base.getMin());
            tempRecords.setCareRecords(
                    new Gson().fromJson(records.getCareRecords(),
                            new TypeToken<ArrayList<TempCareRecordsBean>>() {
                            }.getType()));
        }
        return tempRecords;
    }

    // 时间加减法
    public static long addToTime(long included_time, int addTime, int calendar) {
        // A 10-digit value is taken as seconds and scaled to milliseconds, and any other length is
        // used as milliseconds. The calendar argument is a Calendar field constant such as
        // Calendar.HOUR, and a negative addTime subtracts.
        if (("" + included_time).length() == 10) {
            included_time = included_time * 1000;
        }
        // 将 included_time 转换为 Date 对象
        Date time = new Date(included_time);
        // 获取系统的日期
        Calendar c = Calendar.getInstance();
        // 加减法
        c.setTime(time);
        c.add(calendar, addTime);
        // 获取增加到的日期
        return c.getTimeInMillis();
    }

    public static List<MultipartBody.Part> buildUploadParts(TempRecordBean tr, boolean mergeDelThermometer, Context context) {
        List<MultipartBody.Part> partsList = new ArrayList<>();
        if (tr != null) {
            // The session row is looked up by start time. If there is no row, the method returns
            // null; if tr is null, it returns an empty list, so callers must handle both.
            ThermometerRecordBean records = ThermometerRecordDao.queryByStartTime(context, tr.getStartTime());
            TempRecordLocalBean dataBean = new TempRecordLocalBean();
            if (records == null) {
                return null;
            }
            // Each JSON column is decoded to its typed form so that the written file holds them
            // together as one combined JSON object.
            dataBean.setBase(new Gson().fromJson(records.getBase(), TempBaseBean.class));
            dataBean.setData(new Gson().fromJson(records.getData(), new TypeToken<List<Integer>>() {
            }.getType()));
            dataBean.setAlarmSetting(new Gson().fromJson(records.getAlarmSetting(), new TypeToken<List<TempAlarmSettingBean>>() {
            }.getType()));
            dataBean.setConnectRecord(new Gson().fromJson(records.getConnectRecord(), new TypeToken<List<TempConnectRecordBean>>() {
            }.getType()));
            String json = new Gson().toJson(dataBean);
            //生成文件名称
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            // The name has the form 0_<userId>_<userType>_<childId>_<startTime>, e.g. user 5, type
            // 1, child 9 and start 1000 give 0_5_1_9_1000.json in the temp folder.
            String jsonName = "0" + "_" + userInfoBean.getId() + "_" + userInfoBean.getUserType() + "_" + tr.getChildId() + "_" + tr.getStartTime();
            //封装部件列表
            partsList = new ArrayList<>();
            // 创建 'data' 部件
            File dataFile = null;
            try {
                dataFile = writeJsonFile(json, jsonName);
            } catch (IOException e) {
                // A write failure is raised as an unchecked exception instead of producing a
                // partial part list.
                throw new RuntimeException(e);
            }
            if (dataFile != null) {
                //封装'body'部件
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/json"), dataFile);
                MultipartBody.Part dataPart = MultipartBody.Part.createFormData("data", dataFile.getName(), fileBody);
                partsList.add(dataPart);
            }

            if (!TextUtils.isEmpty(records.getCareRecords())) {
                // Care records are read again as TempRareRecordsBean and serialized anew, so only
                // that bean's fields reach the "careRecords" part; an empty column adds no part.
                List<TempRareRecordsBean> careRecords = new Gson().fromJson(records.getCareRecords(), new TypeToken<ArrayList<TempRareRecordsBean>>() {
                }.getType());
                String recordsStr = new Gson().toJson(careRecords);
                MultipartBody.Part partRecords = MultipartBody.Part.createFormData("careRecords", recordsStr);
                partsList.add(partRecords);
            }
            //封装其他部件
            String childId1 = String.valueOf(tr.getChildId());
            String startTime1 = String.valueOf(tr.getStartTime());
            String endTime1 = String.valueOf(tr.getEndTime());
            String maxValue1 = String.valueOf(tr.getMaxValue());
            String minValue1 = String.valueOf(tr.getMinValue());
            MultipartBody.Part childId = MultipartBody.Part.createFormData("childId", childId1);
            MultipartBody.Part startTime = MultipartBody.Part.createFormData("startTime", startTime1);
            MultipartBody.Part endTime = MultipartBody.Part.createFormData("endTime", endTime1);
            MultipartBody.Part maxValue = MultipartBody.Part.createFormData("maxValue", maxValue1);
            MultipartBody.Part minValue = MultipartBody.Part.createFormData("minValue", minValue1);
            // The "collected" part is added only when merging is requested; the summary parts then
            // follow in a fixed order: childId, startTime, endTime, maxValue, minValue.
            if (mergeDelThermometer) {
                //封装部件
                MultipartBody.Part mergeDel = MultipartBody.Part.createFormData("collected", "true");
                partsList.add(mergeDel);
            }
            //封装部件
            partsList.add(childId);
            partsList.add(startTime);
            partsList.add(endTime);

            //封装部件
            partsList.add(maxValue);
            partsList.add(minValue);

        }
        return partsList;
    }

    /**
     * 根据体温值，获取高体温级别
     *
     * @param temperature      体温值
     * @param heatLow          级别1的下限
     * @param heatMiddle       级别1的上限
     * @param extremeThreshold 级别2的下限
     * @return 高体温级别
     */
    public static int getHeatLevel(int temperature, int heatLow, int heatMiddle, int extremeThreshold) {
        // Level 1 is tested first, so it wins if the ranges overlap; with 3750, 3850 and 3900, a
        // reading of 3800 gives 1, 3950 gives 2, and 3870 falls in the gap and gives 0.
        if (temperature >= heatLow && temperature <= heatMiddle) {
            return 1;
        }
        if (temperature >= extremeThreshold) {
            return 2;
        }
        return 0;
    }

    public static String formatTemperature(int temperature, int temperatureValue) {
        double temp = temperature;
        // The input is hundredths of °C, and any nonzero unit converts it to hundredths of °F
        // first: 3650 shows "36.5" with the Celsius unit, or becomes 9770 and shows "97.7" with
        // the Fahrenheit unit.
        if (temperatureValue != 0) {
            temp = TempDataUtils.celsiusToFahrenheitHundredths(temperature);
        }
        temp = temp / 100d;
        StringBuilder builder = new StringBuilder();
        // 将体温数字转换为1位小数格式
        builder.append(NumberUtils.double2String(temp, 1));
        // 根据单位设置显示摄氏度或华氏度
        String unit;
        if (temperatureValue == 0) {
            unit = ResourcesUtils.getString(com.valmelia.module.thermometer.R.string.unit_c);
        } else {
            unit = ResourcesUtils.getString(com.valmelia.module.thermometer.R.string.unit_f);
        }
        // 体温+单位（摄氏度 或 华氏度）
        builder.append(unit);
        return builder.toString();
    }


    /**
     * 宝宝年龄=当前日期（毫秒值）-出生日期（毫秒值）
     *
     * @param birthday 出生日期（毫秒值）
     * @return 宝宝年龄
     */
    public static String formatBabyAge(long birthday) {
        // 获取当前日期的时间毫秒数
        long now = System.currentTimeMillis();
        // 10位的秒级时间戳需要乘以1000转换为毫秒
        String birthdayString = "" + birthday;
        // A 10-digit birthday is treated as seconds and scaled to milliseconds.
        if (birthdayString.length() == 10) {
            birthday = birthday * 1000;
        }
        String nowDateString = "" + now;
        if (nowDateString.length() == 10) {
            now = now * 1000;
        }
        // 计算出宝宝的出生天数
        long dayNumber = 0;
        if (birthday < now) {
            // The absolute gap is used, so a birthday later than now still gives a positive day
            // count.
            dayNumber = (now - birthday) / (1000 * 60 * 60 * 24);
        } else {
            dayNumber = (birthday - now) / (1000 * 60 * 60 * 24);
        }
        // 判断是否达到1岁
        long year = dayNumber / 365;
        // 对宝宝的月数年月数进行相应的转化
        long month = dayNumber % 365 / 30;
        // Years count 365-day blocks and months count 30-day blocks of the remainder: 400 days
        // gives 1 year and 35 / 30 = 1 month; under 365 days only the month string is used, e.g.
        // 65 days gives 2.
        String msg = null;
        // 对宝宝的月数
        if (year == 0) {
            msg = ResourcesUtils.getString(com.valmelia.module.thermometer.R.string.choice_monitor_baby_month, month);
        } else {
            msg = ResourcesUtils.getString(com.valmelia.module.thermometer.R.string.choice_monitor_baby_year, year, month);
        }
        return msg;
    }


    /**
     * Unlike the other methods, this is an instance method. It maps a raw reading piecewise: below
     * 2500 gives 0, and 2500 to 3599 rises by 0.027272727 per unit (3599 gives about 29.97). Each
     * 50-wide band from 3600 to 3899 starts at 30, 40, … 80 and adds 0.2 per unit once the reading
     * is within 45 of the band's top. 3900 gives 90, and each unit above it adds 0.05.
     */
    public float rawToTemperature(int rawValue) {
        float temperature = 0.0f;

        if (rawValue < 2500) {
            temperature = 0;
        } else if (rawValue < 3600) {
            temperature = (rawValue - 2500) * 0.027272727f;
        } else if (rawValue < 3650) {
            // E.g. 3640: 3650 − 3640 = 10 and (45 − 10) × 0.2 = 7, giving 37; 3600 gives 45 − 50 =
            // −5, clamped to 0, giving 30.
            temperature = (float) (30 + Math.max((45 - (3650 - rawValue)) * 0.2, 0));
        } else if (rawValue < 3700) {
            temperature = (float) (40 + Math.max((45 - (3700 - rawValue)) * 0.2, 0));
        } else if (rawValue < 3750) {
            temperature = (float) (50 + Math.max((45 - (3750 - rawValue)) * 0.2, 0));
        } else if (rawValue < 3800) {
            temperature = (float) (60 + Math.max((45 - (3800 - rawValue)) * 0.2, 0));
        } else if (rawValue < 3850) {
            temperature = (float) (70 + Math.max((45 - (3850 - rawValue)) * 0.2, 0));
        } else if (rawValue < 3900) {
            temperature = (float) (80 + Math.max((45 - (3900 - rawValue)) * 0.2, 0));
        } else {
            if (rawValue == 3900) {
                temperature = 90.0f;
            } else {
                // 超过3900的部分重新计算
                int excess = rawValue - 3900;
                temperature = 90.0f + excess * 0.05f;
            }
        }
        return temperature;
    }


    /**
     * 读取文本文件内容
     *
     * @param file 要读取的文件
     * @return 文件内容，如果读取失败返回null
     */
    public static String readFileText(File file) {
        // Null, missing or non-regular files return null without throwing.
        if (file == null || !file.exists() || !file.isFile()) {
            LogUtil.e("文件不存在或不是有效的文件");
            return null;
        }

        StringBuilder content = new StringBuilder();
        FileInputStream fis = null;
        BufferedReader reader = null;

        try {
            // 创建文件输入流
            fis = new FileInputStream(file);
            // 创建缓冲字符输入流以提高读取效率
            reader = new BufferedReader(new InputStreamReader(fis, StandardCharsets.UTF_8));

            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings and they are not added back, so multi-line text
                // comes back as one joined line.
                content.append(line);
            }

            // The finally block still runs after this return and closes the reader, then the
            // stream; close errors are only logged.
            return content.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // 确保资源被正确关闭
            try {
                if (reader != null) {
                    reader.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                LogUtil.e("关闭流失败: " + e.getMessage());
            }
        }
    }


    /**
     * 读取内部存储文件内容（UTF-8编码）
     *
     * @param fileName 文件名
     * @return 文件内容，如果读取失败返回null
     */
    public static String readInternalFile(Context context, String fileName) {
        StringBuilder content = new StringBuilder();
        FileInputStream fis = null;
        BufferedReader reader = null;

        // openFileInput reads from the app's private files folder; a missing file raises
        // FileNotFoundException, which is an IOException, so the method returns null.
        try {
            // 打开内部存储文件
            fis = context.openFileInput(fileName);

            reader = new BufferedReader(
                    new InputStreamReader(fis, "UTF-8")
            );

            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }

            return content.toString();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 将JSON格式的String以文件形式写到本地的临时目录中
     *
     * @param jsonData JSON格式的String数据
     * @param fileName 目标文件名
     * @return 返回写入到本地的文件，写入失败时删除文件并抛出异常
     */
    public static File writeJsonFile(String jsonData, String fileName) throws IOException {
        // 创建目标文件
        File targetFile = new File(MonitorFileUtils.getTempDir() + "/" + fileName + ".json");

        // An existing file with the same name is overwritten; getBytes uses the platform default
        // charset.
        try (FileOutputStream fos = new FileOutputStream(targetFile)) {
            // 将JSON数据写入文件
            fos.write(jsonData.getBytes());

        } catch (IOException e) {
            // 如果文件写入失败，删除已创建的文件
            if (targetFile.exists()) {
                // After a failed write, the half-written file is removed and the original
                // exception is thrown again, so no partial file is left behind.
                targetFile.delete();
            }
            throw e;
        }

        return targetFile;
    }


}
