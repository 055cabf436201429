/*
 * Formats and classifies urine test readings against per-item lower and upper bounds. Readings
 * arrive as JSON integer arrays parsed by Gson, and index k is paired with the k-th
 * PaperDetailBean, which is either passed in or loaded from PaperDetailDao. Both lists must
 * therefore have the same length and order. On null input or a length mismatch, the counting,
 * ratio and filtering methods give 0, an empty string or an empty list rather than a partial
 * answer. The class also reads asset JSON text and rewrites plus-sign grades such as "+++" as
 * "3+".
 */
package app.urine.monitor;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.PaperDetailItemBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.urine.db.PaperDetailDao;

public class UrineResultUtils {

    /**
     * 格式化结果：测试值在对照范围内显示阴性，否则显示数值和符号
     *
     * @param value  通道实际测试值
     * @param lower  对照值下界
     * @param upper  对照值上界
     * @param weeks  数值文本
     * @param unit   符号
     */
    public static String formatResult(int value, int lower, int upper, String weeks, String unit) {
        // Chinese wording is chosen only when the system language is exactly "zh".
        return formatResultLocalized(value, lower, upper, weeks, unit, SystemUtils.getSystemLanguage().equals("zh"));
    }

    /**
     * 按尿项类型格式化结果。
     * type=11 时按阴阳性逻辑格式化；
     * 其他类型直接显示数值和符号。
     */
    public static String formatResultByType(int type, int value, int lower, int upper, String weeks, String unit, boolean isShowUnit) {
        // Only type 11 is checked against the range; every other type shows its text and symbol
        // even when in range. For example, type 3 with "15" and "++" gives "15(2+)".
        if (isTypeEleven(type)) {
            return formatResult(value, lower, upper, weeks, unit);
        }
        return formatValueWithSymbol(weeks, unit, isShowUnit);
    }

    /**
     * 本地化格式化尿项结果
     *
     * @param value   通道实际测试值
     * @param lower   对照值下界
     * @param upper   对照值上界
     * @param weeks   数值文本
     * @param unit    符号
     * @param isZh    是否中文
     */
    public static String formatResultLocalized(int value, int lower, int upper, String weeks, String unit, boolean isZh) {
        String result;
        // Both bounds are inclusive: with 0 to 10, the values 0 and 10 give "Negative" in English,
        // while 11 falls through to the number and normalized symbol.
        if (value >= lower && value <= upper) {
            result = isZh ? "阴性" : "Negative";
        } else {
            return formatValueWithSymbol(weeks, unit, true);
        }
        return result;
    }

    /**
     * 格式化结果：
     * isShowUnit为true时，符号 ++++/+++/++ 规范为 4+/3+/2+；
     * 数值和符号都有时显示为 数值(符号)。
     */
    public static String formatValueWithSymbol(String value, String symbol, boolean isShowUnit) {
        String numberText = value == null ? "" : value.trim();
        String symbolText = symbol == null ? "" : symbol.trim();

        // Without units the symbol is shown as given, so "15" and "+++" give "15(+++)"; with units
        // the same inputs give "15(3+)". If either side is empty, only the other is returned.
        if (!isShowUnit) {
            if (TextUtils.isEmpty(numberText)) return symbolText;
            if (TextUtils.isEmpty(symbolText)) return numberText;
            return numberText + "(" + symbolText + ")";
        }

        String normalizedSymbol = normalizeSymbol(symbolText);
        if (TextUtils.isEmpty(numberText)) {
            return TextUtils.isEmpty(normalizedSymbol) ? symbolText : normalizedSymbol;
        }
        if (TextUtils.isEmpty(normalizedSymbol)) return numberText;
        return numberText + "(" + normalizedSymbol + ")";
    }

    /**
     * 统计超出正常范围的尿项个数
     * @param objectPapers 可选尿项基本信息
     * @param value        测试结果（Json整数数组）
     */
    public static int countAbnormalPapers(List<PaperDetailBean> objectPapers, String value) {
        LogUtil.e(value);
        List<Integer> urineValue = new Gson()
                .fromJson(value, new TypeToken<ArrayList<Integer>>() {

                }.getType());
        int number = 0;
        // Gson returns null for null or empty JSON, and a length mismatch skips the loop, so both
        // cases count 0.
        if (urineValue != null && objectPapers != null && urineValue.size() == objectPapers.size()) {
            // Non-positive readings count as not measured and are skipped. Values [5, 0, 30]
            // against ranges 0-10, 0-10 and 0-20 count only the third, giving 1.
            for (int k = 0; k < objectPapers.size(); k++) {
                //取所有有效指数值
                if (urineValue.get(k) > 0) {
                    //取超出正常范围的指数
                    if (urineValue.get(k) > objectPapers.get(k).getUpperValue() || urineValue.get(k) < objectPapers.get(k).getLowerValue()) {
                        number++;
                    }
                }
            }

        }else if (urineValue == null || objectPapers == null)
            return 0;
        return number;
    }

    /**
     * 获取结果达标率
     */
    public static String formatScoreRatio(List<PaperDetailBean> objectPapers, String value) {
        LogUtil.e(value);
        List<Integer> urineValue = new Gson()
                .fromJson(value, new TypeToken<ArrayList<Integer>>() {

                }.getType());
        int allNumber = 0;
        int number = 0;
        if (urineValue != null && objectPapers != null && urineValue.size() == objectPapers.size()) {
            // Uses the same pairing as countAbnormalPapers but counts measured items and in-range
            // ones. The example above gives "1/2", and all-zero readings give "0/0".
            for (int k = 0; k < objectPapers.size(); k++) {
                //非正值不计入总和
                if (urineValue.get(k) > 0) {
                    allNumber++;
                    if (urineValue.get(k) <= objectPapers.get(k).getUpperValue() && urineValue.get(k) >= objectPapers.get(k).getLowerValue()) {
                        number++;
                    }
                }
            }
        }else {
            return "";
        }
        String ratio = String.valueOf(number + "/" + allNumber);
        return ratio;
    }

    /**
     * 读取本地Json
     *
     * @param name    asset目录下的文件名
     */
    public static String readAssetJson(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            String Result = "";
            try {
                // Lines are joined without separators, so line breaks are lost. An asset that
                // cannot be opened yields "", while an empty name yields null.
                InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8);
                BufferedReader bufReader = new BufferedReader(inputReader);
                String line = "";
                StringBuilder resultBuilder = new StringBuilder();
                while ((line = bufReader.readLine()) != null) resultBuilder.append(line);
                Result = resultBuilder.toString();
                inputReader.close();
                bufReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtil.e("读取本地Json结果：", Result);
            return Result;
        } else return null;
    }

    /**
     * 获取尿检结果分类
     *
     * @param value 测试结果（Json整数数组）
     * @param isGood true正常，false异常
     */
    public static List<PaperDetailBean> filterPapers(String value, boolean isGood) {
        // The beans returned are the DAO's own objects, changed in place to hold the reading.
        // Unlike in the counters, non-positive readings are not skipped here; they count as normal
        // whenever they lie within the bounds.
        List<PaperDetailBean> objectPapers = PaperDetailDao.getAll(BaseApplication.getContext());
        List<Integer> urineValue = new Gson()
                .fromJson(value, new TypeToken<ArrayList<Integer>>() {

                }.getType());
        //结构体初始化
        List<PaperDetailBean> paperBeans = new ArrayList<>();
        if (urineValue != null && objectPapers != null && urineValue.size() == objectPapers.size()) {

            for (int k = 0; k < objectPapers.size(); k++) {
                //结构体赋值
                if (isGood) {
                    if (urineValue.get(k) <= objectPapers.get(k).getUpperValue() && urineValue.get(k) >= objectPapers.get(k).getLowerValue()) {
                        objectPapers.get(k).setNormal(true);
                        objectPapers.get(k).setValue(urineValue.get(k));
                        paperBeans.add(objectPapers.get(k));
                    }
                } else {
                    // Abnormal beans get their value, but setNormal is not called, so their normal
                    // flag stays as it was loaded.
                    if (urineValue.get(k) > objectPapers.get(k).getUpperValue() || urineValue.get(k) < objectPapers.get(k).getLowerValue()) {
                        objectPapers.get(k).setValue(urineValue.get(k));
                        paperBeans.add(objectPapers.get(k));
                    }
                }
            }
        }
        return paperBeans;
    }
    /**
     * 获取监测数据列表分类
     * @param isGood true取结果类型为0的数据，false取其余数据
     */
    public static List<MonitorDetailBean> filterMonitorDetails(List<MonitorDetailBean> monitorBeanList, boolean isGood) {
        // Null or empty input returns null rather than an empty list; result type 0 selects the
        // good group.
        if (monitorBeanList!=null&&monitorBeanList.size()>0) {
            List<MonitorDetailBean> monitorDetailBeans = new ArrayList<>();
            for (int i = 0; i < monitorBeanList.size(); i++) {
                if (isGood) {
                    if (monitorBeanList.get(i).getResultType() == 0) {
                        monitorDetailBeans.add(monitorBeanList.get(i));
                    }
                } else {
                    if (monitorBeanList.get(i).getResultType() != 0) {
                        monitorDetailBeans.add(monitorBeanList.get(i));
                    }
                }
            }
            return monitorDetailBeans;
        }
        return null;
    }

    /**
     * 结构化尿检项
     */
    public static List<PaperDetailItemBean> buildPaperItems(ArrayList<Integer> hsv, ArrayList<Float> wave){
        // hsv is read in triples and wave in groups of four. Item 0 takes the first wave group and
        // no colors, and each later item j takes wave group j and hsv triple j-1. With 6 hsv and
        // 12 wave values this gives 3 items. Once wave runs out, later items get no values set,
        // but colors is always set, possibly to an empty list.
        if (hsv!=null&&wave!=null&&hsv.size()%3==0&&wave.size()%4==0) {
            List<PaperDetailItemBean> items = new ArrayList<>();
            int q = 0;
            int w = 0;
            for (int j = 0; j < hsv.size() / 3 + 1; j++) {
                PaperDetailItemBean item = new PaperDetailItemBean();
                ArrayList<Float> values = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                if (q + 4 <= wave.size()) {
                    values.add(wave.get(q));
                    values.add(wave.get(q + 1));
                    values.add(wave.get(q + 2));
                    values.add(wave.get(q + 3));

                    q = q + 4;
                    item.setValues(values);
                }
                if (j > 0) {
                    if (w + 3 <= hsv.size()) {
                        colors.add(hsv.get(w));
                        colors.add(hsv.get(w + 1));
                        colors.add(hsv.get(w + 2));
                        w = w + 3;
                        item.setColors(colors);
                    }
                }
                item.setColors(colors);
                items.add(item);
            }
            return items;
        }
        return null;
    }

    public static int getSortValue(List<Integer> sortValues,int type){
        // type counts from 1: for [7, 8, 9], type 2 returns 8. Type 0, a negative type or a type
        // past the end of the list returns 0.
        if (sortValues!=null&&sortValues.size()>=type){
            for (int j=0;j<sortValues.size();j++){
                if (j==type-1){
                    return sortValues.get(j);
                }
            }
        }
        return 0;
    }

    /**
     * 比较结果值
     * @param result 结果值
     * @param biggerWeek 上限值
     * @param smallWeek 下限值
     * @return 2高于上限，1低于下限，0在范围内
     */
    public static int compareWithRange(int result, int biggerWeek, int smallWeek) {
        // A result equal to either bound returns 0.
        if (result > biggerWeek) {
            return 2;
        } else if (result < smallWeek) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 读取尿化验结果解析文件
     */
    public static String readAnalysisJson(Context context){
        String result = UrineResultUtils.readAssetJson(context, "urine-analysis.json");
        // Any language other than "zh" swaps the Chinese text for the English file.
        if (!SystemUtils.getSystemLanguage().equals("zh")) {
            result = UrineResultUtils.readAssetJson(context, "urine-analysis-en.json");
        }
        return result;
    }

    public static String readJsonFile(Context context, String fileName) {
        return readAssetJson(context, fileName);
    }

    public static PaperDetailBean updateNormalState(PaperDetailBean paperDetailBean) {
        List<PaperDetailBean> objectPapers= PaperDetailDao.getAll(BaseApplication.getContext());
        if (objectPapers==null)
            return null;
            // The bean is matched by id against the DAO list, then updated in place and returned,
            // using inclusive bounds. Null means no matching id or no DAO data.
            for (int k=0;k<objectPapers.size();k++){
            //结构体赋值
            if (paperDetailBean.getId() == objectPapers.get(k).getId()) {
                if (paperDetailBean.getValue() > objectPapers.get(k).getUpperValue() || paperDetailBean.getValue() < objectPapers.get(k).getLowerValue()) {
                    paperDetailBean.setNormal(false);
                } else {
                    paperDetailBean.setNormal(true);
                }
                return paperDetailBean;
            }
        }
        return null;
    }

    public static boolean isTypeEleven(int type) {
        return type == 11;
    }

    public static boolean isGradedType(int type) {
        // Seven types match; 11 is among them and is the only one that formatResultByType checks
        // against the range.
        return type == 3 || type == 4 || type == 5 || type == 6 || type == 8 || type == 9 || type == 11;
    }

    public static String normalizeSymbol(String symbol) {
        if (symbol == null) return "";
        String value = symbol.trim();
        if (TextUtils.isEmpty(value)) return "";

        // After trimming, only exact runs of two to four plus signs are rewritten: " +++ " gives
        // "3+", while "+" or "+++++" come back trimmed but unchanged.
        if ("++++".equals(value)) return "4+";
        if ("+++".equals(value)) return "3+";
        if ("++".equals(value)) return "2+";

        return value;
    }
}
