package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 监测记录DAO层工具类
 */
public class MonitorRecordDao {

    /**
     * 插入监测记录
     */
    public static void insert(Context context, MonitorRecordBean monitorRecordBean) {
        UrineDatabase.getInstance(context).monitorRecordDao().insert(monitorRecordBean);
    }

    /**
     * 更新监测记录
     */
    public static void update(Context context, MonitorRecordBean monitorRecordBean) {
        UrineDatabase.getInstance(context).monitorRecordDao().update(monitorRecordBean);
    }

    public static void deleteById(Context context, int recordId) {
        // Only the record row is addressed here. Its detail rows are reached separately through
        // MonitorDetailDao.deleteByRecordId with the same id.
        UrineDatabase.getInstance(context).monitorRecordDao().deleteById(recordId);
    }
    /**
     * 获取所有监测记录
     */
    public static List<MonitorRecordBean> getAll(Context context) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findAll();
    }

    /**
     * 根据用户ID获取监测记录
     */
    public static MonitorRecordBean getByUserId(Context context, int userId) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findLatestByUserId(userId);
    }

    /**
     * Returns a single record. Which one counts as latest is decided by the underlying findLatest
     * query.
     */
    public static MonitorRecordBean getLatest(Context context) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findLatest();
    }

    /**
     * 根据创建时间获取监测记录
     */
    public static MonitorRecordBean getByCreateTime(Context context, long createTime) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findByCreateTime(createTime);
    }

    /**
     * 根据一组用户ID获取监测记录，列表为空时返回null
     */
    public static MonitorRecordBean getByUserIds(Context context, List<Integer> userIds) {
        // A null or empty list returns null without opening the database, so callers must
        // null-check the result.
        if (userIds == null || userIds.isEmpty()) {
            return null;
        }
        return UrineDatabase.getInstance(context).monitorRecordDao().findLatestByUserIds(userIds);
    }

    /**
     * 获取所有监测记录
     * 
     * @param context 上下文
     * @return 全部监测记录
     */
    public static List<MonitorRecordBean> getAllSorted(Context context) {
        // The sort order is defined by findAllSortedById in the underlying DAO, not here.
        return UrineDatabase.getInstance(context).monitorRecordDao().findAllSortedById();
    }

    /**
     * 按用户ID和时间范围查询监测记录
     *
     * @param context     上下文
     * @param userId      用户ID
     * @param startTime   开始时间（毫秒）
     * @param endTime     结束时间（毫秒）
     * @return 该用户在指定时间范围内的监测记录
     */
    public static List<MonitorRecordBean> getByUserAndTimeRange(Context context, int userId, long startTime, long endTime) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findByUserAndTimeRange(userId, startTime, endTime);
    }

    /**
     * 按用户ID、时间范围和试纸编号筛选
     */
    public static List<MonitorRecordBean> getByUserAndTimeRangeAndPaper(Context context, int userId, long startTime, long endTime, int testPaperCode) {
        return UrineDatabase.getInstance(context).monitorRecordDao().findByUserAndTimeRangeAndCode(userId, startTime, endTime, testPaperCode);
    }

    /**
     * 多条件搜索监测记录
     *
     * @param context 上下文
     * @param userName 被检测人姓名关键词
     * @param phone 手机号关键词
     * @param startTime 开始时间（毫秒）
     * @param endTime 结束时间（毫秒）
     * @param testPaperCode 试纸标识码
     * @param userIdList 参与查询的 userId 列表，为空时返回空列表
     * @return 匹配的监测记录列表
     */
    public static List<MonitorRecordBean> searchByFilters(Context context, String userName, String phone, 
                                                           long startTime, long endTime, Integer testPaperCode, List<Integer> userIdList) {
        // A null or empty userIdList yields a new empty ArrayList without querying, so this path
        // never returns null.
        if (userIdList == null || userIdList.isEmpty()) {
            return new ArrayList<>();
        }
        
        // testPaperCode may be null. It is forwarded as is, and the search query decides how a
        // null code filters.
        return UrineDatabase.getInstance(context).monitorRecordDao().search(
            userName,
            phone,
            startTime,
            endTime,
            testPaperCode,
            userIdList
        );
    }

}
