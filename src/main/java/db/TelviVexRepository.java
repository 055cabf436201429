package db;

import android.content.Context;

import com.valmelia.library.room.bean.PrTelviVexBean;

import java.util.List;

import app.database.PrSpo2Database;

/**
 * 血氧本地测量记录的存取（pr_spo2_record 表）
 */
public class TelviVexRepository {

    /**
     * 新增记录，返回行 id
     */
    public static long insert(Context context, PrTelviVexBean record) {
        return PrSpo2Database.getInstance(context).prTelviVexDao().insert(record);
    }

    /**
     * 更新记录
     */
    public static void update(Context context, PrTelviVexBean record) {
        PrSpo2Database.getInstance(context).prTelviVexDao().update(record);
    }

    /**
     * 根据行 id 获取记录，没有时返回 null
     */
    public static PrTelviVexBean queryById(Context context, long id) {
        return PrSpo2Database.getInstance(context).prTelviVexDao().findById(id);
    }

    /**
     * 根据开始时间获取记录，没有时返回 null
     */
    public static PrTelviVexBean queryByStartTime(Context context, long startTime) {
        return PrSpo2Database.getInstance(context).prTelviVexDao().findByStartTime(startTime);
    }

    /**
     * 用户的全部记录，新的在前
     */
    public static List<PrTelviVexBean> queryPrSpo2Records(Context context, int userId) {
        return PrSpo2Database.getInstance(context).prTelviVexDao().findRecordsByUserId(userId);
    }

    /**
     * 根据开始时间删除记录
     */
    public static void deletePrTelviVex(Context context, long startTime) {
        PrSpo2Database.getInstance(context).prTelviVexDao().deleteByStartTime(startTime);
    }
}
