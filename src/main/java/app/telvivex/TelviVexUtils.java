/*
 * Helpers for pulse-oximeter records: statistics over the flat sample list of eight values per
 * sample, temperature formatting in hundredths of a degree, local JSON file storage and the
 * multipart upload body. buildUploadParts ties these together. It loads the stored row by start
 * time, rebuilds the local record from its JSON columns and adds the average pulse rate from
 * calcAverage. It then writes the record to a file in getLocalDirectory through writeJsonToFile
 * and returns that file plus summary form fields.
 */
package app.telvivex;

import android.content.Context;

import storage.AppStorage;

import app.config.UserManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.library.model.model.bean.PrRecordDataBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.PrTelviVexBean;
import com.valmelia.module.spo2.R;
import com.valmelia.module.spo2.model.bean.PrSpo2AlarmSettingBean;
import com.valmelia.module.spo2.model.bean.PrSpo2BaseBean;
import com.valmelia.module.spo2.model.bean.PrSpo2ConnectRecordBean;
import com.valmelia.module.spo2.model.bean.PrTelviVexLocalBean;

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

import db.TelviVexRepository;

public class TelviVexUtils {
    /**
     * Name of the subfolder under local/ where record files are kept.
     */
    public static final String PR_DIR_PREFIX = "Pr";

    /***
     * 计算PR列表中指定索引的采样点的平均值
     *
     * @param prList 数据列表
     * @param offset 偏移的索引点
     * @return 平均值
     */
    public static double calcAverage(List<Integer> prList, int offset) {
        // Visits index offset, offset + 8, offset + 16 and so on, sums only values of 0 or more,
        // and stops at the first index past the end. For [95, 72, 0, 0, 0, 0, 0, 0, 97, 80, 0, 0,
        // 0, 0, 0, 0] with offset 1, it averages 72 and 80 to 76.0. When no value is counted it
        // returns 0 instead of dividing by zero.
        int sum = 0, index = 0, count = 0;
        while ((index) < prList.size()) {
            if (index + offset >= prList.size()) {
                break;
            }
            int value = prList.get(index + offset);
            //不小于0的
            if (value >= 0) {
                sum += value;
                count++;
            }
            index += 8;
        }
        return count == 0 ? 0 : sum / (double) count;
    }

    /**
     * 摄氏度转华氏度
     */
    public static int celsiusToFahrenheit(int celsiusValue) {
        // Input and output are in hundredths of a degree. For example, 3650 (36.50 °C) gives 3200
        // + 6570 = 9770, that is 97.70 °F. The cast truncates any fraction.
        return (int) (32 * 100 + 1.8 * celsiusValue);
    }

    /***
     * 获得上传的文件参数
     *
     * @param record 测量记录
     * @param context 上下文
     * @return 文件参数
     */
    public static List<MultipartBody.Part> buildUploadParts(PrRecordDataBean record, Context context) {
        // Returns an empty list for a null record, and null when no row matches the record's start
        // time.
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (record != null) {
            PrTelviVexBean recordBean = TelviVexRepository.queryByStartTime(context, record.getStartTime());
            PrTelviVexLocalBean recordLocalBean = new PrTelviVexLocalBean();
            int avgValue;
            if (recordBean != null) {
                recordLocalBean.setBase(new Gson().fromJson(recordBean.getBase(), PrSpo2BaseBean.class));
                java.lang.reflect.Type dType = new TypeToken<List<Integer>>() {
                }.getType();
                recordLocalBean.setData(new Gson().fromJson(recordBean.getData(), dType));
                // Offset 1 is the pulse-rate slot written by addSampleData in PrTelviVexManager.
                avgValue = (int) calcAverage(recordLocalBean.getData(), 1);
                // The average is truncated to int and written into the rebuilt base before
                // serializing, so the uploaded JSON carries it.
                recordLocalBean.getBase().getPr().setAvg(avgValue);
                java.lang.reflect.Type aType = new TypeToken<List<PrSpo2AlarmSettingBean>>() {
                }.getType();
                recordLocalBean.setAlarmSetting(new Gson().fromJson(recordBean.getAlarmSetting(), aType));

                java.lang.reflect.Type cType = new TypeToken<List<PrSpo2ConnectRecordBean>>() {
                }.getType();
                recordLocalBean.setConnectRecord(new Gson().fromJson(recordBean.getConnectRecord(), cType));
            } else {
                return null;
            }
            String jsonData = new Gson().toJson(recordLocalBean);

            LogUtil.e("脉搏血氧仪上传内容>>>" + jsonData);
            UserInfoBean userInfoBean = UserManager.getUserInfo();
            // The file name joins a fixed prefix, the user's id and type, and the record's start
            // time, so each record maps to one file and a repeated upload rewrites it.
            String fileName = "LSA_0_" + userInfoBean.getId() + "_" + userInfoBean.getUserType() + "_0_" + record.getStartTime();
            parts = new ArrayList<>();
            File file = null;
            try {
                file = writeJsonToFile(jsonData, fileName);
            } catch (IOException e) {
                // A write failure is rethrown unchecked, so callers see a RuntimeException rather
                // than an empty list.
                throw new RuntimeException(e);
            }
            if (file != null) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), file);
                // The file is sent under the form field "data", using its own name as the file
                // name.
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("data",
                        file.getName(), requestBody);
                parts.add(multipartBody);
            }

            // The summary fields come from the passed record, not from the reloaded row. Only
            // avgPr is computed here, and it is clamped to at least 0.
            String startTime = String.valueOf(DateUtils.convertTimeMillis(record.getStartTime()));
            String endTime = String.valueOf(DateUtils.convertTimeMillis(record.getEndTime()));
            String avgPr = String.valueOf(Math.max(avgValue, 0));
            String mintSpo2 = String.valueOf(record.getMinSpo2());
            String mintPr = String.valueOf(record.getMinPr());
            String maxPr = String.valueOf(record.getMaxPr());
            String mintTemp = String.valueOf(record.getMinTemp());
            String maxTemp = String.valueOf(record.getMaxTemp());

            MultipartBody.Part startTimePart = MultipartBody.Part.createFormData("startTime", startTime);
            MultipartBody.Part endTimePart = MultipartBody.Part.createFormData("endTime", endTime);
            MultipartBody.Part avgPrPart = MultipartBody.Part.createFormData("avgPr", avgPr);
            MultipartBody.Part mintSpo2Part = MultipartBody.Part.createFormData("minSpo2", mintSpo2);
            MultipartBody.Part mintPrPart = MultipartBody.Part.createFormData("minPr", mintPr);
            MultipartBody.Part maxPrPart = MultipartBody.Part.createFormData("maxPr", maxPr);
            MultipartBody.Part mintTempPart = MultipartBody.Part.createFormData("minTemp", mintTemp);
            MultipartBody.Part maxTempPart = MultipartBody.Part.createFormData("maxTemp", maxTemp);
            parts.add(startTimePart);
            parts.add(endTimePart);
            parts.add(avgPrPart);
            parts.add(mintSpo2Part);
            parts.add(mintPrPart);
            parts.add(maxPrPart);
            parts.add(mintTempPart);
            parts.add(maxTempPart);
        }
        return parts;
    }

    /**
     * 每隔8个点 取第offset个点
     *
     * @param datas  原始等长数据
     * @param offset 偏移量
     * @return 结果
     */
    public static List<Integer> buildSampleIndexes(List<Integer> datas, int offset) {
        // Produces one index per group start: for 16 values and offset 1 it returns [1, 9]. An
        // offset of 8 or more gives an empty list, because it would fall into the next sample.
        List<Integer> result = new ArrayList<>();
        if (offset < 8) {
            int i = 0;
            while (i < datas.size()) {
                result.add(i + offset);
                i += 8;
            }
        }
        return result;
    }

    /**
     * 获取本地测量数据缓存目录
     */
    public static File getLocalDirectory() {
        // mkdirs also creates any missing parent levels.
        File file = new File(AppStorage.getRootDir(), "local/" + PR_DIR_PREFIX);
        if (!file.isDirectory()) {
            file.mkdirs();
        }
        return file;
    }

    /**** 将数据格式化 摄氏度或者华氏度 保留1位小数****/
    public static String formatTemperature(int temp, int unit) {
        double newTemp = 0;
        // Any non-zero unit selects Fahrenheit and 0 selects Celsius, matching the unit string
        // chosen below.
        if (unit != 0) {
            newTemp = TelviVexUtils.celsiusToFahrenheit(temp);
        } else {
            newTemp = temp;
        }
        // Divides by 100 and keeps one decimal, so 3650 with unit 0 is shown as 36.5 followed by
        // the Celsius unit string.
        return NumberUtils.double2String(newTemp / 100, 1) + ResourcesUtils.getString(unit == 0 ? R.string.unit_c : R.string.unit_f);
    }

    /****
     * 读取文件的文本内容
     * **/
    public static String readFileText(File filePath) {
        // Returns null for a null, missing or non-regular file, and also when reading fails.
        if (filePath == null || !filePath.exists() || !filePath.isFile()) {
            LogUtil.e("文件不存在或不是有效的文件");
            return null;
        }
        StringBuilder jsonContent = new StringBuilder();
        FileInputStream fs = null;
        BufferedReader bufferedReader = null;
        try {
            fs = new FileInputStream(filePath);
            bufferedReader = new BufferedReader(new InputStreamReader(fs, StandardCharsets.UTF_8));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are joined without separators, which suits JSON but drops the line breaks
                // from other text.
                jsonContent.append(line);
            }
            return jsonContent.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed in finally. A failure to close is only logged and does not
            // change the result.
            try {
                // 确保资源正确关闭
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fs != null) {
                    fs.close();
                }
            } catch (IOException e) {
                LogUtil.e("关闭流失败: " + e.getMessage());
            }
        }
        return null;
    }

    // 将JSON数据写入文件
    public static File writeJsonToFile(String data, String fileName) throws IOException {
        // Writes into getLocalDirectory, creating it if needed, and replaces any existing file of
        // the same name.
        File file = new File(getLocalDirectory() + "/" + fileName + ".json");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data.getBytes());
        } catch (IOException e) {
            // On failure the partial file is removed before the exception is passed on, so no
            // truncated JSON is left for a later read.
            if (file.exists()) {
                file.delete(); // 删除部分写入的文件
            }
            throw e; // 重新抛出异常以便调用者处理
        }
        return file;
    }
}
