/*
 * Moves jaundice readings between three shapes: server position lists, flat JaundiceBean rows, and
 * JaundiceRecord groups shown as a series. Server data flows through toSeriesList,
 * toSeriesFromBean and toSeriesFromPositions into records. Local beans are grouped with
 * groupByTime, combined with server records by mergeSeries, and packed for upload by toChildBodies
 * and toPositionBodies. Values stored as integer hundredths become floats truncated, not rounded,
 * to one decimal, and convertUnit scales them when the unit is umol/L. The 2000 ms MERGE_WINDOW_MS
 * decides which readings count as one measurement.
 */
package jaundice;

import android.content.Context;
import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.library.model.model.bean.TallanorDataBean;
import com.valmelia.library.model.model.bean.TallanorDataListBean;
import com.valmelia.library.model.model.bean.TallanorPositionListBean;
import com.valmelia.library.model.model.bean.TallanorValueBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.UploadTallanorListBody;
import com.valmelia.library.model.model.body.UploadTallanorPositionsBody;
import com.valmelia.library.room.bean.JaundiceBean;
import com.valmelia.module.multi.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.config.LocalStateStore;
import model.JaundiceRecord;

/*
 * Jaundice 业务公用工具。
 */
public class TallanorUtils {

    /**
     * Position codes read by positionName. Any other code gets an empty name.
     */
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_CHEST = 3;
    /**
     * Size of a full SampleBuffer set, which governs both its clearing and its padding.
     */
    public static final int SAMPLE_COUNT = 3;
    public static final int SCALE_FACTOR = 10;
    /**
     * Multiplier that convertUnit applies when the rate is MODE_UMOL_L.
     */
    public static final int MMOL_TO_UMOL_FACTOR = 17;
    /**
     * Readings at most this far apart belong to one record, both in groupByTime and in
     * mergeSeries.
     */
    public static final long MERGE_WINDOW_MS = 2000L;

    public static List<JaundiceRecord> toSeriesFromBean(TallanorDataBean bean, long childId, int rate) {
        if (bean == null) {
            return new ArrayList<>();
        }
        return toSeriesFromPositions(bean.getPositionList(), childId, rate);
    }

    /**
     * Records from each list entry are appended in list order, so the result is not sorted by
     * time.
     */
    public static List<JaundiceRecord> toSeriesList(TallanorDataListBean bean, long childId, int rate) {
        List<JaundiceRecord> records = new ArrayList<>();
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            return records;
        }
        for (TallanorDataBean item : bean.getList()) {
            records.addAll(toSeriesFromBean(item, childId, rate));
        }
        return records;
    }

    public static List<JaundiceRecord> toSeriesFromPositions(List<List<TallanorPositionListBean>> positionLists,
                                                             long childId, int rate) {
        List<JaundiceRecord> records = new ArrayList<>();
        if (positionLists == null || positionLists.isEmpty()) {
            return records;
        }

        // Each inner list becomes one record, and every value under a position gets that
        // position's code. A list with no usable values adds no record.
        for (List<TallanorPositionListBean> positionList : positionLists) {
            if (positionList == null || positionList.isEmpty()) {
                continue;
            }

            JaundiceRecord record = new JaundiceRecord();
            record.setChildId(childId);
            for (TallanorPositionListBean item : positionList) {
                if (item == null || item.getValue() == null) {
                    continue;
                }
                for (TallanorValueBean bean : item.getValue()) {
                    record.addBean(toJaundiceBean(item.getPosition(), bean));
                }
            }

            if (!record.getBeans().isEmpty()) {
                record.setRate(rate);
                records.add(record);
            }
        }
        return records;
    }

    public static List<JaundiceRecord> groupByTime(List<JaundiceBean> beans, long childId, int rate) {
        List<JaundiceRecord> records = new ArrayList<>();
        if (beans == null || beans.isEmpty()) {
            return records;
        }

        List<JaundiceBean> sorted = new ArrayList<>(beans);
        // Sorts a copy newest first, so the caller's list keeps its original order.
        Collections.sort(sorted, new Comparator<JaundiceBean>() {
            @Override
            public int compare(JaundiceBean o1, JaundiceBean o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });

        // 时间相差不超过 2 秒的测量值归为同一条记录。
        JaundiceRecord current = null;
        for (JaundiceBean bean : sorted) {
            // A new record opens when there is none yet, or when the bean is more than
            // MERGE_WINDOW_MS from current.getTime(), which was set from the record's first bean.
            // For example, times 10000, 9000 and 5000 give two records, the second holding only
            // 5000.
            if (current == null || Math.abs(current.getTime() - bean.getTime()) > MERGE_WINDOW_MS) {
                current = new JaundiceRecord();
                current.setTime(bean.getTime());
                current.setChildId(childId);
                records.add(current);
            }
            current.addBean(bean);
        }

        for (JaundiceRecord record : records) {
            record.setRate(rate);
        }
        return records;
    }

    /**
     * Local records always win. Each local record is kept, and a server record is added only if no
     * local record lies within MERGE_WINDOW_MS of it. The merged list is sorted newest first.
     */
    public static List<JaundiceRecord> mergeSeries(List<JaundiceRecord> localList, List<JaundiceRecord> serverList) {
        List<JaundiceRecord> merged = new ArrayList<>();
        if (localList != null) {
            merged.addAll(localList);
        }
        if (serverList != null) {
            outer:
            for (JaundiceRecord record : serverList) {
                if (record == null) {
                    continue;
                }
                if (localList != null) {
                    for (JaundiceRecord local : localList) {
                        if (local == null) {
                            continue;
                        }
                        if (Math.abs(local.getTime() - record.getTime()) <= MERGE_WINDOW_MS) {
                            continue outer;
                        }
                    }
                }
                merged.add(record);
            }
        }
        Collections.sort(merged, new Comparator<JaundiceRecord>() {
            @Override
            public int compare(JaundiceRecord o1, JaundiceRecord o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return merged;
    }

    public static float roundOneDecimal(float value) {
        // BigDecimal cannot represent NaN or infinity, so both map to 0.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return 0f;
        }
        // Going through String.valueOf keeps the float's short decimal form, so 2.38f becomes 2.38
        // rather than a long binary expansion. RoundingMode.DOWN then truncates toward zero,
        // giving 2.3; likewise -2.38 gives -2.3.
        return new BigDecimal(String.valueOf(value)).setScale(1, RoundingMode.DOWN).floatValue();
    }

    public static float hundredthsToFloat(int value) {
        // Example: 1234 becomes 12.34 and then 12.3.
        return roundOneDecimal(value / 100f);
    }

    public static int toHundredths(float value) {
        // The 0.0001 lifts products that float error leaves just under a whole number before
        // flooring. Any further digits are dropped, so 12.349 gives 1234.
        return (int) Math.floor(value * 100f + 0.0001f);
    }

    public static float convertUnit(float value, int rate) {
        // In umol/L mode, 2.0 becomes 34.0. Every other rate keeps the value and only truncates
        // it.
        return roundOneDecimal(rate == TallanorPrefs.MODE_UMOL_L ? value * MMOL_TO_UMOL_FACTOR : value);
    }

    public static float averageRounded(List<Float> values) {
        return roundOneDecimal(average(values));
    }

    public static float averageValue(List<JaundiceBean> values) {
        if (values == null || values.isEmpty()) {
            return 0f;
        }
        // Sums into a long and lets averageScaled divide by count times 100, so the values are in
        // hundredths. For example, 1200, 1230 and 1270 give 3700/300 = 12.33, truncated to 12.3.
        // Null beans are skipped and not counted.
        long total = 0L;
        int count = 0;
        for (JaundiceBean bean : values) {
            if (bean == null) {
                continue;
            }
            total += (long) bean.getValue();
            count++;
        }
        return averageScaled(total, count);
    }

    public static String positionName(Context context, int position) {
        if (context == null) {
            return "";
        }
        if (position == POSITION_1) {
            return context.getString(R.string.multi_jaundice_monitor_position1);
        }
        if (position == POSITION_2) {
            return context.getString(R.string.multi_jaundice_monitor_position2);
        }
        if (position == POSITION_CHEST) {
            return context.getString(R.string.multi_tallanor_position_chest);
        }
        return "";
    }

    public static String unitLabel(int rate) {
        // Any rate other than MODE_UMOL_L is labelled mg/dL, which matches convertUnit.
        return rate == TallanorPrefs.MODE_UMOL_L ? "umol/L" : "mg/dL";
    }

    public static String describeAgeAfterBirth(Context context, long birthMillis, long measureMillis) {
        if (context == null) {
            return "";
        }
        // The span text from DateUtils is inserted into the after-birth string resource.
        return context.getString(R.string.multi_tallanor_after_birth,
                DateUtils.formatTimeSpanBetween(birthMillis, measureMillis));
    }

    public static String formatValues(List<Float> values, int rate) {
        if (values == null || values.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sb.append("/");
            }
            // Each value is converted and truncated before formatting, so [12.3, 5.0] in mg/dL
            // gives "12.3/5.0".
            sb.append(formatOneDecimal(convertUnit(values.get(i), rate)));
        }
        return sb.toString();
    }

    public static List<UploadTallanorPositionsBody> toPositionBodies(List<JaundiceBean> beans) {
        List<UploadTallanorPositionsBody> list = new ArrayList<>();
        if (beans == null || beans.isEmpty()) {
            return list;
        }

        // LinkedHashMap keeps positions in first-seen order. Positions 1, 2, 1 give two bodies:
        // position 1 with two items, then position 2 with one.
        Map<Integer, List<TallanorValueBean>> map = new LinkedHashMap<>();
        for (JaundiceBean bean : beans) {
            if (bean == null) {
                continue;
            }
            List<TallanorValueBean> values = map.get(bean.getPosition());
            if (values == null) {
                values = new ArrayList<>();
                map.put(bean.getPosition(), values);
            }
            TallanorValueBean value = new TallanorValueBean();
            value.setChildId(bean.getChildId());
            value.setId(bean.getId());
            value.setMode(bean.getMode());
            value.setTime(bean.getTime());
            value.setValue(bean.getValue());
            values.add(value);
        }

        for (Map.Entry<Integer, List<TallanorValueBean>> entry : map.entrySet()) {
            UploadTallanorPositionsBody body = new UploadTallanorPositionsBody();
            body.setPosition(entry.getKey());
            body.setItems(entry.getValue());
            list.add(body);
        }
        return list;
    }

    public static List<UploadTallanorListBody> toChildBodies(List<JaundiceBean> beans) {
        List<UploadTallanorListBody> list = new ArrayList<>();
        if (beans == null || beans.isEmpty()) {
            return list;
        }

        // Beans are first split by child id in first-seen order, and then each child's beans are
        // grouped into time records.
        Map<Integer, List<JaundiceBean>> grouped = new LinkedHashMap<>();
        for (JaundiceBean bean : beans) {
            if (bean == null) {
                continue;
            }
            List<JaundiceBean> inner = grouped.get(bean.getChildId());
            if (inner == null) {
                inner = new ArrayList<>();
                grouped.put(bean.getChildId(), inner);
            }
            inner.add(bean);
        }

        for (Map.Entry<Integer, List<JaundiceBean>> entry : grouped.entrySet()) {
            // Only the grouped beans are used here, so the childId and rate arguments are passed
            // as 0.
            List<JaundiceRecord> records = groupByTime(entry.getValue(), 0L, 0);
            // groupByTime returns records newest first, so walking backwards emits each child's
            // records oldest first, one body per record.
            for (int i = records.size() - 1; i >= 0; i--) {
                UploadTallanorListBody body = new UploadTallanorListBody();
                body.setChildId(entry.getKey());
                body.setPositions(toPositionBodies(records.get(i).getBeans()));
                list.add(body);
            }
        }
        return list;
    }

    public static String joinNumbered(Context context, List<String> texts) {
        if (texts == null || texts.isEmpty()) {
            return "";
        }
        // English numbering is used only when the context's locale language is en. A null context
        // falls back to the 、 separator.
        boolean english = context != null
                && "en".equalsIgnoreCase(context.getResources().getConfiguration().locale.getLanguage());
        StringBuilder sb = new StringBuilder();
        int index = 1;
        for (String text : texts) {
            // Empty entries are skipped without using up a number.
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('\n');
            }
            String trimmed = text.trim();
            // An entry that already starts with a number is kept as it is, yet it still uses up
            // the next index. So in non-English mode ["a", "5. b", "c"] gives 1、a, 5. b, 3、c.
            if (isNumberedItem(trimmed)) {
                sb.append(trimmed);
            } else if (english) {
                sb.append(index).append(". ").append(trimmed);
            } else {
                sb.append(index).append('、').append(trimmed);
            }
            index++;
        }
        return sb.toString();
    }

    public static JaundiceBean toJaundiceBean(int position, TallanorValueBean value) {
        JaundiceBean bean = new JaundiceBean();
        // A null value gives a bean carrying only the position. Otherwise every field is copied
        // and the bean is marked as uploaded.
        if (value == null) {
            bean.setPosition(position);
            return bean;
        }
        bean.setChildId(value.getChildId());
        bean.setId(value.getId());
        bean.setMode(value.getMode());
        bean.setTime(value.getTime());
        bean.setValue(value.getValue());
        bean.setPosition(position);
        bean.setUpload(true);
        return bean;
    }

    public static boolean isNumberedItem(String text) {
        // Matches digits followed by 、, . or the full-width ．, then anything. The text must be
        // non-null; joinNumbered passes it already trimmed.
        return text.matches("^\\d+[、.．]\\s*.*");
    }

    public static float average(List<Float> values) {
        if (values == null || values.isEmpty()) {
            return 0f;
        }
        // Null entries are skipped and not counted, so a list of only nulls gives 0. The sum is
        // kept as a float and the result is not rounded.
        float total = 0f;
        int count = 0;
        for (Float value : values) {
            if (value == null) {
                continue;
            }
            total += value;
            count++;
        }
        if (count == 0) {
            return 0f;
        }
        return total / count;
    }

    public static String formatOneDecimal(float value) {
        // Truncates before formatting so that %.1f never rounds up. Locale.US keeps the decimal
        // point a dot whatever the device language.
        return String.format(Locale.US, "%.1f", roundOneDecimal(value));
    }

    public static float averageScaled(long total, int count) {
        if (count <= 0) {
            return 0f;
        }
        // count * 100L is computed as a long so large counts cannot overflow int. The quotient is
        // cut to one decimal with RoundingMode.DOWN.
        return new BigDecimal(total)
                .divide(BigDecimal.valueOf(count * 100L), 1, RoundingMode.DOWN)
                .floatValue();
    }

    /**
     * 当前宝宝：上次选中的宝宝（LocalStateStore.getLastBabyId），没有时为第一个；无宝宝时为 null
     */
    public static BabyInfoBean fromUserInfo(UserInfoBean userInfo) {
        if (userInfo == null || userInfo.getChildInfos() == null || userInfo.getChildInfos().isEmpty()) {
            return null;
        }
        // Compares the stored last baby id with each child's id, skipping null entries.
        int lastBabyId = LocalStateStore.getLastBabyId();
        for (BabyInfoBean baby : userInfo.getChildInfos()) {
            if (baby != null && baby.getId() == lastBabyId) {
                return baby;
            }
        }
        return userInfo.getChildInfos().get(0);
    }

    /**
     * 按测量时间升序排序（原列表）
     */
    public static void sortList(List<MultiItemBean> items) {
        Collections.sort(items, new Comparator<MultiItemBean>() {
            @Override
            public int compare(MultiItemBean a, MultiItemBean b) {
                // Collections.sort is stable, so items with equal times keep their relative order.
                return Long.compare(a.getTime(), b.getTime());
            }
        });
    }
}
