package repository;

import android.content.Context;

import com.valmelia.library.room.bean.Lp3RecordBean;

import java.util.List;

import app.database.Lp3Database;

/**
 * LP3 本地监护记录的存取（lp3_record 表）
 */
public class RecordRepository {

    /**
     * 新增记录，返回行 id
     */
    public static long insertRecord(Context context, Lp3RecordBean record) {
        return Lp3Database.getInstance(context).lp3RecordDao().insert(record);
    }

    /**
     * 更新记录
     */
    public static void updateRecord(Context context, Lp3RecordBean record) {
        Lp3Database.getInstance(context).lp3RecordDao().update(record);
    }

    /**
     * 根据行 id 获取记录，没有时返回 null
     */
    public static Lp3RecordBean getRecord(Context context, long id) {
        return Lp3Database.getInstance(context).lp3RecordDao().getById(id);
    }

    /**
     * 根据开始时间获取记录，没有时返回 null
     */
    public static Lp3RecordBean queryLp3Record(Context context, long startTime) {
        return Lp3Database.getInstance(context).lp3RecordDao().getByStartTime(startTime);
    }

    /**
     * 用户的全部记录，新的在前
     */
    public static List<Lp3RecordBean> queryRecords(Context context, int userId) {
        return Lp3Database.getInstance(context).lp3RecordDao().getByUser(userId);
    }

    /**
     * 根据开始时间删除记录
     */
    public static void deleteRecord(Context context, long startTime) {
        Lp3Database.getInstance(context).lp3RecordDao().deleteByStartTime(startTime);
    }
}
