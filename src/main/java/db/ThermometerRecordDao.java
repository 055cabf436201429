package db;

import android.content.Context;

import com.valmelia.module.thermometer.room.ThermometerDatabase;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;

import java.util.List;

/**
 * 体温记录DAO层工具类
 */
public class ThermometerRecordDao {

    /**
     * 新增记录，返回行 id
     */
    public static long insert(Context context, ThermometerRecordBean record) {
        return ThermometerDatabase.getInstance(context).thermometerRecordDao().insertRecord(record);
    }

    /**
     * 更新记录
     */
    public static void update(Context context, ThermometerRecordBean record) {
        ThermometerDatabase.getInstance(context).thermometerRecordDao().updateRecords(record);
    }

    /**
     * 根据 id 获取记录，没有时返回 null
     */
    public static ThermometerRecordBean getById(Context context, long id) {
        return ThermometerDatabase.getInstance(context).thermometerRecordDao().findById(id);
    }

    /**
     * 根据开始时间获取记录，没有时返回 null
     */
    public static ThermometerRecordBean queryByStartTime(Context context, long startTime) {
        return ThermometerDatabase.getInstance(context).thermometerRecordDao().findByStartTime(startTime);
    }

    /**
     * 根据开始时间删除记录
     */
    public static void deleteByStartTime(Context context, long startTime) {
        ThermometerDatabase.getInstance(context).thermometerRecordDao().deleteByStartTime(startTime);
    }

    /**
     * 用户的其他记录（开始时间不等于 startTime），新的在前
     */
    public static List<ThermometerRecordBean> queryRecords(Context context, int userId, long startTime) {
        return ThermometerDatabase.getInstance(context).thermometerRecordDao().findOtherRecordsByUser(userId, startTime);
    }
}
