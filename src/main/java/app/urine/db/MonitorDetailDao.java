/*
 * Static wrappers that fetch UrineDatabase.getInstance(context) on each call and forward to
 * monitorDetailDao(). Details are grouped by a monitor record id, and they can also be queried by
 * user and time range.
 */
package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;

import java.util.List;

/**
 * {@link MonitorDetailBean} DAO层
 */
public class MonitorDetailDao {
    /**
     * 添加一组监测详情（支持批量插入）
     */
    public static void insertAll(Context context, MonitorDetailBean... monitorDetailBean) {
        // The varargs array is passed as one argument, so zero beans forwards an empty array.
        UrineDatabase.getInstance(context).monitorDetailDao().insert(monitorDetailBean);
    }

    /**
     * 根据监测记录ID删除监测详情
     */
    public static void deleteByRecordId(Context context, int id) {
        UrineDatabase.getInstance(context).monitorDetailDao().deleteByRecordId(id);
    }

    /**
     * 查询全部监测详情
     */
    public static List<MonitorDetailBean> getAll(Context context) {
        return UrineDatabase.getInstance(context).monitorDetailDao().getAll();
    }

    /**
     * 根据监测记录ID查询详情
     */
    public static List<MonitorDetailBean> getByRecordId(Context context, int id) {
        // Calls listDetailsByRecordId, a different query from the listByRecordId that
        // getListByRecordId uses; keep each caller on the query it relies on.
        return UrineDatabase.getInstance(context).monitorDetailDao().listDetailsByRecordId(id);
    }

    /**
     * 根据监测记录ID查询详情列表
     */
    public static List<MonitorDetailBean> getListByRecordId(Context context, int id) {
        return UrineDatabase.getInstance(context).monitorDetailDao().listByRecordId(id);
    }

    /**
     * 按用户ID和时间范围查询监测详情
     *
     * @param context     上下文
     * @param userId      用户ID
     * @param startTime   开始时间（毫秒）
     * @param endTime     结束时间（毫秒）
     * @return 该用户在指定时间范围内的监测详情
     */
    public static List<MonitorDetailBean> getByUserAndTimeRange(Context context, int userId, long startTime, long endTime) {
        // Parameters are forwarded in order: user id, then start and end times in milliseconds.
        return UrineDatabase.getInstance(context).monitorDetailDao().listByUserIdAndTimeRange(userId, startTime, endTime);
    }
}
