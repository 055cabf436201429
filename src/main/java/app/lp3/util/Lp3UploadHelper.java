/*
 * Turns a stored LP3 record into a multipart upload and formats raw readings. buildUploadParts
 * looks up the record by start time through RecordRepository and parses its JSON columns with Gson
 * into a Lp3RecordLocalBean. It overwrites the base pulse-rate average with averageAtOffset,
 * writes the bean as JSON under getUploadDir via writeJsonFile, and then appends form fields taken
 * from the passed recordBean. The sample data is a flat integer list in groups of eight, which
 * averageAtOffset and getSampleOffsets index by an offset within each group. Temperatures are raw
 * hundredths of a degree, which formatTemperature and toFahrenheitRaw scale.
 */
package app.lp3.util;

import android.content.Context;

import storage.AppStorage;

import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.library.model.model.bean.Lp3RecordDataBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.Lp3RecordBean;
import com.valmelia.module.lp3.R;
import com.valmelia.module.lp3.model.bean.Lp3AlarmSettingBean;
import com.valmelia.module.lp3.model.bean.Lp3BaseBean;
import com.valmelia.module.lp3.model.bean.Lp3ConnectRecordBean;
import com.valmelia.module.lp3.model.bean.Lp3RecordLocalBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import repository.RecordRepository;

public class Lp3UploadHelper {
    public static final String TAG = "Lp3";

    /**
     * @param values 数据
     * @param offset 每组（8个数据）中的偏移，1 为脉率
     */
    public static double averageAtOffset(List<Integer> values, int offset) {
        // Steps through the list eight at a time and reads index i + offset, so offset is meant to
        // be 0..7. Negative samples are left out of both sum and count: if one group holds 72 at
        // offset 1 and the other holds -1, the result is 72.0.
        int sum = 0;
        int count = 0;
        for (int i = 0; i < values.size(); i += 8) {
            int index = i + offset;
            // Stops early when the last group is too short to reach the offset.
            if (index >= values.size()) break;
            int v = values.get(index);
            if (v >= 0) {
                sum += v;
                count++;
            }
        }
        // Returns 0 for an empty list, or when no sample is non-negative, instead of dividing by
        // zero.
        return count == 0 ? 0 : (double) sum / count;
    }

    /**
     * 工具方法：摄氏原始值 -> 华氏原始值（变成整数）
     */
    public static int toFahrenheitRaw(int celsiusRaw) {
        // Works in hundredths: F*100 = C*100*1.8 + 32*100. For example, 3650 (36.50 °C) gives 6570
        // + 3200 = 9770 (97.70 °F). The cast truncates any fraction.
        return (int) (celsiusRaw * 1.8 + 3200);
    }

    /**
     * 本地Json文件路径
     */
    public static File getUploadDir() {
        // Each writeJsonFile call goes through here, so the directory is created on first use.
        File dir = new File(AppStorage.getRootDir(), "local/Lp3");
        // mkdirs also creates any missing parent levels.
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 根据数据生成上传文件
     *
     * @param recordBean 数据
     * @param context    上下文
     * @return 上传文件
     */
    public static List<MultipartBody.Part> buildUploadParts(Lp3RecordDataBean
                                                                    recordBean, Context context) {
        // A null recordBean returns this empty list, but a record missing from the database
        // returns null, so callers must handle both cases.
        List<MultipartBody.Part> partList = new ArrayList<>();
        if (recordBean != null) {
            // The same start time is reused below in the file name and in the startTime field.
            Lp3RecordBean tempRecord = RecordRepository.queryLp3Record(context, recordBean.getStartTime());
            Lp3RecordLocalBean lp3RecordLocalBean = new Lp3RecordLocalBean();
            if (tempRecord == null) {
                return null;
            }
            //json转bean
            Lp3BaseBean lp3BaseBean = new Gson().fromJson(tempRecord.getBase(), Lp3BaseBean.class);
            lp3RecordLocalBean.setBase(lp3BaseBean);
            List<Integer> lp3Data = new Gson().fromJson(tempRecord.getData(), new TypeToken<List<Integer>>() {
            }.getType());
            lp3RecordLocalBean.setData(lp3Data);
            //计算平均值
            int avTemp = (int) averageAtOffset(lp3Data, 1);
            lp3RecordLocalBean.getBase().getPr().setAvg(avTemp);

            List<Lp3AlarmSettingBean> alarmList = new Gson().fromJson(tempRecord.getAlarmSetting(), new TypeToken<List<Lp3AlarmSettingBean>>() {
            }.getType());
            lp3RecordLocalBean.setAlarmSetting(alarmList);

            List<Lp3ConnectRecordBean> connectRecordList = new Gson().fromJson(tempRecord.getConnectRecord(), new TypeToken<List<Lp3ConnectRecordBean>>() {
            }.getType());
            lp3RecordLocalBean.setConnectRecord(connectRecordList);

            //生成文件
            String fileContent = new Gson().toJson(lp3RecordLocalBean);
            LogUtil.e(TAG + "上传内容>>>" + fileContent);
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            //文件名结构：LSC_0_用户ID_用户类型_BABYID_开始时间
            String fileName = "LSC_0_" + userInfoBean.getId() + "_" + userInfoBean.getUserType() + "_" + recordBean.getChildId() + "_" + recordBean.getStartTime();
            partList = new ArrayList<>();
            File file = null;
            try {
                file = writeJsonFile(fileContent, fileName);
            } catch (IOException e) {
                // An I/O failure becomes an unchecked exception and reaches the caller instead of
                // returning a partial list. writeJsonFile has already removed the failed file.
                throw new RuntimeException(e);
            }
            if (file != null) {
                // The JSON file is sent as form field "data" under its own name (fileName plus
                // ".json"), typed application/json, and is the first part in the list.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                        file);
                MultipartBody.Part dataPart = MultipartBody.Part.createFormData("data", file.getName(), requestBody);
                partList.add(dataPart);
            }
            //组装其他参数
            String childId = String.valueOf(recordBean.getChildId());
            // Both times are passed through DateUtils.convertTimeMillis and then sent as decimal
            // strings.
            String startTime = String.valueOf(DateUtils.convertTimeMillis(recordBean.getStartTime()));
            String endTime = String.valueOf(DateUtils.convertTimeMillis(recordBean.getEndTime()));
            // avgPr is the value recomputed from the stored data, not a value from recordBean, and
            // is floored at 0.
            String avg = String.valueOf(Math.max(avTemp, 0));
            // The remaining statistics are copied from recordBean, not from the stored record.
            String minSpo2 = String.valueOf(recordBean.getMinSpo2());
            String minPr = String.valueOf(recordBean.getMinPr());
            String maxPr = String.valueOf(recordBean.getMaxPr());
            String minTemp = String.valueOf(recordBean.getMinTemp());
            String maxTemp = String.valueOf(recordBean.getMaxTemp());
            MultipartBody.Part childIdPart = MultipartBody.Part.createFormData("childId", childId);
            MultipartBody.Part startTimePart = MultipartBody.Part.createFormData("startTime", startTime);
            MultipartBody.Part endTimePart = MultipartBody.Part.createFormData("endTime", endTime);
            MultipartBody.Part avgPart = MultipartBody.Part.createFormData("avgPr", avg);
            MultipartBody.Part minSpo2Part = MultipartBody.Part.createFormData("minSpo2", minSpo2);
            MultipartBody.Part minPrPart = MultipartBody.Part.createFormData("minPr", minPr);
            MultipartBody.Part maxPrPart = MultipartBody.Part.createFormData("maxPr", maxPr);
            MultipartBody.Part minTempPart = MultipartBody.Part.createFormData("minTemp", minTemp);
            MultipartBody.Part maxTempPart = MultipartBody.Part.createFormData("maxTemp", maxTemp);
            // Parts go in after the data file, in this fixed order.
            partList.add(childIdPart);
            partList.add(startTimePart);
            partList.add(endTimePart);
            partList.add(avgPart);
            partList.add(minSpo2Part);
            partList.add(minPrPart);
            partList.add(maxPrPart);
            partList.add(minTempPart);
            partList.add(maxTempPart);
        }
        return partList;
    }

    /**
     * 获取每组（8个数据）中指定偏移的索引
     *
     * @param rawData  原始数据集合
     * @param modValue 首位數據開始
     */
    public static List<Integer> getSampleOffsets(List<Integer> rawData, int modValue) {
        // Returns an empty list unless modValue is below 8. One index per group of 8: 16 values
        // with modValue 1 give [1, 9].
        List<Integer> result = new ArrayList<>();
        if (modValue < 8) {
            // Unlike averageAtOffset, this does not check the last index against the list size: 10
            // values with modValue 5 give [5, 13].
            for (int i = 0; i < rawData.size(); i += 8) {
                result.add(i + modValue);
            }
        }
        return result;
    }

    /**
     * 格式化温度
     *
     * @param rawTemp 原始温度值
     * @param unit    温度单位，0 为摄氏度
     */
    public static String formatTemperature(int rawTemp, int unit) {
        double tempValue = rawTemp;
        // Unit 0 stays in Celsius; any other value converts to Fahrenheit, e.g. 3650 with unit 1
        // becomes 9770.
        if (unit != 0) {
            tempValue = toFahrenheitRaw((int) tempValue);
        }
        // Dividing by 100 gives degrees (9770 gives 97.7), which is formatted with 1 as the digit
        // argument and followed by the unit string.
        return NumberUtils.double2String(tempValue / 100.0, 1) +
                (unit == 0 ? ResourcesUtils.getString(R.string.unit_c) : ResourcesUtils.getString(R.string.unit_f));
    }

    /**
     * 读取本地文件内容
     */
    public static String readFileText(File file) {
        // 检查文件是否存在
        if (file == null || !file.exists() || !file.isFile()) {
            LogUtil.e("文件不存在或不是有效的文件");
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder();
        FileInputStream inputStream = null;
        BufferedReader reader = null;

        try {
            // 创建文件输入流和缓冲读取器
            inputStream = new FileInputStream(file);
            // Decodes as UTF-8, which matches how writeJsonFile encodes on Android, where the
            // default charset is UTF-8.
            reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

            // 读取文件内容
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators and none are added back, so "a\nb" reads as
                // "ab". That is harmless for the single-line JSON this helper writes.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null, the same result as a missing file. The finally block
            // still closes the streams.
            return null;
        } finally {
            // 关闭流
            try {
                // Closing the reader also closes the wrapped stream. The separate stream close
                // covers the case where the stream opened but the reader was never built.
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("关闭流失败: " + e.getMessage());
            }
        }

        return stringBuilder.toString();
    }

    /**
     * 写Json文件
     */
    public static File writeJsonFile(String jsonContent, String fileName) throws IOException {
        // The name depends only on the ids and start time, so uploading the same record again
        // overwrites the earlier file, because FileOutputStream truncates it.
        File file = new File(getUploadDir() + "/" + fileName + ".json");

        // 写入JSON字符串
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(jsonContent.getBytes());
        } catch (IOException e) {
            if (file.exists()) {
                file.delete(); // 删除失败文件
            }
            // The original exception is rethrown after cleanup, and buildUploadParts wraps it.
            throw e;
        }
        return file;
    }
}
